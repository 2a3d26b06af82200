/*
 * A device built from a BluetoothDeviceConfig that wraps either a BluetoothServer or a
 * BluetoothClient as its data stream, chosen once in the constructor from config.serverMode. Each
 * setter forwards its value to the stream only when that kind of stream uses it, and writes the
 * value into the shared config, which is where getTypedDeviceInfo() and isParamsValid() read it.
 * Device info is one object refilled from the config on every request.
 */
package com.garnovex.device.imp.bluetooth.imp;

import android.content.Context;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.io.DataStreamDevice;
import com.garnovex.device.imp.bluetooth.BluetoothDeviceInfo;
import com.garnovex.device.imp.bluetooth.base.BluetoothClient;
import com.garnovex.device.imp.bluetooth.base.BluetoothServer;

import java.util.UUID;

import com.garnovex.device.ConfigurableDevice;
import com.garnovex.device.Device2;

class BluetoothDeviceImpl extends DataStreamDevice implements ConfigurableDevice {

    BluetoothDeviceConfig config;
    private BluetoothDeviceInfo deviceInfo;

    public BluetoothDeviceImpl(BluetoothDeviceConfig config) {
        this.config = config;

        deviceInfo = new BluetoothDeviceInfo();

        if (config.serverMode) {
            // UUID.fromString throws IllegalArgumentException for a malformed bt_uuid setting, so
            // a bad value fails construction.
            stream = new BluetoothServer(config.serverName, UUID.fromString(config.uuid));
        } else {
            stream = new BluetoothClient(config.address, UUID.fromString(config.uuid), config.context);
        }

        attachConnectionListener();
        attachStreamHandler();
        attachEventListener();
    }

    @Override
    public void setUuid(UUID uuid) {
        // The client branch below does the same; when the stream is of neither type, nothing
        // changes.
        BluetoothServer server = stream instanceof BluetoothServer ? (BluetoothServer) stream : null;
        if (server != null) {
            server.setUuid(uuid);
            config.uuid = uuid.toString();
        }

        BluetoothClient client = stream instanceof BluetoothClient ? (BluetoothClient) stream : null;
        if (client != null) {
            client.setUuid(uuid);
            config.uuid = uuid.toString();
        }
    }

    @Override
    public void setContext(Context context) {
        // Only the client uses a context; in server mode the call does nothing.
        BluetoothClient client = stream instanceof BluetoothClient ? (BluetoothClient) stream : null;
        if (client != null) {
            client.setContext(context);
            config.context = context;
        }
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getTypedDeviceInfo();
    }

    @Override
    public void setAddress(String address) {
        // The address is client-only; in server mode config.address keeps its configured value.
        BluetoothClient client = stream instanceof BluetoothClient ? (BluetoothClient) stream : null;
        if (client != null) {
            client.setAddress(address);
            config.address = address;
        }
    }

    @Override
    public void setName(String name) {
        // The name becomes the server's service name; in client mode the call does nothing.
        BluetoothServer server = stream instanceof BluetoothServer ? (BluetoothServer) stream : null;
        if (server != null) {
            server.setServiceName(name);
            config.serverName = name;
        }
    }

    @Override
    public boolean isParamsValid() {
        return config.isAvailable();
    }

    @Override
    public BluetoothDeviceInfo getTypedDeviceInfo() {
        // In server mode the label is the service name; in client mode an empty address gives
        // "Bluetooth:()".
        if (config.serverMode)
            deviceInfo.label = config.serverName;
        else
            deviceInfo.label = "Bluetooth:("+ config.address +")";
        deviceInfo.device = this;
        deviceInfo.address = config.address;
        // deviceName receives the UUID string; the remote device's name goes to model below.
        deviceInfo.deviceName = config.uuid;
        deviceInfo.type = DeviceType.Bluetooth;
        if (stream instanceof BluetoothClient) {
            // Null until a connect attempt has resolved the remote device.
            deviceInfo.model = ((BluetoothClient) stream).getDeviceName();
        }
        return deviceInfo;
    }

    @Override
    public Device2 getSource() {
        return this;
    }
}
