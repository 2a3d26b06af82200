/*
 * Holds one process-wide BluetoothController, created with the application context on the first
 * getInstance call under double-checked locking on the volatile instance; later calls ignore their
 * context.
 */
package com.garnovex.pipeline.bluetooth;

import android.content.Context;

/**
 * 蓝牙单例管理类
 */
public class BluetoothSingleton {

    private volatile static BluetoothSingleton instance;
    private static BluetoothController connection;

    private BluetoothSingleton() {
    }

    /**
     * 获取管理实例
     *
     * @param context 上下文
     * @return 实例
     */
    public static BluetoothSingleton getInstance(Context context) {
        if (instance == null) {
            synchronized (BluetoothSingleton.class) {
                if (instance == null) {
                    instance = new BluetoothSingleton();
                    // Built here, so the first caller's thread must have a Looper for the
                    // controller's Handler.
                    connection = new BluetoothController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public BluetoothController getConnection() {
        return connection;
    }
}
