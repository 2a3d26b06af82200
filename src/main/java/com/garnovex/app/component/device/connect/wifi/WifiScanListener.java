package com.garnovex.app.component.device.connect.wifi;

import android.net.wifi.ScanResult;

import java.util.List;

/** Told when a Wi-Fi scan has delivered results. */
public interface WifiScanListener {
    void onScanResults(List<ScanResult> scanResults);
}
