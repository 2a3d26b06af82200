/*
 * Uses the same serial port, baud rate and power-control file as N60BdDevice, but has no
 * model-command list. The constructor opens one writer on the power file and keeps it for the
 * object's life. open() and close() write "1" and "0" through that writer and flush, and both do
 * nothing if opening failed.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class N60HDevice extends DeviceBase {
    private String powerPath = "sys/devices/platform/power_control/rtk";
    private BufferedWriter powerWriter;

    public N60HDevice() {
        name = "N60-H";

        MemoryKeyValueStore memoryKeyValueStore = new MemoryKeyValueStore();
        memoryKeyValueStore.putObject("context", AppInfo.app);
        memoryKeyValueStore.putInt("NMEA_PARSE_TYPE", 94);

        content = new DeviceSettingsStore(memoryKeyValueStore);
        content.put("SERIALPORT_PATH", "/dev/ttyWCH0");
        content.put("SERIALPORT_BAUD", 115200);
        content.put("real_device_data_link_type", DeviceType.SerialPort);

        // An IOException here is only printed; the constructor still completes.
        File file = new File(powerPath);
        try {
            powerWriter = new BufferedWriter(new FileWriter(file, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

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
     * Leaves the writer open after writing "0", so a later open() can power the receiver back up.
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
