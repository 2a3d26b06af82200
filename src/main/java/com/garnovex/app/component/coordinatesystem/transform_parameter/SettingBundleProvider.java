/*
 * Keeps a weak reference to the settings activity and returns a new, empty Bundle on every
 * createBundle call.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.os.Bundle;

import java.lang.ref.WeakReference;

public class SettingBundleProvider {
    private WeakReference<ComputeConversionSettingActivity> activityRef;

    public SettingBundleProvider(WeakReference<ComputeConversionSettingActivity> activityRef) {
        this.activityRef = activityRef;
    }

    public Bundle createBundle() {
        return new Bundle();
    }
}
