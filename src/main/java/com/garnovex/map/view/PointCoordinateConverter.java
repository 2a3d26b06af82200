package com.garnovex.map.view;

import android.graphics.Point;
import org.locationtech.jts.geom.Coordinate;

/**
 * Converts between map coordinates and screen pixels of one map view. Each method fills the
 * object passed in, or a new one when it is null, and returns it.
 */
public interface PointCoordinateConverter {

    Point toScreenPoint(Coordinate coordinate, Point point);

    Coordinate toCoordinate(Point point, Coordinate coordinate);
}
