/*
 * Fixed constants for the release build of the vendor flavor. DEBUG is a compile-time false, so
 * any code guarded by it is compiled out.
 */
package com.garnovex.main;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.daldelin";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "vendor";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.03.260209.beta";
}
