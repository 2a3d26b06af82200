/*
 * Configures a package-private N80-BD variant on serial port /dev/ttyWCH1 at 115200 baud, and
 * switches its receiver through two control files. open writes 1 to the power file and 0 to the
 * rtk_idcard_sw file; close writes 0 to both. It extends DeviceBase directly, so unlike
 * HT500Device it registers no disconnect listener.
 */
package com.garnovex.devicemodel.handbooks2023;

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

class N80BdPowerDevice extends DeviceBase {

    private String powerPath = "sys/devices/platform/power_control/rtk";
    private String idCardSwitchPath = "/sys/devices/platform/power_control/rtk_idcard_sw";

    /**
     * Both writers are opened once in the constructor and kept for the object's life; either can
     * be null if opening failed.
     */
    private BufferedWriter powerWriter;
    private BufferedWriter idCardWriter;

    public N80BdPowerDevice() {
        super();
        name = "N80-BD";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 94);
        content = new DeviceSettingsStore(store);
        content.put("SERIALPORT_PATH", "/dev/ttyWCH1");
        content.put("SERIALPORT_BAUD", 115200);

        List<GnssCommand> list = new ArrayList<>();
        list.add(new SicCommand("$PCAS03,,,,,,,,,,,,,,1*33\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", list);

        content.put("real_device_data_link_type", DeviceType.SerialPort);

        File powerFile = new File(powerPath);
        File idCardSwitchPathFile = new File(idCardSwitchPath);
        // Both files are opened in one try block. If the power file fails, the second file is
        // never tried and both writers stay null. If only the second fails, power is still
        // switched but the second write is skipped.
        try {
            powerWriter = new BufferedWriter(new FileWriter(powerFile, false));
            idCardWriter = new BufferedWriter(new FileWriter(idCardSwitchPathFile, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void open() {
        // Everything hangs on the power writer: when it is null, open does nothing. An IOException
        // on the power write also skips the second write.
        if (powerWriter != null) {
            try {
                powerWriter.write("1");
                powerWriter.flush();
                if (idCardWriter != null) {
                    idCardWriter.write("0");
                    idCardWriter.flush();
                }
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
                if (idCardWriter != null) {
                    idCardWriter.write("0");
                    idCardWriter.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
