package com.garnovex.daldelin.oda.utils;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;

/**
 * The vertices of the line picked in the SELECT_LINE draw mode, in order, and whether the line is
 * closed; the CAD layer renderer numbers them and draws the line's direction.
 */
public final class SelectLineManager {

    public static final SelectLineManager instance = new SelectLineManager();

    private final CoordinateList vertices = new CoordinateList();
    private boolean closed;

    private SelectLineManager() {
    }

    public int getCount() {
        return vertices.size();
    }

    public Coordinate get(int index) {
        return vertices.getCoordinate(index);
    }

    public boolean isClosed() {
        return closed;
    }
}
