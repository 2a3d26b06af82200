/*
 * Reads the serial port path, baud rate and settings from a content store and builds a new
 * SerialPortGnssDevice on each create call. configure must run before create, because the device
 * constructor uses serialPortConfig and content.
 */
package com.garnovex.device.imp.gnss.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.serialport.imp.SerialPortDeviceFactory;

public class SerialPortGnssDeviceFactory extends DeviceCreator {
    String serialPortPath;
    int baudRate;
    SerialPortDeviceFactory serialPortConfig;
    GnssInfo content;

    @Override
    public Device create() {
        return (new SerialPortGnssDevice(this));
    }

    @Override
    public DeviceCreator configure(DefaultContentStore store) {
        // Devices copy their settings from this wrapper over the store's backing data.
        content = new DeviceSettingsStore(store.getStore());
        serialPortPath = store.getValue("SERIALPORT_PATH", "");
        baudRate = store.getValue("SERIALPORT_BAUD", 0);
        serialPortConfig = new SerialPortDeviceFactory();
        // The same store also configures the child serial-port factory.
        serialPortConfig.configure(store);
        return this;
    }

    @Override
    public boolean isAvailable() {
        // Both values are required: an empty path, or a baud rate left at the default 0, makes the
        // factory unavailable.
        return !TextUtils.isEmpty(serialPortPath) && baudRate != 0;
    }
}
