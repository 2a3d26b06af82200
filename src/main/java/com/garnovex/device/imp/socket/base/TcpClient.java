/*
 * TCP client connection that connects on a new thread each time open() is called, optionally
 * through a SOCKS proxy. The constructor picks the proxy from global settings, and setProxy can
 * replace it. The connect thread connects with the global timeout, applies keep-alive from the
 * settings store and publishes the socket's streams. If any step fails, it calls onConnectFailed
 * and close(). isOpen() checks the socket and streams on each call and, at most once per heartbeat
 * interval, probes the peer with urgent data.
 */
package com.garnovex.device.imp.socket.base;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

import com.garnovex.device.base.content.GlobalSettings;

import app.settings.ProxySettingsStore;

public class TcpClient extends SocketConnection {

    protected String host;
    protected int port;

    protected Proxy proxy = Proxy.NO_PROXY;

    protected Thread connectThread;

    protected ProxySettingsStore options;

    protected long lastCheckTime = System.currentTimeMillis();

    class ConnectThread extends Thread {
        @Override
        public void run() {
            super.run();
            boolean outcome = false;
            String errorMessage = "";

            try {
                // An existing socket is reused. close() nulls it, so after a failure the next
                // attempt builds a new socket with the current proxy.
                if (socket == null) {
                    socket = new Socket(proxy);
                }
                socket.connect(new InetSocketAddress(host, port),
                        (int) GlobalSettings.getSocketConnectionWaitingTime());
                boolean keepAlive = options.getKeepAlive();
                socket.setKeepAlive(keepAlive);
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
                // Both streams must be present for success. An exception thrown above also leaves
                // outcome false, with errorMessage set.
                if (inputStream == null || outputStream == null) {
                    outcome = false;
                } else {
                    outcome = true;
                    if (connectionListener != null) {
                        connectionListener.onConnected();
                    }
                }
            } catch (Exception e) {
                errorMessage = e.getLocalizedMessage();
                e.printStackTrace();
            }
            if (!outcome) {
                if (connectionListener != null) {
                    connectionListener.onConnectFailed(errorMessage);
                }
                close();
            }
        }
    }

    public TcpClient(String host, int port, ProxySettingsStore options) {
        this.host = host;
        this.port = port;
        this.options = options;

        String proxyHost = GlobalSettings.getSocketProxyHost();
        int proxyPort = GlobalSettings.getSocketProxyPort();
        // The proxy is used only with a non-empty host and a positive port; otherwise the
        // connection goes direct.
        if (!proxyHost.isEmpty() && proxyPort > 0) {
            proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, proxyPort));
        }
    }

    @Override
    public void open() {
        super.open();
        // An earlier connect thread is interrupted and dropped before the new one starts.
        if (connectThread != null) {
            connectThread.interrupt();
            connectThread = null;
        }
        connectThread = new ConnectThread();
        connectThread.start();
    }

    @Override
    public boolean isOpen() {
        boolean state = super.isOpen();
        boolean heartBeatOutcome = true;
        long checkTime = 0;
        // The heartbeat runs only when the interval is positive and more than that many ms have
        // passed since the last probe. With 5000 ms, calls 1000 and 4000 ms after the last check
        // skip it, and a call at 6000 ms probes and resets lastCheckTime.
        if (options.getHeartBeatMillis() > 0 &&
                (checkTime = System.currentTimeMillis()) -
                        lastCheckTime > options.getHeartBeatMillis()) {
            lastCheckTime = checkTime;
            heartBeatOutcome = !isConnectionLost();
        }
        boolean sOutcome = state && socket != null && !socket.isClosed();
        boolean inStreamOutcome = inputStream != null && sOutcome && socket != null && !socket.isInputShutdown();
        boolean outStreamOutcome = outputStream != null && sOutcome  && socket != null && !socket.isOutputShutdown();
        boolean outcome = state && heartBeatOutcome && sOutcome && inStreamOutcome && outStreamOutcome;
        if (!outcome) {
            notifyEvent(-1);
        }
        return outcome;
    }

    public boolean isConnectionLost() {
        try {
            // The peer is probed with one byte of urgent data, and any exception counts as a lost
            // connection.
            socket.sendUrgentData(255);
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setProxy(String addr, int port) {
        if (addr != null && !addr.isEmpty() && port > 0) {
            proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(addr, port));
        }
    }

}
