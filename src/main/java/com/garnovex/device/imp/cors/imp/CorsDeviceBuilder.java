/*
 * Copies NTRIP connection settings out of a DefaultContentStore into package-visible fields, which
 * the NtripCorsDevice constructor reads directly when create passes this builder to it.
 */
package com.garnovex.device.imp.cors.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;

public class CorsDeviceBuilder extends DeviceCreator {

    String host;
    int port;
    String username,password;
    String authorization;
    String mountPoint;
    String clientName;
    boolean isCmcc;
    DefaultContentStore settings;

    @Override
    public Device create() {
        return new NtripCorsDevice(this);
    }

    /**
     * Call this before create, because the device constructor reads these fields and the settings
     * store. Missing keys fall back to an empty string, port 5050 or false.
     */
    @Override
    public DeviceCreator configure(DefaultContentStore settings) {
        this.settings = settings;
        this.host = settings.getValue("NTRIP_SERVER_HOST", "");
        this.port = settings.getValue("NTRIP_SERVER_PORT", 5050);
        this.username = settings.getValue("NTRIP_USERNAME", "");
        this.password = settings.getValue("NTRIP_PASSWORD", "");
        this.mountPoint = settings.getValue("NTRIP_MOUNTPOINT", "");
        this.authorization = settings.getValue("NTRIP_AUTHORIZATION","");
        this.clientName = settings.getValue("NTRIP_CLIENT_NAME", "");
        this.isCmcc = settings.getValue("NTRIP_IS_CMCC", false);

        return this;
    }

    @Override
    public boolean isAvailable() {
        // Only the host is checked, so a builder with an empty username, password or mount point
        // still counts as available.
        return !TextUtils.isEmpty(host);
    }
}
