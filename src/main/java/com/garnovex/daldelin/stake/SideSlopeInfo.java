/*
 * Mutable holder for one side slope selection, with plain getters and setters and no logic. The
 * mark defaults to SIDESLOPE_MARK_FILL and the name to an empty string. The slope mode and plate
 * stay null until they are set.
 */
package com.garnovex.daldelin.stake;

import com.garnovex.road.SideSlope;
import com.garnovex.road.SideSlopeMark;
import com.garnovex.road.VectorPlate;

public class SideSlopeInfo {
    /**
     * Both index fields hold -1 until a caller sets them.
     */
    private int sideIndex = -1;
    private double offset;
    private int index = -1;
    private String name = "";
    private SideSlopeMark mark = SideSlopeMark.SIDESLOPE_MARK_FILL;
    private SideSlope.SideSlopeMode slopeMode;
    private VectorPlate plate;

    public int getSideIndex() {
        return sideIndex;
    }

    public double getOffset() {
        return offset;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public SideSlopeMark getMark() {
        return mark;
    }

    public SideSlope.SideSlopeMode getSlopeMode() {
        return slopeMode;
    }

    public VectorPlate getPlate() {
        return plate;
    }

    public void setSideIndex(int sideIndex) {
        this.sideIndex = sideIndex;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMark(SideSlopeMark mark) {
        this.mark = mark;
    }

    public void setSlopeMode(SideSlope.SideSlopeMode slopeMode) {
        this.slopeMode = slopeMode;
    }

    public void setPlate(VectorPlate plate) {
        this.plate = plate;
    }
}
