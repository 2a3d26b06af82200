/*
 * Turns base-station results into BaseStationEvent objects and posts each on the process-wide
 * default EventBus, so callers need no bus reference. Each method creates a fresh event for every
 * call and posts it unconditionally, whether or not any subscriber is registered.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public class BaseStationNotify {

    /**
     * "Start" maps to DeviceConnectEvent and "stop" to DeviceDisconnectEvent, so a listener for
     * either must register for those class names.
     */
    public static void eventBasicStationStart(boolean success) {
        EventBus.getDefault().post(new BaseStationEvent.DeviceConnectEvent(success));
    }

    public static void eventBasicStationStop(boolean success) {
        EventBus.getDefault().post(new BaseStationEvent.DeviceDisconnectEvent(success));
    }

    public static void eventBasicStationDiffFormat(boolean success, String format) {
        EventBus.getDefault().post(new BaseStationEvent.DeviceDiffFormatEvent(success, format));
    }

    public static void eventBasicStationSendInterval(boolean success, double dSendInterval) {
        EventBus.getDefault().post(new BaseStationEvent.DeviceSendIntervalEvent(success, dSendInterval));
    }

    /**
     * Passes the three coordinates through in the same order the event constructor expects, with
     * no checks.
     */
    public static void eventBasicStationStartPosition(boolean success, double dLatitude, double dLongtitude, double dAltitude) {
        EventBus.getDefault().post(new BaseStationEvent.DeviceStartPositionEvent(success, dLatitude, dLongtitude, dAltitude));
    }

    /**
     * The mode argument is a String despite its b prefix and reaches subscribers unchanged through
     * getIsRepeat.
     */
    public static void eventBasicStationStartMode(boolean success, String bRepeat) {
        EventBus.getDefault().post(new BaseStationEvent.DeviceStartModeEvent(success, bRepeat));
    }

    public static void eventBasicStationPDOP(boolean success, double dPdop) {
        EventBus.getDefault().post(new BaseStationEvent.DevicePDOPEvent(success, dPdop));
    }

    public static void eventMaskAngle(boolean success, int nMaskAngle) {
        EventBus.getDefault().post(new BaseStationEvent.DeviceMaskAngleEvent(success, nMaskAngle));
    }

    public static void eventAntennaHeight(boolean success, double dAntennaHeight) {
        EventBus.getDefault().post(new BaseStationEvent.DeviceAntennaHeightEvent(success, dAntennaHeight));
    }

    public static void eventAntennaMethod(boolean success, int nAntennaMethod) {
        EventBus.getDefault().post(new BaseStationEvent.DeviceAntennaMethodEvent(success, nAntennaMethod));
    }

    /**
     * Posts the rover-side class rather than DeviceDiffFormatEvent, which keeps base and rover
     * diff-format subscribers apart.
     */
    public static void eventRoverStationDiffFormat(boolean success, String format) {
        EventBus.getDefault().post(new BaseStationEvent.DeviceRoverDiffFormatEvent(success, format));
    }
}
