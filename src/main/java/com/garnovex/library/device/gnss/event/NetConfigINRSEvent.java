/*
 * Defines payloads for radio and device-setting results: air baud, repeater, route, protocol,
 * channel count, power, performance mode, wifi auto mode and model. Each nested class holds a
 * success flag set in its constructor, and all but one add one or two values. The classes offer
 * getters and no setters, so a subscriber cannot change a received result through its methods.
 */
package com.garnovex.library.device.gnss.event;

public class NetConfigINRSEvent {

    public static class DeviceAirBaudEvent {
        boolean success;
        /**
         * Stored as the int given; no list of allowed baud values is checked here.
         */
        int airBaud;

        public DeviceAirBaudEvent(boolean status, int ab) {
            this.success = status;
            this.airBaud = ab;
        }

        public boolean getStatus() {
            return success;
        }

        public int getAirBaud() {
            return airBaud;
        }

    }

    /**
     * Carries nothing but the flag.
     */
    public static class DeviceRadioRepeaterEvent {
        boolean success;

        public DeviceRadioRepeaterEvent(boolean status) {
            this.success = status;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceRadioRouteEvent {
        /**
         * These fields are private, unlike the other classes here, so even code in this package
         * reads them only through the getters. The constructor's cp argument becomes the mode.
         */
        private boolean success;
        private String mode;
        private int type;

        public DeviceRadioRouteEvent(boolean status, String cp, int type) {
            this.success = status;
            this.mode = cp;
            this.type = type;
        }

        public boolean getStatus() {
            return success;
        }

        public String getMode() {
            return mode;
        }

        public int getType() {
            return type;
        }
    }

    public static class DeviceCurProtocolEvent {
        boolean success;
        /**
         * The protocol is kept as the text passed in; no set of valid names is checked.
         */
        String curProtocol;

        public DeviceCurProtocolEvent(boolean status, String cp) {
            this.success = status;
            this.curProtocol = cp;
        }

        public boolean getStatus() {
            return success;
        }

        public String getCurProtocol() {
            return curProtocol;
        }
    }

    public static class DeviceCurChannelsEvent {
        boolean success;
        /**
         * The channel count is an int, read back through getCurHannels.
         */
        int curhannels;

        public DeviceCurChannelsEvent(boolean status, int ch) {
            this.success = status;
            this.curhannels = ch;
        }

        public boolean getStatus() {
            return success;
        }

        public int getCurHannels() {
            return curhannels;
        }
    }

    public static class DevicePowerEvent {
        boolean success;
        /**
         * Power is kept as a string rather than a number, so subscribers must parse it themselves
         * before doing any arithmetic.
         */
        String power;

        public DevicePowerEvent(boolean status, String p) {
            this.success = status;
            this.power = p;
        }

        public boolean getStatus() {
            return success;
        }

        public String getPower() {
            return power;
        }
    }

    public static class DevicePerformanceModeEvent {
        String result;
        boolean success;

        /**
         * The argument order is status then result, even though the result field is declared and
         * assigned first; DeviceWifiAutoModeEvent follows the same order.
         */
        public DevicePerformanceModeEvent(boolean status, String result) {
            this.result = result;
            this.success = status;
        }

        public String getResult() {
            return result;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceWifiAutoModeEvent {
        String result;
        boolean success;

        public DeviceWifiAutoModeEvent(boolean status, String result) {
            this.result = result;
            this.success = status;
        }

        public String getResult() {
            return result;
        }

        public boolean getStatus() {
            return success;
        }
    }

    /**
     * Carries the model text with its flag; the getter order differs from the other classes but
     * does not affect behaviour.
     */
    public static class DeviceModelEvent {
        boolean success;
        String model;

        public DeviceModelEvent(boolean status, String result) {
            this.success = status;
            this.model = result;
        }


        public String getModel() {
            return model;
        }

        public boolean getStatus() {
            return success;
        }
    }

}
