package com.garnovex.device;

import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;

import app.codec.hex.HexParser;

/**
 * A connected GNSS receiver as the rest of the app sees it: its settings content, its decoded
 * data, its identity, and the commands and corrections sent to it. BaseGnssDevice and its
 * subclasses implement it; the link-level calls that only some receivers support default to
 * doing nothing.
 */
public interface DeviceHandle extends Device2 {
    GnssInfo getContent();

    GnssData getGnssData();

    GnssDeviceInfo getGnssDeviceInfo();

    void sendCommand(HexParser command);

    default void send(HexParser command) {
        sendCommand(command);
    }

    boolean write(byte[] data);

    boolean isConnected();

    void connect();

    void disconnect();

    default GnssData getData() {
        return getGnssData();
    }

    default GnssDeviceInfo getDeviceInfo2() {
        return getGnssDeviceInfo();
    }

    default void sendInitCommand() {
    }

    default void feedRtcm(byte[] data) {
    }

    default void writeData(byte[] data) {
        write(data);
    }

    default void write2(byte[] data) {
        write(data);
    }

    default void setBaudRate(int baudRate) {
    }

    default void setDataRate(int rate) {
    }

    default void setMode(int mode) {
    }

    default void setUpdateInterval(int interval) {
    }

    default void setPriority(int priority) {
    }

    default void flush() {
    }

    default void stop() {
    }

}
