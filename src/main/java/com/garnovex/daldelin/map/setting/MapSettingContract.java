package com.garnovex.daldelin.map.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

/**
 * Opens the map settings screen; the result tells whether the base map (first) and the background
 * layers (second) were changed there, or is null when nothing came back.
 */
public class MapSettingContract extends ActivityResultContract<Void, Pair<Boolean, Boolean>> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        return MapLayerSettingsActivity.createIntent(context);
    }

    @Nullable
    @Override
    public Pair<Boolean, Boolean> parseResult(int resultCode, @Nullable Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return MapLayerSettingsActivity.parseResult(intent);
    }
}
