/*
 * Holder for projection values: origin, false easting and northing, scale factor, easting and
 * northing shifts and a value named parameterY. It also holds two points and a projection height.
 * ObliqueMercatorTwoProjection puts a caller's instance into the shared projection parameters;
 * otherwise ProjectionParams keeps a default one. Values are stored unchecked, and unset fields
 * read as zero.
 */
package com.garnovex.core.transform.compatible.projection;

public class GaussParams {
    /**
     * The first eight fields are package-private, so code in this package can reach them without
     * the accessors; the fields further down are private.
     */
    double latOrigin;
    double lonOrigin;
    double falseEasting;
    double falseNorthing;
    double scaleFactor;
    /**
     * The shifts are kept apart from the false easting and northing, and this class never adds
     * them together.
     */
    double eastingShift;
    double northingShift;
    double parameterY;

    public double getFalseEasting() {
        return falseEasting;
    }

    public double getLonOrigin() {
        return lonOrigin;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public double getNorthingShift() {
        return northingShift;
    }

    public double getFalseNorthing() {
        return falseNorthing;
    }

    public double getEastingShift() {
        return eastingShift;
    }

    public double getLatOrigin() {
        return latOrigin;
    }

    public double getParameterY() {
        return parameterY;
    }

    public void setFalseEasting(double falseEasting) {
        this.falseEasting = falseEasting;
    }

    public void setLonOrigin(double lonOrigin) {
        this.lonOrigin = lonOrigin;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setNorthingShift(double northingShift) {
        this.northingShift = northingShift;
    }

    public void setFalseNorthing(double falseNorthing) {
        this.falseNorthing = falseNorthing;
    }

    public void setEastingShift(double eastingShift) {
        this.eastingShift = eastingShift;
    }

    public void setLatOrigin(double latOrigin) {
        this.latOrigin = latOrigin;
    }

    public void setParameterY(double parameterY) {
        this.parameterY = parameterY;
    }

    // The two points that fix the central line of the two-point oblique Mercator, and the projection height.
    private double latitude1;
    /**
     * Each coordinate of the two points is an independent field, and nothing checks that the two
     * points differ.
     */
    private double latitude2;
    private double longitude1;
    private double longitude2;
    /**
     * Reads as zero until it is set.
     */
    private double projectionHeight;

    public double getLatitude1() {
        return latitude1;
    }

    public void setLatitude1(double latitude1) {
        this.latitude1 = latitude1;
    }

    public double getLatitude2() {
        return latitude2;
    }

    public void setLatitude2(double latitude2) {
        this.latitude2 = latitude2;
    }

    public double getLongitude1() {
        return longitude1;
    }

    public void setLongitude1(double longitude1) {
        this.longitude1 = longitude1;
    }

    public double getLongitude2() {
        return longitude2;
    }

    public void setLongitude2(double longitude2) {
        this.longitude2 = longitude2;
    }

    public double getProjectionHeight() {
        return projectionHeight;
    }

    public void setProjectionHeight(double projectionHeight) {
        this.projectionHeight = projectionHeight;
    }
}
