/*
 * Helpers for the device's Bluetooth: they list the bonded devices, open the system Bluetooth
 * settings screen with a pairing hint, and remove bonds. removeAllBondedDevices runs
 * removeBondedDevice on each bonded device, and removeBondedDevice reaches the hidden removeBond
 * method through reflection. The shared static removeBondMethod caches that lookup across calls.
 * Intent failures are caught and shown to the user as toasts.
 */
package com.renvalor.daldelin_general.device.connect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.annotation.UiThread;

import com.renvalor.daldelin_general.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 蓝牙工具类
 */
public final class BluetoothTools {
    /**
     * log tag
     */
    public static final String TAG = "BluetoothTools";

    /**
     * Reflective handle to removeBond, looked up from the class of the first device passed in and
     * reused for every later device.
     */
    private static Method removeBondMethod;

    /**
     * 获取蓝牙的绑定设备，如果蓝牙为未启用（未开启）则返回空列表
     *
     * @return 获取蓝牙的绑定设备，如果蓝牙为未启用（未开启）则返回空列表
     */
    @SuppressLint("MissingPermission")
    public static List<BluetoothDevice> getPairedDevices() {
        // A new list is returned on every call, so callers can change it; it stays empty while the
        // adapter is switched off.
        List<BluetoothDevice> bondedDevices = new ArrayList<>();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            return bondedDevices;
        }
        bondedDevices.addAll(bluetoothAdapter.getBondedDevices());
        return bondedDevices;
    }

    /**
     * 显示配对提示
     *
     * @param context    context环境
     * @param deviceName 蓝牙设备名
     */
    public static void showPairingTip(Context context, String deviceName) {
        // The settings screen opens before the toast so the hint shows over it; if building or
        // showing the toast throws, the catch opens the settings screen again.
        try {
            openBluetoothSettings(context);
            Toast.makeText(context, context.getString(R.string.find_device_in_list_and_pair_tip), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            openBluetoothSettings(context);
        }
    }

    /**
     * 打开蓝牙设置界面
     *
     * @param context context环境
     */
    public static void openBluetoothSettings(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
        // NEW_TASK lets startActivity work when the context passed in is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // When no activity can handle the settings intent, the user gets a short toast and
            // nothing is thrown.
            Toast.makeText(context, context.getString(R.string.cannot_open_bluetooth_settings_tip), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 清除蓝牙的绑定设备
     */
    @SuppressLint("InlinedApi")
    @UiThread
    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADMIN})
    public static void removeAllBondedDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
        if (bondedDevices == null) return;
        for (BluetoothDevice device : bondedDevices) {
            // Null entries are skipped so the loop can keep going over the rest of the set.
            if (device == null) continue;
            removeBondedDevice(device);
        }
    }

    @SuppressLint({"MissingPermission", "PrivateApi"})
    public static void removeBondedDevice(@NonNull BluetoothDevice device) {
        // The lookup happens only while the cache is empty.
        if (removeBondMethod == null) {
            try {
                removeBondMethod = device.getClass().getDeclaredMethod("removeBond");
            } catch (NoSuchMethodException e) {
                // If the method is not found the call just returns; the cache stays null, so the
                // next call tries the lookup again.
                return;
            }
        }
        try {
            // Any failure from the invocation is caught, so one device failing does not stop
            // removeAllBondedDevices from reaching the others.
            removeBondMethod.invoke(device);
        } catch (Exception e) {
            String message = "removeBindDevice: 移除设备失败 : " + device.getName();
            e.fillInStackTrace();
        }
    }
}
