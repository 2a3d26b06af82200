package com.garnovex.daldelin.datamanager.pointlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

/** Opens the point library with a PointLibraryParam; its result comes back as a PointLibraryResult (null if cancelled). */
public class PointLibrarySelectContract extends ActivityResultContract<PointLibraryParam, PointLibraryResult> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PointLibraryParam input) {
        return PointLibraryLauncher.createIntent(context, input);
    }

    @Override
    public PointLibraryResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return PointLibraryLauncher.getResultFromIntent(intent);
    }
}
