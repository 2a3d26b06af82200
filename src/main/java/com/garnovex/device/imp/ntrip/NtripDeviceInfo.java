package com.garnovex.device.imp.ntrip;

import com.garnovex.device.DeviceInfo;

/**
 * The identity of an NTRIP client connection: the caster's host and port and the mount point
 * it asked for.
 */
public class NtripDeviceInfo extends DeviceInfo {
    public String host;
    public int port;
    public String mountPoint;
}
