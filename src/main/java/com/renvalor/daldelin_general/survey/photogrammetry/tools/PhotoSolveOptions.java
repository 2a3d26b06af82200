/*
 * Mutable settings bean for a solve run, holding a name, an enabled flag, an integer mode, a
 * fixed-focal flag and two doubles, tolerance and threshold, each exposed through a plain getter
 * and setter that stores the value unchecked.
 */
package com.renvalor.daldelin_general.survey.photogrammetry.tools;

public class PhotoSolveOptions {
    private String name;
    private boolean enabled;
    /**
     * The meanings of mode values are not defined in this class; mode starts at 0, and the
     * booleans start at false.
     */
    private int mode;
    private boolean fixedFocal;
    private double tolerance = 0.0;
    private double threshold = 0.0;

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public double getTolerance() {
        return tolerance;
    }

    public double getThreshold() {
        return threshold;
    }

    public boolean isFixedFocal() {
        return fixedFocal;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setFixedFocal(boolean fixedFocal) {
        this.fixedFocal = fixedFocal;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    public void setTolerance(double tolerance) {
        this.tolerance = tolerance;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

}
