/*
 * Projects points into camera pixel coordinates with a pinhole model, using active intrinsics
 * (focal lengths and principal point) that every projection shares. projectPoint turns a geodetic
 * point into an ENU offset from a reference origin and rotates it into the camera frame with the
 * caller's quaternion. projectAntenna and getRotatedAntennaOffset build the antenna lever arm from
 * device settings: the antenna height plus the IMU-to-camera offset minus the phase-centre offset.
 * setIntrinsics and the focal setters change only the active values, and resetIntrinsics copies
 * them back from intrinsicsCopy.
 */
package com.garnovex.daldelin.map.ar;

import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.state.DeviceCameraManage;
import com.garnovex.rtk.camera.base.Transformations3D;

import java.util.HashMap;
import java.util.Map;

import org.joml.Quaterniond;
import org.joml.Vector2d;
import org.joml.Vector3d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;

public class CameraProjector {
    /**
     * 天线高对应的偏移向量
     */
    private Vector3d antennaOffset;
    /**
     * IMU到相机的旋转四元数
     */
    private Quaterniond rotation;
    /**
     * Saved fx, fy, cx, cy in that order, written only by the constructor and loadCalibration.
     */
    private double[] intrinsicsCopy = new double[4];
    /**
     * Slots 0 and 1 hold the two radial coefficients and slots 2 and 3 the two tangential ones;
     * the remaining slots stay 0.
     */
    private double[] distortion = new double[8];
    /**
     * IMU-to-camera quaternions keyed by frame id, filled by projectAntenna; an id other than -1
     * reads the device once, while -1 re-reads and overwrites its entry on every call.
     */
    private Map<Integer, Quaterniond> rotationCache = new HashMap<>();
    private double focalX, focalY;
    private double principalX, principalY;
    private Vector3d cameraOffset;//imu到相机的偏移量
    private Vector3d phaseOffset;//天线相位中心到天线安置点的偏移量

    /**
     * 实例化相机投影变换对象，初始化相机内外参数
     *
     * @param fx 相机焦距x
     * @param fy 相机焦距y
     * @param cx 相机主点x
     * @param cy 相机主点y
     */
    public CameraProjector(double fx, double fy, double cx, double cy) {
        // Active and saved intrinsics start equal, so an immediate resetIntrinsics changes
        // nothing.
        focalX = fx;
        focalY = fy;
        principalX = cx;
        principalY = cy;
        intrinsicsCopy[0] = fx;
        intrinsicsCopy[1] = fy;
        intrinsicsCopy[2] = cx;
        intrinsicsCopy[3] = cy;
        DeviceCameraManage devicePamter = DeviceCameraManage.GetInstance();
        distortion[0] = devicePamter.getCameraRadial1();
        distortion[1] = devicePamter.getCameraRadial2();
        distortion[2] = devicePamter.getCameraTangential1();
        distortion[3] = devicePamter.getCameraTangential2();
        cameraOffset = new Vector3d(devicePamter.getCameraOffsetX(), devicePamter.getCameraOffsetY(), devicePamter.getCameraOffsetZ());
        phaseOffset = new Vector3d(devicePamter.getPhaseOffsetX(), devicePamter.getPhaseOffsetY(), devicePamter.getPhaseOffsetZ());
    }

    /**
     * 将参考面点从ENU坐标系转换到相机坐标系，并投影到二维平面
     *
     * @param wgs84Model 椭球
     * @param earthScr   ENU坐标系的原点
     * @param earth      待投影点的大地坐标
     * @param rotation   相机的姿态四元数
     * @return 返回包括像素点的x、y坐标和点到相机的距离，否则返回null
     */
    public Vector3d projectPoint(Ellipsoid wgs84Model, Coordinate earthScr, Coordinate earth, Quaterniond rotation) {
        // Stays null unless a depth branch runs, so an exception or a NaN depth, which matches
        // none of the comparisons, yields null.
        Vector3d projectPoint = null;
        try {
            double[] enu = Transformations3D.geodetic2enu(wgs84Model, earth.x, earth.y, earth.z, earthScr.x, earthScr.y, earthScr.z);
            Vector3d enuoffset = new Vector3d(enu[0], enu[1], enu[2]);
            Vector3d camera = rotation.transform(enuoffset);
            double u = camera.x, v = camera.y;
            // Example with fx = 1000, cx = 640 and a camera point of (0.5, 0.2, 2): u = 1000·0.5/2
            // + 640 = 890.
            if (camera.z > 0) {
                u = focalX * u / camera.z;
                v = focalY * v / camera.z;
                u = u + principalX;
                v = v + principalY;
                projectPoint = new Vector3d(u, v, camera.z);
            } else if (camera.z == 0) {
                // With zero depth the division is skipped and the principal point is returned,
                // whatever x and y are.
                u = principalX;
                v = principalY;
                projectPoint = new Vector3d(u, v, camera.z);
            } else if (camera.z < 0) {
                // For depth -2 the division gives -250 and the negation turns it back into 890, so
                // a point behind the camera lands where its mirror in front would; the negative z
                // returned lets callers tell the two apart.
                u = focalX * u / camera.z;
                v = focalY * v / camera.z;
                u = -u + principalX;
                v = -v + principalY;
                projectPoint = new Vector3d(u, v, camera.z);
            }

        } catch (Exception e) {
            return projectPoint;
        }
        return projectPoint;
    }

    /**
     * 将天线在ENU坐标系下的坐标转换到相机坐标系，并投影到二维平面。
     *
     * @param frameId 相机的ID，用于查找是否对应的相机姿态四元数
     * @return 返回投影后的点坐标, 否则返回null
     */
    public Vector2d projectAntenna(int frameId) {
        double u, v;
        Vector2d projectPoint = null;
        if (frameId == -1 || rotationCache.get(frameId) == null) {
            DeviceCameraManage devicePamter = DeviceCameraManage.GetInstance();
            // IMU到相机的旋转的四元数
            Quaterniond radiusImu = new Quaterniond(devicePamter.getRadiusImuX(), devicePamter.getRadiusImuY(), devicePamter.getRadiusImuZ(), devicePamter.getRadiusImuW());
            rotationCache.put(frameId, radiusImu);
            // The field gets a copy, so the in-place normalize() below never alters the cached
            // quaternion.
            rotation = new Quaterniond(radiusImu);
        } else {
            rotation = new Quaterniond(rotationCache.get(frameId));
        }
        // A nonzero antenna height from the camera settings wins, otherwise the RTK antenna height
        // is used; either way it points along -z.
        if (DeviceCameraManage.GetInstance().getAntennaHigh() != 0.0) {
            antennaOffset = new Vector3d(0, 0, -DeviceCameraManage.GetInstance().getAntennaHigh());
        } else {
            antennaOffset = new Vector3d(0, 0, -DeviceParManage.GetInstance().getRTKAntennaInfoHL1());
        }
        // JOML add and sub modify antennaOffset itself, which is why it is rebuilt above on each
        // call; otherwise the offsets would pile up from call to call.
        Vector3d offset = antennaOffset.add(cameraOffset).sub(phaseOffset);
        Vector3d camera = rotation.normalize().transform(offset);
        // A negative depth is not mirrored here. At zero depth only an on-axis offset (x = y = 0)
        // maps to the principal point, and any other offset leaves the result null.
        if (camera.z != 0) {
            u = focalX * camera.x / camera.z;
            v = focalY * camera.y / camera.z;
            u = u + principalX;
            v = v + principalY;
            projectPoint = new Vector2d(u, v);
        } else if (camera.x == 0 && camera.y == 0) {
            u = principalX;
            v = principalY;
            projectPoint = new Vector2d(u, v);
        }
        return projectPoint;
    }

    public double getFocalX() {
        return focalX;
    }

    public double getFocalY() {
        return focalY;
    }

    /**
     * 获取相机imu坐标在ENU坐标系中的平移分量
     *
     * @param rotation 相机的姿态四元数
     * @return 平移的实际向量值
     */
    public Vector3d getRotatedAntennaOffset(Quaterniond rotation) {
        // Reads the quaternion fresh from the device, bypassing rotationCache, and overwrites the
        // antennaOffset field just as projectAntenna does.
        DeviceCameraManage devicePamter = DeviceCameraManage.GetInstance();
        // IMU到相机的旋转的四元数
        Quaterniond radiusImu = new Quaterniond(devicePamter.getRadiusImuX(), devicePamter.getRadiusImuY(), devicePamter.getRadiusImuZ(), devicePamter.getRadiusImuW());
        if (DeviceCameraManage.GetInstance().getAntennaHigh() != 0.0) {
            antennaOffset = new Vector3d(0, 0, -DeviceCameraManage.GetInstance().getAntennaHigh());
        } else {
            antennaOffset = new Vector3d(0, 0, -DeviceParManage.GetInstance().getRTKAntennaInfoHL1());
        }
        // invert writes into a new quaternion so the caller's rotation stays unchanged; mul
        // changes radiusImu in place to imu·rotation^-1.
        Quaterniond rotated = radiusImu.mul(rotation.invert(new Quaterniond()));
        Vector3d offset = antennaOffset.add(cameraOffset).sub(phaseOffset);
        return rotated.transform(offset);
    }

    /**
     * 装载校正后的相机内参参数
     *
     * @param fx 相机焦距x
     * @param fy 相机焦距y
     * @param cx 相机主点x
     * @param cy 相机主点y
     */
    public void loadCalibration(double fx, double fy, double cx, double cy) {
        // Only the saved copy changes; the active intrinsics keep their values until
        // resetIntrinsics runs. Distortion and both offsets are re-read from the device.
        intrinsicsCopy[0] = fx;
        intrinsicsCopy[1] = fy;
        intrinsicsCopy[2] = cx;
        intrinsicsCopy[3] = cy;
        DeviceCameraManage devicePamter = DeviceCameraManage.GetInstance();
        distortion[0] = devicePamter.getCameraRadial1();
        distortion[1] = devicePamter.getCameraRadial2();
        distortion[2] = devicePamter.getCameraTangential1();
        distortion[3] = devicePamter.getCameraTangential2();
        cameraOffset = new Vector3d(devicePamter.getCameraOffsetX(), devicePamter.getCameraOffsetY(), devicePamter.getCameraOffsetZ());
        phaseOffset = new Vector3d(devicePamter.getPhaseOffsetX(), devicePamter.getPhaseOffsetY(), devicePamter.getPhaseOffsetZ());
    }

    /**
     * The saved copy is untouched, so resetIntrinsics undoes this.
     */
    public void setIntrinsics(double focalX, double focalY, double principalX, double principalY) {
        this.focalX = focalX;
        this.focalY = focalY;
        this.principalX = principalX;
        this.principalY = principalY;
    }

    public void setFocalX(double focalX) {
        this.focalX = focalX;
    }

    public void setFocalY(double focalY) {
        this.focalY = focalY;
    }

    /**
     * 重置相机内参数
     */
    public void resetIntrinsics() {
        focalX = intrinsicsCopy[0];
        focalY = intrinsicsCopy[1];
        principalX = intrinsicsCopy[2];
        principalY = intrinsicsCopy[3];
    }
}
