/*
 * Holds an arc as four mutable fields behind plain getters and setters. No setter checks its
 * value, so a null centre, a negative radius or any pair of angles is stored as given.
 */
package com.garnovex.library.util.jts;

import org.locationtech.jts.geom.Coordinate;

/** An arc by centre, radius and start/end angles, stored as JSON beside its sampled outline. */
public class SimpleArc {
    /**
     * This stays null until setCenter is called. The getter returns the same Coordinate object
     * that was set, so changing that object moves the arc.
     */
    private Coordinate center;
    private double radius;
    private double startAngle;
    private double endAngle;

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

    public double getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(double startAngle) {
        this.startAngle = startAngle;
    }

    public double getEndAngle() {
        return endAngle;
    }

    public void setEndAngle(double endAngle) {
        this.endAngle = endAngle;
    }
}
