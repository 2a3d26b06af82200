/*
 * Sets up the R50_Pro handheld as a serial-port GNSS device. It is sent NMEA log commands, hands
 * differential data to PacketEncoder through a preprocessor, and toggles power through a control
 * file. The constructor fills the settings store, installs the preprocessor and opens one
 * long-lived writer on the power file. open() and close() write "1" and "0" through that writer
 * and flush. R60Device inherits all of this.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.imp.IoAdapterGnssDevice;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class R50ProDevice extends DeviceBase {
    private String powerPath = "sys/class/rtk_en/rtk_en/rtk_power";
    private BufferedWriter powerWriter;

    public R50ProDevice() {
        name = "R50_Pro";

        MemoryKeyValueStore memoryKeyValueStore = new MemoryKeyValueStore();
        memoryKeyValueStore.putObject("context", AppInfo.app);
        memoryKeyValueStore.putInt("NMEA_PARSE_TYPE", 97);

        content = new DeviceSettingsStore(memoryKeyValueStore);
        content.put("SERIALPORT_PATH", "/dev/ttyHS1");
        content.put("SERIALPORT_BAUD", 115200);
        // Four LOG lines at ONTIME 1, then SAVECONFIG last, after all of them.
        List<SicCommand> rtkSettingCommands = new ArrayList<>();
        rtkSettingCommands.add(new SicCommand("LOG GPGGA ONTIME 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkSettingCommands.add(new SicCommand("LOG GPGSA ONTIME 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkSettingCommands.add(new SicCommand("LOG GPGSV ONTIME 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkSettingCommands.add(new SicCommand("LOG GPGST ONTIME 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkSettingCommands.add(new SicCommand("SAVECONFIG\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", rtkSettingCommands);
        content.put("real_device_data_link_type", DeviceType.SerialPort);
        // Each diff data array is replaced by what PacketEncoder returns for the full array;
        // because the length passed is data.length, a null array throws here.
        content.put("diff_data_preprocessor", new IoAdapterGnssDevice.DiffDataPreprocessor() {
            @Override
            public byte[] process(byte[] data) {
                return PacketEncoder.encodePackets(data, data.length);
            }
        });

        // Construction keeps going if the file can't be opened; powerWriter then stays null and
        // power control is skipped.
        File file = new File(powerPath);
        try {
            powerWriter = new BufferedWriter(new FileWriter(file, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes "1" and flushes at once, since the shared writer is never closed between calls.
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
