package com.renvalor.daldelin_general;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvalor.daldelin_general";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nanfang";
}
