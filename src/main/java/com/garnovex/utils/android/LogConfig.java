package com.garnovex.utils.android;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Sets up the app's log: written to files in logDir (none when logDir is null), file names
 * starting with filePrefix (the library's default when null).
 */
public final class LogConfig {

    private LogConfig() {
    }

    public static void init(String logDir, String filePrefix, Application application) {
        Utils.init(application);
        LogUtils.Config config = LogUtils.getConfig()
                .setLog2FileSwitch(logDir != null)
                .setDir(logDir);
        if (filePrefix != null) {
            config.setFilePrefix(filePrefix);
        }
    }
}
