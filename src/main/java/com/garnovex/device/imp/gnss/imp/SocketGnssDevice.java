/*
 * Builds a GNSS device on top of a socket device created from the factory's socket configuration.
 * A GnssDataParser is attached to the socket device so that received bytes become the GnssData
 * returned here. Settings are copied from the factory into a private in-memory store, and the
 * device info name shows the factory's host and port.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.TimedGnssDevice;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.parser.GnssDataParser;
import com.garnovex.utils.content.MemoryStore;

import com.garnovex.device.DeviceHandle;

class SocketGnssDevice extends TimedGnssDevice {
    SocketGnssDeviceFactory factory;

    public SocketGnssDevice(SocketGnssDeviceFactory factory) {
        this.factory = factory;
        // A new socket device is built for each GNSS device and set as its parent.
        device = factory.socketConfig.create();
        deviceInfo = new GnssDeviceInfo();
        setParent(device);
        content = new DeviceSettingsStore(new MemoryStore());
        content.putAll(factory.content.getAll());
        parser = new GnssDataParser(this);
        // The parser is attached to the socket device, so parsing happens on the bytes the socket
        // receives.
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
    public DeviceHandle getSource() {
        return this;
    }

    @Override
    public void sendInitCommand() {
        // Unlike the local and serial devices, this device sends a SicCommand during
        // initialisation.
        sendCommand(new SicCommand("DEVICE.ENCRYPTION"));
    }

    @Override
    public boolean isParamsValid() {
        return factory.isAvailable();
    }

    @Override
    public GnssDeviceInfo getGnssDeviceInfo() {
        deviceInfo.deviceType = DeviceType.Gnss;
        deviceInfo.device = this;
        deviceInfo.name = "GNSS:Socket:(" + factory.host + ":" + factory.port + ")";
        return deviceInfo;
    }
}
