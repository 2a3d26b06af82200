/*
 * Wraps a TcpServer listening on the builder's port as a device and wires the inherited
 * connection, stream and event listeners in its constructor. The info it reports always carries
 * the loopback host with the current listen port.
 */
package com.garnovex.device.imp.socket.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.base.io.DataStreamDevice;
import com.garnovex.device.imp.socket.SocketDeviceInfo;
import com.garnovex.device.imp.socket.base.TcpServer;

import com.garnovex.device.Device2;
import com.garnovex.device.SocketControl;

class SocketServerDevice extends DataStreamDevice implements SocketControl{

    private SocketServerBuilder config;
    private SocketDeviceInfo deviceInfo;

    public SocketServerDevice(SocketServerBuilder config) {
        this.config=config;
        this.deviceInfo=new SocketDeviceInfo();
        this.stream=new TcpServer(config.listenPort);
        attachConnectionListener();
        attachStreamHandler();
        attachEventListener();
    }

    @Override
    public SocketDeviceInfo getDeviceInfo() {
        deviceInfo.name = "SocketServer:127.0.0.1:"+config.listenPort;
        deviceInfo.host="127.0.0.1";
        deviceInfo.port=config.listenPort;
        deviceInfo.type = DeviceType.Socket;
        deviceInfo.device = this;
        return deviceInfo;
    }

    @Override
    public Device2 getSource() {
        return this;
    }

    @Override
    public void setKeepAlive(boolean keepAlive) {

    }

    @Override
    public boolean isParamsValid(){
        return config.isAvailable();
    }

    @Override
    public void setHost(String host) {

    }

    @Override
    public void setPort(int port) {
        // Setting port 0 or below makes isParamsValid report false through the builder.
        config.listenPort = port;
        deviceInfo.port=port;
        ((TcpServer)stream).setPort(port);
    }
}
