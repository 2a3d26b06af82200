package com.garnovex.cadmap;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.garnovex.cadmap";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
