/*
 * Sets up the H7 handheld as a serial-port GNSS device whose power is switched by callbacks stored
 * in its settings. The constructor stores the port settings, an empty model-command list, a
 * before-command list with a wait time of 1000, and two Runnables that call powerOn() and
 * powerOff(). Both routines write the same two control files in the same order: file 154 first,
 * then file 11 about 100 ms later. Power-on then waits another 500 ms.
 */
package com.garnovex.devicemodel.handbooks2024;

import android.os.SystemClock;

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

public class H7Device extends DeviceBase {

    public H7Device() {
        name = "H7";

        MemoryKeyValueStore memoryKeyValueStore = new MemoryKeyValueStore();
        memoryKeyValueStore.putObject("context", AppInfo.app);
        memoryKeyValueStore.putInt("NMEA_PARSE_TYPE", 94);

        content = new DeviceSettingsStore(memoryKeyValueStore);
        content.put("SERIALPORT_PATH", "/dev/ttyS2");
        content.put("SERIALPORT_BAUD", 115200);

        // Stays empty; all of this model's setup commands go in the before list.
        List<SicCommand> rtkSettingCommands = new ArrayList<>();
        // Sent in list order: unlogall com3 first, the NMEA sentence lines next, and SAVECONFIG
        // last, after every setting.
        List<SicCommand> rtkBeforeCommands = new ArrayList<>();
        rtkBeforeCommands.add(new SicCommand("unlogall com3\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkBeforeCommands.add(new SicCommand("GPGGA 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkBeforeCommands.add(new SicCommand("GPGLL 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkBeforeCommands.add(new SicCommand("GPGNS 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkBeforeCommands.add(new SicCommand("GPGRS 2\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkBeforeCommands.add(new SicCommand("GPGSA 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkBeforeCommands.add(new SicCommand("GPGSV 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkBeforeCommands.add(new SicCommand("GPGST 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkBeforeCommands.add(new SicCommand("GPZDA 1\r\n", GnssCommand.RTKSettingType.TOTAL));
        rtkBeforeCommands.add(new SicCommand("SAVECONFIG\r\n", GnssCommand.RTKSettingType.TOTAL));
        content.put("iodevice_model_command", rtkSettingCommands);
        content.put("iodevice_before_command", rtkBeforeCommands);
        content.put("real_device_data_link_type", DeviceType.SerialPort);
        // Stored as a long, not an int.
        content.put("iodevice_before_wait_time", 1000L);

        // The lambdas call this instance's private methods, so the stored Runnables keep a
        // reference to the device.
        Runnable powerOn = () -> {
            powerOn();
        };
        Runnable powerOff = () -> {
            powerOff();
        };
        content.put("serial_port_device_power_on_runnable", powerOn);
        content.put("serial_port_device_power_off_runnable", powerOff);

        ((DeviceSettingsStore) content).setParseGgaData(true);
    }

    /**
     * Sleeps 500 ms on the calling thread after the pins are set, so the runnable returns only
     * after that pause.
     */
    private void powerOn() {
        enablePowerPins();
        SystemClock.sleep(500);
    }

    /**
     * A failure on the first file skips the second, because both writes share one try block.
     */
    private void powerOff() {
        try {
            File mainPowerFile = new File("/sys/devices/platform/geo_gpio_pwct/geo_pwct/154");
            BufferedWriter mainPoweWriter = new BufferedWriter(new FileWriter(mainPowerFile, false));
            mainPoweWriter.write("0");
            mainPoweWriter.close();

            SystemClock.sleep(100);

            File slavePowerFile = new File("/sys/devices/platform/geo_gpio_pwct/geo_pwct/11");
            BufferedWriter slavePowerWriter = new BufferedWriter(new FileWriter(slavePowerFile, false));
            slavePowerWriter.write("0");
            slavePowerWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each file is opened, written and closed on every call; closing the writer is what pushes the
     * digit out.
     */
    private void enablePowerPins() {
        try {
            File mainPowerFile = new File("/sys/devices/platform/geo_gpio_pwct/geo_pwct/154");
            BufferedWriter mainPoweWriter = new BufferedWriter(new FileWriter(mainPowerFile, false));
            mainPoweWriter.write("1");
            mainPoweWriter.close();

            // 100 ms between the main and second file writes; power-off uses the same gap.
            SystemClock.sleep(100);

            File slavePowerFile = new File("/sys/devices/platform/geo_gpio_pwct/geo_pwct/11");
            BufferedWriter slavePowerWriter = new BufferedWriter(new FileWriter(slavePowerFile, false));
            slavePowerWriter.write("1");
            slavePowerWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
