package com.garnovex.daldelin.bradeLio.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Total-station values the survey screens keep between runs. settings holds the target (prism)
 * height as the user typed it (metres, text), kept in the "CommonSpManage" preferences beside
 * the station side; "0.000" until one is entered.
 */
public final class BradeLioConfig {
    public static final Settings settings = new Settings();

    private BradeLioConfig() {
    }

    public static final class Settings {
        private static final String KEY_HEIGHT = "ts_target_height";

        public String getHeightText() {
            return SPUtils.getInstance("CommonSpManage").getString(KEY_HEIGHT, "0.000");
        }

        public void setHeightText(String text) {
            SPUtils.getInstance("CommonSpManage").put(KEY_HEIGHT, text);
        }
    }
}
