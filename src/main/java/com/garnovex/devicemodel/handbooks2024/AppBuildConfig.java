/*
 * Fixed build constants for a release build, with debugging off and this package's application ID.
 */
package com.garnovex.devicemodel.handbooks2024;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garnovex.devicemodel.handbooks2024";
  public static final String BUILD_TYPE = "release";
}
