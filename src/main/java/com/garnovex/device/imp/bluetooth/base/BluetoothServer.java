/*
 * Waits for one incoming RFCOMM connection under a service name and UUID and exposes the accepted
 * socket's streams through the inherited fields. open() stops and joins any running listen thread,
 * then starts a new one, which creates the server socket on demand, blocks in accept(), and on
 * success sets listening and calls onConnected. The listening flag and serverSocket are shared
 * between that thread and close(): close() clears the flag and drops the server socket, so the
 * next pass of the loop creates it again. Each pass that ends without a client closes the
 * connection, reports onConnectFailed and loops.
 */
package com.garnovex.device.imp.bluetooth.base;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

public class BluetoothServer extends BluetoothConnection {
    public String getServiceName() {
        return serviceName;
    }

    public UUID getUuid() {
        return uuid;
    }

    String serviceName;
    UUID uuid;

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    BluetoothServerSocket serverSocket;
    ListenThread listenThread;

    /**
     * The given server socket is used as is; serviceName and uuid are only needed if close() drops
     * it and it must be created again.
     */
    public BluetoothServer(BluetoothServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }

    /**
     * True once a client's input stream is in place; while it is set, the loop skips accept();
     * close() resets it.
     */
    boolean listening = false;

    public BluetoothServer(String serviceName, UUID uuid) {
        this.serviceName = serviceName;
        this.uuid = uuid;
    }

    @Override
    public synchronized void close() {
        super.close();

        listening = false;

        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            serverSocket = null;
        }
    }

    @Override
    public void open() {
        if (listenThread != null && listenThread.isAlive()) {
            listenThread.interrupt();
            // accept() ignores interrupts; closing the server socket ends the wait.
            close();
            try {
                // Waiting for the old thread keeps two listeners from working on serverSocket and
                // socket at once; its failed accept() produces one onConnectFailed before the new
                // listener starts.
                listenThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, since open() cannot throw InterruptedException.
                Thread.currentThread().interrupt();
            }
            listenThread = null;
        }

        super.open();
        listenThread = new ListenThread();
        listenThread.start();
    }

    private class ListenThread extends Thread {
        public void run() {
            // Waits for a client; on failure the connection is reset and listening starts again
            while (!isInterrupted() && !running) {
                String errorMessage = "";

                try {
                    if (serverSocket == null) {
                        serverSocket = adapter.listenUsingRfcommWithServiceRecord(serviceName, uuid);
                    }

                    // A local copy keeps a concurrent close(), which nulls serverSocket, from
                    // causing a NullPointerException between the check and accept().
                    BluetoothServerSocket currentServerSocket = serverSocket;
                    if (currentServerSocket != null && !listening) {
                        // Blocks until a client connects or the server socket is closed, in which
                        // case accept() throws IOException.
                        socket = currentServerSocket.accept();
                        BluetoothSocket acceptedSocket = socket;
                        if (acceptedSocket != null && acceptedSocket.isConnected()) {
                            inputStream = socket.getInputStream();
                            outputStream = socket.getOutputStream();
                            // Only the input stream is required here, whereas the client also
                            // needs the output stream.
                            if (inputStream != null) {
                                listening = true;

                                if (connectionListener != null)
                                    connectionListener.onConnected();
                            }
                        }
                    }
                } catch (IOException e) {
                    listening = false;
                    errorMessage = e.getLocalizedMessage();
                    e.printStackTrace();
                }

                // Any pass that ends without a client, thrown or not, lands here; close() also
                // drops serverSocket, so the next pass listens on a fresh one.
                if (!listening) {
                    close();
                    if (connectionListener != null)
                        connectionListener.onConnectFailed(errorMessage);
                }
            }
        }
    }
}
