package com.garnovex.utils.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity from any context; outside an Activity the intent gets a new task.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void start(Intent intent, Context context) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Intent intent, Context context) {
        start(intent, context);
    }
}
