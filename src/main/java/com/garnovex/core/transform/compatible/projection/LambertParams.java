/*
 * Holder for two standard parallels, origin latitude, central meridian, false easting and
 * northing, scale factor and projection height. The Lambert, dual-latitude Lambert and both
 * Mercator classes put a caller's instance into the same shared slot, so the last of their
 * setParams calls decides what that slot holds. Values are stored as given, with no check on the
 * order or range of the parallels.
 */
package com.garnovex.core.transform.compatible.projection;

public class LambertParams {
    /**
     * Every field is private and starts at zero, so an unset parallel reads as 0.
     */
    private double firstParallel;
    private double secondParallel;
    private double originLatitude;
    private double centralMeridian;
    private double falseEasting;



    public double getCentralMeridian() {
        return centralMeridian;
    }

    public double getOriginLatitude() {
        return originLatitude;
    }

    public double getFalseEasting() {
        return falseEasting;
    }

    public double getSecondParallel() {
        return secondParallel;
    }

    public double getFirstParallel() {
        return firstParallel;
    }

    public void setCentralMeridian(double centralMeridian) {
        this.centralMeridian = centralMeridian;
    }


    public void setOriginLatitude(double originLatitude) {
        this.originLatitude = originLatitude;
    }

    public void setFalseEasting(double falseEasting) {
        this.falseEasting = falseEasting;
    }

    public void setSecondParallel(double secondParallel) {
        this.secondParallel = secondParallel;
    }

    public void setFirstParallel(double firstParallel) {
        this.firstParallel = firstParallel;
    }
    /**
     * Declared after the accessors above but handled the same way: private, zero by default, and
     * reached only through the accessors below.
     */
    private double falseNorthing;
    /**
     * The scale factor starts at 0, not 1, until it is set.
     */
    private double scaleFactor;
    private double projectionHeight;

    public double getFalseNorthing() {
        return falseNorthing;
    }

    public void setFalseNorthing(double falseNorthing) {
        this.falseNorthing = falseNorthing;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public double getProjectionHeight() {
        return projectionHeight;
    }

    public void setProjectionHeight(double projectionHeight) {
        this.projectionHeight = projectionHeight;
    }
}
