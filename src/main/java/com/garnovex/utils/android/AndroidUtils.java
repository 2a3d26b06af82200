package com.garnovex.utils.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.garnovex.component.AppInfo;

/** Facts about the installed app: manifest meta-data, version name, debug mode. */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    /** The application's manifest meta-data value for key, or def. */
    public static String getString(Context context, String key, String def) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object v = meta == null ? null : meta.get(key);
            return v == null ? def : v.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return def;
        }
    }

    /** The app's versionName, or def when it has none. */
    public static String getVersionName(Context context, String def) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? def : name;
        } catch (PackageManager.NameNotFoundException e) {
            return def;
        }
    }

    public static boolean isDebug() {
        return AppInfo.debug;
    }
}
