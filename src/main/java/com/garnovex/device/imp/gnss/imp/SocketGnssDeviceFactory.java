/*
 * Reads the host, port and settings from a content store and creates a SocketGnssDevice on each
 * create call. configure must run before create, since the device constructor reads socketConfig
 * and content.
 */
package com.garnovex.device.imp.gnss.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.socket.imp.SocketDeviceBuilder;

public class SocketGnssDeviceFactory extends DeviceCreator {
    String host;
    int port;
    SocketDeviceBuilder socketConfig;
    GnssInfo content;

    public SocketGnssDeviceFactory() {
    }

    @Override
    public Device create() {
        return (new SocketGnssDevice(this));
    }

    @Override
    public DeviceCreator configure(DefaultContentStore store) {
        content = new DeviceSettingsStore(store.getStore());
        host = store.getValue("host", "127.0.0.1");
        port = store.getValue("port", 5050);
        socketConfig = new SocketDeviceBuilder();
        socketConfig.configure(store);
        return this;
    }

    @Override
    public boolean isAvailable() {
        // Only the host is checked, so the factory is unavailable only for an empty host value and
        // any port is accepted.
        return !TextUtils.isEmpty(host);
    }
}
