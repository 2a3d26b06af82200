/*
 * Holds static app-wide settings: a debug flag, and the chosen language, which setLanguage applies
 * to a context's resources as the matching locale. It also builds a version string from the app's
 * version name and the software name in AppInfo.
 */
package com.garnovex.app.model.system;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.garnovex.component.AppInfo;
import com.garnovex.utils.android.AndroidUtils;

import java.util.Locale;

public class SystemConfig {
    /**
     * Each constant maps to one locale in setLanguage: simplified Chinese or English.
     */
    public enum Lenguage {
        LENGUAGE_CHINA,
        LENGUAGE_ENGLISH
    }

    /**
     * Stays LENGUAGE_CHINA until setLanguage runs with a non-null context.
     */
    private static Lenguage language = Lenguage.LENGUAGE_CHINA;
    private static boolean debug = false;

    /**
     * The version name comes first, with "1.00.000000" passed as the default, then a dot and the
     * software name: "2.1.0" and "Field" give "2.1.0.Field".
     */
    public static String getVersionName() {
        return new StringBuffer().append(AndroidUtils.getVersionName(AppInfo.app, "1.00.000000"))
                .append(".")
                .append(AppInfo.softwareName)
                .toString();
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setLanguage(Context context, Lenguage lenguage) {
        // A null context leaves both the locale and the stored language unchanged.
        if (context == null) {
            return;
        }
        Resources resource = context.getResources();
        Configuration configuration = resource.getConfiguration();
        DisplayMetrics displayMetrics = resource.getDisplayMetrics();
        switch (lenguage) {
            case LENGUAGE_CHINA: {
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            }
            case LENGUAGE_ENGLISH: {
                configuration.locale = Locale.ENGLISH;
                break;
            }
            default:
                configuration.locale = Locale.ENGLISH;
                break;
        }
        // Changes the locale of this context's Resources only; the field is updated afterwards, so
        // it matches the locale that was applied.
        resource.updateConfiguration(configuration, displayMetrics);
        SystemConfig.language = lenguage;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
