/*
 * Holds compile-time constants that are inlined into any code reading them.
 */
package app.gdal;

public final class GdalBuildConfig {
    public static final boolean debugEnabled = false;
    public static final String gdalPackage = "com.garnovex.gdal";
    public static final String buildType = "release";
}
