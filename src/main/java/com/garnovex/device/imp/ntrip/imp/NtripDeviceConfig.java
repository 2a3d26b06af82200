/*
 * Holds the NTRIP caster address, login settings and client options, and acts as the creator for
 * NtripDeviceImpl. Both the constructors and configure build a SocketDeviceBuilder from the host
 * and port. NtripDeviceImpl creates its socket device from that builder and reads the other fields
 * directly when it builds requests and handles replies. isAvailable checks only host and port, so
 * missing credentials do not block creation.
 */
package com.garnovex.device.imp.ntrip.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.socket.imp.SocketDeviceBuilder;

public class NtripDeviceConfig extends DeviceCreator {
    // 基础连接参数
    String host;
    int port;
    String username;
    String password;
    String authorization;
    String clientName = "Garnovex/1.0.0";
    String mountPoint = "";
    boolean isCmcc = false;

    SocketDeviceBuilder socketDevice;

    /**
     * The shorter constructors fill defaults one step at a time: the client name first, then an
     * empty mount point, then isCmcc false.
     */
    public NtripDeviceConfig(String host, int port, String username, String password, String authorization) {
        this(host, port, username, password, authorization, "Garnovex/1.0.0");
    }

    public NtripDeviceConfig(String host, int port, String username, String password,
                             String authorization, String clientName) {
        this(host, port, username, password, authorization, clientName, "");
    }

    public NtripDeviceConfig(String host, int port,
                             String username, String password, String authorization,
                             String clientName, String mountPoint) {
        this(host, port, username, password, authorization, clientName, mountPoint, false);
    }

    public NtripDeviceConfig(String host, int port, String username,
                             String password, String authorization, String clientName,
                             String mountPoint, boolean isCmcc) {

        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.authorization = authorization;
        this.clientName = clientName;
        this.mountPoint = mountPoint;
        this.isCmcc = isCmcc;

        // The socket builder receives only host and port, under its own keys "host" and "port".
        DefaultContentStore contentStore = new DefaultContentStore();
        contentStore.put("host", this.host);
        contentStore.put("port", this.port);

        socketDevice = new SocketDeviceBuilder();
        socketDevice.configure(contentStore);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore contentStore) {
        this.host = contentStore.getValue("NTRIP_SERVER_HOST", "");
        this.port = contentStore.getValue("NTRIP_SERVER_PORT", 0);
        this.username = contentStore.getValue("NTRIP_USERNAME", "");
        this.password = contentStore.getValue("NTRIP_PASSWORD", "");
        this.authorization = contentStore.getValue("NTRIP_AUTHORIZATION", "");
        this.mountPoint = contentStore.getValue("NTRIP_MOUNTPOINT", "");
        this.clientName = contentStore.getValue("NTRIP_CLIENT_NAME", "Garnovex/1.0.0");
        this.isCmcc = contentStore.getValue("NTRIP_IS_CMCC", false);

        // 初始化SocketDeviceBuilder
        contentStore.put("host", this.host);
        contentStore.put("port", this.port);
        // A fresh builder replaces the one made by the constructor, so only devices created after
        // this call use the configured address for their socket.
        socketDevice = new SocketDeviceBuilder();
        socketDevice.configure(contentStore);

        return this;
    }

    @Override
    public Device create() {
        // The new device takes its socket from the builder present now. It reads host, port and
        // credentials from this config each time it sends a request.
        return new NtripDeviceImpl(this);
    }

    @Override
    public boolean isAvailable() {
        // 仅校验主机和端口
        return !TextUtils.isEmpty(host) && port != 0;
    }
}
