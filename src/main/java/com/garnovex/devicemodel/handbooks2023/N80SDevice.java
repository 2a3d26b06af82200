/*
 * Configures the N80S model to take its data from the local GPS link, with NMEA parse type 10 and
 * no serial port or command settings.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class N80SDevice extends DeviceBase {

    public N80SDevice() {
        super();
        name = "N80S";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 10);
        content = new DeviceSettingsStore(store);
        content.put("real_device_data_link_type", DeviceType.LocalGps);
    }
}
