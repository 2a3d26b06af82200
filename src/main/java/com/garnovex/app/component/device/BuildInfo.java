/*
 * Compile-time constants giving the application ID and marking the build as a non-debug release.
 */
package com.garnovex.app.component.device;

public final class BuildInfo {
   public static final String APPLICATION_ID = "com.garnovex.app.component.device";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
}
