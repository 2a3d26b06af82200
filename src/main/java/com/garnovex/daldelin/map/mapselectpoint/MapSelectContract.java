package com.garnovex.daldelin.map.mapselectpoint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.garnovex.library.data.Coordinate;

import java.util.ArrayList;

/**
 * Opens the map pick screen with a pick type and a point count, and returns the picked single
 * coordinate (first) and the picked list (second). A cancelled screen, or one that published
 * nothing, returns null.
 */
public class MapSelectContract extends ActivityResultContract<Pair<MapSelectType, Integer>, Pair<Coordinate, ArrayList<Coordinate>>> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Pair<MapSelectType, Integer> input) {
        return MapSelectPointActivity.createIntent(context, input.first, input.second);
    }

    @Nullable
    @Override
    public Pair<Coordinate, ArrayList<Coordinate>> parseResult(int resultCode, @Nullable Intent intent) {
        MapSelectResult result = MapSelectResultHolder.take();
        if (resultCode != Activity.RESULT_OK || result == null) {
            return null;
        }
        return new Pair<>(result.getCoordinate(), result.getPoints());
    }
}
