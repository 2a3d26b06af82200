/*
 * Describes the T4023 receiver on serial port /dev/ttyS1 at 115200 baud and switches its power
 * through two pogo-pin control nodes. The constructor opens each node in its own try block, so one
 * failing does not stop the other, and it sets the content last. powerOn and powerOff, the
 * PowerSwitchDevice hooks, write only when both writers exist.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.component.AppInfo;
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

public class T4023PogoPinDevice extends PowerSwitchDevice {
    private String gpioControlPath = "sys/devices/platform/odm/odm:pogo_pin/pogo_gpio_control";  //上电方式控制节点
    private String uart1ControlPath = "sys/devices/platform/odm/odm:pogo_pin/pogo_uart1_control";//串口1节点

    /**
     * Each writer stays null if its node could not be opened.
     */
    private BufferedWriter gpioWriter;
    private BufferedWriter uart1Writer;


    public T4023PogoPinDevice() {
        this.name = "T4023";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 10);
        DeviceSettingsStore cs = new DeviceSettingsStore(store);

        cs.put("SERIALPORT_PATH", "/dev/ttyS1");
        cs.put("SERIALPORT_BAUD", 115200);

        //设备AT指令信息
        List<SicCommand> commands = new ArrayList<>();
        // This is the only model command, and it is stored as written with a CR LF ending.
        commands.add(new SicCommand("gpgst 1\r\n", GnssCommand.RTKSettingType.TOTAL));

        cs.put("iodevice_model_command", commands);

        cs.put("real_device_data_link_type", DeviceType.SerialPort);

        File gpioControlFile = new File(this.gpioControlPath);
        try {
            this.gpioWriter = new BufferedWriter(new FileWriter(gpioControlFile,false));
        } catch (IOException e) {
            e.printStackTrace();
        }

        File uart1ControlFile = new File(this.uart1ControlPath);
        try {
            this.uart1Writer = new BufferedWriter(new FileWriter(uart1ControlFile,false));
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.content = cs;

    }

    /**
     * 关闭串口
     */
    @Override
    public void powerOff() {
        // powerOff writes "6" to the gpio node before "0" to the UART node, which is the reverse
        // of PogoPinN80Device's close order.
        if (null != gpioWriter && null != uart1Writer) {
            try {
                gpioWriter.write("6");
                this.gpioWriter.flush();
                uart1Writer.write("0");
                uart1Writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开串口
     */
    @Override
    public void powerOn()  {
        if (null != gpioWriter && null != uart1Writer) {
            try {
                // powerOn first writes "6", the same value powerOff uses, then enables the UART
                // with "1", and only then writes "5". In one call, the gpio node therefore sees 6
                // and then 5.
                gpioWriter.write("6");
                this.gpioWriter.flush();
                uart1Writer.write("1");
                uart1Writer.flush();
                gpioWriter.write("5");
                this.gpioWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
