/*
 * Sets up the HG-X10 handheld on the LocalGps link, so no serial path or baud rate is stored, and
 * gives it a model-command list of two receiver commands.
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

public class HgX10Device extends DeviceBase {
    public HgX10Device() {
        name = "HG-X10";

        MemoryKeyValueStore memoryKeyValueStore = new MemoryKeyValueStore();
        memoryKeyValueStore.putObject("context", AppInfo.app);
        memoryKeyValueStore.putInt("NMEA_PARSE_TYPE", 94);

        content = new DeviceSettingsStore(memoryKeyValueStore);
        content.put("real_device_data_link_type", DeviceType.LocalGps);

        // List order matters: the configuration message comes first and $QXCFGSAVE second, so the
        // save follows it; both commands end in CR LF.
        List<SicCommand> rtkSettingCommands = new ArrayList<>();
        rtkSettingCommands.add(new SicCommand("$QXCFGMSG,1,7,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkSettingCommands.add(new SicCommand("$QXCFGSAVE\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", rtkSettingCommands);
    }
}
