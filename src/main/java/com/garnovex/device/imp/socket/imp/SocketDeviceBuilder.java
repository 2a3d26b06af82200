/*
 * Reads host and port from a content store and creates a socket client device that keeps this
 * builder as its live configuration.
 */
package com.garnovex.device.imp.socket.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;

public class SocketDeviceBuilder extends DeviceCreator {

    String host; int port;
    DefaultContentStore content;

    @Override
    public Device create() {
        return new SocketDevice(this);
    }

    @Override
    public boolean isAvailable() {
        return !TextUtils.isEmpty(host);
    }

    @Override
    public SocketDeviceBuilder configure(DefaultContentStore contentStore) {
        this.content=contentStore;
        // Missing keys fall back to an empty host and port 0. An empty host makes isAvailable
        // false, while port 0 does not.
        host = contentStore.getValue("host","");
        port = contentStore.getValue("port",0);
        return this;
    }
}
