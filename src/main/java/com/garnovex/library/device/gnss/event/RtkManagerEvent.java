/*
 * Result events for RTK management: data link and system mode changes, available data links, RTK
 * update checks, a shake result and a CMCC version report. Most types pair a success flag with one
 * string. DeviceRTKUpdateChangedEvent carries version, status text and an int instead of a flag,
 * and DeviceCMCCChangedEvent carries two strings with its flag. RtkManagerNotify constructs and
 * posts most of these types.
 */
package com.garnovex.library.device.gnss.event;

public class RtkManagerEvent {

    /**
     * The constructor overwrites the field initializers, so name holds whatever string was passed,
     * null included.
     */
    public static class DeviceDataLinkChangedEvent {
        String name = new String();
        boolean is_success = false;

        public DeviceDataLinkChangedEvent(boolean m_success, String v) {
            this.is_success = m_success;
            this.name = v;
        }

        public boolean getIsSuccess() {
            return is_success;
        }
        public String getName() {
            return name;
        }
    }

    public static class DeviceSysModeChangedEvent {
        String name = new String();
        boolean is_success = false;

        public DeviceSysModeChangedEvent(boolean m_success, String v) {
            this.is_success = m_success;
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
     * Same layout as the data link change event; name carries whatever string the sender passes.
     */
    public static class DeviceAviailableDataLinkEvent {
        String name = new String();
        boolean is_success = false;

        public DeviceAviailableDataLinkEvent(boolean m_success, String v) {
            this.is_success = m_success;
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
     * Stores the version, the status text and the update int unchanged, with no success flag.
     */
    public static class DeviceRTKUpdateChangedEvent {
        String rtkVersion = "";
        String checkStatue = "";
        int update = 0;

        public DeviceRTKUpdateChangedEvent(String version, String statue, int upDate) {
            rtkVersion = version;
            checkStatue = statue;
            update = upDate;

        }

        public String getRtkVersion() {
            return rtkVersion;
        }

        public String getCheckStatue() {
            return checkStatue;
        }

        public int getUpdate() {
            return update;
        }

    }

    /**
     * Same flag-and-string layout as the other events, but the text is read through
     * getResultString.
     */
    public static class DeviceRTKShakeChangedEvent {
        String resultString = new String();
        boolean is_success = false;

        public DeviceRTKShakeChangedEvent(boolean m_success, String v) {
            this.is_success = m_success;
            this.resultString = v;
        }

        public boolean getIsSuccess() {
            return is_success;
        }
        public String getResultString() {
            return resultString;
        }
    }

    public static class DeviceCMCCChangedEvent {
        String version = new String();
        String statue = new String();
        boolean is_success = false;

        public DeviceCMCCChangedEvent(boolean m_success, String version,String statue) {
            this.is_success = m_success;
            this.version = version;
            this.statue = statue;
        }

        public String getVersion() {
            return version;
        }

        public String getStatue() {
            return statue;
        }

        /**
         * The getter name follows the field name is_success; RtkManagerNotify passes true, so
         * events from that path report true here.
         */
        public boolean isIs_success() {
            return is_success;
        }
    }
}
