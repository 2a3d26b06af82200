/*
 * Holder for origin latitude and longitude, false easting and northing, scale factor, rotation, a
 * height offset and a base latitude. The stereographic, dual stereo, UTM, Gauss and Cassini
 * projection classes all put a caller's instance into the same shared slot, so the last of their
 * setParams calls decides what that slot holds. Values are stored as given and start at zero.
 */
package com.garnovex.core.transform.compatible.projection;

public class StereoParams {

    private double latOrigin;
    private double lonOrigin;
    private double falseEasting;
    private double falseNorthing;
    /**
     * The scale factor starts at 0, not 1, until it is set.
     */
    private double scaleFactor;
    private double rotation;
    private double heightOffset;

    public double getHeightOffset() {
        return heightOffset;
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

    public double getScaleFactor() {
        return scaleFactor;
    }

    public void setHeightOffset(double heightOffset) {
        this.heightOffset = heightOffset;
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

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }
    /**
     * baseLatitude is separate from latOrigin, and neither setter changes the other.
     */
    private double baseLatitude;

    public double getBaseLatitude() {
        return baseLatitude;
    }

    public void setBaseLatitude(double baseLatitude) {
        this.baseLatitude = baseLatitude;
    }
}
