package com.garnovex.library.util.jts;

import org.locationtech.jts.geom.Coordinate;

/** A circle by centre and radius, stored as JSON beside a drawn outline that only samples it. */
public class SimpleCircle {
    private Coordinate center;
    private double radius;

    public Coordinate getCenter() {
        return center;
    }

    public void setCenter(Coordinate center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
