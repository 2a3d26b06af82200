/*
 * Sets up the X10S_BD device model: a settings store seeded with the app context and NMEA parse
 * type 94. DeviceType.LocalGps is stored under the key 'read_device_data_link_type', and no
 * serial-port settings are added.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class X10sBdDevice extends DeviceBase {
    public X10sBdDevice() {
        super();
        this.name = "X10S_BD";
        MemoryKeyValueStore memoryKeyValue = new MemoryKeyValueStore();
        memoryKeyValue.putObject("context", AppInfo.app);
        memoryKeyValue.putInt("NMEA_PARSE_TYPE", 94);
        this.content = new DeviceSettingsStore(memoryKeyValue);
        this.content.put("read_device_data_link_type", DeviceType.LocalGps);
    }

}
