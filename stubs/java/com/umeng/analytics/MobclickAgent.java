// Stand-in for Umeng analytics (com.umeng.umsdk:asms, not served by any registry): keeps the page
// collection mode and writes each event to the log instead of sending it to Umeng's server.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public enum PageMode {AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL}

    private static final String TAG = "MobclickAgent";
    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId + " (page mode " + pageMode + ")");
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "event " + eventId + "/" + label + " (page mode " + pageMode + ")");
    }
}
