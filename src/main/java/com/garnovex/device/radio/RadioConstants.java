/*
 * Build constants for the radio library: package name, release build type, debugging off.
 */
package com.garnovex.device.radio;

public final class RadioConstants {
    public static final String LIBRARY_PACKAGE = "com.garnovex.device.radio";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
