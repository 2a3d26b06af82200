/*
 * Adapts a TCP client connection to the device layer. The constructor builds proxy settings over
 * the builder's content store, or over a fresh in-memory store when there is none. It passes them
 * with host and port to a TcpClient and wires the inherited listeners. Host and port edits go to
 * the builder, the cached info and the client together, so all three stay in step.
 */
package com.garnovex.device.imp.socket.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.base.io.DataStreamDevice;
import com.garnovex.device.imp.socket.SocketDeviceInfo;
import com.garnovex.device.imp.socket.base.TcpClient;
import com.garnovex.utils.content.MemoryKeyValueStore;

import app.settings.ProxySettings;
import app.settings.ProxySettingsStore;
import com.garnovex.device.Device2;
import com.garnovex.device.SocketControl;

class SocketDevice extends DataStreamDevice implements SocketControl {

    private SocketDeviceBuilder  config;
    ProxySettingsStore        transport;
    private SocketDeviceInfo  deviceInfo;

    public SocketDevice(SocketDeviceBuilder config) {
        this.config=config;
        this.deviceInfo=new SocketDeviceInfo();

        // Keep-alive and proxy values set later go into this settings object, which the TcpClient
        // also holds.
        if(config.content!=null)
            transport=new ProxySettings(config.content.getStore());
        else transport=new ProxySettings(new MemoryKeyValueStore());

        this.stream=new TcpClient(config.host,config.port, transport);
        attachConnectionListener();
        attachStreamHandler();
        attachEventListener();
    }


    @Override
    public void setKeepAlive(boolean keepAlive) {
        transport.setKeepAlive(keepAlive);
    }

    @Override
    public SocketDeviceInfo getDeviceInfo() {
        // The single info object is refilled on each call, so host "dev" and port 8080 give the
        // name "Socket:dev:8080".
        deviceInfo.name = "Socket:"+config.host+":"+config.port;
        deviceInfo.type = DeviceType.Socket;
        deviceInfo.device = this;
        deviceInfo.host=config.host;
        deviceInfo.port=config.port;
        return deviceInfo;
    }

    @Override
    public Device2 getSource() {
        return this;
    }

    @Override
    public void setHost(String host) {
        config.host = host;
        deviceInfo.host=host;
        ((TcpClient)stream).setHost(host);
    }

    @Override
    public boolean isParamsValid(){
        // Only a non-empty host is required here; the port is not checked.
        return config.isAvailable();
    }

    @Override
    public void setPort(int port) {
        config.port = port;
        deviceInfo.port=port;
        ((TcpClient)stream).setPort(port);
    }
}
