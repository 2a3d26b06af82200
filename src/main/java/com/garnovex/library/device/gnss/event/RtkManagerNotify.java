/*
 * Static helpers that build RtkManagerEvent types from results and post them on the default
 * EventBus, one event per call with no state kept.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public class RtkManagerNotify {

    public static void eventRTKUpdateChangedEventt(String version, String statue,int nUpdate) {
        RtkManagerEvent.DeviceRTKUpdateChangedEvent event = new RtkManagerEvent.DeviceRTKUpdateChangedEvent(version, statue,nUpdate);
        EventBus.getDefault().post(event);
    }

    public static void eventCMCCChangedEventt(String version, String statue) {
        // The success flag is fixed to true, so subscribers cannot learn of a failure through this
        // method's event.
        RtkManagerEvent.DeviceCMCCChangedEvent event = new RtkManagerEvent.DeviceCMCCChangedEvent(true, version, statue);
        EventBus.getDefault().post(event);
    }

    /**
     * The strWifiName argument becomes the event's name, read back through getName.
     */
    public static void eventDataLinkChangedResult(boolean bSuccess, String strWifiName) {
        RtkManagerEvent.DeviceDataLinkChangedEvent event = new RtkManagerEvent.DeviceDataLinkChangedEvent(bSuccess, strWifiName);
        EventBus.getDefault().post(event);
    }

    public static void eventSysModeChangedResult(boolean bSuccess, String strSysModeName) {
        RtkManagerEvent.DeviceSysModeChangedEvent event = new RtkManagerEvent.DeviceSysModeChangedEvent(bSuccess, strSysModeName);
        EventBus.getDefault().post(event);
    }

    public static void eventDeviceAviailableDataLinkResult(boolean bSuccess, String strData) {
        RtkManagerEvent.DeviceAviailableDataLinkEvent event = new RtkManagerEvent.DeviceAviailableDataLinkEvent(bSuccess, strData);
        EventBus.getDefault().post(event);
    }
}
