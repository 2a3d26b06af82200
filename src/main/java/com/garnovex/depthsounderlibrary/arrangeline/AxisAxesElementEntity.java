package com.garnovex.depthsounderlibrary.arrangeline;

/**
 * One vertex of a survey-line layout (a line or the boundary polygon): plane coordinates, north
 * and east.
 */
public class AxisAxesElementEntity {
    private double north;
    private double east;

    public AxisAxesElementEntity(double north, double east) {
        this.north = north;
        this.east = east;
    }

    public double getNorth() {
        return north;
    }

    public void setNorth(double north) {
        this.north = north;
    }

    public double getEast() {
        return east;
    }

    public void setEast(double east) {
        this.east = east;
    }
}
