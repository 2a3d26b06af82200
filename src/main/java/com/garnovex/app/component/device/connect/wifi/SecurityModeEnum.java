package com.garnovex.app.component.device.connect.wifi;

/**
 * The security a scanned Wi-Fi network asks for, read from ScanResult.capabilities.
 */
public enum SecurityModeEnum {
    OPEN, WEP, WPA, EAP
}
