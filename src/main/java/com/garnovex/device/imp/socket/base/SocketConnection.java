/*
 * Base for socket-backed stream connections. close() closes and clears the socket, logging any
 * error, before running the base close. isOpen() also requires a connected socket.
 */
package com.garnovex.device.imp.socket.base;

import java.net.Socket;

import com.garnovex.device.base.io.StreamConnection;

public abstract class SocketConnection extends StreamConnection {
    protected Socket socket;

    @Override
    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            }
            catch (Exception e1) {
                e1.printStackTrace();
            }
            socket = null;
        }
        super.close();
    }

    @Override
    public boolean isOpen() {
        if (super.isOpen() && socket != null && socket.isConnected())
            return true;
        return false;
    }
}
