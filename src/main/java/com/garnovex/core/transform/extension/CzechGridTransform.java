/*
 * Converts coordinates between geodetic WGS84 latitude, longitude and height and a projected
 * easting, northing and height system, editing a JTS Coordinate in place. The forward path goes
 * WGS84 geodetic to geocentric, through a seven-parameter Helmert step to the Bessel ellipsoid,
 * back to Bessel geodetic, then through a Krovak projection with a polynomial correction, a
 * bilinear horizontal grid shift and a vertical grid correction. The inverse path runs these steps
 * backwards. The inner engine passes each intermediate result to the next step through shared
 * mutable fields, so its private steps must run in the order forward and inverse use. Both grid
 * tables are read from text files once, in the constructor.
 */
package com.garnovex.core.transform.extension;

import android.text.TextUtils;

import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.utils.object.NumberParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.locationtech.jts.geom.Coordinate;

// 水平分量:
// WGS84坐标-》七参数布尔萨转换-》BESSEL椭球下的地心坐标-》Krovak投影-》格网内插-》投影坐标
// 垂直分量:
// 格网内插高程改正

public class CzechGridTransform extends AbstractExtensionTransform {

    /**
     * One engine per transform, created and loaded in the constructor; it holds both grid tables
     * plus the scratch fields that every call overwrites.
     */
    DatumGridEngine engine;

    /**
     * filePath is the directory holding both grid files; parameter names the horizontal table and
     * must match one of the fileNames values, otherwise the default table is used. Loading errors
     * are printed, not thrown, so a missing file still yields a usable but empty engine.
     */
    public CzechGridTransform(String filePath, String parameter) {
        // parameter 为水平格网文件名，为空或无效时使用默认文件
        engine = new DatumGridEngine();
        // Runs once here, so each later transformCoordinate call works from tables already in
        // memory.
        engine.loadGridTables(filePath, parameter);
    }

    /**
     * Works in two stages on the same Coordinate. The first stage turns the source into geodetic
     * form (x = longitude, y = latitude, z = height), and the second turns that into the
     * destination. An SG_BLH source or destination passes through its stage untouched. Returns 0
     * on every path that completes, including when the engine fell back to zeros.
     */
    @Override
    public int transformCoordinate(CoordinateTransform.TransformMethod transformMethod, SgCoordType srcCoordType, SgCoordType dstCoordType, Coordinate coordinate) {

        // A projected source is run through the inverse engine, which takes easting and northing
        // as x and y and returns latitude first.
        if(srcCoordType == SgCoordType.SG_XYH)
        {
            // The failure result has only three zeros, so reading indexes 0 to 2 works for both
            // the success and failure arrays.
            double[] results = engine.inverse(coordinate.x, coordinate.y, coordinate.z);
            // Longitude (index 1) goes to x and latitude (index 0) to y, matching the geodetic
            // layout the second stage expects.
            coordinate.x = results[1];
            coordinate.y = results[0];
            coordinate.z = results[2];
        }
        else if(srcCoordType == SgCoordType.SG_XYZ)
        {
            // A geocentric source is first turned into geodetic BLH in place by the inherited
            // delegate, so the second stage sees the same layout.
            delegate.transformCoordinate(CoordinateTransform.TransformMethod.SRC2SRC,
                    SgCoordType.SG_XYZ, SgCoordType.SG_BLH, coordinate);
        }
        // Runs after the source stage, so an XYH-to-XYH call goes through inverse and then forward
        // on the same point.
        if(dstCoordType == SgCoordType.SG_XYZ)
        {
            // Geodetic-to-geocentric output is left to the delegate; the engine is not involved.
            delegate.transformCoordinate(CoordinateTransform.TransformMethod.SRC2SRC,
                    SgCoordType.SG_BLH, SgCoordType.SG_XYZ, coordinate);
        }
        else if(dstCoordType == SgCoordType.SG_XYH)
        {
            // forward expects latitude before longitude, hence y is passed ahead of x.
            double[] results = engine.forward(coordinate.y, coordinate.x, coordinate.z);
            // forward returns easting, northing and corrected height, stored as x, y and z.
            coordinate.x = results[0];
            coordinate.y = results[1];
            coordinate.z = results[2];
        }
        // Failures are not reported through the return value; a point outside the grids shows up
        // as zeros in the coordinate.
        return 0;
    }

    /**
     * Only the values of this static map are read, to validate the horizontal file name in
     * loadGridTables. The integer keys are not used by the shown code. The map is shared by all
     * instances.
     */
    static Map<Integer, String> fileNames = new HashMap<>();

    static {
        fileNames.put(1005, "table_yx_3_v1005.dat");
        fileNames.put(1202, "table_yx_3_v1202.dat");
        fileNames.put(1710, "table_yx_3_v1710.dat");
    }

    /**
     * Inner engine holding the grid tables and projection constants. Its private steps do not
     * return values; each writes fields that the next step reads, and forward and inverse chain
     * them in a fixed order.
     */
    class DatumGridEngine {
        /**
         * Rows of the horizontal table, each a planar easting/northing node with two shift values,
         * searched linearly by interpolateGridShift.
         */
        private List<PlanarGridEntry> controlPoints = new ArrayList<>();
        /**
         * Rows of the vertical table, each a latitude/longitude node with one shift value,
         * searched linearly by interpolateShift.
         */
        private List<GeoGridEntry> shiftPoints = new ArrayList<>();

        /**
         * These six header values come from the first six lines of the horizontal file, each from
         * the third whitespace-separated token.
         */
        private double minLatitude;  // 负责矫正范围的纬度最小值
        private double minLongitude;  // 负责矫正范围的经度最小值
        private double latitudeStep;  // 纬度增量
        private double longitudeStep;  // 经度增量
        private double offsetY;  // n0
        private double offsetX;  // e0

        /**
         * WGS84 constants, used by geodeticToCartesian and cartesianToGeodetic.
         */
        double semiMajorAxis = 6378137;  // WGS84系半长轴(m)
        double eccentricitySquared = 0.006694380022901;  // WGS84系第一偏心率平方

        /**
         * Bessel constants, used by the Bessel conversions and by both projection directions.
         */
        double besselSemiMajorAxis = 6377397.155;  // bessel系半长轴(m)
        double besselEccentricitySquared = 0.00667437223062;  // bessel系第一偏心率平方

        /**
         * Divides the Helmert rotation angles, given in arc seconds, to get radians.
         */
        double arcSecondsPerRadian = 206264.806;  // 每弧度的角秒数
        double quarterPi = 0.785398163397448;  // π/4


        // API接口功能
        // 正向计算
        public double[] forward(double latitude, double longitude, double height) {
            // Each step fills the fields read by the next: geodeticToCartesian writes
            // cartesianX/Y/Z and keeps the input in latitude/longitude/height, helmertTransform
            // writes targetX/Y/Z, besselCartesianToGeodetic writes targetLatitude/Longitude, and
            // projectToGrid writes projectedEasting/Northing.
            if (loaded) {  // 判断文件数据是否加载
                geodeticToCartesian(latitude, longitude, height);
                helmertTransform(cartesianX, cartesianY, cartesianZ);  // 转换到Bessel椭球
                besselCartesianToGeodetic(targetX, targetY, targetZ);  // Bessel地心坐标转大地坐标
                projectToGrid(targetLatitude, targetLongitude);
                // The && short-circuits, so the height correction is computed only after the grid
                // offset succeeds. It uses the original WGS84 latitude and longitude, not the
                // Bessel ones.
                if (computeGridOffset(projectedEasting, projectedNorthing) && computeHeightCorrection(latitude, longitude, height)) {

                    // Easting and northing here have had the horizontal grid shift subtracted, and
                    // the third value is the input height minus the vertical shift.
                    return new double[]{easting, northing, heightCorrection};

                }
            }
            // Reached when tables were never loaded or the point falls outside either grid's fixed
            // bounds.
            return new double[]{0.0, 0.0, 0.0};
        }

        // 逆向计算
        public double[] inverse(double easting, double northing, double height) {
            // shiftProjectedCoordinates adds the horizontal grid shift found at the input point,
            // writing projectedEasting/Northing for projectFromGrid.
            if (loaded && shiftProjectedCoordinates(easting, northing)) {  // 判断文件数据是否加载
                projectFromGrid(projectedEasting, projectedNorthing);

                // The input height is used as the Bessel ellipsoidal height, because
                // projectFromGrid yields only latitude and longitude.
                besselGeodeticToCartesian(targetLatitude, targetLongitude, height);
                inverseHelmertTransform(targetX, targetY, targetZ);
                // Overwrites the latitude, longitude and height fields with the WGS84 result of
                // the inverse Helmert step.
                cartesianToGeodetic(cartesianX, cartesianY, cartesianZ);

                // Here height is the method parameter, so the stored height becomes the input
                // height plus the vertical shift, replacing the value cartesianToGeodetic just
                // wrote.
                boolean s1 = applyHeightShift(latitude, longitude,height);
                // These three checks are separate statements, so all of them run even when one
                // fails. This one evaluates the grid offset at the input easting and northing and
                // overwrites this.easting/this.northing.
                boolean s2 = computeGridOffset(easting,northing);
                // Fed the height from applyHeightShift, so when the same vertical shift is found,
                // heightCorrection comes back to the input height.
                boolean s3 = computeHeightCorrection(latitude, longitude, this.height);
                if (s1&&s2&&s3) {

                    // Success returns six values (latitude, longitude, height, then the easting,
                    // northing and height from the checks), while failure returns three; callers
                    // reading only indexes 0 to 2 see the same layout either way.
                    return new double[]{latitude, longitude, this.height, this.easting,this.northing, heightCorrection};

                }
            }
            return new double[]{0.0, 0.0, 0.0};
        }

        // 状态变量
        double latitude;
        double longitude;
        double height;

        double easting;
        double northing;
        double heightCorrection;

        // 中间状态变量
        double cartesianX;
        double cartesianY;
        double cartesianZ;
        double targetLatitude;
        double targetLongitude;
        double targetHeight;
        double projectedEasting;
        double projectedNorthing;
        double targetX;
        double targetY;
        double targetZ;

        // helmert7参数
        private void helmertTransform(double x_w84, double y_w84, double z_w84) {

            // Seven-parameter similarity transform: three translations in metres, a scale change
            // dTo, and three small rotations. The rotations enter as a linearised matrix, so X =
            // tX + (1+dTo)(x + rX·y − rY·z). For example, rX becomes 5.24832714 / 206264.806 ≈
            // 2.5445e-5 rad. The result goes to targetX/Y/Z.
            double tX = -572.203;
            double tY = -85.328;
            double tZ = -461.934;

            double dTo = -3.5393 * Math.pow(10, -6);

            double rX = 5.24832714 / arcSecondsPerRadian;
            double rY = 1.52900087 / arcSecondsPerRadian;
            double rZ = 4.97311727 / arcSecondsPerRadian;

            double x = tX + (1 + dTo) * (x_w84 + rX * y_w84 - rY * z_w84);
            double y = tY + (1 + dTo) * (-rX * x_w84 + y_w84 + rZ * z_w84);
            double z = tZ + (1 + dTo) * (rY * x_w84 - rZ * y_w84 + z_w84);

            targetX = x;
            targetY = y;
            targetZ = z;
        }

        /**
         * Uses its own constant set, with signs opposite to helmertTransform and slightly
         * different magnitudes, in the same formula shape rather than an inverted matrix. It takes
         * Bessel geocentric input despite the parameter names and writes cartesianX/Y/Z.
         */
        private void inverseHelmertTransform(double x_w84, double y_w84, double z_w84)
        {
            double tX = 572.213;
            double tY = 85.334;
            double tZ = 461.940;

            double dTo = 3.5378 * Math.pow(10, -6);

            double rX = -5.248360732 / arcSecondsPerRadian;
            double rY = -1.52899176 / arcSecondsPerRadian;
            double rZ = -4.97316164 / arcSecondsPerRadian;

            double x = tX + (1 + dTo) * (x_w84 + rX * y_w84 - rY * z_w84);
            double y = tY + (1 + dTo) * (-rX * x_w84 + y_w84 + rZ * z_w84);
            double z = tZ + (1 + dTo) * (rY * x_w84 - rZ * y_w84 + z_w84);

            cartesianX = x;
            cartesianY = y;
            cartesianZ = z;
        }

        private void besselCartesianToGeodetic(double x_bessel, double y_bessel, double z_bessel) {
            // Longitude comes from atan(y/x), whose range is −90° to 90°, converted to degrees.
            targetLongitude = Math.atan(y_bessel / x_bessel);
            targetLongitude = targetLongitude * 180 / Math.PI;

            boolean found = false;
            // The starting latitude is atan(z / (p(1−e²))), with p the distance from the polar
            // axis, since 1 + e²/(1−e²) equals 1/(1−e²).
            double fi1 = Math.atan((besselEccentricitySquared / (1 - besselEccentricitySquared) + 1) * z_bessel
                    / Math.sqrt(x_bessel * x_bessel + y_bessel * y_bessel));
            double fi2 = 0;
            double N;  // 卯酉圈半径
            double B;  // tmp
            double H;  // 大地高(m)

            // Each pass recomputes the prime-vertical radius N and height H from the current
            // latitude, then refines the latitude as atan(z / (p(1 − e²N/(N+H)))). The loop has no
            // pass limit and ends only when two successive latitudes differ by less than 1e-10
            // rad.
            while (!found) {
                N = besselSemiMajorAxis / Math.sqrt(1 - besselEccentricitySquared * Math.pow(Math.sin(fi1), 2));
                H = Math.sqrt(x_bessel * x_bessel + y_bessel * y_bessel) / Math.cos(fi1) - N;
                B = 1 - (besselEccentricitySquared * N / (N + H));
                fi2 = Math.atan(Math.pow(B, -1) * z_bessel / Math.sqrt(x_bessel * x_bessel + y_bessel * y_bessel));

                if (Math.abs(fi2 - fi1) < 1e-10) {
                    targetLatitude = 180 * fi2 / Math.PI;
                    found = true;
                    targetHeight = H;

                } else {
                    fi1 = fi2;
                }
            }

        }

        /**
         * Standard ellipsoid-to-geocentric formula with WGS84 constants; degrees are converted to
         * radians inline. Example: latitude 0, longitude 0, height 0 gives N = a, so X = 6378137,
         * Y = 0, Z = 0. The inputs are also copied into the state fields for forward and the
         * getters.
         */
        private void geodeticToCartesian(double latitude, double longitude, double height) {  // WGS84地理参考系实数转换为地心空间直角坐标系
            double H = height;  // 大地高
            double B = latitude;  // 纬度
            double L = longitude;  // 经度
            double a = semiMajorAxis;
            double e2 = eccentricitySquared;

            double N = a / Math.sqrt(1 - e2 * Math.pow(Math.sin(B * Math.PI / 180), 2));  // 卯酉圈半径
            this.latitude = latitude;
            this.longitude = longitude;
            this.height = height;

            cartesianX = (N + H) * Math.cos(B * Math.PI / 180) * Math.cos(L * Math.PI / 180);
            cartesianY = (N + H) * Math.cos(B * Math.PI / 180) * Math.sin(L * Math.PI / 180);
            cartesianZ = (N * (1 - eccentricitySquared) + H) * Math.sin(B * Math.PI / 180);

        }

        // Bessel椭球大地坐标转换为地心空间直角坐标系
        private void besselGeodeticToCartesian(double latitude, double longitude, double height) {
            // Same formula as geodeticToCartesian but with Bessel constants; it writes targetX/Y/Z
            // and, unlike the WGS84 version, does not store its inputs.
            double H = height;  // 大地高
            double B = latitude;  // 纬度
            double L = longitude;  // 经度

            double N = besselSemiMajorAxis / Math.sqrt(1 - besselEccentricitySquared * Math.pow(Math.sin(B * Math.PI / 180), 2));  // 卯酉圈半径

            targetX = (N + H) * Math.cos(B * Math.PI / 180) * Math.cos(Math.PI * L / 180);
            targetY = (N + H) * Math.cos(B * Math.PI / 180) * Math.sin(Math.PI * L / 180);
            targetZ = (N * (1 - besselEccentricitySquared) + H) * Math.sin(B * Math.PI / 180);
        }

        /**
         * Same iteration as besselCartesianToGeodetic, but with WGS84 constants. It writes the
         * latitude, longitude and height state fields in degrees and metres, overwriting whatever
         * they held.
         */
        private void cartesianToGeodetic(double x, double y, double z) {
            longitude = Math.atan(y / x);
            longitude = longitude * 180 / Math.PI;

            boolean found = false;
            double fi1 = Math.atan(z / Math.sqrt(x * x + y * y) * (eccentricitySquared / (1 - eccentricitySquared) + 1));
            double fi2 = 0;
            double N;  // 卯酉圈半径
            double B;  // tmp
            double H;  // 大地高(m)

            while (!found) {
                N = semiMajorAxis / Math.sqrt(1 - eccentricitySquared * Math.pow(Math.sin(fi1), 2));
                H = Math.sqrt(x * x + y * y) / Math.cos(fi1) - N;
                B = 1 - (eccentricitySquared * N / (N + H));
                fi2 = Math.atan(Math.pow(B, -1) * z / Math.sqrt(x * x + y * y));

                if (Math.abs(fi2 - fi1) < 1e-10) {
                    latitude = 180 * fi2 / Math.PI;
                    found = true;
                    height = H;


                } else {

                    fi1 = fi2;
                }
            }
        }

        // Bessel大地坐标经Krovak投影并做多项式改正
        private void projectToGrid(double latitude, double longitude) {
            // Takes Bessel latitude and longitude in degrees. The terms alpha, t0, C0, n and cC
            // depend only on fixed constants and are recomputed on every call. Latitude is
            // converted to radians here, while longitude is converted inside the y expression.
            double lat = latitude;
            double lon = longitude;
            lat = lat * Math.PI / 180;

            double u0 = 0.8639379797371932;
            double alpha = Math.sqrt(besselEccentricitySquared * Math.pow(Math.cos(u0), 4) / (1 - besselEccentricitySquared) + 1);
            double fi2 = Math.asin(Math.sin(u0) / alpha);
            double t0 = Math.tan(fi2 / 2 + quarterPi) / Math.pow(Math.tan(u0 / 2 + quarterPi), alpha)
                    * Math.pow((Math.sqrt(besselEccentricitySquared) * Math.sin(u0) + 1)
                    / (1 - Math.sqrt(besselEccentricitySquared) * Math.sin(u0)), Math.sqrt(besselEccentricitySquared) * alpha / 2);
            double C0 = besselSemiMajorAxis * Math.sqrt(1 - besselEccentricitySquared) / (1 - besselEccentricitySquared * Math.pow(Math.sin(u0), 2));
            double n = Math.sin(1.3700834628155485);
            double cC = C0 * 0.9999 / Math.tan(1.3700834628155485);
            double latRatio = Math.pow((Math.sqrt(besselEccentricitySquared) * Math.sin(lat) + 1)
                    / (1 - Math.sqrt(besselEccentricitySquared) * Math.sin(lat)), Math.sqrt(besselEccentricitySquared) * alpha / 2);
            // u is the latitude on the intermediate conformal sphere, built from t0, alpha and the
            // eccentricity ratio latRatio.
            double u = 2 * (Math.atan(t0 * Math.pow(Math.tan(lat / 2 + quarterPi), alpha) * Math.pow(latRatio, -1)) - quarterPi);

            double y = alpha * (0.7417649320975901 - (Math.PI * lon / 180 + 0.3083415011856649));

            // x and e are the point after rotating the sphere, and p is the cone radius; e is
            // scaled by n to give the cone angle.
            double x = Math.asin(Math.cos(0.5286277629901537) * Math.sin(u)
                    + Math.sin(0.5286277629901537) * Math.cos(u) * Math.cos(y));
            double e = Math.asin(Math.cos(u) * Math.sin(y) / Math.cos(x)) * n;
            double p = cC
                    * Math.pow(Math.tan(0.6850417314077742 + quarterPi), n)
                    / Math.pow(Math.tan((x / 2) + quarterPi), n);

            // r pairs with the easting and j with the northing before the polynomial correction.
            double r = Math.sin(e) * p;
            double j = p * Math.cos(e);
            // fp and sp are offsets from a fixed origin. Then g = sp²−fp², h = sp²−3fp², i =
            // 3sp²−fp², and t − ww = sp⁴+fp⁴−6sp²fp² feed the polynomial. At fp = sp = 0, every
            // term but the constants vanishes, so x2 = 0.02946529277 and y2 = 0.02515965696, a
            // correction of about 3 cm.
            double fp = r - 654000;
            double sp = j - 1089000;
            double f = sp * sp;
            double w = fp * fp;
            double g = f - w;
            double h = f - fp * 3 * fp;
            double i = 3 * sp * sp - w;
            double t = Math.pow(sp, 4) + Math.pow(fp, 4);
            double ww = 6 * sp * sp * fp * fp;
            double x2 = 1.193845912e-07 * sp + 0.02946529277 - (-4.668270147e-07) * fp - 3.04747143e-12 * fp * sp
                    + 9.233980362e-12 * g + 1.696780024e-18 * sp * h - 4.408314235e-18 * fp * i
                    + (-3.3324334072e-23) * fp * sp * g + (t - ww) * (-3.689471323e-24);
            double y2 = fp * 1.193845912e-07 + 0.02515965696 + sp * (-4.668270147e-07) + 1.8467960724e-11 * fp * sp
                    + 1.523735715e-12 * g + sp * 4.408314235e-18 * h + fp * 1.696780024e-18 * i
                    - (-1.4757885292e-23) * fp * sp * g + (t - ww) * (-8.331083518e-24);
            // The correction is subtracted here; projectFromGrid adds the same polynomial back.
            projectedNorthing = j - x2;
            projectedEasting = r - y2;
        }

        // 投影坐标经多项式改正后反算Bessel大地坐标
        private void projectFromGrid(double easting,double northing)
        {
            // Reverses projectToGrid using the same derived constants. The polynomial is evaluated
            // at the input coordinates and added to them, and the latitude is then found by
            // fixed-point iteration. Only targetLatitude and targetLongitude are written; the
            // height is left to the caller.
            double u0 = 0.8639379797371932;
            double n = Math.sin(1.3700834628155485);
            // deno is the first eccentricity, the square root of e².
            double deno = Math.sqrt(besselEccentricitySquared);
            double alpha = Math.sqrt(besselEccentricitySquared * Math.pow(Math.cos(u0), 4) / (1 - besselEccentricitySquared) + 1);
            double fi2 = Math.asin(Math.sin(u0) / alpha);
            double t0 = Math.tan(fi2 / 2 + quarterPi) / Math.pow(Math.tan(u0 / 2 + quarterPi), alpha)
                    * Math.pow((Math.sqrt(besselEccentricitySquared) * Math.sin(u0) + 1)
                    / (1 - Math.sqrt(besselEccentricitySquared) * Math.sin(u0)), Math.sqrt(besselEccentricitySquared) * alpha / 2);
            double C0 = besselSemiMajorAxis * Math.sqrt(1 - besselEccentricitySquared) / (1 - besselEccentricitySquared * Math.pow(Math.sin(u0), 2));
            double cC = C0 * 0.9999 / Math.tan(1.3700834628155485);
            double fp = easting - 654000;
            double sp = northing - 1089000;
            double f = sp * sp;
            double w = fp * fp;
            double g = f - w;
            double h = f - fp * 3 * fp;
            double i = 3 * sp * sp - w;
            double t = Math.pow(sp, 4) + Math.pow(fp, 4);
            double ww = 6 * sp * sp * fp * fp;
            double x2 = 1.193845912e-07 * sp + 0.02946529277 - (-4.668270147e-07) * fp - 3.04747143e-12 * fp * sp
                    + 9.233980362e-12 * g + 1.696780024e-18 * sp * h - 4.408314235e-18 * fp * i
                    + (-3.3324334072e-23) * fp * sp * g + (t - ww) * (-3.689471323e-24);
            double y2 = fp * 1.193845912e-07 + 0.02515965696 + sp * (-4.668270147e-07) + 1.8467960724e-11 * fp * sp
                    + 1.523735715e-12 * g + sp * 4.408314235e-18 * h + fp * 1.696780024e-18 * i
                    - (-1.4757885292e-23) * fp * sp * g + (t - ww) * (-8.331083518e-24);
            // p is the cone radius from the input coordinates, and e is the corrected polar angle
            // divided by n to undo the cone scaling.
            double p = Math.sqrt(northing * northing + easting * easting);
            double e = Math.atan((easting + y2) / (northing + x2)) / n;
            // u, x and y undo the cone and the sphere rotation; y is the longitude in radians,
            // with the alpha scaling removed.
            double u = 2*(Math.atan(Math.pow((cC / p), 1 / n) * Math.tan(0.6850417314077742 + quarterPi)) - quarterPi);
            double x = Math.asin(Math.cos(0.5286277629901537) * Math.sin(u) - Math.sin(0.5286277629901537) * Math.cos(u) * Math.cos(e));
            double y = 0.4334234309113434 - (Math.asin(Math.cos(u)*Math.sin(e)/Math.cos(x)) / alpha);
            double f2;

            // 迭代求纬度
            double latitude = x;
            double latitudePrev;
            do {
                latitudePrev=latitude;
                f2 = 2 * (Math.atan(Math.pow(t0,-1/alpha) * Math.pow(Math.tan(x / 2 + quarterPi), 1 / alpha)
                        * Math.pow(((1 + deno*Math.sin(latitude))
                        / (1 - deno*Math.sin(latitude))), (deno / 2))) - quarterPi);
                latitude = f2;
            } while (Math.abs(latitudePrev - latitude) >= 1e-10);

            // Both values are converted from radians to degrees for besselGeodeticToCartesian.
            targetLongitude = y*180/Math.PI;  //经度
            targetLatitude = f2*180/Math.PI;  //纬度

        }

        // 数据文件加载
        private boolean loaded;

        /**
         * Reads the horizontal table named by fileName and the fixed-name vertical table, both
         * from filePath. If a header line has fewer than three tokens, the index 2 access throws
         * an exception that is not caught. An IOException is printed and loading continues, and
         * loaded ends up true even when neither file exists.
         */
        private void loadGridTables(String filePath, String fileName) {  // 加载投影网格文件
            // An empty name, or one not among the fileNames values, falls back to the default
            // table.
            if (TextUtils.isEmpty(fileName) || !fileNames.containsValue(fileName)) {
                fileName = "table_yx_3_v1710.dat";
            }
            // Skips reloading only when both tables already hold rows; otherwise both files are
            // read again.
            if (loaded && controlPoints.size() > 0 && shiftPoints.size() > 0) {
                return;
            }
            File targetFile = new File(filePath, fileName);
            if (targetFile.exists()) {
                try (BufferedReader br = new BufferedReader(new FileReader(targetFile))) {
                    String firstLine = br.readLine();
                    if (firstLine != null) {
                        // split on whitespace runs gives an empty first token when the line starts
                        // with whitespace, so index 2 would then be the second visible word.
                        String firstNum = firstLine.split("\\s+")[2];
                        minLatitude = NumberParser.parseDouble(firstNum);
                    }

                    String secondLine = br.readLine();
                    if (secondLine != null) {
                        String secondNum = secondLine.split("\\s+")[2];
                        minLongitude = NumberParser.parseDouble(secondNum);
                    }

                    String thirdLine = br.readLine();
                    if (thirdLine != null) {
                        String thirdNum = thirdLine.split("\\s+")[2];
                        latitudeStep = NumberParser.parseDouble(thirdNum);
                    }

                    String forthLine = br.readLine();
                    if (forthLine != null) {
                        String forthNum = forthLine.split("\\s+")[2];
                        longitudeStep = NumberParser.parseDouble(forthNum);
                    }

                    String fifthLine = br.readLine();
                    if (fifthLine != null) {
                        String fifthNum = fifthLine.split("\\s+")[2];
                        // The fifth line fills offsetX and the sixth fills offsetY.
                        offsetX = NumberParser.parseDouble(fifthNum);
                    }

                    String sixthLine = br.readLine();
                    if (sixthLine != null) {
                        String sixthNum = sixthLine.split("\\s+")[2];
                        offsetY = NumberParser.parseDouble(sixthNum);
                    }

                    String line = br.readLine();
                    // Cleared first so that a reload replaces the rows instead of appending to
                    // them.
                    controlPoints.clear();
                    while (line != null) {
                        List<String> splitList = new ArrayList<>();
                        // Manual tokenizer: startIndex marks where the current token starts,
                        // whitespace closes a non-empty token, and the last character closes the
                        // final token. Example: "  12 3" yields "12" and "3". An empty line yields
                        // no tokens, yet a zero-filled entry is still added.
                        for (int i = 0, startIndex = 0, length = line.length(); i < line.length(); i++) {
                            if (Character.isWhitespace(line.charAt(i))) {
                                if (startIndex != i) {
                                    splitList.add(line.substring(startIndex, i));
                                }
                                startIndex = i + 1;
                            } else if (i == length - 1) {
                                splitList.add(line.substring(startIndex));
                            }
                        }
                        String[] values = splitList.toArray(new String[]{});
                        PlanarGridEntry item = new PlanarGridEntry();
                        if (values.length > 0) {
                            // Columns in order are easting, northing, then the shift stored as
                            // northingShift and the shift stored as eastingShift. Missing columns
                            // stay 0.
                            item.setEasting(NumberParser.parseDouble(values[0]));
                        }
                        if (values.length > 1) {
                            item.setNorthing(NumberParser.parseDouble(values[1]));
                        }
                        if (values.length > 2) {
                            item.setNorthingShift(NumberParser.parseDouble(values[2]));
                        }
                        if (values.length > 3) {
                            item.setEastingShift(NumberParser.parseDouble(values[3]));
                        }
                        controlPoints.add(item);
                        line = br.readLine();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The vertical table always uses this fixed name in the same directory, whatever table
            // the constructor parameter chose.
            targetFile = new File(filePath, "CR-2005_v1005.dat");
            if (targetFile.exists()) {
                try (BufferedReader br = new BufferedReader(new FileReader(targetFile))) {
                    // 跳过两行表头
                    br.readLine();
                    br.readLine();
                    String line = br.readLine();
                    shiftPoints.clear();
                    while (line != null) {
                        List<String> splitList = new ArrayList<>();
                        for (int i = 0, startIndex = 0, length = line.length(); i < line.length(); i++) {
                            if (Character.isWhitespace(line.charAt(i))) {
                                if (startIndex != i) {
                                    splitList.add(line.substring(startIndex, i));
                                }
                                startIndex = i + 1;
                            } else if (i == length - 1) {
                                splitList.add(line.substring(startIndex));
                            }
                        }
                        String[] values = splitList.toArray(new String[]{});
                        GeoGridEntry item = new GeoGridEntry();
                        if (values.length > 0) {
                            // Columns in order are latitude, longitude and shift, in degrees for
                            // the first two.
                            item.setLatitude(NumberParser.parseDouble(values[0]));
                        }
                        if (values.length > 1) {
                            item.setLongitude(NumberParser.parseDouble(values[1]));
                        }
                        if (values.length > 2) {
                            item.setShift(NumberParser.parseDouble(values[2]));
                        }
                        shiftPoints.add(item);
                        line = br.readLine();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Set even when a file was missing. With empty tables, points inside the fixed bounds
            // get zero shifts rather than the 9999 sentinel.
            loaded = true;
        }

        /**
         * Planar Euclidean distance, for example (0,0) to (3,4) gives 5.
         */
        private double distance(double x1, double y1, double x2, double y2) {
            double x = x2 - x1;
            double y = y2 - y1;
            return Math.sqrt(x * x + y * y);
        }


        /**
         * Adds the interpolated vertical shift to the height and stores it in this.height. Per the
         * inline rule Dh = h − H, this turns H into h. Returns false, leaving this.height
         * unchanged, when the point is outside the vertical grid.
         */
        private boolean applyHeightShift(double latitude, double longitude, double height) {  // 椭球体高-大地高 Dh=h-H
            double shift = interpolateShift(latitude, longitude, height);
            if (shift == 9999) {
                return false;
            }

            this.height = height + shift;
            return true;
        }


        // 内插模型算法
        private double interpolateShift(double latitude, double longitude, double height) {  // 格网水平内插
            // 判断位置，位于哪一格网之下

            if (latitude < 48.3 || latitude > 51.2 || longitude < 11.7 || longitude > 19.325) {
                // 9999 is the out-of-grid sentinel; the valid box is latitude 48.3° to 51.2° and
                // longitude 11.7° to 19.325°.
                return 9999;
            }

            // 寻找该格网的四格点值
            double shiftV0 = 0;  // left_down
            double shiftV1 = 0;  // right_down
            double shiftV2 = 0;  // left_up
            double shiftV3 = 0;  // right_up
            double useLatitude = 0;
            double useLongitude = 0;

            // One linear scan over cells 0.01667° of latitude by 0.025° of longitude. The
            // lower-left corner sets useLatitude/useLongitude; the other corners are matched
            // against those values as they stand at that point in the scan. A neighbour listed
            // before the lower-left node is therefore missed. The scan stops at the upper-right
            // corner.
            for (int i = 0; i < shiftPoints.size(); i++) {
                GeoGridEntry item = shiftPoints.get(i);
                double shiftLat = item.getLatitude();
                double shiftLon = item.getLongitude();
                double shift = item.getShift();

                if (latitude >= shiftLat && latitude <= shiftLat + 0.01667) {
                    if (longitude >= shiftLon && longitude <= shiftLon + 0.025) {
                        shiftV0 = shift;
                        useLatitude = shiftLat;
                        useLongitude = shiftLon;
                    }
                    if (Math.abs(shiftLon - useLongitude - 0.025) < 1e-5) {
                        shiftV1 = shift;
                    }
                }
                // The upper row is any node up to 0.01667° above the point's latitude, matched by
                // longitude to the lower-left column and the column to its right.
                if (latitude + 0.01667 >= shiftLat && latitude <= shiftLat) {
                    if (Math.abs(shiftLon - useLongitude) < 1e-5) {
                        shiftV2 = shift;
                    }
                    if (Math.abs(shiftLon - useLongitude - 0.025) < 1e-5) {
                        shiftV3 = shift;
                        break;
                    }
                }
            }

            // 单位化
            double t = (latitude - useLatitude) / 0.01667;
            // t and u run from 0 to 1 across the cell. Example: a point 0.008335° above and
            // 0.0125° right of the lower-left node gives t = u = 0.5, so the result is the mean of
            // the four corners.
            double u = (longitude - useLongitude) / 0.025;

            // 内插
            return (1 - t) * (1 - u) * shiftV0 + (1 - u) * t * shiftV2 + (1 - t) * u * shiftV1 + t * u * shiftV3;
        }


        /**
         * results[0] is interpolated from the third file column (stored as northingShift) and is
         * subtracted from easting; results[1] comes from the fourth column and is subtracted from
         * northing. Returns false without touching the fields when either value is the sentinel.
         */
        public boolean computeGridOffset(double easting, double northing) {  // 网格水平内插
            double[] results = interpolateGridShift(easting, northing);

            if ((results[0] != 9999)&&(results[1] != 9999)){
                this.easting = easting - results[0];
                this.northing = northing - results[1];
                return true;
            }
            return false;
        }

        // 投影坐标加上格网改正量
        private boolean shiftProjectedCoordinates(double easting, double northing) {
            // Adds the shift that computeGridOffset subtracts, evaluated at the given point, and
            // writes the projected fields projectFromGrid reads.
            double[] results = interpolateGridShift(easting, northing);

            if ((results[0] != 9999)&&(results[1] != 9999)){
                projectedEasting = easting + results[0];
                projectedNorthing = northing + results[1];
                return true;
            }
            return false;
        }

        /**
         * Subtracts the interpolated vertical shift from the given height and stores the result in
         * heightCorrection. Example: height 300 with a shift of 45 gives 255. Returns false,
         * leaving the field unchanged, outside the vertical grid.
         */
        public boolean computeHeightCorrection(double latitude, double longitude, double height) {  // 格网垂直内插
            double H;  // 投影内的大地高 H=h-Dh
            double hartResults = interpolateShift(latitude, longitude, height);
            if (hartResults == 9999) {
                return false;
            }
            double shift = hartResults ;

            H = height - shift;
            this.heightCorrection = H;

            return true;
        }


        // 内插模型算法
        private double[] interpolateGridShift(double easting, double northing) {  // 格网水平内插

            // Both values start as the 9999 sentinel and are returned as-is for points outside
            // easting 428000–908000 and northing 930000–1232000.
            double[] results = new double[2];
            results[0] = 9999;
            results[1] = 9999;
            // 判断位置，位于哪一格网之下

            if (easting < 428000 || easting > 908000 || northing < 930000 || northing > 1232000) {
                return results;
            }
            // 寻找该格网的四格点值
            double shiftY0 = 0;  // left_down
            double shiftY1 = 0;  // right_down
            double shiftY2 = 0;  // left_up
            double shiftY3 = 0;  // right_up

            double shiftX0 = 0;  // left_down
            double shiftX1 = 0;  // right_down
            double shiftX2 = 0;  // left_up
            double shiftX3 = 0;  // right_up

            // Lower-left node of the cell containing the point. Both values stay 0 if no cell is
            // found, which also shifts which nodes count as neighbours in the scan.
            double useShiftX = 0;
            double useShiftY = 0;

            for (int i = 0; i < controlPoints.size(); i++) {
                PlanarGridEntry item = controlPoints.get(i);
                double shiftE = item.getEasting();
                double shiftN = item.getNorthing();
                double eShift = item.getEastingShift();
                double nShift = item.getNorthingShift();

                // 2000 m cells. The lower-left node is the one whose cell contains the point, and
                // the lower-right node sits 2000 m east of it within 1e-5.
                if (northing >= shiftN && northing <= shiftN + 2000) {
                    if (easting >= shiftE && easting <= shiftE + 2000) {
                        shiftX0 = eShift;
                        shiftY0 = nShift;
                        useShiftX = shiftE;
                        useShiftY = shiftN;
                    }
                    if (Math.abs(shiftE - useShiftX - 2000) < 1e-5) {
                        shiftX1 = eShift;
                        shiftY1 = nShift;
                    }
                }
                // The upper row is matched by exact equality with useShiftY + 2000, and the
                // upper-left node by exact equality with useShiftX; the upper-right node uses the
                // 1e-5 tolerance and ends the scan.
                if (shiftN == useShiftY + 2000) {
                    if (shiftE == useShiftX) {
                        shiftX2 = eShift;
                        shiftY2 = nShift;
                    }
                    if (Math.abs(shiftE - useShiftX - 2000) < 1e-5) {
                        shiftX3 = eShift;
                        shiftY3 = nShift;
                        break;
                    }
                }
            }
            // 内插
            double dy = useShiftY + 2000 - northing;
            // dy and dx are distances from the point to the cell's top and right edges.
            // Interpolation runs first down the left and right columns, then across. At the cell
            // centre (dx = dy = 1000) each result is the mean of the four corners; at the
            // lower-left node (dx = dy = 2000) it equals that node's value.
            double dx = useShiftX + 2000 - easting;

            double fi = shiftX2 - (shiftX2 - shiftX0) * dy / 2000;
            double Di1 = shiftX3 - (shiftX3 - shiftX1) * dy / 2000;
            double Di = Di1 - (Di1 - fi) * dx / 2000;

            double fi1 = shiftY2 - (shiftY2 - shiftY0) * dy / 2000;
            double Di3 = shiftY3 - (shiftY3 - shiftY1) * dy / 2000;
            double Dj = Di3 - (Di3 - fi1) * dx / 2000;

            // Dj is built from the stored northingShift values and Di from the eastingShift
            // values, in that order.
            results[0] = Dj;
            results[1] = Di;

            return results;
        }

        /**
         * The getters return the fields left by the most recent forward or inverse call.
         */
        public double getLatitude() {
            return latitude;
        }

        public double getHeightCorrection() {
            return heightCorrection;
        }

        public double getHeight() {
            return height;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getNorthing() {
            return northing;
        }

        public double getEasting() {
            return easting;
        }

        //网格/ 水平
        public class PlanarGridEntry {
            /**
             * Row of the horizontal table. Fields default to 0, so columns missing from a file
             * line read as zero.
             */
            private double easting = 0;
            private double northing = 0;
            private double northingShift = 0;
            private double eastingShift = 0;

            public double getEastingShift() {
                return eastingShift;
            }

            public double getNorthingShift() {
                return northingShift;
            }

            public double getNorthing() {
                return northing;
            }

            public double getEasting() {
                return easting;
            }

            public void setEastingShift(double eastingShift) {
                this.eastingShift = eastingShift;
            }

            public void setNorthingShift(double northingShift) {
                this.northingShift = northingShift;
            }

            public void setNorthing(double northing) {
                this.northing = northing;
            }

            public void setEasting(double easting) {
                this.easting = easting;
            }
        }

        /**
         * Row of the vertical table: a node's latitude and longitude in degrees and its vertical
         * shift. Fields default to 0 when a column is missing.
         */
        public class GeoGridEntry {
            private double latitude = 0;
            private double longitude = 0;
            private double shift = 0;

            public double getLatitude() {
                return latitude;
            }

            public double getShift() {
                return shift;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public void setShift(double shift) {
                this.shift = shift;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }
        }
    }
}
