package com.garnovex.app.component.device.setting;

/**
 * A page of the GNSS info screen that redraws itself from the receiver's latest data; the
 * screen calls it for the visible page on every refresh tick.
 */
public interface SettingRefreshListener {
    void onRefresh();
}
