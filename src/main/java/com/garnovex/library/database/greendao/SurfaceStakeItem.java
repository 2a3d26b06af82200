/*
 * A stored surface entry: a name, an int type and a path, three points A, B and C each given as
 * east, north and height, and two slopes, slopeEast and slopeNorth. Only those fields are columns.
 * areaSize, minHeight and maxHeight are greenDAO @Transient, so they are never written or read
 * with the row and hold 0.0 after a load until a caller sets them.
 */
package com.garnovex.library.database.greendao;

import org.greenrobot.greendao.annotation.Transient;

/**
 * Entity mapped to table "SurfaceStakeItem".
 */
public class SurfaceStakeItem {
    /**
     * Boxed Long, so it can be null; the no-arg constructor leaves it null.
     */
    private Long id;
    private String name;
    private int type;
    private String path;
    /**
     * Each point is an independent east, north, height triple; nothing here checks that A, B and C
     * differ.
     */
    private double eastA;
    private double northA;
    private double heightA;
    private double eastB;
    private double northB;
    private double heightB;
    private double eastC;
    private double northC;
    private double heightC;
    /**
     * Stored as given. This class derives nothing from the three points, so changing a point does
     * not update the slopes.
     */
    private double slopeEast;
    private double slopeNorth;
    // Not in the table: filled from the surface's config (SurfaceItemConfig) when the list loads.
    @Transient
    private double areaSize;
    /**
     * Like areaSize, not a table column.
     */
    @Transient
    private double minHeight;
    @Transient
    private double maxHeight;

    /**
     * The fifteen parameters are positional, and eleven are doubles: east, north and height for A,
     * then for B, then for C, then the two slopes. A swapped pair such as northA and eastA still
     * compiles, so call sites must keep this order. None of the transient fields is set here.
     */
    public SurfaceStakeItem(Long id, String name, int type, String path, double eastA, double northA, double heightA, double eastB, double northB, double heightB, double eastC, double northC, double heightC, double slopeEast, double slopeNorth) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.path = path;
        this.eastA = eastA;
        this.northA = northA;
        this.heightA = heightA;
        this.eastB = eastB;
        this.northB = northB;
        this.heightB = heightB;
        this.eastC = eastC;
        this.northC = northC;
        this.heightC = heightC;
        this.slopeEast = slopeEast;
        this.slopeNorth = slopeNorth;
    }

    /**
     * Leaves id, name and path null, type at 0 and every double at 0.0.
     */
    public SurfaceStakeItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public double getEastA() {
        return this.eastA;
    }

    public void setEastA(double eastA) {
        this.eastA = eastA;
    }

    public double getNorthA() {
        return this.northA;
    }

    public void setNorthA(double northA) {
        this.northA = northA;
    }

    public double getHeightA() {
        return this.heightA;
    }

    public void setHeightA(double heightA) {
        this.heightA = heightA;
    }

    public double getEastB() {
        return this.eastB;
    }

    public void setEastB(double eastB) {
        this.eastB = eastB;
    }

    public double getNorthB() {
        return this.northB;
    }

    public void setNorthB(double northB) {
        this.northB = northB;
    }

    public double getHeightB() {
        return this.heightB;
    }

    public void setHeightB(double heightB) {
        this.heightB = heightB;
    }

    public double getEastC() {
        return this.eastC;
    }

    public void setEastC(double eastC) {
        this.eastC = eastC;
    }

    public double getNorthC() {
        return this.northC;
    }

    public void setNorthC(double northC) {
        this.northC = northC;
    }

    public double getHeightC() {
        return this.heightC;
    }

    public void setHeightC(double heightC) {
        this.heightC = heightC;
    }

    public double getSlopeEast() {
        return this.slopeEast;
    }

    public void setSlopeEast(double slopeEast) {
        this.slopeEast = slopeEast;
    }

    public double getSlopeNorth() {
        return this.slopeNorth;
    }

    public void setSlopeNorth(double slopeNorth) {
        this.slopeNorth = slopeNorth;
    }

    public double getAreaSize() {
        return this.areaSize;
    }

    /**
     * Set only from outside; nothing in this class computes the area from the points.
     */
    public void setAreaSize(double areaSize) {
        this.areaSize = areaSize;
    }

    public double getMinHeight() {
        return this.minHeight;
    }

    public void setMinHeight(double minHeight) {
        this.minHeight = minHeight;
    }

    public double getMaxHeight() {
        return this.maxHeight;
    }

    public void setMaxHeight(double maxHeight) {
        this.maxHeight = maxHeight;
    }
}
