/*
 * A byte array and an int length, observable through the inherited listeners.
 */
package com.garnovex.device.base.data;

public class DataPacket extends DataObservable {
    public byte[] data;
    public int length;
}
