/*
 * Seven event types, one per satellite system or service (GPS, BDS, SBAS, QZSS, RTX, GLONASS,
 * Galileo), each holding a success flag and a tracking string. All share the same fields and
 * getters, but as distinct classes they let an EventBus subscriber take results for one system
 * only. SateTrackNotify creates and posts them, and nothing here interprets the tracking string.
 */
package com.garnovex.library.device.gnss.event;

public class SateTrackEvent {
    /**
     * The tracking string is stored exactly as passed, null included, and returned unchanged by
     * getSatTrack.
     */
    public static class DeviceTrackGpsEvent {
        boolean success;
        String satTrack;
        public DeviceTrackGpsEvent(boolean bSuccess,String st)
        {
            success = bSuccess;
            satTrack = st;
        }
        public String getSatTrack() {
            return satTrack;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceTrackBdsEvent {
        boolean success;
        String satTrack;
        public DeviceTrackBdsEvent(boolean bSuccess,String st)
        {
            success = bSuccess;
            satTrack = st;
        }
        public String getSatTrack() {
            return satTrack;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceTrackSbasEvent {
        boolean success;
        String satTrack;
        public DeviceTrackSbasEvent(boolean bSuccess,String st)
        {
            success = bSuccess;
            satTrack = st;
        }
        public String getSatTrack() {
            return satTrack;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceTrackQzssEvent {
        boolean success;
        String satTrack;
        public DeviceTrackQzssEvent(boolean bSuccess,String st)
        {
            success = bSuccess;
            satTrack = st;
        }
        public String getSatTrack() {
            return satTrack;
        }

        public boolean getStatus() {
            return success;
        }
    }

    /**
     * RTX gets its own type like the satellite systems, so its results reach only handlers for
     * this class.
     */
    public static class DeviceTrackRtxEvent {
        boolean success;
        String satTrack;
        public DeviceTrackRtxEvent(boolean bSuccess,String st)
        {
            success = bSuccess;
            satTrack = st;
        }
        public String getSatTrack() {
            return satTrack;
        }

        public boolean getStatus() {
            return success;
        }
    }
    /**
     * Same layout as the others; kept separate so GLONASS subscribers see only GLONASS results.
     */
    public static class DeviceTrackGlonassEvent {
        boolean success;
        String satTrack;
        public DeviceTrackGlonassEvent(boolean bSuccess,String st)
        {
            success = bSuccess;
            satTrack = st;
        }
        public String getSatTrack() {
            return satTrack;
        }

        public boolean getStatus() {
            return success;
        }
    }
    /**
     * Same layout; the class identity alone separates Galileo results from the rest.
     */
    public static class DeviceTrackGalileoEvent {
        boolean success;
        String satTrack;
        public DeviceTrackGalileoEvent(boolean bSuccess,String st)
        {
            success = bSuccess;
            satTrack = st;
        }
        public String getSatTrack() {
            return satTrack;
        }

        public boolean getStatus() {
            return success;
        }
    }
}
