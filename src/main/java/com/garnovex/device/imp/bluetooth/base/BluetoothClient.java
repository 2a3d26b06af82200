/*
 * Opens an outgoing RFCOMM connection to a remote Bluetooth device on a background thread and
 * reports the result through the inherited connection listener. open() runs the base open, drops
 * any earlier connect thread and starts a new ConnectThread. The thread resolves the target from a
 * given BluetoothDevice or from the address, connects a socket for the configured UUID, and stores
 * the socket's streams in the shared inherited fields. A thrown error or an incomplete connection
 * closes the connection and passes the error text to onConnectFailed.
 */
package com.garnovex.device.imp.bluetooth.base;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.UUID;

public class BluetoothClient extends BluetoothConnection {
    BluetoothDevice device;
    public String getAddress() {
        return address;
    }

    public String getDeviceName() {
        return deviceName;
    }

    String address;
    String deviceName;
    UUID uuid;
    Context context;

    protected Thread connectThread;

    @Override
    public void open() {
        super.open();

        // The old thread is only interrupted, not joined, so it may still be running when the new
        // attempt starts.
        if (connectThread != null) {
            connectThread.interrupt();
            connectThread = null;
        }
        connectThread = new ConnectThread();
        connectThread.start();
    }

    /**
     * Address and uuid stay unset with this constructor; set them through the setters before
     * open().
     */
    public BluetoothClient(BluetoothDevice device) {
        this.device = device;
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * Device starts null here, so the first connect attempt looks it up by address.
     */
    public BluetoothClient(String address, UUID uuid, Context context) {
        this.address = address;
        this.uuid = uuid;
        this.context = context;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    class ConnectThread extends Thread {
        public void run() {
            super.run();
            boolean connected = false;
            String errorMessage = "";

            try {
                // A device passed to the constructor is used as is unless a different address is set.
                // Otherwise it is looked up from address and kept for later opens to that address.
                if (device == null || (address != null && !address.equals(device.getAddress())))
                    device = adapter.getRemoteDevice(address);

                // Refreshed on every attempt; getDeviceName() returns null until a thread has got
                // this far.
                deviceName = device.getName();

                socket = device.createRfcommSocketToServiceRecord(uuid);
                if (socket != null) {
                    // An ongoing discovery scan slows down connect() on Android, so it is
                    // cancelled first.
                    adapter.cancelDiscovery();
                    socket.connect();
                    if (socket.isConnected()) {
                        inputStream = socket.getInputStream();
                        outputStream = socket.getOutputStream();
                        // The attempt counts as a success only when both streams exist; otherwise
                        // connected stays false and the block below closes the connection.
                        if (inputStream != null && outputStream != null) {
                            connected = true;

                            if (connectionListener != null)
                                connectionListener.onConnected();

                            // Pair with the device once connected if it is not bonded yet
                            if (device.getBondState() != BluetoothDevice.BOND_BONDED)
                                device.createBond();
                        }
                    }
                }
            } catch (Exception e) {
                // getLocalizedMessage() can return null, so onConnectFailed may receive null
                // instead of the empty default.
                errorMessage = e.getLocalizedMessage();
                e.printStackTrace();
            }

            // Covers both thrown errors and silent failures such as a null socket or a missing
            // stream; close() releases the socket before the listener is told.
            if (!connected) {
                close();

                if (connectionListener != null)
                    connectionListener.onConnectFailed(errorMessage);
            }
        }
    }
}
