/*
 * Plain data holder with no logic of its own: each getter returns what its setter last stored,
 * nothing is checked or derived here, and a new instance starts with a null name and every number
 * at zero until whatever runs the fit fills it in.
 */
package com.garnovex.core.transform.compatible.projection;

/** One point pair of a seven-parameter fit: its name, source and target XYZ, and the fit residual. */
public class Par7Point {
    /**
     * Null until setName is called; nothing here rejects an empty name or one shared with another
     * point.
     */
    private String name;
    private double sourceX;
    private double sourceY;
    private double sourceZ;
    private double targetX;
    private double targetY;
    private double targetZ;
    /**
     * Stays 0.0 until setResidual is called; it is never computed from the source and target
     * values in this class.
     */
    private double residual;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getSourceX() {
        return sourceX;
    }

    public void setSourceX(double sourceX) {
        this.sourceX = sourceX;
    }

    public double getSourceY() {
        return sourceY;
    }

    public void setSourceY(double sourceY) {
        this.sourceY = sourceY;
    }

    public double getSourceZ() {
        return sourceZ;
    }

    public void setSourceZ(double sourceZ) {
        this.sourceZ = sourceZ;
    }

    public double getTargetX() {
        return targetX;
    }

    public void setTargetX(double targetX) {
        this.targetX = targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    public void setTargetY(double targetY) {
        this.targetY = targetY;
    }

    public double getTargetZ() {
        return targetZ;
    }

    public void setTargetZ(double targetZ) {
        this.targetZ = targetZ;
    }

    public double getResidual() {
        return residual;
    }

    public void setResidual(double residual) {
        this.residual = residual;
    }
}
