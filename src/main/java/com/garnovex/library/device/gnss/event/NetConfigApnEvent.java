/*
 * Defines the payloads for APN and network-connection setting results. Four classes pair a success
 * flag with one setting string. DeviceNetAPNConnectStatusEvent instead carries a string array and
 * no flag. NetConfigApnNotify builds each one and posts it on the default EventBus.
 */
package com.garnovex.library.device.gnss.event;

public class NetConfigApnEvent {

    public static class DeviceNetAPNEvent {
        /**
         * Package-private fields, so only the getters are visible outside this package.
         */
        boolean success;
        String apn;

        public DeviceNetAPNEvent(boolean status, String strApn) {
            this.success = status;
            this.apn = strApn;
        }

        public boolean getStatus() {
            return success;
        }

        public String getAPn() {
            return apn;
        }
    }

    public static class DeviceNetAPNPassWordEvent {
        boolean success;
        String apnPassWord;

        public DeviceNetAPNPassWordEvent(boolean status, String pd) {
            this.success = status;
            this.apnPassWord = pd;
        }

        public boolean getStatus() {
            return success;
        }

        public String getAPnP() {
            return apnPassWord;
        }
    }

    public static class DeviceNetAPNUserNameEvent {
        boolean success;
        String apnUserName;

        public DeviceNetAPNUserNameEvent(boolean status, String un) {
            this.success = status;
            this.apnUserName = un;
        }

        public boolean getStatus() {
            return success;
        }

        public String getAPnUserName() {
            return apnUserName;
        }
    }

    public static class DeviceNetWorkConnectTypeEvent {
        boolean success;
        String type;

        /**
         * The constructor parameter un holds the connection type here, returned by getType.
         */
        public DeviceNetWorkConnectTypeEvent(boolean status, String un) {
            this.success = status;
            this.type = un;
        }

        public boolean getStatus() {
            return success;
        }

        public String getType() {
            return type;
        }
    }

    public static class DeviceNetAPNConnectStatusEvent {
        /**
         * The array is both a public field and the return value of getStatus, and is kept without
         * a copy, so a change made through either path after posting is visible through both.
         */
        public String[] status;

        public DeviceNetAPNConnectStatusEvent(String[] status) {
            this.status = status;
        }

        public String[] getStatus() {
            return status;
        }
    }
}
