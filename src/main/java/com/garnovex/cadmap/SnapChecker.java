/*
 * Predicates deciding whether a snap candidate is accepted, given the touch in screen and world
 * coordinates. The segment variant also receives the previous touch and snap point, a polygon part
 * index and a start-point flag.
 */
package com.garnovex.cadmap;

import android.graphics.Point;

import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OsnapMode;

import org.locationtech.jts.geom.Coordinate;

public interface SnapChecker {
    public boolean isSnapAllowed(Point touchPoint, Coordinate touchWorld, GePoint3d snapPoint);

    public boolean isModeSnapAllowed(Point touchPoint, OsnapMode modes, GePoint3d snapPoint, Coordinate touchWorld);

    public boolean isSegmentSnapAllowed(Point touchPoint, Point lastTouchPoint, int polygonPartIndex, Coordinate touchWorld, Coordinate lastTouchWorld, GePoint3d snapPoint, GePoint3d lastSnapPoint, boolean startPoint);
}
