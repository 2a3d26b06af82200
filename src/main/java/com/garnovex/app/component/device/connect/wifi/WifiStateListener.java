package com.garnovex.app.component.device.connect.wifi;

/** Told when Wi-Fi is switched on or off and when the current network changes. */
public interface WifiStateListener {
    void onWifiEnabledChanged(boolean enabled);

    void onWifiSsidChanged(String newSsid);
}
