/*
 * Reads a listen port from a content store and creates a socket server device that shares this
 * builder as its configuration.
 */
package com.garnovex.device.imp.socket.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;

public class SocketServerBuilder extends DeviceCreator {

    int listenPort=0;
    DefaultContentStore content;

    @Override
    public Device create() {
        return new SocketServerDevice(this);
    }

    @Override
    public boolean isAvailable() {
        // A missing LISTEN_PORT key leaves 0, so the builder reports unavailable until a positive
        // port is set.
        return listenPort>0;
    }

    @Override
    public SocketServerBuilder configure(DefaultContentStore contentStore) {
        this.content = contentStore;
        this.listenPort = contentStore.getValue("LISTEN_PORT",0);
        return this;
    }
}
