package com.garnovex.daldelin.commonview;

import android.util.Pair;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the floating ball's last top-left corner per activity class name, for as long as the
 * hosting activity's view model store lives.
 */
public class FloatBallViewLocationViewModel extends ViewModel {
    private final Map<String, Pair<Float, Float>> positions = new HashMap<>();

    public Pair<Float, Float> getPosition(String activityName) {
        return positions.get(activityName);
    }

    public void savePosition(String activityName, float x, float y) {
        positions.put(activityName, new Pair<>(x, y));
    }
}
