/*
 * Adapts a BLE link to the GNSS device model. The constructor asks the factory's provider for the
 * underlying device and makes it the parent. It then seeds a private in-memory settings store from
 * the factory's settings and attaches a GnssDataParser to the underlying device. getGnssData
 * returns the parser's current data, and device info is refreshed from the factory on every
 * request.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.TimedGnssDevice;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.parser.GnssDataParser;
import com.garnovex.utils.content.MemoryKeyValueStore;
import com.garnovex.device.DeviceHandle;

class BleGnssDevice extends TimedGnssDevice {
    BleDeviceFactory factory;

    public BleGnssDevice(BleDeviceFactory factory) {
        this.factory = factory;
        device = factory.provider.create();
        deviceInfo = new GnssDeviceInfo();
        setParent(device);
        content = new DeviceSettingsStore(new MemoryKeyValueStore());
        // Writes made through this device go to the new in-memory store, not to the factory's
        // store; the factory's entries only seed it.
        content.putAll(factory.content.getAll());
        parser = new GnssDataParser(this);
        device.addDataParser(parser);
    }

    @Override
    public GnssData getGnssData() {
        return (GnssData) parser.getData();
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
    public void sendInitCommand() {
        // The shared setting-command state is cleared before the SIC request goes out.
        GnssSettingCommands.clearContent();
        sendCommand(new SicCommand("DEVICE.ENCRYPTION"));
    }

    @Override
    public boolean isParamsValid() {
        return factory.isAvailable();
    }

    @Override
    public GnssDeviceInfo getGnssDeviceInfo() {
        deviceInfo.type = DeviceType.Gnss;
        deviceInfo.name = "GNSS:BLE:(" + factory.address + ")";
        deviceInfo.device = this;
        return deviceInfo;
    }

    @Override
    public DeviceHandle getSource() {
        return this;
    }
}
