/*
 * Hands out a new, empty Bundle on each createBundle call, and holds the activity only through a
 * WeakReference so this object does not keep it alive.
 */
package com.renvalor.daldelin_general.calculationtool;

import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityBundleProvider {
    private WeakReference<ComputeConversionSettingActivity> activityRef;

    public ActivityBundleProvider(WeakReference<ComputeConversionSettingActivity> activityRef) {
        this.activityRef = activityRef;
    }

    public Bundle createBundle()
    {
        return new Bundle();
    }
}
