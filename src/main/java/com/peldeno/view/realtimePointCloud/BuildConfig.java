package com.peldeno.view.realtimePointCloud;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.peldeno.view.realtimePointCloud";
  public static final String BUILD_TYPE = "release";
}
