/*
 * Runs after the X10sGpsPowerDevice constructor, then overrides its GNSS serial path and adds a
 * separate radio serial port, baud rate and radio type.
 */
package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.device.radio.command.RadioType;

public class Mc10Device extends X10sGpsPowerDevice {
    public Mc10Device() {
        name = "MC10";

        content.put("SERIALPORT_PATH", "/dev/ttySWKB0");

        content.put("radio_device_serial_port_path", "/dev/ttySWKB1");
        content.put("radio_device_serial_port_baud", 115200);
        content.put("radio_device_type", RadioType.HXDU2029DNB400);
    }
}
