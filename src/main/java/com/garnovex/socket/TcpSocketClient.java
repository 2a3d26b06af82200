/*
 * A TCP link whose connect blocks the calling thread for up to 5 seconds. A daemon reader then
 * passes each chunk read to the listener until the stream ends or fails. The volatile socket field
 * records who closed the link. disconnect clears the field first, so SERVER_DISCONNECT is reported
 * only when the reader stops while the field still holds its socket, as after a remote close or a
 * read error.
 */
package com.garnovex.socket;

import com.garnovex.library.device.gnss.cors.NetworkState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A TCP client: connect (blocking, then a reader thread hands every received chunk to the
 * listener), send, disconnect. Link changes are reported as NetworkState.
 */
public class TcpSocketClient {
    private String host;
    private int port;
    private volatile Socket socket;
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
        Socket s = new Socket();
        try {
            // A refused, unreachable or unresolved address, or a 5000 ms timeout, reports
            // CONNECT_FAILLD, and the socket field stays as it was.
            s.connect(new InetSocketAddress(host, port), 5000);
        } catch (IOException | RuntimeException e) {
            report(NetworkState.NETWORK_STATE_CONNECT_FAILLD);
            return;
        }
        // The field is set before the reader starts, so the reader's own check at the end matches.
        socket = s;
        report(NetworkState.NETWORK_STATE_CONNECT_SUCCEED);
        Thread reader = new Thread(() -> read(s), "TcpSocketClient-read");
        reader.setDaemon(true);
        reader.start();
    }

    private void read(Socket s) {
        byte[] buffer = new byte[4096];
        try {
            InputStream in = s.getInputStream();
            int n;
            // Chunks follow the stream's read boundaries, not the sender's writes, so one message
            // may arrive split or joined. End of stream (-1) ends the loop.
            while ((n = in.read(buffer)) > 0) {
                report(NetworkState.NETWORK_STATE_RXD);
                if (listener != null) {
                    listener.OnReceiverCallBack(n, Arrays.copyOf(buffer, n));
                }
            }
        } catch (IOException ignored) {
            // closed below
        }
        // If disconnect already cleared or replaced the field, nothing more is reported here.
        if (socket == s) {
            socket = null;
            report(NetworkState.NETWORK_STATE_SERVER_DISCONNECT);
        }
    }

    public void sendString(String text) {
        sendBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    public void sendBytes(byte[] data) {
        Socket s = socket;
        if (s == null) {
            report(NetworkState.NETWORK_STATE_NULL);
            return;
        }
        try {
            OutputStream out = s.getOutputStream();
            out.write(data);
            out.flush();
            report(NetworkState.NETWORK_STATE_TXD);
        } catch (IOException e) {
            // A failed write closes the link, and the listener sees DISCONNECT_SUCCEED rather than
            // a send error.
            disconnect();
        }
    }

    public void disconnect() {
        Socket s = socket;
        // Clearing the field before close makes the reader's final check fail, so a local
        // disconnect is not reported as a server disconnect. A second call finds null and reports
        // nothing.
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            report(NetworkState.NETWORK_STATE_DISCONNECT_SUCCEED);
        }
    }
}
