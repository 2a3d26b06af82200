/*
 * Wraps each result in the matching AboutMachineEvent class and posts it to the default EventBus,
 * so callers and subscribers share only the event class. Each helper passes its arguments on in
 * the same order as the constructor it calls. Which thread receives the event is decided by each
 * subscriber's ThreadMode, not here.
 */
package com.garnovex.library.device.gnss.event;

import com.garnovex.device.imp.gnss.content.GnssContent;

import org.greenrobot.eventbus.EventBus;

public class AboutMachineNotify {

    public static void eventWifiMode(boolean success, String wifiMode) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceWifiModeEvent(success, wifiMode));
    }

    public static void eventCleanSatellite(boolean success) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceCleanSatelliteEvent(success));
    }

    public static void eventGetOnlineRegister(boolean success, String register) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceGetOnlineRegisterEvent(success, register));
    }

    public static void eventStartRTKRecover(boolean success) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceStartRTKRecoverEvent(success));
    }

    /**
     * Posts DeviceStartDiskFormateEvent, so subscribers must listen for that class name.
     */
    public static void eventStartDiskFormat(boolean success) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceStartDiskFormateEvent(success));
    }

    /**
     * strError becomes registerErrorInfo, read back with getRegisterErrorInfo.
     */
    public static void eventRegister(boolean success, String strError) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceRegisterEvent(success, strError));
    }

    public static void eventStartSelfCheck(boolean success, String strCheck) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceStartSelfCheckEvent(success, strCheck));
    }

    public static void eventCurLanguage(boolean success, String strCurLanguage) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceCurLanguageEvent(success, strCurLanguage));
    }

    /**
     * Subscribers read bWifiEnable back through getVoiceEnable on the Wi-Fi event.
     */
    public static void eventWifiEnable(boolean success, boolean bWifiEnable) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceWifiEnableEvent(success, bWifiEnable));
    }

    public static void eventVoiceEnable(boolean success, boolean bVoiceEnable) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceVoiceEnableEvent(success, bVoiceEnable));
    }

    public static void eventDeviceAGE(boolean success) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceAGEEvent(success));
    }

    public static void eventDevicePsicAll(boolean success) {
        EventBus.getDefault().post(new AboutMachineEvent.DevicePsicAllEvent(success));
    }

    public static void eventDataLogSwitch(boolean success, String type, String status) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceDataLogSwitchEvent(success, type, status));
    }

    public static void eventDataLogTime(boolean success, String type, String status) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceDataLogTimeEvent(success, type, status));
    }

    /**
     * The status string is read with getStatus and the flag with isSuccess.
     */
    public static void eventDataLogStatus(boolean success, String status) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceDataLogStatusEvent(success, status));
    }

    public static void eventNtripCaster(boolean success,String type,String content) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceNtripCasterEvent(success, type, content));
    }

    public static void eventNtripCasterStatus(boolean success,String type,String content) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceNtripCasterStatusEvent(success, type, content));
    }

    public static void eventNtripCasterIp(boolean success,String type,String content) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceNtripCasterIPEvent(success, type, content));
    }

    public static void eventMultiPara(boolean success,String type,String content) {
        EventBus.getDefault().post(new AboutMachineEvent.DeviceMultiParaEvent(success, type, content));
    }

    /**
     * The int model is stored as is; subscribers may later change it through the event's setter.
     */
    public static void eventSlamEquipmentModel(boolean success,int slamEquipmentModel) {
        EventBus.getDefault().post(new AboutMachineEvent.SlamEquipmentModelEvent(success, slamEquipmentModel));
    }

    /**
     * Posts the Fix object itself without wrapping it, so subscribers must register for
     * GnssContent.Fix.
     */
    public static void eventMachineInfo(GnssContent.Fix deviceAboutInfoEvent) {
        EventBus.getDefault().post(deviceAboutInfoEvent);
    }
}
