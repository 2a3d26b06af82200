package com.garnovex.library.device.gnss.definition;

/**
 * This is not the com.garnovex.device.DeviceType that the data links use, so check imports.
 */
public enum DeviceType {
    South,
    South_S82_S86T,
    Beaver6
}
