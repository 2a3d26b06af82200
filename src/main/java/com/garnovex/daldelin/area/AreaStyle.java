/*
 * Holds a style index, an ARGB color and a north/east range that AreaShape.updateBounds fills from
 * node latitude and longitude. An index of -1 marks a style made on demand, and a non-negative
 * index makes updateBounds keep the stored range.
 */
package com.garnovex.daldelin.area;

public class AreaStyle {
    private double minE = 0;

    private double maxE = 0;

    private double minN = 0;

    private double maxN = 0;

    private int index;

    private int color;

    public int getColor() {
        return color;
    }

    public int getIndex() {
        return index;
    }

    public double getMaxE() {
        return maxE;
    }

    public double getMaxN() {
        return maxN;
    }

    public double getMinE() {
        return minE;
    }

    public double getMinN() {
        return minN;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMaxE(double maxE) {
        this.maxE = maxE;
    }

    public void setMaxN(double maxN) {
        this.maxN = maxN;
    }

    public void setMinE(double minE) {
        this.minE = minE;
    }

    public void setMinN(double minN) {
        this.minN = minN;
    }

}
