/*
 * Drives the N80-BD receiver on a pogo-pin mount through two control nodes, one for serial port 1
 * and one for the power mode. The constructor stores the serial settings and then opens both nodes
 * for writing. open writes "1" and "5" to them, and close writes "0" and "6". Neither method calls
 * DeviceBase's open or close, so these node writes are all they do.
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

public class PogoPinN80Device extends DeviceBase {
    private String uart1ControlPath = "/sys/devices/platform/odm/odm:pogo_pin/pogo_uart1_control";              //串口1节点
    private String gpioControlPath = "/sys/devices/platform/odm/odm:pogo_pin/pogo_gpio_control";                //上电方式控制节点

    private BufferedWriter uart1Writer;
    private BufferedWriter gpioWriter;

    public PogoPinN80Device() {
        this.name = "N80-BD";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 94);
        DeviceSettingsStore cs = new DeviceSettingsStore(store);
        cs.put("SERIALPORT_PATH", "/dev/ttyS1");
        cs.put("SERIALPORT_BAUD", 115200);

        List<SicCommand> commands = new ArrayList<>();
        commands.add(new SicCommand("$PCAS03,,,,,,,,,,,,,,1*33\r\n", GnssCommand.RTKSettingType.TOTAL));
        cs.put("iodevice_model_command", commands);

        cs.put("real_device_data_link_type", DeviceType.SerialPort);

        // Content is set before the nodes are opened, so the settings exist even when opening
        // fails.
        this.content = cs;
        File uart1ControlFile = new File(this.uart1ControlPath);
        File gpioControlFile = new File(this.gpioControlPath);
        try {
            // If this open throws, the gpio node is not tried and gpioWriter stays null. Because
            // both writers are checked as a pair, open and close then write nothing.
            this.uart1Writer = new BufferedWriter(new FileWriter(uart1ControlFile,false));
            this.gpioWriter = new BufferedWriter(new FileWriter(gpioControlFile,false));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开串口
    */
    @Override
    public void open() {
        // Nothing is written when either control node could not be opened in the constructor.
        if (null != uart1Writer && null != gpioWriter) {
            // Each value is flushed at once so the node receives it before the next write. A
            // failure on the UART node skips the gpio write.
            try {
                uart1Writer.write("1");
                uart1Writer.flush();
                gpioWriter.write("5");
                gpioWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭串口
    */
    @Override
    public void close() {
        if (null != uart1Writer && null != gpioWriter) {
            // Close keeps the same order as open: the UART node goes to "0" before the gpio node
            // goes to "6".
            try {
                uart1Writer.write("0");
                uart1Writer.flush();
                gpioWriter.write("6");
                gpioWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
