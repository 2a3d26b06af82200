/*
 * Builds SerialPortDevice instances. configure() reads SERIALPORT_PATH (default empty) and
 * SERIALPORT_BAUD (default 0) and keeps the store, and the device later reads a setting from that
 * store. configure() must therefore run before create(). The device's setters write into the
 * package-private fields directly, while the chainable setters here override either value.
 */
package com.garnovex.device.imp.serialport.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;

public class SerialPortDeviceFactory extends DeviceCreator {

    String path = "";
    int baud = 0;
    com.garnovex.device.base.content.DefaultContentStore config;

    @Override
    public Device create() {
        return new SerialPortDevice(this);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore config) {
        this.config = config;
        this.path = config.getValue("SERIALPORT_PATH", "");
        this.baud = config.getValue("SERIALPORT_BAUD", 0);
        return this;
    }

    @Override
    public boolean isAvailable() {
        // An empty path makes the factory unavailable whatever the baud.
        return !TextUtils.isEmpty(path);
    }

    public SerialPortDeviceFactory setBaud(int baud) {
        this.baud = baud;
        return this;
    }

    public SerialPortDeviceFactory setPath(String path) {
        this.path = path;
        return this;
    }
}
