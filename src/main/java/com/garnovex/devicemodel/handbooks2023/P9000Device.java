/*
 * Builds the settings for the P9000 receiver: serial port /dev/ttyMT1 at 115200 baud, NMEA parse
 * type 94 and one model command. Opening and closing are inherited from GenericHandbookDevice.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.ArrayList;
import java.util.List;

public class P9000Device extends GenericHandbookDevice {
    public P9000Device() {
        this.name = "P9000";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 94);
        DeviceSettingsStore cs = new DeviceSettingsStore(store);

        cs.put("SERIALPORT_PATH", "/dev/ttyMT1");
        cs.put("SERIALPORT_BAUD", 115200);

        cs.put("real_device_data_link_type", DeviceType.SerialPort);

        //设备AT指令信息
        List<SicCommand> commands = new ArrayList<>();
        // The escaped backslash leaves a single backslash before the dollar sign in the stored
        // text, which ends without CR LF, unlike the other devices' commands.
        commands.add(new SicCommand("setprop vendor.qxwz.cmd.msg \\$QXCFGMSG,1,7,1", GnssCommand.RTKSettingType.TOTAL));
        cs.put("iodevice_model_command", commands);

        this.content = cs;
    }
}
