package com.garnovex.core.data.gpkg;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.garnovex.core.data.gpkg";
    public static final String BUILD_TYPE = "release";
}
