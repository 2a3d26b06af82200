/*
 * Value objects posted on an event bus to report the results of static-collection commands to a
 * GNSS receiver, with one nested class per command. Each class pairs a success flag, read through
 * getStatus, with the value the command read or set, such as PDOP, mask angle, antenna height or
 * record duration. Fields are package-private and set only in the constructors, and no setters
 * exist, so an instance keeps the values it was built with. Subscribers tell the messages apart by
 * nested class type, so each class is one kind of result.
 */
package com.garnovex.library.device.gnss.event;

public class StaticCollectEvent {
    /**
     * Reports the outcome of starting static collection and carries no payload beyond the success
     * flag.
     */
    public static class DeviceStaticCollectConnectEvent {
        boolean success;

        public DeviceStaticCollectConnectEvent(boolean status) {
            this.success = status;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    /**
     * Reports the outcome of stopping static collection and carries only the success flag.
     */
    public static class DeviceStaticCollectDisconnectEvent {
        boolean success;

        public DeviceStaticCollectDisconnectEvent(boolean status) {
            this.success = status;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    /**
     * Keeps the command outcome apart from the auto-record switch, so a failed command still
     * delivers whatever bAutoRec value the sender passed.
     */
    public static class DeviceStaticCollectAutoRecEvent {
        boolean success;

        boolean bAutoRec;

        public DeviceStaticCollectAutoRecEvent(boolean status, boolean b) {
            this.success = status;
            this.bAutoRec = b;
        }

        public boolean getAutoRec() {
            return this.bAutoRec;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    public static class DevicePointNameEvent {
        boolean success;

        /**
         * PointName is stored exactly as given, so it is null if the sender passes null.
         */
        String PointName;

        public DevicePointNameEvent(boolean status, String data) {
            this.success = status;
            this.PointName = data;
        }

        public String getPointName() {
            return this.PointName;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    public static class DevicePDOPEvent {
        boolean success;

        /**
         * PDOP is held as the double passed in, with no scaling or range check.
         */
        double pdop;

        public DevicePDOPEvent(boolean status, double d) {
            this.success = status;
            this.pdop = d;
        }

        public double getPDOP() {
            return this.pdop;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    public static class DeviceMaskAngleEvent {
        boolean success;

        int maskAngle;

        public DeviceMaskAngleEvent(boolean status, int ma) {
            this.success = status;
            this.maskAngle = ma;
        }

        public int getMaskAngle() {
            return this.maskAngle;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    public static class DeviceAntennaHeightEvent {
        boolean success;

        double antennaHeight;

        public DeviceAntennaHeightEvent(boolean status, double ah) {
            this.success = status;
            this.antennaHeight = ah;
        }

        public double getAntennaHeight() {
            return this.antennaHeight;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    public static class DeviceAntennaMethodEvent {
        boolean success;

        int antennaMethod;

        public DeviceAntennaMethodEvent(boolean status, int am) {
            this.success = status;
            this.antennaMethod = am;
        }

        public int getAntennaMethod() {
            return this.antennaMethod;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    public static class DeviceStaticRecordFileTimeEvent {
        boolean success;

        int nFileTime;

        /**
         * The constructor argument ma becomes nFileTime, which getFileTime returns unchanged.
         */
        public DeviceStaticRecordFileTimeEvent(boolean status, int ma) {
            this.success = status;
            this.nFileTime = ma;
        }

        public int getFileTime() {
            return this.nFileTime;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    public static class DeviceStaticRecordDurationEvent {
        boolean success;

        int nDuration;

        /**
         * isSetting is kept beside success so one event type carries both flags, and getIsSetting
         * returns it as given.
         */
        boolean isSetting;

        /**
         * Argument order is isSetting, status, value, unlike the other events, which begin with
         * status; swapping the two booleans still compiles.
         */
        public DeviceStaticRecordDurationEvent(boolean isSetting, boolean status, int ma) {
            this.isSetting = isSetting;
            this.success = status;
            this.nDuration = ma;
        }

        public int getDuration() {
            return this.nDuration;
        }

        public boolean getIsSetting() {
            return this.isSetting;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    /**
     * Unlike DeviceStaticRecordDurationEvent, this carries only a boolean setting and no duration
     * value.
     */
    public static class DeviceStaticRecordDurationSettingEvent {
        boolean success;

        boolean bSetting;

        public DeviceStaticRecordDurationSettingEvent(boolean status, boolean b) {
            this.success = status;
            this.bSetting = b;
        }

        public boolean getSetting() {
            return this.bSetting;
        }

        public boolean getStatus() {
            return this.success;
        }
    }

    /**
     * The interval is stored in dInterval but read back through getSendInterval, so subscribers
     * must call that name.
     */
    public static class DeviceCollectIntervalEvent {
        boolean success;

        double dInterval;

        public DeviceCollectIntervalEvent(boolean status, double si) {
            this.success = status;
            this.dInterval = si;
        }

        public double getSendInterval() {
            return this.dInterval;
        }

        public boolean getStatus() {
            return this.success;
        }
    }
}
