/*
 * Device description for a serial port, adding the device path and baud rate to DeviceInfo.
 */
package com.garnovex.device.imp.serialport;

import com.garnovex.device.DeviceInfo;

public class SerialPortDeviceInfo extends DeviceInfo {
    public String path;
    public int baud;
}
