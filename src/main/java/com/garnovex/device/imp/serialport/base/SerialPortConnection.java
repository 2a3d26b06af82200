/*
 * Stream connection over a serial port. open() starts the base connection, then runs a task on the
 * inherited executor that builds a SerialPort from the stored path and baud. If the port fails to
 * connect, the task reports to the listener and closes; if it connects, the task exposes the
 * port's streams and reports onConnected. Path and baud are read only when that task runs, so the
 * setters take effect on the next open().
 */
package com.garnovex.device.imp.serialport.base;

import android_serialport_api.SerialPort;

import com.garnovex.device.base.io.StreamConnection;

public class SerialPortConnection extends StreamConnection {
    private String path;
    private int baud;
    private SerialPort serialPort;

    public SerialPortConnection(String path, int baud){
        this.path = path;
        this.baud = baud;
    }

    @Override
    public synchronized void close() {
        // The base close runs before the port is disconnected, and the port is then nulled so that
        // a second close skips the disconnect.
        super.close();
        if(serialPort != null){
            serialPort.disconnect();
            serialPort = null;
        }
    }

    @Override
    public void open() {
        super.open();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                serialPort = new SerialPort(path, baud);
                if(!serialPort.connect()){
                    if(connectionListener != null){
                        connectionListener.onConnectFailed("Open SerialPort failed");
                    }
                    close();
                }else{
                    inputStream = serialPort.getInputStream();
                    outputStream = serialPort.getOutputStream();
                    if(connectionListener != null){
                        connectionListener.onConnected();
                    }
                }
            }
        });
    }

    @Override
    public boolean isOpen() {
        // The streams stay null until the background connect succeeds, so this returns false while
        // opening is still in progress.
        boolean isOpen = super.isOpen() && serialPort != null && inputStream != null && outputStream != null;
        if(!isOpen){
            notifyEvent(-1);
        }
        return isOpen;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBaud(int baud) {
        this.baud = baud;
    }
}
