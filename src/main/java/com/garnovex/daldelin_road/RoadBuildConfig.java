/*
 * Fixed build constants for this module: release build, debugging off, flavor and package name.
 */
package com.garnovex.daldelin_road;

public final class RoadBuildConfig {
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
    public static final String flavor = "acme";
    public static final String packageName = "com.garnovex.daldelin_road";
}
