package com.garnovex.ui.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: a click counts as "fast" when it follows the last accepted click
 * within the given interval.
 */
public final class ClickUtils {
    private static long lastClickTime = -1;

    private ClickUtils() {
    }

    /**
     * True when called again within intervalMillis of the last call that returned false; such
     * a call does not move the reference time.
     */
    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
