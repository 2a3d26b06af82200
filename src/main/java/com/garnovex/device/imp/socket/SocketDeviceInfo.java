/*
 * Device description for a socket, adding host and port to DeviceInfo.
 */
package com.garnovex.device.imp.socket;

import com.garnovex.device.DeviceInfo;

public class SocketDeviceInfo extends DeviceInfo {
    public String host;
    public int port;
}
