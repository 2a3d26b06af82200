/*
 * Holds one process-wide BluetoothConnector, created lazily with double-checked locking on the
 * volatile instance; the first caller's application context builds it, and contexts passed later
 * are ignored.
 */
package com.garnovex.pnsurvey.bluetooth;

import android.content.Context;

public class BluetoothHelper {
    private volatile static BluetoothHelper instance = null;
    private static BluetoothConnector controller = null;

    private BluetoothHelper() {
    }

    //设置单例
    public static BluetoothHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                if (instance == null) {
                    instance = new BluetoothHelper();
                    controller = new BluetoothConnector(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    //返回控制器
    public BluetoothConnector getController() {
        // Null until getInstance has run once.
        return controller;
    }
}
