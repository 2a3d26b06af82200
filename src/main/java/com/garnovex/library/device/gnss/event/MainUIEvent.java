/*
 * Collects payload classes that carry device, connection, measurement and status results to the
 * user interface through the default EventBus. MainUINotify creates each one and posts it. Most
 * classes pair a success flag with a string, a number or an array. OpenGpsSettingEvent and
 * DeviceSwitchEvent carry nothing, so receiving the object is the whole message. Several classes
 * expose setters, and a subscriber can change an instance that later subscribers of the same post
 * then see.
 */
package com.garnovex.library.device.gnss.event;

public class MainUIEvent {
    /**
     * Filled by eventDeviceConnectResult with the connect outcome and the version text.
     */
    public static class DeviceConnectResultStatus {
        /**
         * The field initializer is always overwritten by the constructor argument, so the stored
         * value is exactly what was passed, null included; the same holds for the initialized
         * fields of the other classes here.
         */
        String version = new String();
        boolean is_success;

        public DeviceConnectResultStatus(boolean b, String v) {
            this.is_success = b;
            this.version = v;
        }

        public String getConnectVersion() {
            return version;
        }

        public boolean getIsConnectSuccess() {
            return is_success;
        }
    }

    public static class DeviceDisConnectResultStatus {
        /**
         * Holds the flag that eventDeviceDisConnectResult receives as bInitiative; the getter
         * returns it under a longer name.
         */
        boolean mbInitiative = false;

        public DeviceDisConnectResultStatus(boolean b) {
            mbInitiative = b;
        }

        public boolean getDeviceDisConnectResultStatus() {
            return mbInitiative;
        }
    }

    /**
     * DeviceCurEquipmentEvent, DeviceCurSysModeEvent and DeviceCurDataLinkEvent have the same
     * fields and getters, so only the class tells a subscriber which setting the name string
     * refers to.
     */
    public static class DeviceCurEquipmentEvent {
        String name = new String();
        boolean is_success;

        public DeviceCurEquipmentEvent(boolean b, String v) {
            this.is_success = b;
            this.name = v;
        }

        public boolean getIsSuccess() {
            return is_success;
        }

        public String getName() {
            return name;
        }
    }

    public static class DeviceCurSysModeEvent {
        String name = new String();
        boolean is_success;

        public DeviceCurSysModeEvent(boolean b, String v) {
            this.is_success = b;
            this.name = v;
        }

        public boolean getIsSuccess() {
            return is_success;
        }

        public String getName() {
            return name;
        }
    }

    public static class DeviceCurDataLinkEvent {
        String name = new String();
        boolean is_success;

        public DeviceCurDataLinkEvent(boolean b, String v) {
            this.is_success = b;
            this.name = v;
        }

        public boolean getIsSuccess() {
            return is_success;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Keeps the text given to eventRTKExpireDate unparsed; no date format is checked here.
     */
    public static class RTKExpireDateEvent {
        String RTKExpireDate = new String();

        public RTKExpireDateEvent(String v) {
            RTKExpireDate = v;
        }

        public String getRTKExpireDate() {
            return RTKExpireDate;
        }
    }

    /**
     * The state is free text passed through from eventNetWorkState; no fixed set of values is
     * defined here.
     */
    public static class NetWorkStateEvent {
        String state = new String();

        public NetWorkStateEvent(String v) {
            state = v;
        }

        public String getState() {
            return state;
        }
    }

    /**
     * Has no fields, so subscribers react to the type alone.
     */
    public static class OpenGpsSettingEvent {
        public OpenGpsSettingEvent() {

        }
    }

    /**
     * Carries only the state string given to eventBaseMoveStateEvent.
     */
    public static class BaseMoveStateEvent {
        String state = new String();

        public BaseMoveStateEvent(String v) {
            state = v;
        }

        public String getState() {
            return state;
        }
    }

    /**
     * Has the same shape as the DeviceCur classes above, but it is a separate class and reaches
     * only its own subscribers.
     */
    public static class DeviceCommontEvent {
        String name = new String();
        boolean is_success;

        public DeviceCommontEvent(boolean b, String v) {
            this.is_success = b;
            this.name = v;
        }

        public boolean getIsSuccess() {
            return is_success;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Its flag getter is isSuccess rather than the getStatus or getIsSuccess used by most classes
     * here.
     */
    public static class DeviceChange {
        boolean success;
        String info;

        public DeviceChange(boolean success, String info) {
            this.success = success;
            this.info = info;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getInfo() {
            return info;
        }
    }

    public static class DeviceXFILLEvent {
        boolean success;
        String info;

        public DeviceXFILLEvent(boolean status, String info) {
            this.success = status;
            this.info = info;
        }

        public boolean getStatus() {
            return success;
        }

        public String getInfo() {
            return info;
        }

    }

    public static class DeviceWiseLinkRouteEvent {
        boolean success;
        String info;

        public DeviceWiseLinkRouteEvent(boolean status, String info) {
            this.success = status;
            this.info = info;
        }

        public boolean getStatus() {
            return success;
        }

        public String getInfo() {
            return info;
        }

    }

    /**
     * eventTSDeviceConnectResult passes its version argument into this message field. setMessage
     * can replace it after posting, and because every subscriber of one post receives the same
     * instance, later subscribers see the replaced text.
     */
    public static class TSDeviceConnectResultStatus {
        boolean is_success;
        String message = new String();

        public TSDeviceConnectResultStatus(boolean b, String v) {
            this.is_success = b;
            this.message = v;
        }

        public boolean getIsConnectSuccess() {
            return is_success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static class TSDeviceDisConnectResultStatus {
        boolean mbInitiative = false;

        public TSDeviceDisConnectResultStatus(boolean bInitiative) {
            mbInitiative = bInitiative;
        }

        public boolean getDeviceDisConnectResultStatus() {
            return mbInitiative;
        }
    }

    /**
     * Keeps the caller's array itself rather than a copy, so writes to it by the poster or by any
     * subscriber show through getAngle for everyone holding the event; TSCoordinateResultStatus
     * behaves the same way.
     */
    public static class TSAngleResultStatus {
        double[] angle;

        public TSAngleResultStatus(double[] result) {
            angle = result;
        }

        public double[] getAngle() {
            return angle;
        }
    }

    /**
     * A single double read through getSd; no unit is stated here.
     */
    public static class TSDistanceResultStatus {
        double Sd;

        public TSDistanceResultStatus(double result) {
            Sd = result;
        }

        public double getSd() {
            return Sd;
        }
    }

    public static class TSCoordinateResultStatus {
        double coordinate[];

        public TSCoordinateResultStatus(double[] result) {
            coordinate = result;
        }

        public double[] getCoordinate() {
            return coordinate;
        }
    }

    public static class TSPowerResultStatus {
        double power;

        public TSPowerResultStatus(double result) {
            power = result;
        }

        public double getPower() {
            return power;
        }
    }

    /**
     * This class, BugSellResultStatus, ReInitODA and TSReSurveyStatus each hold one mutable
     * boolean with a setter, so the value a subscriber reads depends on whether an earlier
     * subscriber changed it.
     */
    public static class TSNewStationResultStatus {
        boolean result;

        public TSNewStationResultStatus(boolean result) {
            this.result = result;
        }

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }
    }

    public static class BugSellResultStatus {
        boolean result;

        public BugSellResultStatus(boolean result) {
            this.result = result;
        }

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }
    }

    public static class ReInitODA {
        boolean needReInit = false;

        public ReInitODA(boolean needReInit) {
            this.needReInit = needReInit;
        }

        public boolean isNeedReInit() {
            return needReInit;
        }

        public void setNeedReInit(boolean needReInit) {
            this.needReInit = needReInit;
        }
    }

    public static class TSReSurveyStatus {
        boolean reSurvey = false;

        public TSReSurveyStatus(boolean reSurvey) {
            this.reSurvey = reSurvey;
        }

        public boolean isReSurvey() {
            return reSurvey;
        }

        public void setReSurvey(boolean reSurvey) {
            this.reSurvey = reSurvey;
        }
    }

    public static class NewRegisterPromptEvent {
        /**
         * Public and final: it is set once in the constructor and cannot change after posting.
         */
        public final int day;

        public NewRegisterPromptEvent(final int day) {
            this.day = day;
        }
    }

    /**
     * Carries only the flag, with no version or message, unlike TSDeviceConnectResultStatus.
     */
    public static class AirborneTSDeviceConnectResultStatus {
        boolean is_success;

        public AirborneTSDeviceConnectResultStatus(boolean b) {
            this.is_success = b;
        }

        public boolean getIsConnectSuccess() {
            return is_success;
        }
    }

    /**
     * An empty marker class: eventDeviceSwitch posts a new instance, and the type is the whole
     * signal.
     */
    public static class DeviceSwitchEvent {

    }
}
