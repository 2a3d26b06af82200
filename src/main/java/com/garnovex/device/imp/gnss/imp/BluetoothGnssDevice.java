/*
 * Wraps a classic Bluetooth device as a GNSS source along the same path as the BLE variant. The
 * factory's BluetoothDeviceConfig creates the underlying device, which becomes the parent and
 * receives a GnssDataParser. A fresh in-memory store is seeded from the factory's settings.
 * Validity and the display name both come from the factory's address.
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

class BluetoothGnssDevice extends TimedGnssDevice {
    BluetoothGnssDeviceFactory factory;

    public BluetoothGnssDevice(BluetoothGnssDeviceFactory factory) {
        this.factory = factory;
        // Requires configure() to have run on the factory first, since bluetooth is only assigned
        // there.
        device = factory.bluetooth.create();
        deviceInfo = new GnssDeviceInfo();
        setParent(device);
        content = new DeviceSettingsStore(new MemoryKeyValueStore());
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
        GnssSettingCommands.clearContent();
        sendCommand(new SicCommand("DEVICE.ENCRYPTION"));

    }

    @Override
    public boolean isParamsValid() {
        // False until the factory holds a non-empty bt_address.
        return factory.isAvailable();
    }

    @Override
    public GnssDeviceInfo getGnssDeviceInfo() {
        deviceInfo.type = DeviceType.Gnss;
        // Built on each call, so a factory address of "X" yields the name "GNSS:Bluetooth:(X)".
        deviceInfo.name = "GNSS:Bluetooth:(" + factory.address + ")";
        deviceInfo.device = this;
        return deviceInfo;
    }

    @Override
    public DeviceHandle getSource() {

        return this;
    }
}
