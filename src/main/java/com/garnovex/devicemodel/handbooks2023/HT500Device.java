/*
 * Configures the HT500 model to read from serial port /dev/ttyWCH0 at 115200 baud, and switches
 * its RTK power by writing to a control file. PowerSwitchDevice calls powerOn when the device
 * opens and powerOff when it closes. Both methods reuse the one writer that the constructor opens.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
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

public class HT500Device extends PowerSwitchDevice {

    private String rtkPowerPath = "sys/devices/platform/power_control/rtk";
    /**
     * Held open for the object's life, so each power switch is a single write plus flush.
     */
    private BufferedWriter rtkPowerWriter;

    public HT500Device() {
        super();
        name = "HT500";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 10);
        content = new DeviceSettingsStore(store);
        content.put("SERIALPORT_PATH", "/dev/ttyWCH0");
        content.put("SERIALPORT_BAUD", 115200);

        List<GnssCommand> list = new ArrayList<>();
        list.add(new SicCommand("gpgst 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", list);

        content.put("real_device_data_link_type", DeviceType.SerialPort);

        File rtkPowerFile = new File(rtkPowerPath);
        try {
            // Opened with append false; if this throws, the writer stays null and both power
            // methods do nothing.
            rtkPowerWriter = new BufferedWriter(new FileWriter(rtkPowerFile, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void powerOn() {
        // Write failures are only printed, so open goes on to register its listener even if power
        // was not switched.
        if (rtkPowerWriter != null) {
            try {
                rtkPowerWriter.write("1");
                // Flushing pushes the single character to the file at once instead of leaving it
                // in the buffer.
                rtkPowerWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void powerOff() {
        if (rtkPowerWriter != null) {
            try {
                rtkPowerWriter.write("0");
                rtkPowerWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
