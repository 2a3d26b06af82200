package com.garnovex.daldelin_slam;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.daldelin_slam";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vendor";
}
