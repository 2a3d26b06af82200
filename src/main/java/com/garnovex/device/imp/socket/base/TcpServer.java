/*
 * Single-client TCP server connection. open() starts an accept thread, which creates the
 * ServerSocket under stateLock, reports success or failure and wakes waiters, then loops accepting
 * clients. Each new client replaces the old one. The old streams are closed under their read and
 * write locks and waiters are woken, then the old socket is closed and the new socket and streams
 * are installed. isOpen() reflects only the listener, not whether a client is attached.
 */
package com.garnovex.device.imp.socket.base;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class TcpServer extends SocketConnection {

    int port;

    ServerSocket serverSocket;
    AcceptThread acceptThread;

    public TcpServer(int port) {
        super();
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public synchronized void close() {
        // The base close runs first and closes any client socket through SocketConnection. The
        // listener is closed next, which makes a blocked accept() throw.
        super.close();

        if (serverSocket != null) {
            try {
                serverSocket.close();
                serverSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The accept thread does not interrupt or drop itself, because a failed setup calls
        // close() from that thread.
        if (acceptThread != null && acceptThread != Thread.currentThread()) {
            acceptThread.interrupt();
            acceptThread = null;
        }
    }

    @Override
    public void open() {
        super.open();
        // An accept thread still running from an earlier open() is interrupted and replaced.
        if (acceptThread != null && acceptThread.isAlive()) {
            acceptThread.interrupt();
            acceptThread = null;
        }
        acceptThread = new AcceptThread();
        acceptThread.start();
    }

    @Override
    public boolean isOpen() {
        super.isOpen();
        // Only a listener that exists and is not closed counts as open, whether or not a client is
        // connected.
        return serverSocket != null && !serverSocket.isClosed();
    }

    private class AcceptThread extends Thread {
        @Override
        public void run() {
            // Setup holds stateLock and wakes waiters once the listener is up or has failed.
            synchronized (stateLock) {
                boolean result = false;
                String errorMessage = "";
                try {
                    // open() has already closed the previous listener. Closing here would set running
                    // and stop the read thread that open() just started.
                    if (serverSocket == null) {
                        // The port is read when this thread runs, so calling setPort() before
                        // open() chooses the listening port.
                        serverSocket = new ServerSocket(port);
                    }
                    result = true;
                    if(connectionListener != null){
                        connectionListener.onConnected();
                    }
                } catch (IOException e) {
                    errorMessage = e.getLocalizedMessage();
                    e.printStackTrace();
                }
                if (!result) {
                    // On failure the thread closes the connection and interrupts itself, so the
                    // accept loop below never runs.
                    close();
                    interrupt();
                    if (connectionListener != null) {
                        connectionListener.onConnectFailed(errorMessage);
                    }
                }
                stateLock.notifyAll();
            }
            while (!this.isInterrupted() && !running) {
                try {
                    // The field is copied to a local because close() may null it from another
                    // thread. accept() blocks until a client arrives or the listener closes.
                    ServerSocket server = serverSocket;
                    Socket socket = null;
                    if (server != null && (socket = server.accept()) != null && socket.isConnected()) {
                        synchronized (stateLock) {
                            synchronized (readLock) {
                                if(inputStream != null){
                                    inputStream.close();
                                    inputStream = null;
                                }
                                readLock.notifyAll();
                            }
                            synchronized (writeLock) {
                                if(outputStream != null){
                                    outputStream.close();
                                    outputStream = null;
                                }
                                writeLock.notifyAll();
                            }
                            if(TcpServer.this.socket != null) {
                                TcpServer.this.socket.close();
                                TcpServer.this.socket = null;
                            }
                            // The new client is installed under stateLock, so the socket and
                            // its streams change together for readers and writers.
                            TcpServer.this.socket = socket;
                            inputStream = socket.getInputStream();
                            outputStream = TcpServer.this.socket.getOutputStream();
                            stateLock.notifyAll();
                        }
                    }
                } catch (IOException e) {
                    // Errors, including the one a closed listener raises in accept(), are logged,
                    // and the loop then re-checks its exit conditions.
                    e.printStackTrace();
                }
            }
        }
    }
}
