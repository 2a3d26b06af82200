// Stand-in for the China Mobile CMCC CORS SDK (com.cmcc.sy.hap, not public): the SDK's logger, writing to android.util.Log.
package com.cmcc.sy.hap.inner;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "CmccSdk";
    public static void debug(String msg) { Log.d(TAG, msg); }
    public static void info(String tag, String msg) { Log.i(TAG, tag + msg); }
    public static void warn(String tag, String msg) { Log.w(TAG, tag + msg); }
    public static void error(String tag, String msg) { Log.e(TAG, tag + msg); }
}
