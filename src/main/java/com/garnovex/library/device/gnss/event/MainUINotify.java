/*
 * Wraps UI-facing results in MainUIEvent objects and posts them on the default EventBus, with one
 * static method per event type. Each method builds a new event from its arguments and posts it at
 * once. eventTSAngleResult is the one method that first asks the bus whether any subscriber
 * exists. Arrays and strings are handed over by reference, and no argument is checked for null or
 * range here.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public class MainUINotify {

    /**
     * Builds a DeviceCommontEvent from the flag and name and posts it whether or not anyone
     * listens.
     */
    public static void eventDeviceCommontEvent(
            boolean success, String name) {
        MainUIEvent.DeviceCommontEvent event = new MainUIEvent.DeviceCommontEvent(
                success, name);
        EventBus.getDefault().post(event);
    }

    public static void eventDeviceWiseLinkRouteEvent(boolean success, String info) {
        MainUIEvent.DeviceWiseLinkRouteEvent event = new MainUIEvent.DeviceWiseLinkRouteEvent(success, info);
        EventBus.getDefault().post(event);
    }

    /**
     * The coordinate array is handed over uncopied, so if the caller refills the same array for
     * the next reading, subscribers still holding this event see the new values.
     */
    public static void eventTSCoordinateResult(double[] coordinate) {
        MainUIEvent.TSCoordinateResultStatus crs = new MainUIEvent.TSCoordinateResultStatus(coordinate);
        EventBus.getDefault().post(crs);
    }

    public static void eventTSPowerResult(double power) {
        MainUIEvent.TSPowerResultStatus prs = new MainUIEvent.TSPowerResultStatus(power);
        EventBus.getDefault().post(prs);
    }

    public static void eventTSDistanceResult(double Sd) {
        MainUIEvent.TSDistanceResultStatus srs = new MainUIEvent.TSDistanceResultStatus(Sd);
        EventBus.getDefault().post(srs);
    }

    public static void eventTSAngleResult(double[] angle) {
        // The event is built before the check, so with no subscriber it is simply discarded.
        // Nothing is queued, and a subscriber that registers afterwards never receives this
        // reading.
        MainUIEvent.TSAngleResultStatus als = new MainUIEvent.TSAngleResultStatus(angle);
        // Angle results are only sent while something listens for them.
        if (EventBus.getDefault().hasSubscriberForEvent(
                MainUIEvent.TSAngleResultStatus.class)) {
            EventBus.getDefault().post(als);
        }
    }

    /**
     * Posts the TS disconnect class, which is distinct from DeviceDisConnectResultStatus, so TS
     * and device disconnect listeners never see each other's events.
     */
    public static void eventTSDeviceDisConnectResult(boolean bInitiative) {
        MainUIEvent.TSDeviceDisConnectResultStatus drs = new MainUIEvent.TSDeviceDisConnectResultStatus(bInitiative);
        EventBus.getDefault().post(drs);
    }

    /**
     * The version argument lands in the event's message field and is read back through getMessage.
     */
    public static void eventTSDeviceConnectResult(boolean success, String version) {
        MainUIEvent.TSDeviceConnectResultStatus crs = new MainUIEvent.TSDeviceConnectResultStatus(success, version);
        EventBus.getDefault().post(crs);
    }

    /**
     * eventTSDeviceConnectResult and eventAirborneTSDeviceConnectResult post different classes, so
     * a subscriber must register for each connect result it needs.
     */
    public static void eventDeviceConnectResult(boolean success, String version) {
        MainUIEvent.DeviceConnectResultStatus crs = new MainUIEvent.DeviceConnectResultStatus(success, version);
        EventBus.getDefault().post(crs);
    }

    public static void eventDeviceDisConnectResult(boolean bInitiative) {
        MainUIEvent.DeviceDisConnectResultStatus drs = new MainUIEvent.DeviceDisConnectResultStatus(bInitiative);
        EventBus.getDefault().post(drs);
    }


    public static void eventTSNewStationResult(boolean result) {
        MainUIEvent.TSNewStationResultStatus tsnsrs = new MainUIEvent.TSNewStationResultStatus(result);
        EventBus.getDefault().post(tsnsrs);
    }

    public static void eventBugSellResult(boolean result) {
        MainUIEvent.BugSellResultStatus tsnsrs = new MainUIEvent.BugSellResultStatus(result);
        EventBus.getDefault().post(tsnsrs);
    }

    /**
     * The String parameter named event is the name text, returned by getName.
     */
    public static void eventDeviceCurSysMode(boolean success, String event) {
        MainUIEvent.DeviceCurSysModeEvent cse = new MainUIEvent.DeviceCurSysModeEvent(success, event);
        EventBus.getDefault().post(cse);
    }

    public static void eventDeviceCurEquipment(boolean success, String event) {
        MainUIEvent.DeviceCurEquipmentEvent cee = new MainUIEvent.DeviceCurEquipmentEvent(success, event);
        EventBus.getDefault().post(cee);
    }

    public static void eventDeviceCurDataLink(boolean success, String event) {
        MainUIEvent.DeviceCurDataLinkEvent cdle = new MainUIEvent.DeviceCurDataLinkEvent(success, event);
        EventBus.getDefault().post(cdle);
    }

    public static void eventDeviceXFILLEvent(boolean success, String info) {
        MainUIEvent.DeviceXFILLEvent event = new MainUIEvent.DeviceXFILLEvent(
                success, info);
        EventBus.getDefault().post(event);
    }

    /**
     * The date text is posted exactly as received.
     */
    public static void eventRTKExpireDate(String strEventDate) {
        MainUIEvent.RTKExpireDateEvent event = new MainUIEvent.RTKExpireDateEvent(strEventDate);
        EventBus.getDefault().post(event);
    }

    public static void eventNetWorkState(String strState) {
        MainUIEvent.NetWorkStateEvent event = new MainUIEvent.NetWorkStateEvent(strState);
        EventBus.getDefault().post(event);
    }

    public static void eventOpenGpsSetting() {
        MainUIEvent.OpenGpsSettingEvent event = new MainUIEvent.OpenGpsSettingEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Wraps the state text in BaseMoveStateEvent and posts it immediately.
     */
    public static void eventBaseMoveStateEvent(String strEvent) {
        MainUIEvent.BaseMoveStateEvent mbse = new MainUIEvent.BaseMoveStateEvent(strEvent);
        EventBus.getDefault().post(mbse);
    }

    /**
     * The method name differs from the event class: it posts MainUIEvent.DeviceChange.
     */
    public static void eventUINotifyForDeviceChange(boolean success, String info) {
        MainUIEvent.DeviceChange deviceChange = new MainUIEvent.DeviceChange(success, info);
        EventBus.getDefault().post(deviceChange);
    }

    public static void eventReInitODA(boolean needReInit) {
        MainUIEvent.ReInitODA event = new MainUIEvent.ReInitODA(needReInit);
        EventBus.getDefault().post(event);
    }

    public static void eventTSReSurvey(boolean bReSurvey) {
        MainUIEvent.TSReSurveyStatus rss = new MainUIEvent.TSReSurveyStatus(bReSurvey);
        EventBus.getDefault().post(rss);
    }

    /**
     * The day value becomes the event's public final field, so subscribers read it directly as
     * event.day.
     */
    public static void eventNewRegisterPrompt(final int day) {
        MainUIEvent.NewRegisterPromptEvent event = new MainUIEvent.NewRegisterPromptEvent(day);
        EventBus.getDefault().post(event);
    }

    public static void eventAirborneTSDeviceConnectResult(boolean bSuccess) {
        MainUIEvent.AirborneTSDeviceConnectResultStatus crs = new MainUIEvent.AirborneTSDeviceConnectResultStatus(bSuccess);
        EventBus.getDefault().post(crs);
    }

    /**
     * Each call posts a fresh empty DeviceSwitchEvent, so subscribers can tell switches apart only
     * by the order in which they arrive.
     */
    public static void eventDeviceSwitch() {
        MainUIEvent.DeviceSwitchEvent event = new MainUIEvent.DeviceSwitchEvent();
        EventBus.getDefault().post(event);
    }
}
