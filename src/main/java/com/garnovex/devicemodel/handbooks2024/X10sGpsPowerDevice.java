/*
 * Defines the X10S device model, read over serial port /dev/ttyS0 at 115200 baud with NMEA parse
 * type 94, and drives a GPS power file around open and close. The constructor stores empty before
 * and after command lists, a debug map whose keys equal their command texts, and a map of
 * enable/disable command pairs per feature. open lazily opens a writer and reader on the power
 * file and writes "2" unless the file already reads "1" or "2". close writes "0" and releases
 * both, so open can run again afterwards.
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

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class X10sGpsPowerDevice extends DeviceBase {
    /**
     * open and close share the writer and reader; both null means the power file is not open.
     */
    private BufferedWriter writer;
    private BufferedReader reader;
    private String gpsPowerPath = "proc/driver/gps_power_en";

    public X10sGpsPowerDevice() {
        super();
        this.name = "X10S";
        MemoryKeyValueStore memoryKeyValue = new MemoryKeyValueStore();
        memoryKeyValue.putObject("context", AppInfo.app);
        memoryKeyValue.putInt("NMEA_PARSE_TYPE", 94);
        this.content = new DeviceSettingsStore(memoryKeyValue);
        this.content.put("SERIALPORT_PATH","/dev/ttyS0");
        this.content.put("SERIALPORT_BAUD",115200);
        List<SicCommand> beforeCommand = new ArrayList<>();
        List<SicCommand> afterCommand = new ArrayList<>();
        this.content.put("iodevice_model_command",afterCommand);
        this.content.put("iodevice_before_command",beforeCommand);
        this.content.put("real_device_data_link_type", DeviceType.SerialPort);
        Map<String,String> debugCommand = new HashMap<>();
        debugCommand.put("CONFIG SBAS Enable Auto","CONFIG SBAS Enable Auto");
        debugCommand.put("CONFIG SBAS Disable","CONFIG SBAS Disable");
        debugCommand.put("CONFIG PPP Enable B2b-PPP","CONFIG PPP Enable B2b-PPP");
        debugCommand.put("CONFIG PPP Enable E6-HAS","CONFIG PPP Enable E6-HAS");
        debugCommand.put("CONFIG PPP Disable","CONFIG PPP Disable");
        debugCommand.put("SAVECONFIG","SAVECONFIG");
        this.content.put("iodevice_debug_command",debugCommand);
        // Each pair holds the enable command first and the disable command second, both
        // CRLF-terminated; the b2b-ppp and e6-has entries share the same disable command.
        Map<String, Pair<SicCommand,SicCommand>> switchSicCommand = new HashMap<>();
        switchSicCommand.put("iodevice_ppp_b2bppp_command",new Pair<>(new SicCommand("CONFIG PPP Enable B2b-PPP"+ "\r\n", GnssCommand.RTKSettingType.TOTAL),new SicCommand("CONFIG PPP Disable"+ "\r\n",GnssCommand.RTKSettingType.TOTAL)));
        switchSicCommand.put("iodevice_ppp_e6has_command",new Pair<>(new SicCommand("CONFIG PPP Enable E6-HAS"+"\r\n", GnssCommand.RTKSettingType.TOTAL),new SicCommand("CONFIG PPP Disable" + "\r\n",GnssCommand.RTKSettingType.TOTAL)));
        switchSicCommand.put("iodevice_sbas_command",new Pair<>(new SicCommand("CONFIG SBAS Enable Auto"+ "\r\n" , GnssCommand.RTKSettingType.TOTAL),new SicCommand("CONFIG SBAS Disable"+ "\r\n", GnssCommand.RTKSettingType.TOTAL)));
        this.content.put("iodevice_switch_command",switchSicCommand);
    }

    @Override
    public void open() {

        // The files are opened only when both fields are null. The writer is created first with
        // append false, and if creating the reader then fails, the writer stays set and later
        // calls skip reopening.
        if (writer == null && reader == null) {
            File file = new File(gpsPowerPath);
            try {
                writer = new BufferedWriter(new FileWriter(file, false));//false表示每次都建立新的文件替换旧的
                reader = new BufferedReader(new FileReader(file));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        boolean readChanged = false;
        if (reader != null) {
            String readContent = null;
            try {
                readContent = reader.readLine();
                // Only "1" or "2" on the first line counts as already set. A null line, other text
                // or a read failure leaves readChanged false, which leads to writing "2".
                if (readContent != null && (readContent.equals("2") || readContent.equals("1")))
                    readChanged = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!readChanged && writer != null) {
            try {
                writer.write("2");
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void close() {
        if (writer != null) {
            try {
                writer.write("0");
                writer.flush();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                writer = null;
            }
        }
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                reader = null;
            }
        }
    }
}
