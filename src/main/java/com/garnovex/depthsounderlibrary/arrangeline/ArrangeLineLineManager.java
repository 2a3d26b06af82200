/*
 * Keeps one named line as an ordered ArrayList of AxisAxesElementEntity points. Every index-based
 * call goes straight to the list, so an index out of range throws IndexOutOfBoundsException, and
 * later points shift position when a point is inserted or removed.
 */
package com.garnovex.depthsounderlibrary.arrangeline;

import java.util.ArrayList;

public class ArrangeLineLineManager {
    private ArrayList<AxisAxesElementEntity> points;
    private String strLineName;

    public ArrangeLineLineManager() {
        this.points = new ArrayList<>();
        this.strLineName = "";
    }

    public ArrangeLineLineManager(String strLineName) {
        this.points = new ArrayList<>();
        this.strLineName = "";
        // The empty default set on the previous line is overwritten at once, so the name is
        // exactly the argument, null included.
        this.strLineName = strLineName;
    }

    public void addPoint(AxisAxesElementEntity point) {
        this.points.add(point);
    }

    public void addPoint(int index,AxisAxesElementEntity point) {
        this.points.add(index,point);
    }

    public void clearPoint() {
        this.points.clear();
    }

    public String getLineName() {
        return this.strLineName;
    }

    public AxisAxesElementEntity getPoint(int num) {
        return this.points.get(num);
    }

    public int getPointSize() {
        return this.points.size();
    }

    public void removePoint(int num) {
        this.points.remove(num);
    }

    public void setLineName(String lineName) {
        this.strLineName = lineName;
    }
}
