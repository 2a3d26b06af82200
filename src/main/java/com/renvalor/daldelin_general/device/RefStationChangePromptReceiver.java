/*
 * Turns two broadcast actions into tip screens, but only while some activity is current. An RTK
 * expiry notice opens the register tip when seven or fewer days remain. A device error opens
 * GnssDeviceTipActivity in its non-dismissable type 4. Other actions are ignored, as are a null
 * context or intent and an empty action.
 */
package com.renvalor.daldelin_general.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garnovex.library.common.AppContextHelper;

public class RefStationChangePromptReceiver extends BroadcastReceiver {
    public static final String TAG = "RefStationChangePromptReceiver";

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action) || AppContextHelper.currentActivity == null) {
            return;
        }
        if (action.equals("com.garnovex.daldelin.rtk.expire.day")) {
            handleRtkExpireDay(context, intent);
        } else if (action.equals("com.garnovex.daldelin.deviceerror")) {
            Intent intent1 = new Intent(context, GnssDeviceTipActivity.class);
            // Starting an activity from a receiver's non-activity context requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("showType", 4);
            context.startActivity(intent1);
        }
    }

    private void handleRtkExpireDay(@NonNull Context context, @NonNull Intent intent) {
        if (!intent.hasExtra("rtk_day")) {
            return;
        }
        // hasExtra was checked above, so the default is only a fallback. A day of 3 opens the tip;
        // 8 is ignored; zero or negative values also open it.
        int day = intent.getIntExtra("rtk_day", Integer.MAX_VALUE);
        if (day > 7) {
            return;
        }
        DeviceRegisterTipActivity.start(context, true, day);
    }
}
