/*
 * Presents a BLE GATT client as a data-stream device configured by a BleDeviceProvider. The
 * constructor builds a BleGattClient from the provider's address and UUID strings, then attaches
 * the inherited listeners and stream handler. Each setter updates both the client and the matching
 * provider field, so a later connection and the reported info agree. getDeviceInfo refills a
 * single info object from the provider on every call.
 */
package com.garnovex.device.imp.ble.impl;

import android.content.Context;

import com.garnovex.device.DeviceType;
import com.garnovex.device.base.io.DataStreamDevice;
import com.garnovex.device.imp.ble.BleDeviceInfo;
import com.garnovex.device.imp.ble.base.BleGattClient;

import java.util.UUID;

import com.garnovex.device.BleDeviceSetup;
import com.garnovex.device.Device2;

class BleDevice extends DataStreamDevice implements BleDeviceSetup {

    BleDeviceProvider provider;
    private BleDeviceInfo deviceInfo;

    public BleDevice(Context context, BleDeviceProvider provider) {
        this.provider = provider;
        deviceInfo = new BleDeviceInfo();
        // The provider's current strings are copied here; later provider changes reach the client
        // only through the setters below.
        this.stream = new BleGattClient(context, provider.bluetoothAddress, provider.readServiceUuid, provider.writeServiceUuid, provider.readCharUuid, provider.writeCharUuid);
        attachConnectionListener();
        attachStreamHandler();
        attachEventListener();
    }

    @Override
    public Device2 getSource() {
        return this;
    }


    @Override
    public boolean isParamsValid() {
        // Valid only when the provider holds a non-empty address and all four UUIDs.
        return provider.isAvailable();
    }

    /**
     * Does nothing; the displayed name comes from getDeviceInfo.
     */
    @Override
    public void setName(String name) {


    }

    @Override
    public void setAddress(String address) {
        // The cast throws ClassCastException if stream is another type. A null stream makes the
        // setter a no-op for the provider as well.
        BleGattClient bleGattClient = (BleGattClient) this.stream;
        if (bleGattClient != null) {
            bleGattClient.setAddress(address);
            provider.bluetoothAddress = address;
        }
    }


    @Override
    public void setReadServiceUuid(UUID readServiceUuid) {
        BleGattClient bleGattClient = (BleGattClient) this.stream;
        if (bleGattClient != null) {
            // UUID.toString gives the lowercase hyphenated form, which UUID.fromString parses back
            // during discovery. A null UUID throws NullPointerException here.
            bleGattClient.setReadServiceUuid(readServiceUuid.toString());
            provider.readServiceUuid = readServiceUuid.toString();
        }
    }


    @Override
    public void setReadCharUuid(UUID readCharUuid) {
        BleGattClient bleGattClient = (BleGattClient) this.stream;
        if (bleGattClient != null) {
            bleGattClient.setReadCharUuid(readCharUuid.toString());
            provider.readCharUuid = readCharUuid.toString();
        }
    }


    @Override
    public void setWriteServiceUuid(UUID writeServiceUuid) {
        BleGattClient bleGattClient = (BleGattClient) this.stream;
        if (bleGattClient != null) {
            bleGattClient.setWriteServiceUuid(writeServiceUuid.toString());
            provider.writeServiceUuid = writeServiceUuid.toString();
        }
    }


    @Override
    public void setWriteCharUuid(UUID writeCharUuid) {
        BleGattClient bleGattClient = (BleGattClient) this.stream;
        if (bleGattClient != null) {
            bleGattClient.setWriteCharUuid(writeCharUuid.toString());
            provider.writeCharUuid = writeCharUuid.toString();
        }
    }

    @Override
    public BleDeviceInfo getDeviceInfo() {
        // The name is the configured server name only after enableServerName; otherwise it is
        // BLE:( followed by the address and ).
        if (provider.useServerName) {
            deviceInfo.name = provider.serverName;
        } else {
            deviceInfo.name = "BLE:(" + provider.bluetoothAddress + ")";
        }
        deviceInfo.device = this;
        deviceInfo.address = provider.bluetoothAddress;
        deviceInfo.serviceUuid = provider.readServiceUuid;
        // notifyUuid carries the write service UUID, while serviceUuid carries the read service
        // UUID.
        deviceInfo.notifyUuid = provider.writeServiceUuid;
        deviceInfo.readUuid = provider.readCharUuid;
        deviceInfo.writeUuid = provider.writeCharUuid;
        deviceInfo.deviceType = DeviceType.BLE;
        if (stream instanceof BleGattClient) {
            // The model is the live device name, which is empty before a connection exists.
            deviceInfo.model = ((BleGattClient) stream).getDeviceName();
        }
        return deviceInfo;
    }
}
