package com.garnovex.road;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garnovex.road";
  public static final String BUILD_TYPE = "release";
}
