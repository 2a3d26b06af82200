/*
 * Two groups of plain values in one mutable class. The first group holds the outcome of
 * ControlPointFile.compute: a success flag, northing and easting shifts, elevation and geoid
 * height from the base point, scale factor and convergence. The second group holds a
 * four-parameter set with its own enabled flag. Every field starts false or zero, so success reads
 * false until a compute succeeds.
 */
package com.garnovex.core.transform.compatible.projection;

// ==================== 数据模型类 ====================

/**
 * 转换结果
 */
public class ConversionResult {
    /**
     * Only a successful compute sets this to true, and no code shown here sets it back to false.
     */
    private boolean success;
    /**
     * compute fills northing from the fit's Dy and easting from its Dx.
     */
    private double northing;
    private double easting;
    /**
     * Elevation and geoid height come from the two base-point values that the library writes back.
     */
    private double elevation;
    private double geoidHeight;
    /**
     * compute fills the scale factor from the fit's R and the convergence from its K.
     */
    private double scaleFactor;
    private double convergence;

    public boolean isSuccess() {
        return success;
    }

    public double getNorthing() {
        return northing;
    }

    public double getEasting() {
        return easting;
    }

    public double getElevation() {
        return elevation;
    }

    public double getGeoidHeight() {
        return geoidHeight;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public double getConvergence() {
        return convergence;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setNorthing(double northing) {
        this.northing = northing;
    }

    public void setEasting(double easting) {
        this.easting = easting;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    public void setGeoidHeight(double geoidHeight) {
        this.geoidHeight = geoidHeight;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setConvergence(double convergence) {
        this.convergence = convergence;
    }

    // The plane four-parameter set (north/east shift, rotation, scale about an origin) CompatibleTransform keeps here.
    private boolean enabled;
    /**
     * This dx and dy are separate from northing and easting above; setting one pair does not
     * change the other.
     */
    private double dx;
    private double dy;
    /**
     * Rotation and scale are stored exactly as given. Scale starts at 0, not 1, until it is set.
     */
    private double rotation;
    private double scale;
    private double originX;
    private double originY;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public double getDx() {
        return dx;
    }

    public void setDx(double dx) {
        this.dx = dx;
    }

    public double getDy() {
        return dy;
    }

    public void setDy(double dy) {
        this.dy = dy;
    }

    public double getRotation() {
        return rotation;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public double getOriginX() {
        return originX;
    }

    public void setOriginX(double originX) {
        this.originX = originX;
    }

    public double getOriginY() {
        return originY;
    }

    public void setOriginY(double originY) {
        this.originY = originY;
    }
}
