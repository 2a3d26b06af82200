/*
 * Sets up the M1 handheld with the app context, parse type 10 and a LocalGps link, and nothing
 * else.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class M1Device extends DeviceBase {

    public M1Device() {
        name = "M1";

        MemoryKeyValueStore memoryKeyValueStore = new MemoryKeyValueStore();
        memoryKeyValueStore.putObject("context", AppInfo.app);
        memoryKeyValueStore.putInt("NMEA_PARSE_TYPE", 10);

        content = new DeviceSettingsStore(memoryKeyValueStore);
        // Stored under read_device_data_link_type, the key WaterproofE81RtkPdtDevice uses for its
        // read side.
        content.put("read_device_data_link_type", DeviceType.LocalGps);
    }
}
