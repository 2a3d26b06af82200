/*
 * Static helpers that each build one StaticCollectEvent type from their arguments and post it on
 * the default greenrobot EventBus, so device code reports results without holding a bus reference.
 * Each call creates a new event object. Delivery thread and timing follow each subscriber's own
 * thread mode, because these helpers only create and post. Arguments pass through unchanged, in
 * the order the event constructors expect.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public class StaticCollectNotify {
    /**
     * Start maps to the Connect event and stop maps to the Disconnect event, so subscribers must
     * listen for those class names rather than for start or stop.
     */
    static public void eventStaticCollectStart(boolean success) {
        EventBus.getDefault().post(new StaticCollectEvent.DeviceStaticCollectConnectEvent(success));
    }

    static public void eventStaticCollectStop(boolean success) {
        EventBus.getDefault().post(new StaticCollectEvent.DeviceStaticCollectDisconnectEvent(success));
    }

    static public void eventStaticCollectAutoRec(boolean success, boolean bAutoRec) {
        EventBus.getDefault().post(new StaticCollectEvent.DeviceStaticCollectAutoRecEvent(success, bAutoRec));
    }

    static public void eventStaticCollectPointName(boolean success, String data) {
        EventBus.getDefault().post(new StaticCollectEvent.DevicePointNameEvent(success, data));
    }

    static public void eventStaticCollectPDOP(boolean success, double dPdop) {
        EventBus.getDefault().post(new StaticCollectEvent.DevicePDOPEvent(success, dPdop));
    }

    static public void eventMaskAngle(boolean success, int nMaskAngle) {
        EventBus.getDefault().post(new StaticCollectEvent.DeviceMaskAngleEvent(success, nMaskAngle));
    }

    static public void eventAntennaHeight(boolean success, double dAntennaHeight) {
        EventBus.getDefault().post(new StaticCollectEvent.DeviceAntennaHeightEvent(success, dAntennaHeight));
    }

    static public void eventAntennaMethod(boolean success, int nAntennaMethod) {
        EventBus.getDefault().post(new StaticCollectEvent.DeviceAntennaMethodEvent(success, nAntennaMethod));
    }

    static public void eventStaticRecordFileTime(boolean success, int nFileTime) {
        EventBus.getDefault().post(new StaticCollectEvent.DeviceStaticRecordFileTimeEvent(success, nFileTime));
    }

    /**
     * Forwards isSetting first to match the event constructor's argument order, and success
     * second.
     */
    static public void eventStaticRecordDuration(boolean isSetting, boolean success, int nDuration) {
        EventBus.getDefault().post(new StaticCollectEvent.DeviceStaticRecordDurationEvent(isSetting, success, nDuration));
    }

    static public void eventStaticRecordDurationSetting(boolean success, boolean bSetting) {
        EventBus.getDefault().post(new StaticCollectEvent.DeviceStaticRecordDurationSettingEvent(success, bSetting));
    }

    /**
     * Posts DeviceCollectIntervalEvent, whose value subscribers read through getSendInterval.
     */
    static public void eventStaticCollectInterval(boolean success, double dInterval) {
        EventBus.getDefault().post(new StaticCollectEvent.DeviceCollectIntervalEvent(success, dInterval));
    }
}
