package com.garnovex.coordtransformext;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.garnovex.coordtransformext";
    public static final String BUILD_TYPE = "release";
}
