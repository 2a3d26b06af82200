/*
 * Exposes a UDP stream as a device. The constructor builds the socket wrapper from the config's
 * host, port, broadcast, multicast and redirect flags, then attaches the inherited connection,
 * stream and event hooks. setHost and setPort update both the config and the live wrapper, so
 * later info reads match the socket.
 */
package com.garnovex.device.imp.udp.imp;

import com.garnovex.device.DeviceType;
import com.garnovex.device.base.io.DataStreamDevice;
import com.garnovex.device.imp.udp.UdpDeviceInfo;
import com.garnovex.device.imp.udp.base.UdpBaseDevice;

import com.garnovex.device.UdpDataLink;
import com.garnovex.device.Device2;

class UdpDevice extends DataStreamDevice implements UdpDataLink {

    UdpDeviceInfo deviceInfo;
    UdpDeviceConfig config;

    public UdpDevice(UdpDeviceConfig config) {
        deviceInfo = new UdpDeviceInfo();
        this.config = config;
        this.stream = new UdpBaseDevice(this.config.host, this.config.port, this.config.enableBroadcast, this.config.enableMulticast,this.config.needRedirectInputSocket);
        attachConnectionListener();
        attachStreamHandler();
        attachEventListener();
    }

    @Override
    public void setHost(String host) {
        // The host string is also handed to the wrapper's setGroups, so a changed host takes
        // effect without rebuilding the stream.
        this.config.host = host;
        ((UdpBaseDevice)stream).setGroups(host);
    }

    @Override
    public Device2 getSource() {
        return this;
    }

    @Override
    public boolean isParamsValid() {
        return config.isAvailable();
    }

    @Override
    public void setPort(int port) {
        this.config.port = port;
        ((UdpBaseDevice)stream).setPort(port);
    }

    @Override
    public UdpDeviceInfo getDeviceInfo() {
        // The info object is reused and refilled on each call; with the default port the label
        // reads "UDP:14550".
        deviceInfo.port = config.port;
        deviceInfo.deviceType = DeviceType.Udp;
        deviceInfo.device =this;
        deviceInfo.label = "UDP" + ":" + config.port;
        return deviceInfo;
    }
}
