package com.garnovex.daldelin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garnovex.daldelin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "acme";
}
