package com.garnovex.device;

/**
 * The source of a device chain: whatever can say which device it is. Transports, GNSS devices
 * and radios implement it; Device.getSource() returns one.
 */
public interface Device2 {
    DeviceInfo getDeviceInfo();
}
