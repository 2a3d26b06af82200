/*
 * Keeps the X10sGpsPowerDevice setup except for the serial path, which is set here to /dev/ttyS0.
 */
package com.garnovex.devicemodel.handbooks2024;

public class X10Device extends X10sGpsPowerDevice {
    public X10Device() {
        name = "X10";

        content.put("SERIALPORT_PATH", "/dev/ttyS0");
    }
}
