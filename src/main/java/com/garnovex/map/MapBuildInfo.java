/*
 * Fixed compile-time build constants for the map module's release build.
 */
package com.garnovex.map;

public final class MapBuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.map";
    public static final String BUILD_TYPE = "release";
}
