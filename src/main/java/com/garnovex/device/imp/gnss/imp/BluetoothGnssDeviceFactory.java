/*
 * Builds BluetoothGnssDevice instances from settings read out of a DefaultContentStore. configure
 * must be called before create, because configure is where the address and the Bluetooth config
 * that the device depends on are set.
 */
package com.garnovex.device.imp.gnss.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.bluetooth.imp.BluetoothDeviceConfig;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import app.config.keys.BluetoothKeys;

public class BluetoothGnssDeviceFactory extends DeviceCreator {
    String address, uuid;
    BluetoothDeviceConfig bluetooth;
    GnssInfo content;

    public BluetoothGnssDeviceFactory() {
    }

    @Override
    public Device create() {
        return new BluetoothGnssDevice(this);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore contentStore) {
        content = new DeviceSettingsStore(contentStore.getStore());
        // A missing bt_address leaves an empty string, which makes isAvailable return false;
        // bt_uuid falls back to BluetoothKeys.BLUETOOTH_SERIAL_UUID.
        address = contentStore.getValue("bt_address", "");
        uuid = contentStore.getValue("bt_uuid",BluetoothKeys.BLUETOOTH_SERIAL_UUID.toString());
        bluetooth=new BluetoothDeviceConfig();
        bluetooth.configure(contentStore);
        return this;
    }

    @Override
    public boolean isAvailable() {
        return !TextUtils.isEmpty(address);
    }
}
