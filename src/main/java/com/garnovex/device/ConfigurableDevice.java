package com.garnovex.device;

import android.content.Context;

import com.garnovex.device.imp.bluetooth.BluetoothDeviceInfo;

import java.util.UUID;

/**
 * A Bluetooth (SPP) link: the peer's address and name, the service UUID and the context it
 * opens the adapter with.
 */
public interface ConfigurableDevice extends Device2 {
    void setUuid(UUID uuid);

    void setContext(Context context);

    void setAddress(String address);

    void setName(String name);

    BluetoothDeviceInfo getTypedDeviceInfo();
}
