/*
 * An enum that names two cameras, CAMERA_1 and CAMERA_2.
 */
package com.garnovex.device.slam.zt;

public enum CAMERA_TYPE {
    CAMERA_1, CAMERA_2
}
