/*
 * Builds a GNSS device on top of a serial-port device created from the factory's serial
 * configuration. A GnssDataParser is attached to that child device so its incoming bytes are
 * parsed into the GnssData returned here. Settings are copied from the factory into a private
 * in-memory store.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.TimedGnssDevice;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.parser.GnssDataParser;
import com.garnovex.utils.content.MemoryStore;

import com.garnovex.device.DeviceHandle;

class SerialPortGnssDevice extends TimedGnssDevice {
    SerialPortGnssDeviceFactory factory;

    public SerialPortGnssDevice(SerialPortGnssDeviceFactory factory) {
        this.factory = factory;
        deviceInfo = new GnssDeviceInfo();
        // A new serial device is built from the factory's configuration and becomes the parent of
        // this GNSS device.
        device = factory.serialPortConfig.create();
        setParent(device);
        content = new DeviceSettingsStore(new MemoryStore());
        content.putAll(factory.content.getAll());
        parser = new GnssDataParser(this);
        // The parser is attached to the child serial device, since that device is where the bytes
        // arrive.
        device.addDataParser(parser);
    }

    @Override
    public GnssData getGnssData() {
        return ((GnssData) parser.getData());
    }

    @Override
    public GnssInfo getContent() {
        return content;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getGnssDeviceInfo();
    }

    @Override
    public boolean isParamsValid() {
        return factory.isAvailable();
    }

    @Override
    public GnssDeviceInfo getGnssDeviceInfo() {
        deviceInfo.device = this;
        // For example, path /dev/ttyS1 at 115200 gives the name
        // "GNSS:SerialPort:(/dev/ttyS1:115200)".
        deviceInfo.name = "GNSS:SerialPort:(" + factory.serialPortPath + ":" + factory.baudRate + ")";
        deviceInfo.deviceType = DeviceType.Gnss;
        return deviceInfo;
    }

    @Override
    public DeviceHandle getSource() {
        return this;
    }

    @Override
    public void sendInitCommand() {
    }
}
