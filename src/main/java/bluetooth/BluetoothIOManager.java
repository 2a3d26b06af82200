/*
 * Runs one RFCOMM client session to a Bluetooth device. createConnection stores the address and
 * the setters store the listeners. open then starts a thread that connects, reports the result and
 * passes each chunk it reads to the callback until the stream ends or fails. write and close may
 * run on other threads, and the volatile socket and output fields are the state they share with
 * that thread.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.belretec.top.ConnectListener;
import com.belretec.top.IOCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * The instrument's Bluetooth link: a serial-port-profile (RFCOMM) client. createConnection takes
 * "MAC|name"; open connects on its own thread, reports through the ConnectListener and hands
 * every chunk it reads to the IOCallBack.
 */
public class BluetoothIOManager {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private String address;
    private IOCallBack ioCallBack;
    private ConnectListener connectListener;
    private volatile BluetoothSocket socket;
    private volatile OutputStream output;

    public void createConnection(String macAndName) {
        // Keeps the text before the first '|': "X|Y" gives "X", and a string with no '|' is used
        // whole. It must run before open, because the worker thread reads address.
        address = macAndName.split("\\|")[0];
    }

    public void setIOCallBack(IOCallBack ioCallBack) {
        this.ioCallBack = ioCallBack;
    }

    public void setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public void open() {
        // open returns at once; the result arrives later through OnConnectStatusCallBack.
        new Thread(this::run, "BluetoothIOManager").start();
    }

    private void run() {
        BluetoothSocket connected = null;
        boolean opened = false;
        try {
            // A missing adapter or an invalid address surfaces as a RuntimeException, which is
            // reported below as a failed connect.
            connected = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    .createRfcommSocketToServiceRecord(SERIAL_PORT);
            connected.connect();
            socket = connected;
            output = connected.getOutputStream();
            opened = true;
            if (connectListener != null) connectListener.OnConnectStatusCallBack(true);
            InputStream input = connected.getInputStream();
            byte[] buffer = new byte[1024];
            int count;
            // The same buffer is refilled on every pass, so the callback must use its first count
            // bytes before it returns; read returns -1 at end of stream.
            while ((count = input.read(buffer)) > 0) {
                if (ioCallBack != null) ioCallBack.OnIOCallBack(count, buffer);
            }
        } catch (IOException | RuntimeException e) {
            // Only failures before the connect succeeded are reported as a failed connect; a later
            // read failure falls through to the disconnect handling.
            if (!opened) {
                if (connected != null) {
                    try {
                        connected.close();
                    } catch (IOException ignored) {
                    }
                }
                if (connectListener != null) connectListener.OnConnectStatusCallBack(false);
                return;
            }
        }
        // close() nulls socket, so after an explicit close no disconnect is reported.
        if (socket == connected) {
            close();
            if (connectListener != null) connectListener.OnDisConnectCallBack();
        }
    }

    public boolean write(int length, byte[] data) {
        // Reading the field once keeps a concurrent close from nulling it between the check and
        // the write; length must not exceed data.length.
        OutputStream out = output;
        if (out == null) return false;
        try {
            out.write(data, 0, length);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void close() {
        BluetoothSocket s = socket;
        // Clearing the fields first makes run's identity check fail, and closing the socket ends
        // its blocked read.
        socket = null;
        output = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
