/*
 * Holds a plane four-parameter set (shifts, rotation, scale, centre and a value named bias) plus
 * oblique Mercator values. ProjectionParams keeps one default instance, and its setter can replace
 * the reference. Every value starts at zero and is returned as set, with no unit conversion.
 */
package com.garnovex.core.transform.compatible.projection;

public class Transform4Params {
    /**
     * The first seven fields are package-private, so code in this package can reach them without
     * the accessors; the fields further down are private.
     */
    double dx;
    double dy;
    double rotation;
    /**
     * scale starts at 0, not 1, so an unset instance holds a scale of zero.
     */
    double scale;
    /**
     * The centre X/Y are stored beside the shifts, and nothing here combines them.
     */
    double centerX;
    double centerY;
    double bias;
    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public double getScale() {
        return scale;
    }

    public double getRotation() {
        return rotation;
    }

    public double getDy() {
        return dy;
    }

    public double getDx() {
        return dx;
    }

    public double getBias() {
        return bias;
    }

    public void setCenterX(double centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(double centerY) {
        this.centerY = centerY;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    public void setDy(double dy) {
        this.dy = dy;
    }

    public void setDx(double dx) {
        this.dx = dx;
    }

    public void setBias(double bias) {
        this.bias = bias;
    }

    // The Hotine oblique Mercator parameters that ObliqueMercatorRsoProjection2 stores in this slot.
    private double centerLatitude;
    /**
     * These fields are separate from the four-parameter ones above, so setting scaleFactor does
     * not change scale.
     */
    private double centralMeridian;
    private double azimuth;
    private double scaleFactor;
    private double falseEasting;
    private double falseNorthing;
    /**
     * Reads as zero until it is set.
     */
    private double projectionHeight;

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public double getCentralMeridian() {
        return centralMeridian;
    }

    public void setCentralMeridian(double centralMeridian) {
        this.centralMeridian = centralMeridian;
    }

    public double getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(double azimuth) {
        this.azimuth = azimuth;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public double getFalseEasting() {
        return falseEasting;
    }

    public void setFalseEasting(double falseEasting) {
        this.falseEasting = falseEasting;
    }

    public double getFalseNorthing() {
        return falseNorthing;
    }

    public void setFalseNorthing(double falseNorthing) {
        this.falseNorthing = falseNorthing;
    }

    public double getProjectionHeight() {
        return projectionHeight;
    }

    public void setProjectionHeight(double projectionHeight) {
        this.projectionHeight = projectionHeight;
    }
}
