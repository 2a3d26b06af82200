/*
 * Holds the serial path and baud read from a content store and creates RadioSerialPortDevice
 * instances from them. configure must run before create, because the device copies the stored
 * content.
 */
package com.garnovex.device.radio.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;

public class RadioSerialPortBuilder extends DeviceCreator {
    DefaultContentStore content;
    String path = "";
    int baudRate = 0;

    @Override
    public Device create() {
        return new RadioSerialPortDevice(this);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore content) {
        this.content = content;
        this.path = content.getValue("radio_device_serial_port_path", "");
        this.baudRate = content.getValue("radio_device_serial_port_baud", 0);

        return this;
    }

    @Override
    public boolean isAvailable() {
        // Only the path is checked, so a baud of 0 still counts as available.
        return !TextUtils.isEmpty(this.path);
    }
}
