/*
 * Sets up the P300-Plus device model. It gives the device a name and address and an in-memory
 * settings store seeded with the app context and NMEA parse type 10. It adds serial-port settings
 * and an ordered list of CRLF-terminated receiver commands for the device layer to use. Everything
 * is fixed in the constructor, and nothing here changes it afterwards.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.ArrayList;
import java.util.List;

public class P300PlusDevice extends DeviceBase {

    public P300PlusDevice() {
        super();
        this.name = "P300-Plus";
        this.address = "XT100";

        // The memory store is wrapped by DeviceSettingsStore, so the context and parse type seeded
        // here are already present when the later put calls go through content.
        MemoryKeyValueStore memoryKeyValue = new MemoryKeyValueStore();
        memoryKeyValue.putObject("context", AppInfo.app);
        memoryKeyValue.putInt("NMEA_PARSE_TYPE", 10);
        this.content = new DeviceSettingsStore(memoryKeyValue);
        this.content.put("SERIALPORT_PATH","/dev/ttyHSL1");
        this.content.put("SERIALPORT_BAUD",115200);

        // The list keeps command order: compass interface mode first, then six NMEA logs each at
        // 'ontime 1', then auto interface mode, and saveconfig last.
        List<SicCommand> afterCommand = new ArrayList<>();
        afterCommand.add(new SicCommand("interfacemode compass compass on" + "\r\n", GnssCommand.RTKSettingType.TOTAL));
        afterCommand.add(new SicCommand("log gpgga ontime 1" + "\r\n", GnssCommand.RTKSettingType.TOTAL));
        afterCommand.add(new SicCommand("log gptra ontime 1" + "\r\n", GnssCommand.RTKSettingType.TOTAL));
        afterCommand.add(new SicCommand("log gpgsv ontime 1" + "\r\n", GnssCommand.RTKSettingType.TOTAL));
        afterCommand.add(new SicCommand("log gpgst ontime 1" + "\r\n", GnssCommand.RTKSettingType.TOTAL));
        afterCommand.add(new SicCommand("log gpgsa ontime 1" + "\r\n", GnssCommand.RTKSettingType.TOTAL));
        afterCommand.add(new SicCommand("log gprmc ontime 1" + "\r\n", GnssCommand.RTKSettingType.TOTAL));
        afterCommand.add(new SicCommand("interfacemode auto auto on" + "\r\n", GnssCommand.RTKSettingType.TOTAL));
        afterCommand.add(new SicCommand("interfacemode saveconfig" + "\r\n" , GnssCommand.RTKSettingType.TOTAL));

        this.content.put("iodevice_model_command", afterCommand);
        this.content.put("real_device_data_link_type", DeviceType.SerialPort);
    }

}
