/*
 * Lists the connectable device kinds, each with a fixed integer code that is compared against
 * stored configuration values.
 */
package com.garnovex.library.device;

public enum DeviceConnectType {
    RTK(0),
    TS(1),
    RADIO(2),
    TS_RTK(3),
    SLAM(4);

    private int value = 0;

    private DeviceConnectType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
