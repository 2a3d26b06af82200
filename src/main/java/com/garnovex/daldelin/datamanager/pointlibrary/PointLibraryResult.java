package com.garnovex.daldelin.datamanager.pointlibrary;

import com.garnovex.library.data.Coordinate;

import java.io.Serializable;
import java.util.ArrayList;

/** What the point library hands back: the chosen points, or the id of the one chosen (-1 for none). */
public class PointLibraryResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final ArrayList<Coordinate> coordinates;
    private final long itemId;

    public PointLibraryResult(ArrayList<Coordinate> coordinates, long itemId) {
        this.coordinates = coordinates;
        this.itemId = itemId;
    }

    public ArrayList<Coordinate> getCoordinates() {
        return coordinates;
    }

    public long getItemId() {
        return itemId;
    }
}
