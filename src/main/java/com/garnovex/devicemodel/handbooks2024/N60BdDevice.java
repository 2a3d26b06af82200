/*
 * Sets up the N60-BD handheld as a serial-port GNSS device with one model command and a power
 * switch. The constructor opens a writer on a power-control file once and keeps it. open() writes
 * "1" and close() writes "0" through that writer, flushing each time. If the file could not be
 * opened, the writer stays null and both calls do nothing. N60HDevice uses the same power file and
 * port.
 */
package com.garnovex.devicemodel.handbooks2024;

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
import java.util.ArrayList;
import java.util.List;

public class N60BdDevice extends DeviceBase {
    private String powerPath = "sys/devices/platform/power_control/rtk";
    private BufferedWriter powerWriter;

    public N60BdDevice() {
        name = "N60-BD";

        MemoryKeyValueStore memoryKeyValueStore = new MemoryKeyValueStore();
        memoryKeyValueStore.putObject("context", AppInfo.app);
        memoryKeyValueStore.putInt("NMEA_PARSE_TYPE", 94);

        content = new DeviceSettingsStore(memoryKeyValueStore);
        content.put("SERIALPORT_PATH", "/dev/ttyWCH0");
        content.put("SERIALPORT_BAUD", 115200);

        List<SicCommand> rtkSettingCommands = new ArrayList<>();
        rtkSettingCommands.add(new SicCommand("$PCAS03,,,,,,,,,,,,,,1*33\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", rtkSettingCommands);
        content.put("real_device_data_link_type", DeviceType.SerialPort);

        // Opened with append set to false; an IOException is printed and not rethrown, so
        // construction still succeeds without power control.
        File file = new File(powerPath);
        try {
            powerWriter = new BufferedWriter(new FileWriter(file, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flush is needed because the writer stays open; without it the digit would stay in the
     * buffer.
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
