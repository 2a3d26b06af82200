/*
 * Static coordinate helpers for survey geometry: conversions between geodetic coordinates in
 * degrees, ECEF through proj4j's GeocentricConverter, a local east-north-up frame around a
 * reference point, and a vehicle body frame turned by yaw, pitch and roll in degrees, plus
 * Euler-matrix, quaternion and interpolation helpers. The ENU methods go through geodeticToEcef
 * and ecefToGeodetic, and vehicleToGeodetic chains vehicleToEnuSimple into enuToGeodetic. Most
 * conversions finish by calling traceStep and printArray, which do nothing unless the shared
 * static debug flag is set.
 */
package com.renvalor.daldelin_general.survey.photogrammetry.tools;

import org.joml.Matrix3d;
import org.joml.Matrix4d;
import org.joml.Quaterniond;
import org.joml.Vector3d;
import org.joml.Vector4d;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.datum.Ellipsoid;
import org.locationtech.proj4j.datum.GeocentricConverter;

public class Transformations3D {

    /**
     * Process-wide switch; when true, printing also zeroes near-zero entries in the arrays the
     * conversions return (see printArray).
     */
    public static boolean debug = false;

    /**
     * 两经纬度之间的距离
     *
     * @param fromX  起点经度
     * @param fromY  起点纬度
     * @param toX    终点经度
     * @param toY    终点纬度
     */
    public static double greatCircleDistance(double fromX, double fromY, double toX, double toY) {
        // Haversine formula on a sphere of radius 6378137 m, taking degrees and returning metres;
        // two equator points one degree of longitude apart give 2·asin(sin 0.5°)·6378137 ≈ 111319
        // m.
        double lat1 = Math.toRadians(fromY);
        double lat2 = Math.toRadians(toY);
        double x1 = Math.toRadians(fromX);
        double x2 = Math.toRadians(toX);
        return Math.asin(Math.sqrt(Math.pow(Math.sin((lat1 - lat2) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((x1 - x2) / 2), 2))) * 2 * 6378137;
    }

    /**
     * Converts ECEF x, y, z in metres with the given ellipsoid; the two angles proj4j returns in
     * radians are turned into degrees and the height is passed through unchanged.
     */
    public static double[] ecefToGeodetic(Ellipsoid ellipse, double x, double y, double z) {
        GeocentricConverter gecoding = new GeocentricConverter(ellipse);
        ProjCoordinate ecef = new ProjCoordinate(x, y, z);
        ProjCoordinate b84 = new ProjCoordinate();
        b84.setValue(ecef);
        gecoding.convertGeocentricToGeodetic(b84);
        double[] result = new double[3];
        result[0] = Math.toDegrees(b84.x);
        result[1] = Math.toDegrees(b84.y);
        result[2] = b84.z;
        traceStep("ecef2geodetic");
        printArray(result);
        return result;

    }

    /**
     * Reverses geodeticToEnu for the same reference: the ENU offset is rotated by the reference
     * matrix itself (geodeticToEnu uses its inverse), added to the reference's ECEF position, then
     * converted to geodetic.
     */
    public static double[] enuToGeodetic(Ellipsoid ellipse, double e, double n, double u, double refLat, double refLon, double refHeight) {
        double[] enuZero = geodeticToEcef(ellipse, refLat, refLon, refHeight);
        double sinLatRef = Math.sin(Math.toRadians(refLat));
        double cosLatRef = Math.cos(Math.toRadians(refLat));
        double sinLongRef = Math.sin(Math.toRadians(refLon));
        double cosLongRef = Math.cos(Math.toRadians(refLon));
        Matrix3d matrix3dTrose = new Matrix3d();
        // Built from the sines and cosines of the reference latitude and longitude; the same nine
        // values appear in geodeticToEnu and must stay identical for the two methods to undo each
        // other.
        matrix3dTrose.set(new double[]{
                -sinLatRef, cosLatRef, 0,
                -sinLongRef * cosLatRef, -sinLongRef * sinLatRef, cosLongRef,
                cosLongRef * cosLatRef, cosLongRef * sinLatRef, sinLongRef});
        Vector4d inENU = new Vector4d(e, n, u, 1);
        Matrix4d matrix4d = new Matrix4d(matrix3dTrose);
        // A Matrix4d built from a Matrix3d has no translation, and JOML's transform writes its
        // result back into inENU and returns it, so inTermsBody and inENU are the same object.
        Vector4d inTermsBody = matrix4d.transform(inENU);
        double[] geodetic = ecefToGeodetic(
                ellipse,
                inTermsBody.x + enuZero[0],
                inTermsBody.y + enuZero[1],
                inTermsBody.z + enuZero[2]
        );
        traceStep("enu2geodetic");
        printArray(geodetic);
        return geodetic;
    }

    /**
     * Scales x and y by toZ / z, the length terms cancelling, so the point slides along its ray
     * from the origin to height toZ; (2, 4, 2) with toZ 6 gives factor 3 and (6, 12, 6). A z or
     * vector length of 0 gives infinite or NaN x and y.
     */
    public static double[] scaleVectorToZ(double x, double y, double z, double toZ) {
        double scaled = 0;
        double length = Math.sqrt(x * x + y * y + z * z);
        scaled = length * toZ / z / length;
        double[] xyz = new double[3];
        xyz[0] = x * scaled;
        xyz[1] = y * scaled;
        xyz[2] = toZ;
        return xyz;
    }

    /**
     * Maps an ENU point into the body frame by inverting the same body-to-ENU transform that
     * vehicleToEnu builds, with UTMX, UTMY, UTMZ as the body origin.
     */
    public static double[] enuToVehicle(double e, double n, double u, double h, double p, double r, double UTMX, double UTMY, double UTMZ) {
        double yaw = Math.toRadians(h);
        double pitch = Math.toRadians(p);
        double roll = Math.toRadians(r);
        Vector4d enuVector = new Vector4d(e, n, u, 1);
        Matrix4d matrix4dbody = new Matrix4d();
        matrix4dbody.translate(UTMX, UTMY, UTMZ);
        // JOML post-multiplies the X, then Y, then Z rotations, so a vector is turned by yaw about
        // Z first, then pitch, then roll.
        matrix4dbody.rotateXYZ(roll, pitch, yaw);
        // Inverts the matrix in place, so the transform below first removes the origin and then
        // undoes the rotation.
        matrix4dbody.invert();
        // 变换结果写回 enuVector
        matrix4dbody.transform(enuVector);
        double[] tmp = new double[3];
        tmp[0] = enuVector.x;
        tmp[1] = enuVector.y;
        tmp[2] = enuVector.z;
        traceStep("enu2vehicle");
        printArray(tmp);
        return tmp;
    }

    //==========================================================================
    // ------------------------- Conversions --------------------------------
    public static double[] geodeticToEcef(Ellipsoid ellipse, double lat, double lon, double depth) {
        // Angles are converted to radians for proj4j; the third value is passed unchanged as the
        // height in metres.
        GeocentricConverter gecoding = new GeocentricConverter(ellipse);

        ProjCoordinate geodetic = new ProjCoordinate(Math.toRadians(lat), Math.toRadians(lon), depth);
        ProjCoordinate b84 = new ProjCoordinate();
        b84.setValue(geodetic);

        gecoding.convertGeodeticToGeocentric(b84);
        double[] result = new double[3];
        result[0] = b84.x;
        result[1] = b84.y;
        result[2] = b84.z;
        traceStep("geodetic2ecef");
        printArray(result);
        return result;
    }

    public static double[] geodeticToEnu(Ellipsoid ellipse, double lat, double lon, double depth, double refLat, double refLon, double refHeight) {
        //first convert to ecef
        double[] enuZero = geodeticToEcef(ellipse, refLat, refLon, refHeight);
        double[] tmp = geodeticToEcef(ellipse, lat, lon, depth);
        //ecef to enu
        double sinLatRef = Math.sin(Math.toRadians(refLat));
        double cosLatRef = Math.cos(Math.toRadians(refLat));
        double sinLongRef = Math.sin(Math.toRadians(refLon));
        double cosLongRef = Math.cos(Math.toRadians(refLon));

        double xDiff = tmp[0] - enuZero[0];
        double yDiff = tmp[1] - enuZero[1];
        double zDiff = tmp[2] - enuZero[2];

        Matrix3d matrix3dTrose = new Matrix3d();
        matrix3dTrose.set(new double[]{
                -sinLatRef, cosLatRef, 0,
                -sinLongRef * cosLatRef, -sinLongRef * sinLatRef, cosLongRef,
                cosLongRef * cosLatRef, cosLongRef * sinLatRef, sinLongRef});
        Vector4d xyzvector = new Vector4d(xDiff, yDiff, zDiff, 1);
        Matrix4d matrix4dabody = new Matrix4d(matrix3dTrose);
        // invert changes matrix4dabody in place and returns it, so both names refer to the
        // inverse, which rotates the ECEF offset from the reference into east, north, up.
        Matrix4d matrix4dInverse = matrix4dabody.invert();
        Vector4d inTermsBody = matrix4dInverse.transform(xyzvector);
        double[] enuPt = new double[3];

        enuPt[0] = inTermsBody.x;
        enuPt[1] = inTermsBody.y;
        enuPt[2] = inTermsBody.z;
        traceStep("geodetic2enu");
        printArray(enuPt);
        return enuPt;
    }

    /**
     * setFromNormalized expects a pure rotation with unit-length columns and does not normalize
     * them first.
     */
    public static Quaterniond matrixToQuaternion(Matrix3d matrix3d) {
        return new Quaterniond().setFromNormalized(matrix3d);
    }

    /**
     * @param vehicleX 车体X轴分量
     * @param vehicleY 车体Y轴分量
     * @param vehicleZ 车体Z轴分量
     * @param yaw      欧拉角 Z轴
     * @param pitch    欧拉角 Y轴
     * @param roll     欧拉角 X轴
     * @return enu[0]->e enu[1]->n enu[2]->u
     */
    public static double[] vehicleToEnuSimple(double vehicleX, double vehicleY, double vehicleZ, double yaw, double pitch, double roll) {
        // Zero origin and zero current point, so the result is only the body vector rotated into
        // ENU.
        return vehicleToEnuAtPosition(
                0, 0, 0,
                vehicleX, vehicleY, vehicleZ,
                yaw, pitch, roll);
    }

    /**
     * @param currentPointE 当前点E分量
     * @param currentPointN 当前点N分量
     * @param currentPointU 当前点U分量
     * @param pointX        点在车体X轴分量
     * @param pointY        点在车体Y轴分量
     * @param pointZ        点在车体Z轴分量
     * @param yaw           Z轴
     * @param pitch         Y轴
     * @param roll          X轴
     * @return 点对应的e, n, u分量
     */
    public static double[] vehicleToEnuAtPosition(double currentPointE, double currentPointN, double currentPointU,
                                                  double pointX, double pointY, double pointZ,
                                                  double yaw, double pitch, double roll) {
        // The current point becomes the translation, giving current + R·point, where R is the
        // yaw-pitch-roll rotation.
        return vehicleToEnu(
                currentPointE, currentPointN, currentPointU,
                0, 0, 0,
                pointX, pointY, pointZ,
                yaw, pitch, roll);
    }

    /**
     * @param vehicleOriginX 车体起始点X轴分量
     * @param vehicleOriginY 车体起始点Y轴分量
     * @param vehicleOriginZ 车体起始点Z轴分量
     * @param currentPointE  车在 参考系下的e 分量
     * @param currentPointN  车在 参考系下的n 分量
     * @param currentPointU  车在 参考系下的u 分量
     * @param vehicleDestX   车体目标点X轴分量
     * @param vehicleDestY   车体目标点Y轴分量
     * @param vehicleDestZ   车体目标点Z轴分量
     * @param vehicleYaw     车体欧拉角Z轴
     * @param vehiclePitch   车体欧拉角Y轴
     * @param vehiclePRall   车体欧拉角R轴
     * @return               起点到终点的从车体转为enu后的向量分量
     */
    public static double[] vehicleToEnu(double vehicleOriginX, double vehicleOriginY, double vehicleOriginZ,
                                           double currentPointE, double currentPointN, double currentPointU,
                                           double vehicleDestX, double vehicleDestY, double vehicleDestZ,
                                           double vehicleYaw, double vehiclePitch, double vehiclePRall) {
        double yaw = Math.toRadians(vehicleYaw);
        double pitch = Math.toRadians(vehiclePitch);
        double roll = Math.toRadians(vehiclePRall);

        // The offset dest minus current is rotated, then vehicleOrigin is added as the translation
        // because w is 1.
        Vector4d enuVector = new Vector4d(
                vehicleDestX - currentPointE,
                vehicleDestY - currentPointN,
                vehicleDestZ - currentPointU,
                1);
        Matrix4d matrix4dbody = new Matrix4d();
        matrix4dbody.translate(vehicleOriginX, vehicleOriginY, vehicleOriginZ);
        matrix4dbody.rotateXYZ(roll, pitch, yaw);
        Vector4d inTermsBody = matrix4dbody.transform(enuVector);
        double[] tmp = new double[3];
        tmp[0] = inTermsBody.x;
        tmp[1] = inTermsBody.y;
        tmp[2] = inTermsBody.z;
        traceStep("vehicle2enu");
        printArray(tmp);
        return tmp;
    }


    /**
     * Rotates both body points into ENU with the same angles and uses their difference as the ENU
     * offset from the reference point; since rotation is linear this equals rotating dest minus
     * current, e.g. body points (1,0,0) and (3,0,0) with zero angles give offset (2,0,0).
     */
    public static double[] vehicleToGeodetic(Ellipsoid ellipse, double refLat, double refLon, double refHeight,
                                             double currentPointE, double currentPointN, double currentPointU,
                                             double vehicleDestX, double vehicleDestY, double vehicleDestZ,
                                             double vehicleYaw, double vehiclePitch, double vehiclePRall){
        double[] current = vehicleToEnuSimple(currentPointE, currentPointN, currentPointU, vehicleYaw, vehiclePitch, vehiclePRall);
        double[] dest = vehicleToEnuSimple(vehicleDestX, vehicleDestY, vehicleDestZ, vehicleYaw, vehiclePitch, vehiclePRall);
        double[] geodetic = enuToGeodetic(ellipse, dest[0]-current[0], dest[1]-current[1], dest[2]-current[2], refLat, refLon, refHeight);
        traceStep("vehicle2geodetic");
        printArray(geodetic);
        return geodetic;
    }

    /**
     * 设置欧拉角转向量的顺序
     */
    public enum EulerAnglesType {
        /**
         * Axes are numbered 1 = X, 2 = Y, 3 = Z; in these first six the first and third axes are
         * the same, in the last six all three differ.
         */
        XZX(1, 3, 1),
        XYX(1, 2, 1),
        YXY(2, 1, 2),
        YZY(2, 3, 2),
        ZYZ(3, 2, 3),
        ZXZ(3, 1, 3),

        XZY(1, 3, 2),
        XYZ(1, 2, 3),
        YXZ(2, 1, 3),
        YZX(2, 3, 1),
        ZYX(3, 2, 1),
        ZXY(3, 1, 2);

        private int[] order;

        EulerAnglesType(int firstAxis, int secondAxis, int thirdAxis) {
            this.order = new int[]{firstAxis, secondAxis, thirdAxis};
        }

        public int[] getOrder() {
            return order;
        }
    }

    /**
     * 欧拉角转 旋转矩阵
     *
     * @param angles          欧拉角
     * @param eulerAnglesType 欧拉角顺序
     * @return 旋转矩阵
     */
    public static Matrix3d eulerToMatrix(Vector3d angles, EulerAnglesType eulerAnglesType) {
        // Starts from the identity and post-multiplies one rotation per axis in order, using angle
        // component i in radians for step i, so XYZ gives Rx(angles.x)·Ry(angles.y)·Rz(angles.z).
        int[] order = eulerAnglesType.getOrder();
        Matrix3d retM = new Matrix3d();
        for (int i = 0; i < order.length; i++) {
            switch (order[i]) {
                case 1:
                    retM.mul(new Matrix3d().rotateX(angles.get(i)));
                    break;
                case 2:
                    retM.mul(new Matrix3d().rotateY(angles.get(i)));
                    break;
                case 3:
                    retM.mul(new Matrix3d().rotateZ(angles.get(i)));
                    break;
            }
        }
        return retM;
    }


    private static void traceStep(String message) {
        if (!debug) return;
        System.out.println(message);
    }

    private static void printArray(double[] arr) {
        if (!debug) return;
        StringBuilder strbuff = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            // Runs only when debug is set, and rewrites the caller's array: entries below 1e-9 in
            // magnitude become 0.0 if positive and -0.0 otherwise, so the arrays the conversions
            // return change too.
            if (Math.abs(arr[i]) < 1e-9) {
                arr[i] = arr[i] > 0d ? 0d : -0d;
            }
            strbuff.append(arr[i]).append("  ");
        }
        System.out.println(strbuff.toString());
    }


    public static Quaterniond interpolateQuaternion(Quaterniond fromQuat, Quaterniond toQuat, double percentageDist) {
        // Spherical interpolation into a new quaternion: percentageDist 0 gives fromQuat, 1 gives
        // toQuat; this is the value returned.
        Quaterniond result = fromQuat.slerp(toQuat, percentageDist, new Quaterniond());
        fromQuat.nlerp(toQuat, percentageDist, new Quaterniond());
        fromQuat.nlerpIterative(toQuat, percentageDist, Math.toRadians(0.001));
        return result;
    }

    /**
     * 位置插值计算
     */
    public static Vector3d interpolatePosition(Vector3d startTran, Vector3d endTran, double interpolateValue) {
        // Linear interpolation per axis; start (0,0,0), end (10,20,30) and 0.25 give (2.5,5,7.5),
        // and values outside 0 to 1 extrapolate.
        double dx = endTran.x() - startTran.x();
        double dy = endTran.y() - startTran.y();
        double dz = endTran.z() - startTran.z();

        double destX = startTran.x + (dx * interpolateValue);
        double destY = startTran.y + (dy * interpolateValue);
        double destZ = startTran.z + (interpolateValue * dz);

        return new org.joml.Vector3d(destX, destY, destZ);
    }

    public static double[] interpolateGeodetic(Vector3d startTran, Vector3d endTran, double interpolateValue) {
        Ellipsoid ellipsoid = Ellipsoid.WGS84;
        // Interpolates along the straight ECEF chord on WGS84, not along the surface, so for
        // far-apart endpoints the interpolated points come back lower than interpolating their
        // heights would give.
        double[] startTranED = geodeticToEcef(ellipsoid, startTran.x, startTran.y, startTran.z);
        double[] endTranED = geodeticToEcef(ellipsoid, endTran.x, endTran.y, endTran.z);

        double dx = endTranED[0] - startTranED[0];
        double dy = endTranED[1] - startTranED[1];
        double dz = endTranED[2] - startTranED[2];
        double destX = startTranED[0] + (dx * interpolateValue);
        double destY = startTranED[1] + (dy * interpolateValue);
        double destZ = startTranED[2] + (interpolateValue * dz);
        return ecefToGeodetic(ellipsoid, destX, destY, destZ);
    }
}
