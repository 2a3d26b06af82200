/*
 * Simple holder classes, one per receiver query or setting result, each built with a success flag
 * as its first argument and then zero to two values. AboutMachineNotify posts them on the
 * EventBus, and subscribers choose events by class, so each class stands for one kind of reply.
 * Fields are package-private, so code in this package can read and change them directly, while
 * others use the getters. The success getter is named getStatus in some classes and isSuccess in
 * others.
 */
package com.garnovex.library.device.gnss.event;

public class AboutMachineEvent {
    public static class DeviceWifiEnableEvent {
        boolean wifiEnable;
        boolean success;

        /**
         * The first argument is the success flag and the second the Wi-Fi state, the reverse of
         * the field declaration order.
         */
        public DeviceWifiEnableEvent(boolean status, boolean bWifiEnable) {
            this.success = status;
            this.wifiEnable = bWifiEnable;
        }

        public boolean getStatus() {
            return success;
        }

        /**
         * Returns wifiEnable, the second constructor argument.
         */
        public boolean getVoiceEnable() {
            return wifiEnable;
        }
    }

    public static class DeviceVoiceEnableEvent {
        boolean voiceEnable;
        boolean success;

        public DeviceVoiceEnableEvent(boolean status, boolean bVoiceEnable) {
            this.success = status;
            this.voiceEnable = bVoiceEnable;
        }

        public boolean getStatus() {
            return success;
        }

        public boolean getVoiceEnable() {
            return voiceEnable;
        }
    }
    /**
     * Unlike most classes here, the model can be changed after construction through the setter.
     */
    public static class SlamEquipmentModelEvent {
        boolean success;
        int slamEquipmentModel;

        public SlamEquipmentModelEvent(boolean bSuccess, int bSlamEquipmentModel) {
            this.success = bSuccess;
            this.slamEquipmentModel = bSlamEquipmentModel;
        }
        public boolean isSuccess() {
            return success;
        }

        public int getSlamEquipmentModel() {
            return slamEquipmentModel;
        }

        public void setSlamEquipmentModel(int slamEquipmentModel) {
            this.slamEquipmentModel = slamEquipmentModel;
        }
    }


    public static class DeviceCurLanguageEvent {
        boolean success;
        String curLanguage;

        public DeviceCurLanguageEvent(boolean status, String cl) {
            this.success = status;
            this.curLanguage = cl;
        }

        public boolean getStatus() {
            return success;
        }

        public String getCurLanguage() {
            return curLanguage;
        }
    }

    public static class DeviceStartSelfCheckEvent {
        boolean success;
        String selfCheck;

        public DeviceStartSelfCheckEvent(boolean status, String sc) {
            this.success = status;
            this.selfCheck = sc;
        }

        public boolean getStatus() {
            return success;
        }

        public String getSelfCheck() {
            return selfCheck;
        }
    }

    /**
     * Carries the error text given to AboutMachineNotify.eventRegister, along with the success
     * flag.
     */
    public static class DeviceRegisterEvent {
        boolean success;
        String registerErrorInfo;

        public DeviceRegisterEvent(boolean status, String rc) {
            this.success = status;
            this.registerErrorInfo = rc;
        }

        public boolean getStatus() {
            return success;
        }

        public String getRegisterErrorInfo() {
            return registerErrorInfo;
        }
    }

    /**
     * Like several classes below, it carries only the success flag.
     */
    public static class DeviceStartDiskFormateEvent {
        boolean success;

        public DeviceStartDiskFormateEvent(boolean status) {
            this.success = status;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceStartRTKRecoverEvent {
        boolean success;

        public DeviceStartRTKRecoverEvent(boolean status) {
            this.success = status;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceGetOnlineRegisterEvent {
        boolean success;
        String strRegister;

        public DeviceGetOnlineRegisterEvent(boolean status, String register) {
            this.success = status;
            this.strRegister = register;
        }

        public boolean getStatus() {
            return success;
        }

        public String getRegister() {
            return strRegister;
        }
    }

    public static class DeviceCleanSatelliteEvent {
        boolean success;

        public DeviceCleanSatelliteEvent(boolean status) {
            this.success = status;
        }

        public boolean getStatus() {
            return success;
        }
    }

    /**
     * The Wi-Fi mode can be replaced after construction through its setter.
     */
    public static class DeviceWifiModeEvent {
        boolean success;
        String wifiMode;

        public DeviceWifiModeEvent(boolean status, String bWifiMode) {
            this.success = status;
            this.wifiMode = bWifiMode;
        }

        public boolean getStatus() {
            return success;
        }

        public String getWifiMode() {
            return wifiMode;
        }

        public void setWifiMode(String wifiMode) {
            this.wifiMode = wifiMode;
        }
    }

    /**
     * Here getStatus returns the status string, and the success flag is read with isSuccess.
     */
    public static class DeviceDataLogStatusEvent {
        boolean success;
        String status;

        public DeviceDataLogStatusEvent(boolean bSuccess, String bStatus) {
            this.success = bSuccess;
            this.status = bStatus;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * The constructor takes the success flag, then type, then status, in that order.
     */
    public static class DeviceDataLogTimeEvent {
        boolean success;
        String type;
        String status;

        public DeviceDataLogTimeEvent(boolean bSuccess, String bType, String bStatus) {
            this.success = bSuccess;
            this.type = bType;
            this.status = bStatus;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Same shape and argument order as DeviceDataLogTimeEvent; only the class tells subscribers
     * which reply it is.
     */
    public static class DeviceDataLogSwitchEvent {
        boolean success;
        String type;
        String status;

        public DeviceDataLogSwitchEvent(boolean bSuccess, String bType, String bStatus) {
            this.success = bSuccess;
            this.type = bType;
            this.status = bStatus;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }

    public static class DevicePsicAllEvent {
        boolean success;

        public DevicePsicAllEvent(boolean status) {
            this.success = status;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceAGEEvent {
        boolean success;

        public DeviceAGEEvent(boolean status) {
            this.success = status;
        }

        public boolean getStatus() {
            return success;
        }
    }

    /**
     * The three Ntrip classes have the same fields; subscribers tell them apart only by class.
     */
    public static class DeviceNtripCasterEvent {
        boolean success;
        String type;
        String content;

        public DeviceNtripCasterEvent(boolean bSuccess, String bType, String bContent) {
            this.success = bSuccess;
            this.type = bType;
            content = bContent;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }

    public static class DeviceNtripCasterStatusEvent {
        boolean success;
        String type;
        String content;

        public DeviceNtripCasterStatusEvent(boolean bSuccess, String bType, String bContent) {
            this.success = bSuccess;
            this.type = bType;
            content = bContent;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }

    public static class DeviceNtripCasterIPEvent {
        boolean success;
        String type;
        String content;

        public DeviceNtripCasterIPEvent(boolean bSuccess, String bType, String bContent) {
            this.success = bSuccess;
            this.type = bType;
            content = bContent;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Same shape as the Ntrip events: success flag, type and content.
     */
    public static class DeviceMultiParaEvent {
        boolean success;
        String type;
        String content;

        public DeviceMultiParaEvent(boolean bSuccess, String bType, String bContent) {
            this.success = bSuccess;
            this.type = bType;
            content = bContent;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
