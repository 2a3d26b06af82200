/*
 * Sets up the ioutdoor N630 handheld on the LocalGps link with a single model command; it stores
 * no serial path or baud rate and keeps DeviceBase's open and close.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.ArrayList;
import java.util.List;

public class IoutdoorN630Device extends DeviceBase {

    public IoutdoorN630Device() {
        name = "ioutdoor N630";

        MemoryKeyValueStore memoryKeyValueStore = new MemoryKeyValueStore();
        memoryKeyValueStore.putObject("context", AppInfo.app);
        memoryKeyValueStore.putInt("NMEA_PARSE_TYPE", 94);

        content = new DeviceSettingsStore(memoryKeyValueStore);
        // The command string already carries its *33 suffix and CR LF ending; nothing here
        // computes them.
        List<SicCommand> rtkSettingCommands = new ArrayList<>();
        rtkSettingCommands.add(new SicCommand("$PCAS03,,,,,,,,,,,,,,1*33\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", rtkSettingCommands);

        content.put("real_device_data_link_type", DeviceType.LocalGps);
    }
}
