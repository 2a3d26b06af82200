/*
 * Holds option values (enabled flag, precision, tolerance, threshold, offsets, weight and mode)
 * and a vertical balance model. Every field is private, starts false or zero, and is returned
 * exactly as set. This class applies none of the values and checks no range or relation between
 * them.
 */
package com.garnovex.core.transform.compatible.projection;

/**
 * 投影选项
 */
public class ProjectionOptions {
    private boolean enabled;
    /**
     * precision is an int, while tolerance and threshold are doubles, and nothing enforces an
     * order between tolerance and threshold.
     */
    private int precision;
    private double tolerance;
    private double threshold;
    private double offsetX;
    private double offsetY;
    /**
     * The weight starts at 0, not 1, until it is set.
     */
    private double weight;


    public boolean isEnabled() {
        return enabled;
    }

    public double getWeight() {
        return weight;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public double getThreshold() {
        return threshold;
    }

    public double getTolerance() {
        return tolerance;
    }

    public int getPrecision() {
        return precision;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public void setTolerance(double tolerance) {
        this.tolerance = tolerance;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    // The vertical balance (height shift and north/east slopes about an origin) CompatibleTransform keeps here.
    private double heightShift;
    /**
     * The origin values are stored beside the height shift and slopes, and nothing here combines
     * them.
     */
    private double originNorth;
    private double originEast;
    private double originHeight;
    private double northSlope;
    private double eastSlope;

    public double getHeightShift() {
        return heightShift;
    }

    public void setHeightShift(double heightShift) {
        this.heightShift = heightShift;
    }

    public double getOriginNorth() {
        return originNorth;
    }

    public void setOriginNorth(double originNorth) {
        this.originNorth = originNorth;
    }

    public double getOriginEast() {
        return originEast;
    }

    public void setOriginEast(double originEast) {
        this.originEast = originEast;
    }

    public double getOriginHeight() {
        return originHeight;
    }

    public void setOriginHeight(double originHeight) {
        this.originHeight = originHeight;
    }

    public double getNorthSlope() {
        return northSlope;
    }

    public void setNorthSlope(double northSlope) {
        this.northSlope = northSlope;
    }

    public double getEastSlope() {
        return eastSlope;
    }

    public void setEastSlope(double eastSlope) {
        this.eastSlope = eastSlope;
    }
    /**
     * mode is an int with no named values here, and it reads 0 until set.
     */
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
