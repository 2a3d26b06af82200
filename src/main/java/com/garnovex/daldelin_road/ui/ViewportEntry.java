package com.garnovex.daldelin_road.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Opens the road design screen for a road file name (null starts a new road) and gives back
 * whether the design was saved.
 */
public class ViewportEntry extends ActivityResultContract<String, Boolean> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, @Nullable String roadName) {
        return RoadDesignMainActivity.createIntent(context, roadName);
    }

    @NonNull
    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
