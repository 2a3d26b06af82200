/*
 * Abstract base for CORS devices that holds the CorsDeviceInfo returned by getDeviceInfo and
 * leaves the connected device type, string writing and mount-point lookup and selection to
 * subclasses.
 */
package com.garnovex.device.imp.cors.base;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.cors.CorsDeviceInfo;

import com.garnovex.device.ContentHolder;

public abstract class CorsDevice extends Device implements ContentHolder{

    protected CorsDeviceInfo deviceInfo;

    protected DeviceManager.DeviceBuilder content = null;

    /**
     * The argument is discarded, so the content field stays null unless a subclass assigns it
     * itself.
     */
    public synchronized void setContent(DeviceManager.DeviceBuilder content) {
        //不保存传入的Content
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public abstract DeviceType getConnectedDeviceType();

    public abstract void writeString(String message);

    public abstract String getMountPoint();

    public abstract void selectMountPoint(String mountPoint);
}
