/*
 * Contract for a GNSS data link: choose a device, connect and disconnect, register a status
 * listener and an IO listener, and write raw or differential data.
 */
package com.garnovex.library.device.gnss.datalink;

import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.callback.TopDataIOListener;

public interface TopDataIOInterface {
    void connect();

    void disConnect();

    TopDataIOFactory.DataLinkerType getDataLinkerType();

    String getSelectedDeviceName();

    boolean isConnected();

    void regConnectListener(ConnectListener listener);

    void regIOListener(TopDataIOListener listener);

    boolean sendData(int length, byte[] data);

    void sendDifferentialData(int length, byte[] data);

    /**
     * In TCPSocketTopIO2, connect does nothing until one of these selection methods succeeds.
     */
    boolean setSelectedDevice(int item);

    boolean setSelectedDevice(String device);

    void unRegIOListener();
}
