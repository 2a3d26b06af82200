package com.garnovex.register;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.garnovex.register";
    public final static String BUILD_TYPE = "release";
}
