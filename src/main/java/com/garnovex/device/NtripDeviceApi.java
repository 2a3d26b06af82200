package com.garnovex.device;

import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.ntrip.NtripDeviceInfo;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

import app.device.rawdata.RawPacketData;

/**
 * An NTRIP client connection: it requests a mount point (or the source table with an empty one),
 * reports the caster's answer and hands on the correction data or the mount-point list.
 */
public interface NtripDeviceApi extends Device2 {
    void sendRequest(String mountPoint);

    void setUserAgent(String userAgent);

    int getResultCode();

    boolean isLoggedIn();

    MountPointsData getMountPoints();

    RawPacketData getRawData();

    void setDataFilter(Class<? extends DataParser> parserClass);

    NtripDeviceInfo getNtripDeviceInfo();
}
