package com.garnovex.pipeline;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garnovex.pipeline";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "acme";
}
