/*
 * Turns a flat array of x,y world pairs into a same-sized array of screen pixel pairs using the
 * map view's transform, reusing one Point for all pairs.
 */
package com.garnovex.daldelin.map.wfs;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.garnovex.map.view.MapView;

import org.locationtech.jts.geom.Coordinate;

public class CoordinateConverter {
    @NonNull
    public static float[] convertToScreenPoints(@NonNull MapView view, double[] worldCoordinates) {
        float[] screenCoordinates = new float[worldCoordinates.length];
        Point screenPoint = new Point();

        // With an odd length the last value has no partner and its slot stays 0; e.g. length 5
        // converts indices 0 to 3.
        for (int i = 0; i < worldCoordinates.length - 1; i += 2) {
            Coordinate coordinate = new Coordinate(worldCoordinates[i], worldCoordinates[i + 1]);
            view.transform().toScreenPoint(coordinate, screenPoint);
            screenCoordinates[i] = screenPoint.x;
            screenCoordinates[i + 1] = screenPoint.y;
        }

        return screenCoordinates;
    }
}
