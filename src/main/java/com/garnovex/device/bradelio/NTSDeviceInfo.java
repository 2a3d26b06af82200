/*
 * A DeviceInfo subtype that holds a station's model, serial number, firmware, IP and MAC
 * addresses, and ID as plain strings.
 */
package com.garnovex.device.bradelio;

import com.garnovex.device.DeviceInfo;

public class NTSDeviceInfo extends DeviceInfo {

    public String model;
    public String serialNumber;
    public String firmwareVersion;
    public String ipAddress;
    public String macAddress;
    public String deviceId;

}
