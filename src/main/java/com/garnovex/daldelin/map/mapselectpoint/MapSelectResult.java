package com.garnovex.daldelin.map.mapselectpoint;

import androidx.annotation.Nullable;

import com.garnovex.library.data.Coordinate;

import java.util.ArrayList;

/**
 * What the map pick screen hands back: one coordinate (single pick) or the list of picked points
 * (fixed count or open-ended pick).
 */
public class MapSelectResult {
    @Nullable
    private Coordinate coordinate;
    @Nullable
    private ArrayList<Coordinate> points;

    @Nullable
    public Coordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(@Nullable Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    @Nullable
    public ArrayList<Coordinate> getPoints() {
        return points;
    }

    public void setPoints(@Nullable ArrayList<Coordinate> points) {
        this.points = points;
    }
}
