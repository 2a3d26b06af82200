/*
 * Maps a DataLinkerType to the TopDataIOInterface implementation for that link. WIFI,
 * INTERNAL_SERIAL_PORT and LOCAL get a new object on each call, while BLUETOOTH, SERIALLINE and
 * DEMO return shared instances from their classes.
 */
package com.garnovex.library.device.gnss.datalink;

import com.garnovex.library.device.gnss.util.DeviceUtil;

public class TopDataIOFactory {

    /**
     * Only some values have an implementation; SERIALPORT, CLOUD, UNKNOWN and ZIGBEE make
     * createDataLinker return null.
     */
    public enum DataLinkerType {
        LOCAL,
        BLUETOOTH,
        WIFI,
        SERIALPORT,
        CLOUD,
        DEMO,
        UNKNOWN,
        SERIALLINE,
        ZIGBEE,
        INTERNAL_SERIAL_PORT,
    }

    public static TopDataIOInterface createDataLinker(DataLinkerType defaultType) {
        switch (defaultType) {
            case LOCAL: {
                // LOCAL uses the adapter link when DeviceUtil reports hand-adapter support, and
                // the local GPS link otherwise.
                if (DeviceUtil.isSupportHandAdapter()) {
                    return new LocalGnssAdapterTopIO();
                } else {
                    return new LocalGpsTopIO();
                }
            }
            case BLUETOOTH: {
                return BlueToothTopIO.GetInstance();
            }
            case WIFI: {
                // Each call makes a new object, but its address registry and lock are static and
                // shared.
                return new TCPSocketTopIO2();
            }
            case SERIALLINE: {
                return SerialLineTopIO.getInstance();
            }
            case DEMO: {
                return DemoTopIO.getInstance();
            }
            case INTERNAL_SERIAL_PORT: {
                return new InternalSerialPortTopIO();
            }
        }
        // Reached by unhandled types, so callers must check for null; a null argument throws
        // before this in the switch.
        return null;
    }
}
