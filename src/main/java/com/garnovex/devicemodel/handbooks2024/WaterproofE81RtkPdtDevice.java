/*
 * Sets up the WaterproofE81-RTK-PDT handheld with split links: writes go over a serial port at
 * /dev/ttyS1 and 115200 baud, and reads come from LocalGps.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class WaterproofE81RtkPdtDevice extends DeviceBase {
    public WaterproofE81RtkPdtDevice() {
        name = "WaterproofE81-RTK-PDT";

        MemoryKeyValueStore memoryKeyValueStore = new MemoryKeyValueStore();
        memoryKeyValueStore.putObject("context", AppInfo.app);
        memoryKeyValueStore.putInt("NMEA_PARSE_TYPE", 94);

        content = new DeviceSettingsStore(memoryKeyValueStore);
        content.put("SERIALPORT_PATH", "/dev/ttyS1");
        content.put("SERIALPORT_BAUD", 115200);

        content.put("write_device_data_link_type", DeviceType.SerialPort);
        content.put("read_device_data_link_type", DeviceType.LocalGps);
        // The serial port is marked not readable, in line with the read link being LocalGps rather
        // than the port.
        content.put("serial_port_device_readable", Boolean.FALSE);
    }
}
