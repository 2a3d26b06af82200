/*
 * Callback for a device event, with device info, tag, error code and extras.
 */
package com.garnovex.device;

public interface DeviceListener {
    void onEvent(DeviceEvent event, DeviceInfo device, String tag, int errorCode, Object... extras);
}
