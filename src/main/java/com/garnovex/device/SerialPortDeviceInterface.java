package com.garnovex.device;

/**
 * A serial-port link whose device path and baud rate can be changed.
 */
public interface SerialPortDeviceInterface extends Device2 {
    void setBaud(int baud);

    void setPath(String path);

    default com.garnovex.device.imp.serialport.SerialPortDeviceInfo getSerialPortDeviceInfo() {
        return (com.garnovex.device.imp.serialport.SerialPortDeviceInfo) getDeviceInfo();
    }
}
