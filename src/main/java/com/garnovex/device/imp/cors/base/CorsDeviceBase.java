package com.garnovex.device.imp.cors.base;

import com.garnovex.device.ContentHolder;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.cors.CorsDeviceInfo;

/**
 * Base of the app's CORS account device (DeviceManager.cors): a device chain end that holds the
 * caster account and its correction data, with the device it reaches the caster through built
 * from a DeviceBuilder.
 */
public abstract class CorsDeviceBase extends Device implements ContentHolder {

    protected CorsDeviceInfo deviceInfo;

    protected DeviceManager.DeviceBuilder content = null;

    public synchronized void setContent(DeviceManager.DeviceBuilder content) {
    }
}
