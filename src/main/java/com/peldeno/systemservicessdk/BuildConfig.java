package com.peldeno.systemservicessdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.peldeno.systemservicessdk";
    public static final String BUILD_TYPE = "release";
}
