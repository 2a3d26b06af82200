/*
 * Holds the payload classes for base-station and rover configuration results. Each nested class
 * carries a success flag set in its constructor, and most also carry the value the result
 * concerns. BaseStationNotify builds these objects and posts them on the default EventBus.
 * Subscribers are matched by class, so each nested class is its own channel even when two of them
 * have identical fields. The values are set once in the constructor and read back through getters.
 */
package com.garnovex.library.device.gnss.event;

/**
 * The outer class has no members of its own, so posting and subscribing use one of the nested
 * classes.
 */
public class BaseStationEvent {

    /**
     * Built by BaseStationNotify.eventBasicStationPDOP from its flag and value.
     */
    public static class DevicePDOPEvent {
        /**
         * Fields here are package-private, so code outside this package reaches them only through
         * the getters.
         */
        boolean success;
        double pdop;

        public DevicePDOPEvent(boolean status, double d) {
            this.success = status;
            this.pdop = d;
        }

        public boolean getStatus() {
            return success;
        }

        public double getPDOP() {
            return pdop;
        }
    }

    public static class DeviceStartModeEvent {
        boolean success;
        /**
         * Holds the mode text exactly as passed to eventBasicStationStartMode, where the parameter
         * is named bRepeat; it is a String and is not parsed into a boolean here.
         */
        String repeat;

        public DeviceStartModeEvent(boolean status, String rp) {
            this.success = status;
            this.repeat = rp;
        }

        public boolean getStatus() {
            return success;
        }

        public String getIsRepeat() {
            return repeat;
        }
    }

    /**
     * Carries only the flag; eventBasicStationStart posts it, while eventBasicStationStop posts
     * DeviceDisconnectEvent instead.
     */
    public static class DeviceConnectEvent {
        boolean success;

        public DeviceConnectEvent(boolean status) {
            this.success = status;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceDisconnectEvent {
        boolean success;

        public DeviceDisconnectEvent(boolean status) {
            this.success = status;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceSendIntervalEvent {
        boolean success;
        /**
         * Stored as given; no unit or range is checked here.
         */
        double sendInterval;

        public DeviceSendIntervalEvent(boolean status, double si) {
            this.success = status;
            this.sendInterval = si;
        }

        public boolean getStatus() {
            return success;
        }

        public double getSendInterval() {
            return sendInterval;
        }
    }

    public static class DeviceStartPositionEvent {
        boolean success;
        double dLatitude;
        double dLongtitude;
        double dAltitude;

        /**
         * Arguments run latitude, longitude, altitude, all double, so a swapped pair at the call
         * site still compiles and is stored swapped.
         */
        public DeviceStartPositionEvent(boolean status, double dlatm, double dlon, double dalt) {
            this.success = status;
            this.dLatitude = dlatm;
            this.dLongtitude = dlon;
            this.dAltitude = dalt;
        }

        public boolean getStatus() {
            return success;
        }

        public double getLatitude() {
            return dLatitude;
        }

        public double getLongtitude() {
            return dLongtitude;
        }

        public double getAltitude() {
            return dAltitude;
        }
    }

    public static class DeviceMaskAngleEvent {
        boolean success;
        /**
         * An int, so a caller with a fractional angle has to convert it before constructing the
         * event.
         */
        int maskAngle;

        public DeviceMaskAngleEvent(boolean status, int ma) {
            this.success = status;
            this.maskAngle = ma;
        }

        public boolean getStatus() {
            return success;
        }

        public int getMaskAngle() {
            return maskAngle;
        }
    }

    public static class DeviceAntennaHeightEvent {
        boolean success;
        double antennaHeight;

        public DeviceAntennaHeightEvent(boolean status, double ah) {
            this.success = status;
            this.antennaHeight = ah;
        }

        public boolean getStatus() {
            return success;
        }

        public double getAntennaHeight() {
            return antennaHeight;
        }
    }


    public static class DeviceAntennaMethodEvent {
        boolean success;
        /**
         * Stored as the raw int received; no set of allowed codes is defined or checked here.
         */
        int antennaMethod;

        public DeviceAntennaMethodEvent(boolean status, int am) {
            this.success = status;
            this.antennaMethod = am;
        }

        public boolean getStatus() {
            return success;
        }

        public int getAntennaMethod() {
            return antennaMethod;
        }
    }

    /**
     * Same shape as DeviceDiffFormatEvent, but because EventBus routes by class, a subscriber to
     * one never receives the other; eventRoverStationDiffFormat posts this class and
     * eventBasicStationDiffFormat posts the other.
     */
    public static class DeviceRoverDiffFormatEvent {
        boolean success;
        String format;

        public DeviceRoverDiffFormatEvent(boolean status, String fm) {
            this.success = status;
            this.format = fm;
        }

        public boolean getStatus() {
            return success;
        }

        public String getDiffFormat() {
            return format;
        }
    }

    public static class DeviceDiffFormatEvent {
        boolean success;
        String format;

        public DeviceDiffFormatEvent(boolean status, String fm) {
            this.success = status;
            this.format = fm;
        }

        public boolean getStatus() {
            return success;
        }

        public String getDiffFormat() {
            return format;
        }
    }
}
