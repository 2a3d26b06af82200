/*
 * Compile-time constants describing a release build of this package, with debug behavior switched
 * off.
 */
package com.garnovex.tserverapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class AppBuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nanfang";
  public static final String PACKAGE_NAME = "com.garnovex.tserverapp";
  public static final boolean DEBUG = false;
}
