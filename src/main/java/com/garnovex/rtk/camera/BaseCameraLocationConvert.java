/*
 * Converts a geodetic target position into pixel coordinates on a vehicle-mounted camera, using a
 * Projection for the pinhole maths. setCameraInfo builds the Projection from the sensor size,
 * pixel counts and focal length. setCameraAttitude stores the camera's mounting offset and
 * rotation relative to the vehicle body. Both setters must be called before getTargetPosition,
 * which returns null until then.
 */
package com.garnovex.rtk.camera;

import com.garnovex.rtk.camera.base.Projection;

import org.joml.Matrix3d;
import org.joml.Vector2d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;

public class BaseCameraLocationConvert {
    /**
     * Null until setCameraInfo runs; it holds the intrinsics used for every projection.
     */
    private Projection projection;
    /**
     * Lever arm from the vehicle reference point to the camera in the body frame. It is null until
     * setCameraAttitude runs.
     */
    private double[]cameraOffset;
    private Matrix3d imu2Camera;

    private double cameraOffsetX, cameraOffsetY, cameraOffsetZ;
    private double cameraRotateX, cameraRotateY, cameraRotateZ;

    private double CCD_H, CCD_W;
    private double CCD_H_P, CCD_W_P;
    public double getCCD_H_P() {
        return CCD_H_P;
    }
    public double getCCD_W_P() {
        return CCD_W_P;
    }
    private double focalLength;

    public BaseCameraLocationConvert() {
    }

    /*
     * Projection 内参矩阵参数：
     * @param fx: 像主点焦距 x 像素单位
     * @param fy: 像主点焦距 y 像素单位
     * @param u0: 图像中心点
     * @param v0: 图像中心点
     * @param w 和 h: 像宽高
     * */
    public void setCameraInfo(double CCD_W,double CCD_H,double CCD_W_P,double CCD_H_P, double u0, double v0,double focalLength) {
        this.CCD_W=CCD_W;
        this.CCD_H=CCD_H;
        this.CCD_W_P=CCD_W_P;
        this.CCD_H_P=CCD_H_P;
        this.focalLength=focalLength;
        // Sensor width and focal length share one length unit, so pixels per unit times focal
        // length gives focal length in pixels, e.g. 640 × 0.0028 / 0.001493 ≈ 1200.3.
        double fx=(CCD_W_P*focalLength)/CCD_W;
        double fy=(CCD_H_P*focalLength)/CCD_H;
        projection = new Projection(fx,fy, u0, v0, CCD_W_P, CCD_H_P);
    }

    public void setCameraAttitude(double cameraOffsetX,
                                  double cameraOffsetY,
                                  double cameraOffsetZ,
                                  double cameraRotateX,
                                  double cameraRotateY,
                                  double cameraRotateZ) {
        this.cameraOffsetX = cameraOffsetX;
        this.cameraOffsetY = cameraOffsetY;
        this.cameraOffsetZ = cameraOffsetZ;
        this.cameraRotateX = cameraRotateX;
        this.cameraRotateY = cameraRotateY;
        this.cameraRotateZ = cameraRotateZ;

        // The offset array is handed to Projection.getCameraLocation, which rotates it by the
        // vehicle attitude into ENU before adding it to the vehicle position.
        cameraOffset = new double[]{cameraOffsetX, cameraOffsetY, cameraOffsetZ};

        imu2Camera = new Matrix3d();

        // JOML post-multiplies, so the result is Rx·Ry·Rz and a vector is turned about Z first,
        // then Y, then X; 180,0,0 flips the Y and Z axes.
        imu2Camera.rotateX(Math.toRadians(cameraRotateX));
        imu2Camera.rotateY(Math.toRadians(cameraRotateY));
        imu2Camera.rotateZ(Math.toRadians(cameraRotateZ));
    }

    ///定位逻辑入口
    ///@param attitude 姿态参数数组
    ///@param ellipsoid 椭球信息
    ///@param vehiclePosition 移动站位置，z 轴为椭球高
    ///@param targetPosition 目标位置，z 轴为椭球高
    public Vector2d getTargetPosition(double[] attitude, Ellipsoid ellipsoid, Coordinate vehiclePosition, Coordinate targetPosition) {

        // Guards against calling before both setters.
        if (projection == null || cameraOffset == null || imu2Camera == null) {
            return null;
        }

        // The combined rotation and the camera position must both come from the same attitude
        // array so the target is expressed in the frame the camera actually had.
        Matrix3d rotatedProjectionMatrix = projection.getRotatedProjectionMatrix(attitude, imu2Camera);
        Coordinate cameraLocation = projection.getCameraLocation(ellipsoid, vehiclePosition, cameraOffset, attitude);

        // Null here means the target is not in front of the camera.
        Vector2d targetOnCamera = projection.project(ellipsoid, cameraLocation, targetPosition, rotatedProjectionMatrix);

        return targetOnCamera;
    }
}
