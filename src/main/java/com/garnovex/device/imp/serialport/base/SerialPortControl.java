/*
 * Minimal contract for something that can be opened and closed.
 */
package com.garnovex.device.imp.serialport.base;

public interface SerialPortControl {
    void open();
    void close();
}
