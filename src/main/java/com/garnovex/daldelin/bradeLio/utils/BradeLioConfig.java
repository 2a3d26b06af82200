package com.garnovex.daldelin.bradeLio.utils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.register.RegisterManager3;

/**
 * Total-station values the survey screens keep between runs. settings holds the target (prism)
 * height as the user typed it (metres, text), kept in the "CommonSpManage" preferences beside
 * the station side; "0.000" until one is entered.
 */
public final class BradeLioConfig {
    public static final Settings settings = new Settings();
    public static final BradeLioConfig INSTANCE = new BradeLioConfig();
    /** The target height as the point-plane page shows it: the settings' height text, kept in step with it. */
    public static String measuredHeight = settings.getHeightText();

    private BradeLioConfig() {
    }

    /** The instrument registration (RegisterManager3) was checked and has not expired. */
    public static boolean isTsRegistered() {
        RegisterManager3 register = RegisterManager3.getInstance(Utils.getApp());
        return register.isDateChecked() && !register.isDateExpired();
    }

    /** An auto-connect was paused and is to be resumed on the connection screen. */
    public static boolean isAutoConnectPending() {
        return StationSettings.unitConfig.autoConnectPaused;
    }

    /** The total station's link as last chosen: 0 Bluetooth, 1 Zigbee, 2 long-range Bluetooth. */
    public static int getConnectionMode() {
        return ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getCommunicationMode();
    }

    /** A Bluetooth total station was chosen before (its address is kept). */
    public static boolean isBluetoothConfigured() {
        return !SPUtils.getInstance("CommonSpManage").getString("ts_BlueToothMacAddress", "").isEmpty();
    }

    /** The Zigbee network (PAN id) last connected; "" when none. */
    public static String zigbeeConfig() {
        return SPUtils.getInstance("CommonSpManage").getString("ts_PanId", "");
    }

    public static final class Settings {
        private static final String KEY_HEIGHT = "ts_target_height";
        private static final String KEY_SWITCH = "airborne_ts_monitoring";

        public String getHeightText() {
            return SPUtils.getInstance("CommonSpManage").getString(KEY_HEIGHT, "0.000");
        }

        public void setHeightText(String text) {
            SPUtils.getInstance("CommonSpManage").put(KEY_HEIGHT, text);
            measuredHeight = text;
        }

        /** The face (1 or 2) the station was set up in. */
        public void setStationSide(int side) {
            SPUtils.getInstance("CommonSpManage").put("ts_StationSide", side);
        }

        /** The wired link's monitoring switch: connect (or disconnect) when the connect screen opens. */
        public boolean getSwitchState() {
            return SPUtils.getInstance("CommonSpManage").getBoolean(KEY_SWITCH, false);
        }

        public void setSwitchState(boolean on) {
            SPUtils.getInstance("CommonSpManage").put(KEY_SWITCH, on);
        }
    }

    /** The instrument's survey key measures (the accessibility page's choice 0; 1 turns it off). */
    public boolean isSurveyKeyEnabled() {
        return SPUtils.getInstance("CommonSpManage").getInt("ts_survey_key", 0) == 0;
    }

    public void setSurveyKey(int index) {
        SPUtils.getInstance("CommonSpManage").put("ts_survey_key", index);
    }
}
