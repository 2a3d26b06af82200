/*
 * Wraps the system WifiManager as a process-wide singleton for the Wi-Fi connect screen. Scans and
 * joins are started here, and their outcomes come back asynchronously through
 * NetworkBroadcastReceiver, which reads the singleton and forwards to whichever scan, connect and
 * state listener is registered. pendingSsid ties a join started by connectOpenWifi to the later
 * supplicant broadcasts.
 */
package com.garnovex.app.component.device.connect.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's Wi-Fi for the Wi-Fi connect screen: scan, switch on, join an open network, and hand
 * the system's Wi-Fi broadcasts (through {@link NetworkBroadcastReceiver}) to the registered
 * scan, connect and state listeners.
 */
public class WiFiManager {
    /**
     * The receiver reads this field and ignores every broadcast until getInstance has run.
     */
    private static WiFiManager instance;

    /**
     * Obtained through the application context, so the singleton holds no activity.
     */
    private final WifiManager wifiManager;
    /**
     * One listener per kind; registering replaces the previous one.
     */
    private WifiScanListener scanListener;
    private WifiConnectListener connectListener;
    private WifiStateListener stateListener;
    /** The SSID of a join in progress, null when none is pending. */
    private String pendingSsid;

    private WiFiManager(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The context matters only on the first call.
     */
    public static synchronized WiFiManager getInstance(Context context) {
        if (instance == null) {
            instance = new WiFiManager(context);
        }
        return instance;
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public void enableWifi() {
        wifiManager.setWifiEnabled(true);
    }

    /**
     * Results arrive later, through SCAN_RESULTS_AVAILABLE_ACTION, at scanListener.
     */
    public void startScan() {
        wifiManager.startScan();
    }

    public List<ScanResult> getScanResults() {
        List<ScanResult> results = wifiManager.getScanResults();
        // Callers get an empty list instead of null.
        return results == null ? new ArrayList<>() : results;
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    public SecurityModeEnum getSecurityMode(ScanResult result) {
        return securityOf(result);
    }

    /**
     * EAP is tested first because enterprise capabilities such as "[WPA2-EAP-CCMP]" also contain
     * "WPA". "[WPA2-PSK-CCMP][ESS]" gives WPA, "[WEP][ESS]" gives WEP, and "[ESS]" or a null
     * result gives OPEN.
     */
    static SecurityModeEnum securityOf(ScanResult result) {
        String caps = result == null || result.capabilities == null ? "" : result.capabilities;
        if (caps.contains("EAP")) {
            return SecurityModeEnum.EAP;
        }
        if (caps.contains("PSK") || caps.contains("WPA")) {
            return SecurityModeEnum.WPA;
        }
        if (caps.contains("WEP")) {
            return SecurityModeEnum.WEP;
        }
        return SecurityModeEnum.OPEN;
    }

    /** Joins the open network ssid (adds it to the configured networks and enables it). */
    public void connectOpenWifi(String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID wrapped in double quotes.
        config.SSID = "\"" + ssid + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        // addNetwork returns -1 on failure, and then only reconnect runs, with pendingSsid still
        // set.
        int netId = wifiManager.addNetwork(config);
        pendingSsid = ssid;
        if (netId != -1) {
            wifiManager.enableNetwork(netId, true);
        }
        wifiManager.reconnect();
    }

    public void registerScanListener(WifiScanListener listener) {
        scanListener = listener;
    }

    public void unregisterScanListener() {
        scanListener = null;
    }

    public void registerConnectListener(WifiConnectListener listener) {
        connectListener = listener;
    }

    public void unregisterConnectListener() {
        connectListener = null;
    }

    public void registerStateListener(WifiStateListener listener) {
        stateListener = listener;
    }

    public void unregisterStateListener() {
        stateListener = null;
    }

    private String currentSsid() {
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info == null || info.getSSID() == null ? "" : info.getSSID();
        // A "<unknown ssid>"-style value means no network and becomes ""; otherwise the quotes are
        // dropped, so "\"Site\"" gives "Site".
        return ssid.contains("unknown") ? "" : ssid.replace("\"", "");
    }

    /** Receives the system's Wi-Fi broadcasts and passes them to the manager's listeners. */
    public static class NetworkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            WiFiManager manager = instance;
            if (manager == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                    if (manager.scanListener != null) {
                        manager.scanListener.onScanResults(manager.getScanResults());
                    }
                    break;
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    // Intermediate states such as enabling or disabling are not forwarded.
                    int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                    if (manager.stateListener != null && (state == WifiManager.WIFI_STATE_ENABLED
                            || state == WifiManager.WIFI_STATE_DISABLED)) {
                        manager.stateListener.onWifiEnabledChanged(state == WifiManager.WIFI_STATE_ENABLED);
                    }
                    break;
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    if (info != null && info.isConnected()) {
                        WifiInfo wifiInfo = manager.wifiManager.getConnectionInfo();
                        String ssid = wifiInfo == null ? "" : wifiInfo.getSSID();
                        // A completed connection ends the pending join, so supplicant broadcasts
                        // stop producing retries.
                        manager.pendingSsid = null;
                        if (manager.stateListener != null) {
                            // The state listener gets the SSID unquoted, while the connect
                            // listener below gets it as the system reports it.
                            manager.stateListener.onWifiSsidChanged(ssid.replace("\"", ""));
                        }
                        if (manager.connectListener != null) {
                            manager.connectListener.onConnected(ssid);
                        }
                    }
                    break;
                case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:
                    SupplicantState supplicant = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                    // A pending join that the supplicant dropped or finished is reported for a retry
                    // (the listener compares the current SSID with its target).
                    if (manager.pendingSsid != null && manager.connectListener != null
                            && (supplicant == SupplicantState.DISCONNECTED || supplicant == SupplicantState.COMPLETED)) {
                        // pendingSsid stays set here, so every later DISCONNECTED or COMPLETED
                        // reports again until a connected broadcast clears it.
                        manager.connectListener.onConnectRetry(manager.currentSsid());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
