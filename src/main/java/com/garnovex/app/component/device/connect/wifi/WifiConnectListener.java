package com.garnovex.app.component.device.connect.wifi;

/** Told how a join started with WiFiManager.connectOpenWifi goes. */
public interface WifiConnectListener {
    /** The supplicant moved on while a join was pending; newSsid is the network now current (may be empty). */
    void onConnectRetry(String newSsid);

    /** The phone is connected to ssid (as the system reports it, usually in quotes). */
    void onConnected(String ssid);
}
