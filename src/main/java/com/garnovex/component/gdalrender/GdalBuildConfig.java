/*
 * Compile-time constants for the GDAL render library: a release build with debug off, plus its
 * package name.
 */
package com.garnovex.component.gdalrender;

public final class GdalBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.garnovex.component.gdalrender";
    public static final String BUILD_TYPE = "release";
}
