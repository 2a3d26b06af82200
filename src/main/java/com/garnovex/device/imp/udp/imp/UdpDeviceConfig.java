/*
 * Reads UDP settings from a content store and creates UdpDevice instances from them. configure
 * must run before create, because create passes this object and its fields otherwise stay at zero,
 * null and false.
 */
package com.garnovex.device.imp.udp.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;

public class UdpDeviceConfig extends DeviceCreator {

    int port;
    String host;
    boolean enableBroadcast;
    boolean enableMulticast;
    //是否需要重定向输入端口
    boolean needRedirectInputSocket;

    DefaultContentStore content;

    @Override
    public Device create() {
        return new UdpDevice(this);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore content) {
        this.content = content;
        // Defaults when a key is absent: port 14550, empty host, and every flag off.
        port = this.content.getValue("UDP_PORT", 14550);
        host = this.content.getValue("UDP_HOST", "");
        //广播接收
        enableBroadcast = this.content.getValue("UDP_ENABLE_BROADCAST", Boolean.FALSE);
        //组播接收
        enableMulticast = this.content.getValue("UDP_ENABLE_MULTICAST", Boolean.FALSE);
        needRedirectInputSocket = this.content.getValue("UDP_NEED_REDIRECT_INPUT_SOCKET", Boolean.FALSE);
        return this;
    }

    @Override
    public boolean isAvailable() {
        // Valid only for a positive port; the host is not checked, so an empty host still passes.
        return port>0;
    }
}
