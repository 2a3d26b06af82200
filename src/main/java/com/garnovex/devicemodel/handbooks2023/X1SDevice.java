/*
 * Describes the X1-S receiver, which uses the local GPS link instead of a serial port, so no port
 * path or baud rate is set. It inherits the reset-on-disconnect listener.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.ArrayList;
import java.util.List;

public class X1SDevice extends ResetOnDisconnectDevice {
    private GpioController gpioController;

    public X1SDevice() {
        this.name = "X1-S";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 10);
        DeviceSettingsStore cs = new DeviceSettingsStore(store);

        cs.put("real_device_data_link_type", DeviceType.LocalGps);

        List<SicCommand> commands = new ArrayList<>();
        commands.add(new SicCommand("AT+GPGST=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        commands.add(new SicCommand("AT+GPSAT=UART1,1\r\n", GnssCommand.RTKSettingType.TOTAL));
        // These are the same two AT commands as SD100Device's, stored under the same SD100 key.
        cs.put("iodevice_sd100_command", commands);

        this.content = cs;
    }
}
