package com.garnovex.rtk.camera.base;

import org.joml.Matrix3d;
import org.joml.Matrix4d;
import org.joml.Quaterniond;
import org.joml.Vector3d;
import org.joml.Vector4d;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.datum.Ellipsoid;
import org.locationtech.proj4j.datum.GeocentricConverter;

/**
 * Static geodetic, ENU and attitude helpers. Geodetic arrays keep the x, y, height order of their
 * inputs, and angles enter in degrees except in eulerAngle2Matrix3d.
 */
public class Transformations3D {
    /**
     * When true, every conversion prints its result to standard output.
     */
    private static boolean printLog = false;


    private static void printlnValues(String info) {

        if (printLog == false) return;

        System.out.println(info);
    }

    private static void printlnValues(double[] values) {
        if (printLog == false) return;

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < values.length; i++) {
            // This runs only with printLog on, and then it overwrites near-zero entries in the
            // caller's own array with signed zero.
            if (Math.abs(values[i]) < 0.000000001) {
                values[i] = values[i] > 0.0 ? 0.0 : -0.0;
            }
            stringBuilder.append(values[i]);
            stringBuilder.append("  ");
        }

        System.out.println(stringBuilder.toString());
    }

    /// 地面距离
    private static final double EARTH_RADIUS = 6378137.0;            //地球半径m

    /**
     * Haversine distance on a sphere of radius EARTH_RADIUS, with inputs in degrees and the result
     * in meters. Points one degree of latitude apart give about 111319.5 m.
     */
    public static double distanceGeodetic(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;  //两点纬度之差
        double b = Math.toRadians(lon1) - Math.toRadians(lon2); //两点经度之差
        //计算两点距离的公式
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;

        return s;
    }

    /// 椭球 ECEF 坐标 转 大地坐标
    public static double[] ecef2geodetic(Ellipsoid ellipsoid, double x, double y, double z) {

        // A new converter is built on every call. The first two outputs are in degrees, and the
        // height is returned unchanged.
        GeocentricConverter geocentricConverter = new GeocentricConverter(ellipsoid);

        ProjCoordinate pcout1 = new ProjCoordinate(x, y, z);
        ProjCoordinate pcout = new ProjCoordinate();
        pcout.setValue(pcout1);
        // 地心坐标转大地坐标
        geocentricConverter.convertGeocentricToGeodetic(pcout);

        double[] xyz = new double[]{Math.toDegrees(pcout.x), Math.toDegrees(pcout.y), pcout.z};

        printlnValues("ecef2geodetic");
        printlnValues(xyz);

        return xyz;
    }

    /// ENU 坐标转大地坐标
    public static double[] enu2geodetic(Ellipsoid ellipsoid, double x, double y, double z, double originLat, double originLon, double originHeight) {

        // The origin goes to ECEF, the ENU vector is rotated into ECEF axes and added, and the sum
        // is converted back. The origin must use the same component order as in geodetic2enu.
        double[] ecef = geodetic2ecef(ellipsoid, originLat, originLon, originHeight);

        double sL1 = Math.sin((Math.toRadians(originLat)));
        double cL1 = Math.cos((Math.toRadians(originLat)));
        double sL2 = Math.sin((Math.toRadians(originLon)));
        double cL2 = Math.cos((Math.toRadians(originLon)));


        Matrix3d mECEF = new Matrix3d();
        double[] mEcef = new double[]{
                -sL1, cL1, 0,
                -sL2 * cL1, -sL2 * sL1, cL2,
                cL2 * cL1, cL2 * sL1, sL2
        };

        mECEF.set(mEcef);
        Matrix4d m4ECEF = new Matrix4d(mECEF);

        Vector4d point0 = new Vector4d(x, y, z, 1);
        m4ECEF.transform(point0);
        point0.x += ecef[0];
        point0.y += ecef[1];
        point0.z += ecef[2];

        double[] geodetic = ecef2geodetic(ellipsoid, point0.x, point0.y, point0.z);

        printlnValues("enu2geodetic");
        printlnValues(geodetic);

        return geodetic;
    }

    /**
     * Scales the direction so that its z equals groundAltitude. The length cancels, leaving scale
     * = groundAltitude / z. Example: (3, 4, -2) with -10 gives (15, 20, -10). z = 0 yields
     * infinities or NaN, and a zero vector yields NaN.
     */
    public static double[] enu2ground(double x, double y, double z, double groundAltitude) {
        // 将方向向量按比例缩放到给定高度
        double length = Math.sqrt(x * x + y * y + z * z);
        double scale = length * groundAltitude / z / length;
        x = x * scale;
        y = scale * y;
        z = groundAltitude;

        return new double[]{x, y, z};
    }



    /// 大地坐标 转 ECEF
    public static double[] geodetic2ecef(Ellipsoid ellipsoid, double x, double y, double z) {
        // The first two components are degrees and are converted to radians for proj4j. The height
        // is passed unchanged.
        GeocentricConverter geocentricConverter = new GeocentricConverter(ellipsoid);

        ProjCoordinate pcin = new ProjCoordinate(Math.toRadians(x), Math.toRadians(y), z);
        ProjCoordinate pcout = new ProjCoordinate();

        pcout.setValue(pcin);

        geocentricConverter.convertGeodeticToGeocentric(pcout);

        double[] xyz = new double[]{pcout.x, pcout.y, pcout.z};

        printlnValues("geodetic2ecef");
        printlnValues(xyz);


        return xyz;
    }

    /// 大地坐标 转 ENU
    public static double[] geodetic2enu(Ellipsoid ellipsoid, double x, double y, double z, double originLat, double originLon, double originHeight) {

        // Both points go to ECEF and are differenced before rotating, so the rotation acts on a
        // short relative vector instead of on full Earth-centered positions. The origin must be
        // given in the same x, y, height order as the target.
        double[] ecef0 = geodetic2ecef(ellipsoid, originLat, originLon, originHeight);
        double[] ecefArray = geodetic2ecef(ellipsoid, x, y, z);


        double sL1 = Math.sin((Math.toRadians(originLat)));
        double cL1 = Math.cos((Math.toRadians(originLat)));
        double sL2 = Math.sin((Math.toRadians(originLon)));
        double cL2 = Math.cos((Math.toRadians(originLon)));

        double dx = ecefArray[0] - ecef0[0];
        double dy = ecefArray[1] - ecef0[1];
        double dz = ecefArray[2] - ecef0[2];

        Matrix3d mECEF = new Matrix3d();
        double[] mEcef = new double[]{
                -sL1,cL1,0,
                -sL2*cL1,-sL2*sL1,cL2,
                cL2*cL1,cL2*sL1,sL2
        };

        mECEF.set(mEcef);
        Matrix4d m4ECEF = new Matrix4d(mECEF);
        m4ECEF.invert();

        Vector4d point0 = new Vector4d(dx, dy, dz, 1);
        m4ECEF.transform(point0);

        double[] enuArray = new double[]{point0.x, point0.y, point0.z};

        printlnValues("geodetic2enu");
        printlnValues(enuArray);


        return enuArray;
    }

    /// 载体坐标偏移 转 大地坐标
    public static double[] vehicle2geodetic(Ellipsoid ellipsoid, double originLat, double originLon, double originHeight,
                                            double baseX, double baseY, double baseZ,
                                            double offsetX, double offsetY, double offsetZ,
                                            double roll, double pitch, double yaw) {

        // Both vectors use the same roll, pitch and yaw. Subtracting the rotated base cancels the
        // constant part of the 4x4 transform, so only the rotated lever arm is added at the
        // origin.
        double[] baseEnu = vehicle2enu(baseX, baseY, baseZ, roll, pitch, yaw);
        double[] offsetEnu = vehicle2enu(offsetX, offsetY, offsetZ, roll, pitch, yaw);

        double[] geodetic = enu2geodetic(ellipsoid,
                offsetEnu[0] - baseEnu[0], offsetEnu[1] - baseEnu[1], offsetEnu[2] - baseEnu[2],
                originLat, originLon, originHeight);

        printlnValues("vehicle2geodetic");
        printlnValues(geodetic);

        return geodetic;
    }

    public static double[] vehicle2enu(double x, double y, double z, double roll, double pitch, double yaw) {

        // Treats x, y, z as the point, with zero offset and zero base.
        return vehicle2enu(0, 0, 0, x, y, z, roll, pitch, yaw);
    }

    public static double[] vehicle2enu(double offsetX, double offsetY, double offsetZ, double x, double y, double z, double roll, double pitch, double yaw) {

        // The first three arguments fill the offset slot, and the base is zero.
        double[] enuArrar = vehicle2enu(offsetX, offsetY, offsetZ, 0, 0, 0, x, y, z, roll, pitch, yaw);

        printlnValues("vehicle2enu");
        printlnValues(enuArrar);

        return enuArrar;
    }

    /**
     * Roll, pitch and yaw are in degrees. The point is taken relative to the base before the
     * matrix is applied.
     */
    public static double[] vehicle2enu(double offsetX, double offsetY, double offsetZ, double baseX, double baseY, double baseZ, double x, double y, double z, double roll, double pitch, double yaw) {

        //欧拉角转换成弧度
        double sL1 = Math.toRadians(roll);
        double cL1 = Math.toRadians(pitch);
        double sL2 = Math.toRadians(yaw);

        //目标位置
        Vector4d point0 = new Vector4d(x - baseX, y - baseY, z - baseZ, 1);

        Matrix4d mECEF = new Matrix4d();
        mECEF.translate(offsetX, offsetY, offsetZ);
        mECEF.rotateZYX(sL2, cL1, sL1);


        Vector4d result = mECEF.transform(point0);

        double[] enuArrar = new double[]{result.x, result.y, result.z};

        printlnValues("vehicle2enu");
        printlnValues(enuArrar);

        return enuArrar;
    }

    /// ENU 坐标转 vehicle
    /// @param x 目标东向
    /// @param y 目标北向
    /// @param z 目标天向
    /// @param roll 横滚角
    /// @param pitch 俯仰角
    /// @param yaw 方位角
    /// @param offsetX 偏移量
    /// @param offsetY 偏移量
    /// @param offsetZ 偏移量
    /// @return 返回相对偏移位置
    public static double[] enu2vehicle(double x, double y, double z, double roll, double pitch, double yaw, double offsetX, double offsetY, double offsetZ) {

        //欧拉角转换成弧度
        double sL1 = Math.toRadians(roll);
        double cL1 = Math.toRadians(pitch);
        double sL2 = Math.toRadians(yaw);

        //point
        Vector4d point0 = new Vector4d(x, y, z, 1);

        // Uses the same qc and la sequence as vehicle2enu. Keep the two in step when changing
        // either.
        Matrix4d mECEF = new Matrix4d();

        mECEF.translate(offsetX, offsetY, offsetZ);
        mECEF.rotateZYX(sL2, cL1, sL1);
        mECEF.invert();

        mECEF.transform(point0);

        double[] enuArrar = new double[]{point0.x, point0.y, point0.z};

        printlnValues("enu2vehicle");
        printlnValues(enuArrar);

        return enuArrar;
    }

    /// Calculates the vector that is situated on a line with constant velocity between two positions
    /// after a given amount of time.
    /// @param startPoint The starting point of the line.
    /// @param endPoint The end point of the line.
    /// @param t The fraction of time after which the vector must have travelled along the line (a value
    /// between 0 and 1).
    /// @return The vector.
    public static Vector3d slerp(Vector3d startPoint, Vector3d endPoint, double t) {

        // Linear in t with no clamping, so t outside 0 to 1 extrapolates past the endpoints.
        double x = endPoint.x() - startPoint.x();
        double y = endPoint.y() - startPoint.y();
        double z = endPoint.z() - startPoint.z();

        x = startPoint.x + x * t;
        y = startPoint.y + y * t;
        z = startPoint.z + z * t;

        Vector3d vector3d = new Vector3d(x, y, z);

        return vector3d;
    }

    /// Calculates the geodetic that is situated on a line with constant velocity between two geodetics
    /// after a given amount of time.
    /// @param startPoint The starting geodetic of the line. x means latitude, y means longitude and z means altitude.
    /// @param endPoint The end geodetic of the line. x means latitude, y means longitude and z means altitude.
    /// @param t The fraction of time after which the vector must have travelled along the line (a value
    /// between 0 and 1).
    /// @return The geodetic.
    public static double[] slerpGeodetic(Vector3d startPoint,Vector3d endPoint, double t) {

        // Always uses Ellipsoid.WGS84, whatever ellipsoid callers use elsewhere. Interpolation follows
        // the straight ECEF chord, so points between two distinct surface points come back with
        // negative height.
        Ellipsoid ellipsoid = Ellipsoid.WGS84;

        double[] startECEF = geodetic2ecef(ellipsoid, startPoint.x, startPoint.y, startPoint.z);
        double[] endECEF = geodetic2ecef(ellipsoid, endPoint.x, endPoint.y, endPoint.z);
        double[] midECEF = new double[3];

        midECEF[0] = startECEF[0] + (endECEF[0] - startECEF[0]) * t;
        midECEF[1] = startECEF[1] + (endECEF[1] - startECEF[1]) * t;
        midECEF[2] = startECEF[2] + (endECEF[2] - startECEF[2]) * t;

        double[] midGeodetic = ecef2geodetic(ellipsoid, midECEF[0],midECEF[1],midECEF[2]);

        return midGeodetic;
    }

    /// Calculates the quaternion that is situated on a line with constant velocity between two quaternions
    /// after a given amount of time.
    /// @param startQternion The starting quaternion of the line.
    /// @param endQternion The end quaternion of the line.
    /// @param t The fraction of time after which the quaternion must have travelled along the line (a value
    /// between 0 and 1).
    /// @return The quaternion.
    public static Quaterniond slerp(Quaterniond startQternion, Quaterniond endQternion, double t) {

        Quaterniond quat = startQternion.slerp(endQternion, t, new Quaterniond());

        startQternion.nlerp(endQternion, t, new Quaterniond());

        startQternion.nlerpIterative(endQternion, t,Math.toRadians(0.001));

        return quat;
    }

    /// 欧拉角 转换成旋转矩阵
    public static Matrix3d eulerAngle2Matrix3d(Vector3d vector3, EulerAnglesType eulerAngleType) {

        // Component i of the vector is applied about the axis at order[i].
        int[] orderValues = eulerAngleType.getOrder();

        Matrix3d matrix3d = new Matrix3d();

        // 获取旋转矩阵
        for (int i = 0; i < orderValues.length; i++) {
            int rotate = orderValues[i];

            if (rotate == 1) {
                matrix3d.mul(new Matrix3d().rotateX(vector3.get(i)));//X 轴
            } else if (rotate == 2) {
                matrix3d.mul(new Matrix3d().rotateY(vector3.get(i)));//Y 轴
            } else if (rotate == 3) {
                matrix3d.mul(new Matrix3d().rotateZ(vector3.get(i)));//Z 轴
            }

        }

        return matrix3d;
    }

    public static Quaterniond matrix3d2Quaterniond(Matrix3d matrix3d) {
        Quaterniond quaternion = new Quaterniond();

        // 获取四元数
        return quaternion.setFromNormalized(matrix3d);
    }

    /**
     * Order digits are 1 for X, 2 for Y and 3 for Z. eulerAngle2Matrix3d skips any other digit.
     */
    public enum EulerAnglesType {
        XZX(new int[]{1, 3, 1}),
        XYX(new int[]{1, 2, 1}),
        YXY(new int[]{2, 1, 2}),
        YZY(new int[]{2, 3, 2}),
        ZYZ(new int[]{3, 2, 3}),
        ZXZ(new int[]{3, 1, 3}),
        XZY(new int[]{1, 3, 2}),
        XYZ(new int[]{1, 2, 3}),
        YXZ(new int[]{2, 1, 3}),
        YZX(new int[]{2, 3, 1}),
        ZYX(new int[]{3, 2, 1}),
        ZXY(new int[]{3, 1, 2});

        private int[] order;

        EulerAnglesType(int[] order) {
            this.order = order;
        }

        /**
         * Returns the enum's own array, so writing to it changes the order for every later caller.
         */
        public int[] getOrder() {
            return order;
        }
    }
}
