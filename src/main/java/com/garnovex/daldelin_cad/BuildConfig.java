package com.garnovex.daldelin_cad;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garnovex.daldelin_cad";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nanfang";
}
