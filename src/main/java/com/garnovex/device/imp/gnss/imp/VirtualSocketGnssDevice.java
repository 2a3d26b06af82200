/*
 * Builds a virtual GNSS device on a socket device, with two parsers on the same connection. The
 * GnssDataParser fills the GnssData returned here, and an EsicParser collects data that getSicData
 * exposes. The init command announces the SIC version. Settings are copied from the factory into a
 * private store. The info reports DeviceType.Virtual under the same name format that
 * SocketGnssDevice uses.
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
import com.garnovex.device.imp.socket.parser.EsicParser;
import com.garnovex.utils.content.MemoryStore;

import com.garnovex.device.base.data.DataBuffer;
import com.garnovex.device.DeviceHandle;

class VirtualSocketGnssDevice extends TimedGnssDevice {
    VirtualSocketGnssDeviceFactory factory;
    EsicParser sicParser;

    public VirtualSocketGnssDevice(VirtualSocketGnssDeviceFactory factory) {
        this.factory = factory;
        device = factory.socketConfig.create();
        deviceInfo = new GnssDeviceInfo();
        setParent(device);
        content = new DeviceSettingsStore(new MemoryStore());
        content.putAll(factory.content.getAll());
        // Unlike the plain socket device, the parser is built with a second argument of true.
        parser = new GnssDataParser(this, true);
        device.addDataParser(parser);
        sicParser = new EsicParser(this);
        // Both parsers are registered on the child socket device, next to each other.
        device.addDataParser(sicParser);
    }

    public DataBuffer getSicData() {
        // Returns the buffer held by the EsicParser, not the GNSS data.
        return sicParser.getData();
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
        // The init command sends the value "SIC_2.0" for "DEVICE.SIC_VERSION".
        sendCommand(new SicCommand("DEVICE.SIC_VERSION","SIC_2.0"));
    }

    @Override
    public boolean isParamsValid() {
        return factory.isAvailable();
    }

    @Override
    public GnssDeviceInfo getGnssDeviceInfo() {
        // Reported as Virtual, while SocketGnssDevice reports Gnss.
        deviceInfo.deviceType = DeviceType.Virtual;
        deviceInfo.device = this;
        // The name format matches SocketGnssDevice, so only deviceType tells the two apart.
        deviceInfo.name = "GNSS:Socket:(" + factory.host + ":" + factory.port + ")";
        return deviceInfo;
    }
}
