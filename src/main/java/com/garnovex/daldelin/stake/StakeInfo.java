/*
 * Mutable value holder for the settings and results of one pile stake run, with plain getters and
 * setters and no logic.
 */
package com.garnovex.daldelin.stake;

public class StakeInfo {
    /**
     * Numeric fields without an initialiser start at 0.
     */
    private double startMileage;
    private double endMileage;
    /**
     * The pile, segment and target index fields start at -1 until they are set. The two strings
     * start empty rather than null.
     */
    private int pileIndex = -1;
    private int segmentIndex = -1;
    private int targetIndex = -1;
    private String spaceStr = "";
    private double slope;
    private double height;
    private double startHeight;
    private String tipText = "";
    /**
     * A numeric spacing kept apart from spaceStr; nothing in this class keeps the two in step.
     */
    private double spacing;

    public double getStartMileage() {
        return startMileage;
    }

    public double getEndMileage() {
        return endMileage;
    }

    public int getPileIndex() {
        return pileIndex;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public int getTargetIndex() {
        return targetIndex;
    }

    public String getSpaceStr() {
        return spaceStr;
    }

    public double getSlope() {
        return slope;
    }

    public double getHeight() {
        return height;
    }

    public double getStartHeight() {
        return startHeight;
    }

    public String getTipText() {
        return tipText;
    }

    public double getSpacing() {
        return spacing;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }

    public void setEndMileage(double endMileage) {
        this.endMileage = endMileage;
    }

    public void setPileIndex(int pileIndex) {
        this.pileIndex = pileIndex;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public void setTargetIndex(int targetIndex) {
        this.targetIndex = targetIndex;
    }

    public void setSpaceStr(String spaceStr) {
        this.spaceStr = spaceStr;
    }

    public void setSlope(double slope) {
        this.slope = slope;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setStartHeight(double startHeight) {
        this.startHeight = startHeight;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    public void setSpacing(double spacing) {
        this.spacing = spacing;
    }
}
