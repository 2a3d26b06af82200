/*
 * Reads the radio serial-port path, baud rate and radio type from a content store, prepares a
 * serial-port builder from the same store, and creates RadioDevice instances from that
 * configuration.
 */
package com.garnovex.device.radio.imp;

import android.text.TextUtils;

import app.radio2.RadioSettings;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.radio.command.RadioType;

public class RadioDeviceBuilder extends DeviceCreator {
    RadioSerialPortBuilder config;
    RadioSettings content;
    String path;
    int baudRate;
    RadioType type;

    @Override
    public Device create() {
        return new RadioDevice(this);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore content) {
        this.content = new RadioSettings(content.getStore());
        this.path = content.getValue("radio_device_serial_port_path", "");
        this.baudRate = content.getValue("radio_device_serial_port_baud", 0);
        this.type = content.getValue("radio_device_type", RadioType.NONE);

        this.config = new RadioSerialPortBuilder();
        this.config.configure(content);
        return this;
    }

    @Override
    public boolean isAvailable() {
        // All three settings must be present: a path of "", a baud of 0 or a type of NONE (the
        // defaults in configure) each make the builder unavailable.
        return !TextUtils.isEmpty(path) && baudRate != 0 && !RadioType.NONE.equals(type);
    }
}
