/*
 * Sets up the M2 handheld with the app context, parse type 94 and a LocalGps link. It sets no
 * serial port or commands, and open and close come from DeviceBase unchanged.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class M2Device extends DeviceBase {

    public M2Device() {
        name = "M2";

        MemoryKeyValueStore memoryKeyValueStore = new MemoryKeyValueStore();
        memoryKeyValueStore.putObject("context", AppInfo.app);
        memoryKeyValueStore.putInt("NMEA_PARSE_TYPE", 94);

        content = new DeviceSettingsStore(memoryKeyValueStore);
        content.put("real_device_data_link_type", DeviceType.LocalGps);
    }
}
