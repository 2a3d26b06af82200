package com.garnovex.daldelin.map.ar;

import com.garnovex.library.device.gnss.state.DeviceCameraManage;

import org.joml.Matrix4d;
import org.joml.Quaterniond;

/**
 * The latest camera pose of the AR views: the camera's position (longitude, latitude, altitude
 * from DeviceCameraManage) and its attitude as a rotation matrix, for the CAD overlay to draw with.
 */
public class ArLifecycleHelper {
    public static final ArLifecycleHelper instance = new ArLifecycleHelper();

    private final Matrix4d viewMatrix = new Matrix4d();
    private final double[] cameraPosition = new double[3];
    private boolean hasPose;

    private ArLifecycleHelper() {
    }

    /** Writes the rotation of the attitude into matrix and keeps both as the current pose. */
    public synchronized void update(DeviceCameraManage camera, Quaterniond attitude, Matrix4d matrix) {
        matrix.rotation(attitude);
        viewMatrix.set(matrix);
        cameraPosition[0] = camera.getCameraLon();
        cameraPosition[1] = camera.getCameraLat();
        cameraPosition[2] = camera.getCameraAlt();
        hasPose = true;
    }

    public synchronized boolean hasPose() {
        return hasPose;
    }
}
