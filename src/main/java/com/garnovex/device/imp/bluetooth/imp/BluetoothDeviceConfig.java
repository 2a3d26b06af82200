/*
 * Reads Bluetooth settings from a content store and creates the matching device from them.
 * configure() must run before create(), because the device parses uuid with UUID.fromString and a
 * null uuid fails there. enableServerMode() can be chained so that create() builds a listening
 * server instead of a client.
 */
package com.garnovex.device.imp.bluetooth.imp;

import android.content.Context;
import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;

import app.config.keys.BluetoothKeys;

public class BluetoothDeviceConfig extends DeviceCreator {
    String uuid;

    String address;
    boolean serverMode = false;
    String serverName;
    Context context;

    DefaultContentStore settings;

    @Override
    public DeviceCreator configure(DefaultContentStore settings) {
        this.settings = settings;
        address = settings.getValue("bt_address", "");
        // Without a stored value, the string form of BluetoothKeys.BLUETOOTH_SERIAL_UUID is used.
        uuid = settings.getValue("bt_uuid", BluetoothKeys.BLUETOOTH_SERIAL_UUID.toString());
        serverName = settings.getValue("bt_server_name", "");
        context = settings.getValue("context", null);

        return this;
    }

    @Override
    public boolean isAvailable() {
        // A client needs an address; a server-mode config is also usable with a service name.
        return !TextUtils.isEmpty(address) || (serverMode && !TextUtils.isEmpty(serverName));
    }

    /**
     * A new device is built on every call, and each one keeps a reference to this same config
     * object.
     */
    @Override
    public Device create() {
        return new BluetoothDeviceImpl(this);
    }

    public DeviceCreator enableServerMode() {
        serverMode = true;
        return this;
    }
}
