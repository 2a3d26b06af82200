package com.garnovex.rtk.camera;

import org.joml.Vector2d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;

/**
 * Fixed intrinsics and mounting for one camera. All computation is delegated to
 * BaseCameraLocationConvert.
 */
public class CXV2CameraLocationConvert {
    private BaseCameraLocationConvert convert = new BaseCameraLocationConvert();

    // 初始化 主点 偏移参数
    public CXV2CameraLocationConvert() {
        // These values give fx ≈ 1200.3 px, fy ≈ 1178.9 px and principal point (320, 720).
        convert.setCameraInfo(0.001493,0.00228, 640.0, 960, 320,720,0.0028);
        convert.setCameraAttitude(0.000721,0.023477,0.05206,180,0,0);//绕 X 轴旋转 180 度
    }

    public double getCCD_H_P() {
        return convert.getCCD_H_P();
    }
    public double getCCD_W_P() {
        return convert.getCCD_W_P();
    }
    ///定位逻辑入口
    ///@param attitude 姿态参数数组
    ///@param ellipsoid 椭球信息
    ///@param vehiclePosition 移动站位置
    ///@param targetPosition 目标位置
    public Vector2d getTargetPosition(double[] attitude, Ellipsoid ellipsoid, Coordinate vehiclePosition, Coordinate targetPosition) {
        return convert.getTargetPosition(attitude, ellipsoid, vehiclePosition, targetPosition);
    }
}
