package com.garnovex.daldelin.map.ar;

/**
 * A camera attitude as Euler angles in degrees (the AR layouts' quaternionToEuler fills it):
 * roll, pitch and yaw, yaw being the heading compared with the target's azimuth.
 */
public class ArAttitude {
    public float roll;
    public float pitch;
    public float yaw;
}
