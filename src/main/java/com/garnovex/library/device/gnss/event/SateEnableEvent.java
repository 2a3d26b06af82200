/*
 * Six event types, one per satellite system (GPS, GLONASS, Galileo, BDS, SBAS, QZSS), each holding
 * a success flag and an enable string. They share the same fields and getters but are separate
 * classes, so an EventBus subscriber registered for one system's type receives only that system's
 * results. SateEnableNotify builds and posts them.
 */
package com.garnovex.library.device.gnss.event;

public class SateEnableEvent {
    /**
     * The enable string is stored as passed; this class does not parse or check it.
     */
    public static class DeviceSatelliteEnableGpsEvent {
        boolean success;
        String satEnable;
        public DeviceSatelliteEnableGpsEvent(boolean bSuccess,String se)
        {
            success = bSuccess;
            satEnable = se;
        }
        public String getSatEnable() {
            return satEnable;
        }

        public boolean getStatus() {
            return success;
        }
    }

    /**
     * Same layout as the GPS type, kept as its own class so its subscribers stay separate.
     */
    public static class DeviceSatelliteEnableGlonassEvent {
        boolean success;
        String satEnable;
        public DeviceSatelliteEnableGlonassEvent(boolean bSuccess,String se)
        {
            success = bSuccess;
            satEnable = se;
        }
        public String getSatEnable() {
            return satEnable;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceSatelliteEnableGalileoEvent {
        boolean success;
        String satEnable;
        public DeviceSatelliteEnableGalileoEvent(boolean bSuccess,String se)
        {
            success = bSuccess;
            satEnable = se;
        }
        public String getSatEnable() {
            return satEnable;
        }

        public boolean getStatus() {
            return success;
        }
    }

    /**
     * Same layout again; only the class identity sets BDS results apart.
     */
    public static class DeviceSatelliteEnableBdsEvent {
        boolean success;
        String satEnable;
        public DeviceSatelliteEnableBdsEvent(boolean bSuccess,String se)
        {
            success = bSuccess;
            satEnable = se;
        }
        public String getSatEnable() {
            return satEnable;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceSatelliteEnableSbasEvent {
        boolean success;
        String satEnable;
        public DeviceSatelliteEnableSbasEvent(boolean bSuccess,String se)
        {
            success = bSuccess;
            satEnable = se;
        }
        public String getSatEnable() {
            return satEnable;
        }

        public boolean getStatus() {
            return success;
        }
    }

    /**
     * Same layout; handlers registered for this type see QZSS results only.
     */
    public static class DeviceSatelliteEnableQzssEvent {
        boolean success;
        String satEnable;
        public DeviceSatelliteEnableQzssEvent(boolean bSuccess,String se)
        {
            success = bSuccess;
            satEnable = se;
        }
        public String getSatEnable() {
            return satEnable;
        }

        public boolean getStatus() {
            return success;
        }
    }
}
