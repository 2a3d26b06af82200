/*
 * Configures the WaterproofE91-RTK model to write through serial port /dev/ttyS1 at 115200 baud
 * and read from the local GPS link. The serial port is marked not readable.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class WaterproofE91RtkDevice extends DeviceBase {

    public WaterproofE91RtkDevice() {
        super();
        name = "WaterproofE91-RTK";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 10);
        content = new DeviceSettingsStore(store);
        content.put("SERIALPORT_PATH", "/dev/ttyS1");
        content.put("SERIALPORT_BAUD", 115200);

        content.put("write_device_data_link_type", DeviceType.SerialPort);
        content.put("read_device_data_link_type", DeviceType.LocalGps);

        content.put("serial_port_device_readable", false);
    }
}
