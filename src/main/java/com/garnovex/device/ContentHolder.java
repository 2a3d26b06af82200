package com.garnovex.device;

import com.garnovex.device.imp.cors.CorsDeviceInfo;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

import app.device.rawdata.RawPacketData;

/**
 * A CORS account: caster login, mount point, the server's state and the correction data it
 * delivers.
 */
public interface ContentHolder extends Device2 {
    void setMountPoint(String mountPoint);

    void setUsername(String username);

    void setPassword(String password);

    String getUsername();

    void connectServer();

    int getServerStatus();

    MountPointsData getMountPoints();

    CorsDeviceInfo getTypedDeviceInfo();

    RawPacketData getOptions();

    boolean isActive();
}
