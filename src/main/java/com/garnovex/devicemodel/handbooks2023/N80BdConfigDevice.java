/*
 * Configures a package-private N80-BD variant that reads from serial port /dev/ttyUW1 at 115200
 * baud. It stores a fixed list of five hex-string commands as the model commands, and a map of
 * labelled hex-string commands as debug commands. Every string in that startup list also appears
 * as a value in the debug map.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class N80BdConfigDevice extends DeviceBase {

    public N80BdConfigDevice() {
        super();
        name = "N80-BD";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 94);
        content = new DeviceSettingsStore(store);
        content.put("SERIALPORT_PATH", "/dev/ttyUW1");
        content.put("SERIALPORT_BAUD", 115200);

        // The first four entries equal the map values for GST OFF, GLL ON, VTG ON and ZDA ON. The
        // fifth equals SAVE CONFIG, so the list ends with the save command.
        List<GnssCommand> list = new ArrayList<>();
        // The strings are kept exactly as the map holds them, with no trailing CRLF, unlike the
        // text commands in the other models.
        list.add(new SicCommand("F1 D9 06 01 03 00 F0 08 00 02 1F", GnssCommand.RTKSettingType.TOTAL));
        list.add(new SicCommand("F1 D9 06 01 03 00 F0 01 01 FC 12", GnssCommand.RTKSettingType.TOTAL));
        list.add(new SicCommand("F1 D9 06 01 03 00 F0 06 01 01 1C", GnssCommand.RTKSettingType.TOTAL));
        list.add(new SicCommand("F1 D9 06 01 03 00 F0 07 01 02 1E", GnssCommand.RTKSettingType.TOTAL));
        list.add(new SicCommand("F1 D9 06 09 08 00 00 00 00 00 2F 00 00 00 46 B7", GnssCommand.RTKSettingType.TOTAL));

        content.put("iodevice_model_command", list);

        content.put("real_device_data_link_type", DeviceType.SerialPort);

        {
            // The inner block only limits this variable's scope. A HashMap keeps no order, so
            // anything listing these commands sees them in no defined sequence.
            Map<String, String> commandList = new HashMap<String, String>();
            // Each ON/OFF pair for one output name differs only in its last three bytes.
            commandList.put("GGA ON", "F1 D9 06 01 03 00 F0 00 01 FB 10");
            commandList.put("GGA OFF", "F1 D9 06 01 03 00 F0 00 00 FA 0F");
            commandList.put("GSA ON", "F1 D9 06 01 03 00 F0 02 01 FD 14");
            commandList.put("GSA OFF", "F1 D9 06 01 03 00 F0 02 00 FC 13");
            commandList.put("GSV ON", "F1 D9 06 01 03 00 F0 04 01 FF 18");
            commandList.put("GSV OFF", "F1 D9 06 01 03 00 F0 04 00 FE 17");
            commandList.put("GST ON", "F1 D9 06 01 03 00 F0 08 01 03 20");
            commandList.put("GST OFF", "F1 D9 06 01 03 00 F0 08 00 02 1F");
            commandList.put("RMC ON", "F1 D9 06 01 03 00 F0 05 01 00 1A");
            commandList.put("RMC OFF", "F1 D9 06 01 03 00 F0 05 00 FF 19");
            commandList.put("GLL ON", "F1 D9 06 01 03 00 F0 01 01 FC 12");
            commandList.put("GLL OFF", "F1 D9 06 01 03 00 F0 01 00 FB 11");
            commandList.put("VTG ON", "F1 D9 06 01 03 00 F0 06 01 01 1C");
            commandList.put("VTG OFF", "F1 D9 06 01 03 00 F0 06 00 00 1B");
            commandList.put("ZDA ON", "F1 D9 06 01 03 00 F0 07 01 02 1E");
            commandList.put("ZDA OFF", "F1 D9 06 01 03 00 F0 07 00 01 1D");

            commandList.put("SAVE CONFIG", "F1 D9 06 09 08 00 00 00 00 00 2F 00 00 00 46 B7");

            // The map is stored raw as String to String, so readers of this key must cast it back
            // to that type.
            content.put("iodevice_debug_command", commandList); // String, String
        }
    }
}
