/*
 * Holds at most one connect thread and one reader thread, and swaps them only under this object's
 * lock. connect(mode) clears both and picks the service record, connectTo starts ConnectThread, a
 * successful connect calls connected to start ConnectedThread, and disconnect stops both. The
 * reader posts each received line or PCM frame to the handler. A failure that cancel did not cause
 * calls connectionEnded, which puts the state back to 1. write sends only while the state is 3.
 */
package com.garnovex.pipeline.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.garnovex.pipeline.pcmplus.PCMEntity;
import com.garnovex.pipeline.pcmplus.PcmFrameDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * The serial (SPP) Bluetooth link under BluetoothController: one RFCOMM connection to the pipe
 * locator at a time. It reports to the controller's handler: what 1 a state change (arg1: 0 none,
 * 1 ready, 2 connecting, 3 connected), 2 one received line (the bytes up to LF, CR dropped), 4 the
 * connected device (device_name, device_address), 5 a toast, 6 a decoded PCM frame.
 */
@SuppressLint("MissingPermission")
public class BluetoothConnectionThread {
    /** Service record of an Android peer running the same link, and of serial (SPP) devices. */
    private static final UUID UUID_ANDROID_DEVICE = UUID.fromString("fa87c0d0-afac-11de-8a39-0800200c9a66");
    private static final UUID UUID_OTHER_DEVICE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothAdapter adapter;
    private final Handler handler;
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;
    /**
     * Only 0 to 3 as listed in the class comment, and read or written only under this object's
     * monitor.
     */
    private int state = 0;
    private boolean androidMode = true;

    public BluetoothConnectionThread(Context context, Handler handler) {
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.handler = handler;
    }

    private synchronized void setState(int newState) {
        state = newState;
        // The new state goes in arg1; arg2 is set to -1.
        handler.obtainMessage(1, newState, -1).sendToTarget();
    }

    public synchronized int getState() {
        return state;
    }

    /** Makes the link ready to connect, to an Android peer (androidMode) or to a serial device. */
    public synchronized void connect(boolean androidMode) {
        // Any running socket is closed before the mode changes, so a live connection never keeps
        // using the old service record.
        cancelThreads();
        this.androidMode = androidMode;
        setState(1);
    }

    public synchronized void connectTo(BluetoothDevice device) {
        cancelThreads();
        connectThread = new ConnectThread(device);
        connectThread.start();
        setState(2);
    }

    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
        connectThread = null;
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();
        Message msg = handler.obtainMessage(4);
        Bundle bundle = new Bundle();
        bundle.putString("device_name", device.getName());
        bundle.putString("device_address", device.getAddress());
        msg.setData(bundle);
        handler.sendMessage(msg);
        setState(3);
    }

    public synchronized void disconnect() {
        cancelThreads();
        setState(0);
    }

    public void write(byte[] out) {
        ConnectedThread r;
        synchronized (this) {
            // The reader is fetched under the lock, but the blocking socket write runs outside it.
            // A slow write therefore never holds up connect, disconnect or the reader's
            // connectionEnded.
            if (state != 3) return;
            r = connectedThread;
        }
        r.write(out);
    }

    /**
     * Not synchronized itself, because every caller (connect, connectTo, disconnect) already holds
     * the lock.
     */
    private void cancelThreads() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
    }

    private void toast(String text) {
        Message msg = handler.obtainMessage(5);
        Bundle bundle = new Bundle();
        bundle.putString("toast", text);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /** A failed or lost connection leaves the link ready for the next one. */
    private synchronized void connectionEnded(String reason) {
        toast(reason);
        connectThread = null;
        connectedThread = null;
        // A lost or failed link goes to 1, not 0, so the screen can connect again without calling
        // connect first.
        setState(1);
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private BluetoothSocket socket;

        ConnectThread(BluetoothDevice device) {
            super("pipeline-bt-connect");
            this.device = device;
        }

        @Override
        public void run() {
            // Discovery is stopped first, because a running scan slows down or disturbs the RFCOMM
            // connect.
            adapter.cancelDiscovery();
            try {
                // androidMode is read when the thread runs, so whatever the last connect(mode)
                // call set is what applies here.
                socket = device.createRfcommSocketToServiceRecord(androidMode ? UUID_ANDROID_DEVICE : UUID_OTHER_DEVICE);
                socket.connect();
            } catch (IOException e) {
                cancel();
                synchronized (BluetoothConnectionThread.this) {
                    // If connectTo or disconnect has already replaced or dropped this thread, its
                    // late failure is dropped instead of resetting the state the newer call set.
                    if (connectThread != this) return;
                    connectionEnded("Unable to connect device");
                }
                return;
            }
            connected(socket, device);
        }

        void cancel() {
            try {
                if (socket != null) socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private InputStream in;
        private OutputStream out;
        /**
         * Set by the caller's thread in cancel and read by the reader thread after read fails, so
         * it must be volatile.
         */
        private volatile boolean cancelled;

        ConnectedThread(BluetoothSocket socket) {
            super("pipeline-bt-connected");
            this.socket = socket;
            try {
                in = socket.getInputStream();
                out = socket.getOutputStream();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            // Kept across reads, so a line split between two reads is joined. For example, reads
            // "12.3\r" and "\n4" send one message with the 4 bytes "12.3", and "4" waits for the
            // next LF.
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            try {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    // When a whole read chunk decodes as a PCM frame, it is posted as one frame
                    // and none of its bytes reach the line buffer.
                    PCMEntity frame = PcmFrameDecoder.parseFrame(buffer, n);
                    if (frame != null) {
                        handler.obtainMessage(6, frame).sendToTarget();
                        continue;
                    }
                    for (int i = 0; i < n; i++) {
                        byte b = buffer[i];
                        if (b == '\n') {
                            byte[] data = line.toByteArray();
                            // A bare CR LF sends a zero-length array; arg1 carries the length.
                            handler.obtainMessage(2, data.length, -1, data).sendToTarget();
                            line.reset();
                        } else if (b != '\r') {
                            line.write(b);
                        }
                    }
                }
            } catch (IOException ignored) {
            }
            // cancel closes the socket, which makes read throw. The flag tells that deliberate
            // close apart from a lost link, and only a lost link is reported.
            if (!cancelled) {
                cancel();
                connectionEnded("Device connection was lost");
            }
        }

        void write(byte[] data) {
            try {
                // The stream is given a copy, so the caller's array is never handed to it.
                out.write(Arrays.copyOf(data, data.length));
                out.flush();
            } catch (IOException ignored) {
            }
        }

        void cancel() {
            cancelled = true;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
