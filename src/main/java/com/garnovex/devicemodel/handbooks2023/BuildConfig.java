package com.garnovex.devicemodel.handbooks2023;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.garnovex.devicemodel.handbooks2023";
  public static final String BUILD_TYPE = "release";
}
