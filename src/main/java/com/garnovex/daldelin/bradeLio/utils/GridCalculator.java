package com.garnovex.daldelin.bradeLio.utils;

/** Plane (grid) geometry of two points given as north/east or lat/lon pairs. */
public final class GridCalculator {
    private GridCalculator() {
    }

    /** Straight-line distance between (x1, y1) and (x2, y2) in the units of the inputs. */
    public static double computeDistance(float x1, float y1, float x2, float y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
