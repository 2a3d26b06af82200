/*
 * Sets up the Z4Serial device model: a settings store seeded with the app context and NMEA parse
 * type 94, read over serial port /dev/ttyS1 at 115200 baud, with no command lists stored.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class Z4SerialDevice extends DeviceBase {
    public Z4SerialDevice(){
        super();
        this.name = "Z4Serial";
        MemoryKeyValueStore memoryKeyValue = new MemoryKeyValueStore();
        memoryKeyValue.putObject("context", AppInfo.app);
        memoryKeyValue.putInt("NMEA_PARSE_TYPE", 94);
        this.content = new DeviceSettingsStore(memoryKeyValue);
        this.content.put("SERIALPORT_PATH","/dev/ttyS1");
        this.content.put("SERIALPORT_BAUD",115200);
        this.content.put("real_device_data_link_type",DeviceType.SerialPort);
    }
}
