/*
 * Shared base for the Bluetooth client and server: holds the default adapter and the single active
 * socket, extends the stream connection's close() to release that socket, and narrows isOpen() to
 * a connected socket on an enabled adapter.
 */
package com.garnovex.device.imp.bluetooth.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.garnovex.device.base.io.StreamConnection;

public abstract class BluetoothConnection extends StreamConnection {
    protected BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    protected BluetoothSocket socket;

    @Override
    public synchronized void close() {
        super.close();
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    @Override
    public boolean isOpen() {
        // All four checks must pass; each call that finds the link inactive calls notifyEvent(-1)
        // again, so polling a dead link repeats the event.
        boolean active = super.isOpen() && socket != null && socket.isConnected() && adapter.isEnabled();
        if (!active)
            notifyEvent(-1);
        return active;
    }
}
