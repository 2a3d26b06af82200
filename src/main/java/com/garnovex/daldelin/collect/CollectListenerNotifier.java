/*
 * Static helpers that each take a PointCollector.CollectListener plus the arguments of one
 * listener callback: cancel, check, complete, save progress, start or state change. Every body is
 * empty, so calling any of them leaves the listener untouched.
 */
package com.garnovex.daldelin.collect;

import android.util.ArrayMap;

import com.garnovex.library.data.Coordinate;

public final class CollectListenerNotifier {
    public static void notifyCancel(PointCollector.CollectListener listener) {
    }

    public static void notifyCheck(PointCollector.CollectListener listener, Coordinate coordinate, ArrayMap map) {
    }

    public static void notifyComplete(PointCollector.CollectListener listener, Coordinate coordinate) {
    }

    public static void notifySaveProcess(PointCollector.CollectListener listener, Coordinate coordinate, ArrayMap collectInfo) {
    }

    public static void notifyStart(PointCollector.CollectListener listener) {
    }

    public static void notifyStateChange(PointCollector.CollectListener listener, ArrayMap collectInfo) {
    }
}
