/*
 * Holds BLE connection settings read from a DefaultContentStore and builds BleDevice instances
 * from them. configure must run before create, because create passes the stored context and
 * BleDevice reads the address and UUID fields directly. Missing keys default to empty strings and
 * a null context.
 */
package com.garnovex.device.imp.ble.impl;

import android.content.Context;
import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;

public class BleDeviceProvider extends DeviceCreator {
    String bluetoothAddress;
    String readServiceUuid;
    String writeServiceUuid;
    String readCharUuid;
    String writeCharUuid;
    String serverName;
    Context context;
    DefaultContentStore settings;
    boolean useServerName = false;

    @Override
    public Device create() {
        return new BleDevice(context, this);
    }

    @Override
    public boolean isAvailable() {
        // An empty or null address or UUID makes the provider unavailable; the server name and
        // context are not checked.
        return !TextUtils.isEmpty(bluetoothAddress) && !TextUtils.isEmpty(readServiceUuid) && !TextUtils.isEmpty(writeServiceUuid) && !TextUtils.isEmpty(readCharUuid) && !TextUtils.isEmpty(writeCharUuid);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore settings) {
        this.settings = settings;
        bluetoothAddress = settings.getValue("bt_address", "");
        readServiceUuid = settings.getValue("ble_uuid_service_read", "");
        writeServiceUuid = settings.getValue("ble_uuid_service_write", "");
        readCharUuid = settings.getValue("ble_uuid_read", "");
        writeCharUuid = settings.getValue("ble_uuid_write", "");
        serverName = settings.getValue("bt_server_name", "");
        // The context comes from the same store under the key context and defaults to null.
        context = settings.getValue("context", null);
        return this;
    }

    /**
     * Makes BleDevice report the configured server name as its name; this class has no call that
     * turns it back off.
     */
    public DeviceCreator enableServerName() {
        useServerName = true;
        return this;
    }
}
