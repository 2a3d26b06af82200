/*
 * Describes the N80-BD receiver on serial port /dev/ttyS1 at 115200 baud with NMEA parse type 94,
 * and powers it through GPIO pins 100 and 165. open lets DeviceBase open first and then raises the
 * pins. close lets DeviceBase close first and then lowers them.
 */
package com.garnovex.devicemodel.handbooks2023;

import android.os.SystemClock;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.ArrayList;
import java.util.List;

public class N80Device extends DeviceBase {

    private GpioController gpioController;
    public N80Device() {
        this.name = "N80-BD";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 94);
        DeviceSettingsStore cs = new DeviceSettingsStore(store);

        cs.put("SERIALPORT_PATH", "/dev/ttyS1");
        cs.put("SERIALPORT_BAUD", 115200);

        // The empty path makes GpioController use its default pinctrl node.
        gpioController = new GpioController("", 100, 165);

        cs.put("real_device_data_link_type", DeviceType.SerialPort);

        List<SicCommand> commands = new ArrayList<>();
        commands.add(new SicCommand("$QXCFGMSG,1,7,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new SicCommand("$QXCFGSAVE\r\n", GnssCommand.RTKSettingType.TOTAL));
        cs.put("iodevice_model_command", commands);

        this.content = cs;
    }

    @Override
    public void open() {
        super.open();
        gpioController.setAllHigh();
        // open blocks its caller for 100 ms after raising the pins.
        SystemClock.sleep(100);
    }

    @Override
    public void close() {
        super.close();
        gpioController.setAllLow();
    }
}
