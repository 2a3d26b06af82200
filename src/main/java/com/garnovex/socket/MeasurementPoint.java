/*
 * A UDP link driven like TcpSocketClient. connect creates and connects a socket, then starts a
 * daemon reader. sendBytes sends one datagram, and disconnect closes the socket. Each step is
 * reported to the listener as a NetworkState. The volatile socket field is the shared state: a
 * reader runs only while the field still holds its own socket, and it ends when receive fails, as
 * after close.
 */
package com.garnovex.socket;

import com.garnovex.library.device.gnss.cors.NetworkState;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A UDP client: connect binds a socket to the server address (and says hello with an empty
 * datagram so that the server learns where to send), then a reader thread hands every datagram to
 * the listener; send, disconnect.
 */
public class MeasurementPoint {
    private String host;
    private int port;
    private volatile DatagramSocket socket;
    private BaseCoordinateBinding listener;

    public void setServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void setConnectListener(BaseCoordinateBinding listener) {
        this.listener = listener;
    }

    private void report(NetworkState state) {
        if (listener != null) {
            listener.OnConnectStatusCallBack(state);
        }
    }

    public void connect() {
        DatagramSocket s;
        try {
            s = new DatagramSocket();
            s.connect(new InetSocketAddress(host, port));
            // Any failure while creating, connecting or sending reports CONNECT_FAILLD and leaves
            // the socket field as it was.
            s.send(new DatagramPacket(new byte[0], 0));
        } catch (IOException | RuntimeException e) {
            report(NetworkState.NETWORK_STATE_CONNECT_FAILLD);
            return;
        }
        // The field is set before the reader starts, so the reader's first loop test passes.
        socket = s;
        report(NetworkState.NETWORK_STATE_CONNECT_SUCCEED);
        Thread reader = new Thread(() -> read(s), "MeasurementPoint-read");
        reader.setDaemon(true);
        reader.start();
    }

    private void read(DatagramSocket s) {
        // One buffer is reused for every datagram. Each callback gets a copy trimmed to the
        // received length, and a datagram larger than 4096 bytes arrives cut to 4096.
        byte[] buffer = new byte[4096];
        while (socket == s) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                s.receive(packet);
            } catch (IOException e) {
                // A receive failure, as when disconnect closes the socket, ends the reader without
                // a further report.
                break;
            }
            report(NetworkState.NETWORK_STATE_RXD);
            if (listener != null) {
                listener.OnReceiverCallBack(packet.getLength(), Arrays.copyOf(buffer, packet.getLength()));
            }
        }
    }

    public void sendString(String text) {
        sendBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    public void sendBytes(byte[] data) {
        DatagramSocket s = socket;
        if (s == null) {
            report(NetworkState.NETWORK_STATE_NULL);
            return;
        }
        try {
            s.send(new DatagramPacket(data, data.length));
            report(NetworkState.NETWORK_STATE_TXD);
        } catch (IOException e) {
            // A failed send closes the link, so the listener then sees DISCONNECT_SUCCEED.
            disconnect();
        }
    }

    public void disconnect() {
        // The field is cleared before close, so the woken reader finds it changed and stops. A
        // second call finds null and reports nothing.
        DatagramSocket s = socket;
        socket = null;
        if (s != null) {
            s.close();
            report(NetworkState.NETWORK_STATE_DISCONNECT_SUCCEED);
        }
    }
}
