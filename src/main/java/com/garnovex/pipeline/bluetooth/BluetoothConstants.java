package com.garnovex.pipeline.bluetooth;

/**
 * Names the Bluetooth link shares with its callers: the extra that carries the address of the
 * device to connect to (the connect screen's result, BluetoothController.connectFromIntent).
 */
public class BluetoothConstants {
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";
}
