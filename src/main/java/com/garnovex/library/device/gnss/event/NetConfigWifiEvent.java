/*
 * Event types for Wi-Fi scan, Wi-Fi connect and device scan results, built by NetConfigWifiNotify
 * and delivered to subscribers. Their fields are public, so subscribers can read them directly or
 * through the getters.
 */
package com.garnovex.library.device.gnss.event;

import com.garnovex.device.imp.gnss.content.SignalInfo;

import java.util.ArrayList;

public class NetConfigWifiEvent {
    public static class DeviceScanDeviceEvent {
        public boolean success;
        public String device;
        public DeviceScanDeviceEvent(boolean bSuccess,String strDevice)
        {
            success = bSuccess;
            device = strDevice;
        }
        public String getDevice() {
            return device;
        }

        public boolean getStatus() {
            return success;
        }
    }
    public static class DeviceNetConnectWIFIEvent {
        public boolean success;
        public String wifi_name;
        public DeviceNetConnectWIFIEvent(boolean bSuccess,String strWiFiName)
        {
            success = bSuccess;
            wifi_name = strWiFiName;
        }
        public boolean getStatus() {
            return success;
        }

        public String getWifiName() {
            return wifi_name;
        }
    }
    public static class DeviceNetScanWIFIEvent {
        /**
         * Starts as an empty list, so getWifiList returns a non-null list even when the
         * constructor receives null.
         */
        public ArrayList<SignalInfo> list_data = new ArrayList<>();
        public boolean success;
        public DeviceNetScanWIFIEvent(boolean bSuccess,ArrayList<SignalInfo> listSrc){
            success = bSuccess;
            // A null source leaves the empty default in place rather than throwing.
            if(listSrc == null)
                return;
            // ArrayList.clone makes a shallow copy: later adds or removes on the caller's list do
            // not reach the event, but the SignalInfo objects themselves are shared.
            list_data = (ArrayList<SignalInfo>)listSrc.clone();
        }
        public boolean getStatus() {
            return success;
        }

        public ArrayList<SignalInfo> getWifiList() {
            return list_data;
        }
    }
}
