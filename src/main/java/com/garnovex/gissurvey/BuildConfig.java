package com.garnovex.gissurvey;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String LIBRARY_PACKAGE_NAME = "com.garnovex.gissurvey";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "acme";
}
