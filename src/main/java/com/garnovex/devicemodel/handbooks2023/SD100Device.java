/*
 * Describes the SD100 receiver on serial port /dev/ttyXRM1 at 115200 baud with NMEA parse type 10,
 * and inherits the reset-on-disconnect listener. Power is not switched in open or close here.
 * Instead, two Runnables that drive GPIO pins 20, 60, 188 and 18 are stored in the settings for
 * whatever reads those keys.
 */
package com.garnovex.devicemodel.handbooks2023;

import android.os.SystemClock;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.ArrayList;
import java.util.List;

public class SD100Device extends ResetOnDisconnectDevice {
    private GpioController gpioController;
    public SD100Device() {
        this.name = "SD100";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 10);
        DeviceSettingsStore cs = new DeviceSettingsStore(store);

        cs.put("SERIALPORT_PATH", "/dev/ttyXRM1");
        cs.put("SERIALPORT_BAUD", 115200);

        // setAllHigh and setAllLow visit the pins in this order.
        gpioController = new GpioController("", 20, 60, 188, 18);
        Runnable runnabler = new Runnable() {
            @Override
            public void run() {
                // Raising all pins is followed by a 100 ms wait on the thread that runs this
                // Runnable.
                gpioController.setAllHigh();
                SystemClock.sleep(100);
            }
        };

        Runnable runnablef = new Runnable() {
            @Override
            public void run() {
                gpioController.setAllLow();
            }
        };

        cs.put("serial_port_device_power_on_runnable", runnabler);
        cs.put("serial_port_device_power_off_runnable", runnablef);

        cs.put("real_device_data_link_type", DeviceType.SerialPort);

        List<SicCommand> commands = new ArrayList<>();
        commands.add(new SicCommand("AT+GPGST=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new SicCommand("AT+GPSAT=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        // These commands go under the SD100 key rather than the model command key that N80Device,
        // P9000Device and the pogo-pin devices use.
        cs.put("iodevice_sd100_command", commands);

        this.content = cs;
    }
}
