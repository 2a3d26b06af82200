/*
 * Sends log lines to Android's Log behind one volatile flag that setDebug sets. d writes at debug
 * level and i at info level, both only while the flag is set. debug, log, print and a all forward
 * to d, and e writes regardless of the flag.
 */
package com.garnovex.utils.android;

import android.util.Log;

/** Debug logging that only writes while the app runs in debug mode (AppBootstrap sets it). */
public final class LogUtils {
    private static volatile boolean debug;

    private LogUtils() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            // String.valueOf turns a null msg into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void print(String tag, String msg) {
        d(tag, msg);
    }

    public static void a(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    /** Errors are always written. */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
