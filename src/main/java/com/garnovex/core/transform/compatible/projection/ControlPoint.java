/*
 * Mutable record of one control point: a name, a source X/Y pair, the matching target X/Y pair and
 * a height, starting empty or zero. ControlPointFile keeps these in its list, feeds the source and
 * target pairs to the four-parameter fit, and writes each point as a 128-byte record.
 */
package com.garnovex.core.transform.compatible.projection;

public class ControlPoint {

    /**
     * Starts as an empty string, so save can call toCharArray on a point whose name was never set.
     */
    String name = "";
    double sourceX = 0;
    double sourceY = 0;
    double targetX = 0;
    double targetY = 0;
    /**
     * Height is loaded and saved, but compute reads only the X/Y pairs.
     */
    double height = 0;

    public double getHeight() {
        return height;
    }

    public double getSourceY() {
        return sourceY;
    }

    public double getSourceX() {
        return sourceX;
    }

    public double getTargetY() {
        return targetY;
    }

    public double getTargetX() {
        return targetX;
    }

    public String getName() {
        return name;
    }


    public void setHeight(double height) {
        this.height = height;
    }

    public void setSourceY(double sourceY) {
        this.sourceY = sourceY;
    }

    public void setSourceX(double sourceX) {
        this.sourceX = sourceX;
    }

    public void setTargetY(double targetY) {
        this.targetY = targetY;
    }

    public void setTargetX(double targetX) {
        this.targetX = targetX;
    }

    public void setName(String name) {
        this.name = name;
    }

}
