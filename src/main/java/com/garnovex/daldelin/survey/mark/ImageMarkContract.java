package com.garnovex.daldelin.survey.mark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.garnovex.library.data.Coordinate;

/**
 * Opens the image mark screen for a point's photo and tells whether a marked image came back.
 * The image travels through this class (too large for an Intent): the photo is handed over on
 * launch, the screen reads it, and stores the marked JPEG back here before it returns RESULT_OK.
 */
public class ImageMarkContract extends ActivityResultContract<Pair<Coordinate, byte[]>, Boolean> {

    @Nullable
    private static volatile byte[] imageData;

    @Nullable
    public static byte[] getImageData() {
        return imageData;
    }

    public static void setImageData(@Nullable byte[] data) {
        imageData = data;
    }

    /** A copy of the image the mark screen left (the marked JPEG after RESULT_OK). */
    @Nullable
    public static byte[] createMarkData() {
        byte[] data = imageData;
        return data == null ? null : data.clone();
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Pair<Coordinate, byte[]> input) {
        setImageData(input.second);
        Intent intent = new Intent(context, ImageMarkActivity.class);
        intent.putExtra("coordinate", input.first);
        return intent;
    }

    @NonNull
    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
