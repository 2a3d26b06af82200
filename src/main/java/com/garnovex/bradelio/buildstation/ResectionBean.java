/*
 * Serializable holder for one resection observation. It holds measured and known coordinates,
 * distances, a vertical angle, the target height, three differences, a side, a point name and a
 * validity flag. It has no logic: every field is set and read as given.
 */
package com.garnovex.bradelio.buildstation;

import java.io.Serializable;

/**
 * All fields are primitives or a String, so default Java serialization covers the whole object.
 */
public class ResectionBean implements Serializable {

    /**
     * The default of -1 stands until setId is called.
     */
    private int id = -1;
    private double measureNorth;
    private double measureEast;
    private double measureHeight;
    /**
     * This starts true and is read and written through isThreeD and setThreeD.
     */
    private boolean d3 = true;
    private int side;
    private double hd;
    private double sd;
    private double targetH;
    private double v;
    /**
     * These three differences are stored exactly as set; nothing here computes them from the other
     * fields.
     */
    private double dHA;
    private double dHD;
    private double dVD;
    private double vd;
    private double height;
    private double north;
    private double east;
    private String pointName;
    private double hr;
    /**
     * The flag is false until setValid(true) is called.
     */
    private boolean isValid;


    public void setMeasureEast(double measureEast) {
        this.measureEast = measureEast;
    }

    public void setMeasureHeight(double measureHeight) {
        this.measureHeight = measureHeight;
    }

    public void setMeasureNorth(double measureNorth) {
        this.measureNorth = measureNorth;
    }

    public void setNorth(double north) {
        this.north = north;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setSd(double sd) {
        this.sd = sd;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setTargetH(double targetH) {
        this.targetH = targetH;
    }

    public void setV(double v) {
        this.v = v;
    }

    /**
     * This writes the isValid field, which the isValid getter returns.
     */
    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setVd(double vd) {
        this.vd = vd;
    }

    public void setDHA(double dHA) {
        this.dHA = dHA;
    }

    public void setDHD(double dHD) {
        this.dHD = dHD;
    }

    public void setDVD(double dVD) {
        this.dVD = dVD;
    }

    public double getEast() {
        return east;
    }

    public double getHd() {
        return hd;
    }

    public double getHeight() {
        return height;
    }

    public double getHr() {
        return hr;
    }

    public int getId() {
        return id;
    }

    public double getMeasureEast() {
        return measureEast;
    }

    public double getMeasureHeight() {
        return measureHeight;
    }

    public double getMeasureNorth() {
        return measureNorth;
    }

    public double getNorth() {
        return north;
    }

    public String getPointName() {
        return pointName;
    }

    public double getSd() {
        return sd;
    }

    public int getSide() {
        return side;
    }

    public double getTargetH() {
        return targetH;
    }

    public double getV() {
        return v;
    }

    public double getVd() {
        return vd;
    }

    public double getDHA() {
        return dHA;
    }

    public double getDHD() {
        return dHD;
    }

    public double getDVD() {
        return dVD;
    }

    /**
     * This returns the d3 field, whose default is true.
     */
    public boolean isThreeD() {
        return d3;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setThreeD(boolean d3) {
        this.d3 = d3;
    }

    public void setEast(double east) {
        this.east = east;
    }

    public void setHd(double hd) {
        this.hd = hd;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setHr(double hr) {
        this.hr = hr;
    }

    public void setId(int id) {
        this.id = id;
    }
}
