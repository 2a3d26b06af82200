/*
 * Configures the N80T model so that position data is read from the local GPS link and output is
 * written over UDP to localhost port 46435. It stores labelled hex-string debug commands and a
 * two-command startup list. It then sets the NMEA parse type and turns on GGA parsing through the
 * settings store.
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

public class N80TDevice extends DeviceBase {

    public N80TDevice() {
        super();
        name = "N80T";
        // The address N80 matches the extra value that Handbooks2023Module gives when it registers
        // N80T.
        address = "N80";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 10);
        // The backing store is seeded with parse type 10, and the constructor ends by calling
        // setNmeaParseType(94) on this wrapper.
        content = new DeviceSettingsStore(store);
        content.put("UDP_HOST", "localhost");
        content.put("UDP_PORT", 46435);
        content.put("UDP_ENABLE_BROADCAST", false);
        content.put("UDP_ENABLE_MULTICAST", false);
        content.put("udp_write_device_data_link_type", DeviceType.Udp);
        content.put("read_device_data_link_type", DeviceType.LocalGps);

        {
            // The map keeps no order. Its values have no trailing CRLF, while the startup list
            // below appends one.
            Map<String, String> commandList = new HashMap<String, String>();
            commandList.put("M8 Init BD", "B5 62 06 17 0C 00 00 41 00 02 00 00 00 00 00 00 00 00 6C 3E");
            commandList.put("M8 only GPS", "B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 01 00 01 01 03 08 10 00 00 00 01 01 06 08 10 00 00 00 01 01 DB CA");
            commandList.put("M8 only GLONASS", "B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 00 00 01 01 03 08 10 00 00 00 01 01 06 08 10 00 01 00 01 01 DB BA");
            commandList.put("M8 only BD", "B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 00 00 01 01 03 08 10 00 01 00 01 01 06 08 10 00 00 00 01 01 DB C2");
            commandList.put("M8 GPS+GLONASS", "B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 01 00 01 01 03 08 10 00 00 00 01 01 06 08 10 00 01 00 01 01 DC CE");
            commandList.put("M8 GPS+BD", "B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 01 00 01 01 03 08 10 00 01 00 01 01 06 08 10 00 00 00 01 01 DC D6");
            content.put("iodevice_debug_command", commandList); // String, String
        }

        // CMD
        List<GnssCommand> list = new ArrayList<>();
        // The two startup entries are the "M8 Init BD" and "M8 GPS+BD" map values with CRLF added,
        // kept in that order.
        list.add(new SicCommand("B5 62 06 17 0C 00 00 41 00 02 00 00 00 00 00 00 00 00 6C 3E\r\n", GnssCommand.RTKSettingType.TOTAL));
        list.add(new SicCommand("B5 62 06 3E 1C 00 00 00 20 03 00 08 10 00 01 00 01 01 03 08 10 00 01 00 01 01 06 08 10 00 00 00 01 01 DC D6\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", list);

        ((DeviceSettingsStore) content).setNmeaParseType(94);
        ((DeviceSettingsStore) content).setParseGgaData(true);
    }
}
