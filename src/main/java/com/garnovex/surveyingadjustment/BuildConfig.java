package com.garnovex.surveyingadjustment;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE = "com.garnovex.surveyingadjustment";
  public static final String BUILD_TYPE = "release";
}
