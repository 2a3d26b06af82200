package com.garnovex.earthworklib;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.garnovex.earthworklib";
    public static final String BUILD_TYPE = "release";
}
