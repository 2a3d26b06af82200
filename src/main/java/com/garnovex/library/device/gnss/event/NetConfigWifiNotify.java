/*
 * Static helpers that wrap Wi-Fi scan, Wi-Fi connect and device scan results in NetConfigWifiEvent
 * types and post them on the default EventBus, keeping no state between calls.
 */
package com.garnovex.library.device.gnss.event;

import com.garnovex.device.imp.gnss.content.SignalInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NetConfigWifiNotify {

    /**
     * The scan event copies the list, so the caller may reuse or clear list_wifi_src after this
     * returns; a null list arrives as an empty one.
     */
    public static void eventNetScanWIFI(boolean bSuccess,
                                        ArrayList<SignalInfo> list_wifi_src) {
        NetConfigWifiEvent.DeviceNetScanWIFIEvent event = new NetConfigWifiEvent.DeviceNetScanWIFIEvent(bSuccess, list_wifi_src);
        EventBus.getDefault().post(event);
    }

    public static void eventNetConnectWIFI(boolean bSuccess, String strWifiName) {
        NetConfigWifiEvent.DeviceNetConnectWIFIEvent event = new NetConfigWifiEvent.DeviceNetConnectWIFIEvent(bSuccess, strWifiName);
        EventBus.getDefault().post(event);
    }

    public static void eventScanDevice(boolean bSuccess, String device) {
        NetConfigWifiEvent.DeviceScanDeviceEvent event = new NetConfigWifiEvent.DeviceScanDeviceEvent(bSuccess, device);
        EventBus.getDefault().post(event);
    }
}
