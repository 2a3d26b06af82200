/*
 * Configures the M5 model to read from serial port /dev/ttyMT1 at 115200 baud, with NMEA parse
 * type 94 put into the backing store before it is wrapped.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class M5Device extends GenericHandbookDevice {

    public M5Device() {
        super();
        name = "M5";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 94);
        content = new DeviceSettingsStore(store);
        content.put("SERIALPORT_PATH", "/dev/ttyMT1");
        content.put("SERIALPORT_BAUD", 115200);
        content.put("real_device_data_link_type", DeviceType.SerialPort);
    }
}
