package com.garnovex.utils;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.garnovex.utils";
    public static final String BUILD_TYPE = "release";
}
