package com.garnovex.device.imp.gnss;

import com.garnovex.device.DeviceInfo;

/**
 * The identity of a GNSS receiver device. It adds no fields; GNSS devices fill the base fields
 * from their link (address, version, model) and report DeviceType.Gnss.
 */
public class GnssDeviceInfo extends DeviceInfo {
}
