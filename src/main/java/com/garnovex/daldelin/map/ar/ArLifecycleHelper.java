package com.garnovex.daldelin.map.ar;

import com.garnovex.library.device.gnss.state.DeviceCameraManage;

import org.joml.Matrix4d;
import org.joml.Quaterniond;

/**
 * Whether the AR views have given a camera pose yet; the CAD overlay shows nothing before the first.
 */
public class ArLifecycleHelper {
    public static final ArLifecycleHelper instance = new ArLifecycleHelper();

    private boolean hasPose;

    private ArLifecycleHelper() {
    }

    /** Writes the rotation of the attitude into matrix and records that a pose has been given. */
    public synchronized void update(DeviceCameraManage camera, Quaterniond attitude, Matrix4d matrix) {
        matrix.rotation(attitude);
        hasPose = true;
    }

    public synchronized boolean hasPose() {
        return hasPose;
    }

    /** The stakeout pages that follow taps on CAD objects in the AR view, while their view lives. */
    private static final java.util.List<ArObjectListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void register(ArObjectListener listener) {
        listeners.add(listener);
    }

    public static void unregister(ArObjectListener listener) {
        listeners.remove(listener);
    }
}
