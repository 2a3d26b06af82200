/*
 * Configures a host, port and settings from a content store in the same way as
 * SocketGnssDeviceFactory, but create builds a VirtualSocketGnssDevice. configure must run before
 * create, because the device constructor reads socketConfig and content.
 */
package com.garnovex.device.imp.gnss.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.socket.imp.SocketDeviceBuilder;

public class VirtualSocketGnssDeviceFactory extends DeviceCreator {
    String host;
    int port;
    SocketDeviceBuilder socketConfig;
    GnssInfo content;

    @Override
    public Device create() {
        return (new VirtualSocketGnssDevice(this));
    }

    @Override
    public DeviceCreator configure(DefaultContentStore store) {
        // Devices copy their settings from this wrapper over the store's backing data.
        content = new DeviceSettingsStore(store.getStore());
        host = store.getValue("host", "127.0.0.1");
        port = store.getValue("port", 5050);
        socketConfig = new SocketDeviceBuilder();
        socketConfig.configure(store);
        return this;
    }

    @Override
    public boolean isAvailable() {
        // Only the host is checked, so an empty host value makes the factory unavailable and the
        // port is not validated.
        return !TextUtils.isEmpty(host);
    }
}
