/*
 * Sets up the G601 handheld as a serial-port GNSS device. The constructor fills a
 * DeviceSettingsStore with the port path and baud rate, a table of debug commands, and
 * enable/disable command pairs for three receiver features. It then opens one writer on a
 * power-control file and keeps it. open() writes "1" and close() writes "0" through that writer,
 * so both rely on the constructor having opened it.
 */
package com.garnovex.devicemodel.handbooks2024;

import android.util.Pair;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class G601Device extends DeviceBase {
    private String powerPath = "/sys/kernel/gps/gps_en";
    /**
     * Stays null if the file could not be opened, and open() and close() then do nothing.
     */
    private BufferedWriter powerWriter;

    public G601Device() {
        name = "G601";

        MemoryKeyValueStore memoryKeyValueStore = new MemoryKeyValueStore();
        memoryKeyValueStore.putObject("context", AppInfo.app);
        memoryKeyValueStore.putInt("NMEA_PARSE_TYPE", 94);

        content = new DeviceSettingsStore(memoryKeyValueStore);
        content.put("SERIALPORT_PATH", "/dev/ttyS1");
        content.put("SERIALPORT_BAUD", 115200);
        content.put("real_device_data_link_type", DeviceType.SerialPort);

        // Each name maps to the identical command text, and these entries have no CR LF ending,
        // unlike the switch commands below.
        Map<String, String> debugCommandMap = new HashMap<>();
        debugCommandMap.put("CONFIG SBAS Enable Auto", "CONFIG SBAS Enable Auto");
        debugCommandMap.put("CONFIG SBAS Disable", "CONFIG SBAS Disable");
        debugCommandMap.put("CONFIG PPP Enable B2b-PPP", "CONFIG PPP Enable B2b-PPP");
        debugCommandMap.put("CONFIG PPP Enable E6-HAS", "CONFIG PPP Enable E6-HAS");
        debugCommandMap.put("CONFIG PPP Disable", "CONFIG PPP Disable");
        debugCommandMap.put("SAVECONFIG", "SAVECONFIG");
        content.put("iodevice_debug_command", debugCommandMap);

        // The first command of each pair enables the feature and the second disables it; both PPP
        // entries share the same disable command.
        Map<String, Pair<SicCommand, SicCommand>> switchCommandList = new HashMap<>();
        switchCommandList.put("iodevice_ppp_b2bppp_command",
                new Pair<SicCommand, SicCommand>(
                        new SicCommand("CONFIG PPP Enable B2b-PPP\r\n", GnssCommand.RTKSettingType.TOTAL),
                        new SicCommand("CONFIG PPP Disable\r\n", GnssCommand.RTKSettingType.TOTAL))
        );

        switchCommandList.put("iodevice_ppp_e6has_command",
                new Pair<SicCommand, SicCommand>(
                        new SicCommand("CONFIG PPP Enable E6-HAS\r\n", GnssCommand.RTKSettingType.TOTAL),
                        new SicCommand("CONFIG PPP Disable\r\n", GnssCommand.RTKSettingType.TOTAL))
        );

        switchCommandList.put("iodevice_sbas_command",
                new Pair<SicCommand, SicCommand>(
                        new SicCommand("CONFIG SBAS Enable Auto\r\n", GnssCommand.RTKSettingType.TOTAL),
                        new SicCommand("CONFIG SBAS Disable\r\n", GnssCommand.RTKSettingType.TOTAL))
        );

        content.put("iodevice_switch_command", switchCommandList);

        // Opened once with append set to false and not closed here; an IOException is only
        // printed, so construction still succeeds.
        File file = new File(powerPath);
        try {
            powerWriter = new BufferedWriter(new FileWriter(file, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flushes right after writing because the writer stays open; without the flush the "1" could
     * sit in the buffer.
     */
    @Override
    public void open() {
        if (powerWriter != null) {
            try {
                powerWriter.write("1");
                powerWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Leaves the writer open after writing "0", so open() can switch power back on later.
     */
    @Override
    public void close() {
        if (powerWriter != null) {
            try {
                powerWriter.write("0");
                powerWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
