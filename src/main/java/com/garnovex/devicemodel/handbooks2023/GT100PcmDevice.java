/*
 * Configures the GT100-PCM model to read from serial port /dev/ttyS1 at 115200 baud, with power
 * switched through a GPIO controller. Power-on and power-off are stored in the settings as
 * Runnables for the code that reads those keys. Two model commands are stored as a list.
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

public class GT100PcmDevice extends ResetOnDisconnectDevice {

    private GpioController powerControl;

    public GT100PcmDevice() {
        super();
        name = "GT100-PCM";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 10);
        content = new DeviceSettingsStore(store);
        content.put("SERIALPORT_PATH", "/dev/ttyS1");
        content.put("SERIALPORT_BAUD", 115200);

        powerControl = new GpioController("",100, 165);
        // Power-on drives every GPIO line high, then blocks 100 ms before returning, so the caller
        // continues only after that pause.
        Runnable powerOnRunnable = new Runnable() {
            @Override
            public void run() {
                powerControl.setAllHigh();
                SystemClock.sleep(100);
            }
        };
        // Power-off just drives the lines low and returns at once, with no delay.
        Runnable powerOffRunnable = new Runnable() {
            @Override
            public void run() {
                powerControl.setAllLow();
            }
        };
        content.put("serial_port_device_power_on_runnable", powerOnRunnable);
        content.put("serial_port_device_power_off_runnable", powerOffRunnable);

        content.put("real_device_data_link_type", DeviceType.SerialPort);

        List<GnssCommand> list = new ArrayList<>();
        list.add(new SicCommand("AT+GPGST=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        list.add(new SicCommand("AT+GPSAT=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        // Stored under the iodevice_sd100_command key, whereas the other models in this package
        // use iodevice_model_command.
        content.put("iodevice_sd100_command", list);
    }
}
