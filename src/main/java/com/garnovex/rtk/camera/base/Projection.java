/*
 * Pinhole projection that maps a geodetic target to pixel coordinates. getCameraLocation shifts
 * the vehicle position by the rotated camera offset, getRotatedProjectionMatrix combines the
 * vehicle attitude with the camera mounting rotation, and project brings the target into ENU
 * relative to the camera, rotates it into the camera frame and scales by focal length.
 */
package com.garnovex.rtk.camera.base;

import org.joml.Matrix3d;
import org.joml.Vector2d;
import org.joml.Vector3d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;

public class Projection {

    // 相机内参
    private double fx, fy, h, w, u0, v0;

    public Projection(double fx, double fy, double u0, double v0, double w, double h) {
        this.fx = fx;
        this.fy = fy;
        this.u0 = u0;
        this.v0 = v0;
        this.w = w;
        this.h = h;
    }

    public Coordinate getCameraLocation(Ellipsoid ellipsoid, Coordinate vehiclePosition, double[]cameraOffset, double[] attitude) {

        // The vehicle coordinate fields are passed in the order vehicle2geodetic takes its origin;
        // a zero base point means the offset alone is rotated by roll, pitch and yaw and added in
        // ENU.
        double[] cameraLocationGeodetic =
                Transformations3D.vehicle2geodetic(
                        ellipsoid,
                        vehiclePosition.x, vehiclePosition.y, vehiclePosition.z,
                        0, 0, 0,
                        cameraOffset[0],cameraOffset[1],cameraOffset[2], // 相机偏移量
                        attitude[0], attitude[1], attitude[2]);

        Coordinate cameraLocation = new Coordinate(cameraLocationGeodetic[0], cameraLocationGeodetic[1],cameraLocationGeodetic[2]);

        return cameraLocation;
    }

    public Matrix3d getRotatedProjectionMatrix(double[] attitude, Matrix3d imu2Camera) {
        Transformations3D.EulerAnglesType eulerType = Transformations3D.EulerAnglesType.ZYX; // 使用ZYX顺序

        Vector3d angle = new Vector3d(attitude[0], attitude[1], attitude[2]);

        // ZYX order applies Z with attitude[0], Y with attitude[1] and X with attitude[2], each as
        // the raw value given.
        Matrix3d rHb = Transformations3D.eulerAngle2Matrix3d(angle, eulerType);//姿态矩阵

        // 叠加 IMU 到相机的旋转
        return rHb.mul(imu2Camera);
    }

    public Vector2d project(Ellipsoid ellipsoid, Coordinate cameraLocation, Coordinate targetPosition, Matrix3d matrix3d) {
        //目标相对相机的 ENU 位置
        double[] r = Transformations3D.geodetic2enu(ellipsoid,
                targetPosition.x, targetPosition.y, targetPosition.z,
                cameraLocation.x, cameraLocation.y, cameraLocation.z);

        // transform overwrites the new vector and returns it, giving rHb·imu2Camera·r.
        Vector3d rCam = matrix3d.transform(new Vector3d(r[0], r[1], r[2]));

        //仅当 z 为负时投影到像平面
        if (rCam.z < 0.0) {
            // The camera looks along negative z; requiring z < 0 also excludes z = 0, which would
            // divide by zero. Example: rCam = (1, 2, −10), fx = 1200, u0 = 320 gives ud = −120 and
            // u = 200.
            double ud = fx * rCam.x / rCam.z;
            double vd = fy * rCam.y / rCam.z;

            double u = ud + u0;
            double v = vd + v0;

            return new Vector2d(u, v);
        }

        // Targets behind or level with the image plane return null.
        return null;
    }

}
