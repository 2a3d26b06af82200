/*
 * Plain holder of Cassini-style values: origin latitude and longitude, false easting and northing,
 * scale factor, rotation and a projection height. ProjectionParams keeps a default instance. The
 * Cassini-only, old Cassini and RSO oblique Mercator classes replace it with a caller's instance
 * through setCassiniParams. Nothing is validated or converted, and each getter returns the last
 * value set, or zero if none was set.
 */
package com.garnovex.core.transform.compatible.projection;

public class CassiniParams {
    /**
     * Every field except projectionHeight is package-private, so code in this package can read or
     * write it without the accessors.
     */
    double latOrigin;
    double lonOrigin;
    double falseEasting;
    double falseNorthing;
    double scaleFactor;
    double rotation;


    public double getScaleFactor() {
        return scaleFactor;
    }

    public double getFalseNorthing() {
        return falseNorthing;
    }

    public double getFalseEasting() {
        return falseEasting;
    }

    public double getLonOrigin() {
        return lonOrigin;
    }

    public double getLatOrigin() {
        return latOrigin;
    }

    public double getRotation() {
        return rotation;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setFalseNorthing(double falseNorthing) {
        this.falseNorthing = falseNorthing;
    }

    public void setFalseEasting(double falseEasting) {
        this.falseEasting = falseEasting;
    }

    public void setLonOrigin(double lonOrigin) {
        this.lonOrigin = lonOrigin;
    }

    public void setLatOrigin(double latOrigin) {
        this.latOrigin = latOrigin;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }
    /**
     * This field is private, unlike the ones above, so only the two accessors below reach it.
     */
    private double projectionHeight;

    public double getProjectionHeight() {
        return projectionHeight;
    }

    public void setProjectionHeight(double projectionHeight) {
        this.projectionHeight = projectionHeight;
    }
}
