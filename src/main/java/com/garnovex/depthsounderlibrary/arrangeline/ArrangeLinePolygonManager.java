/*
 * Groups ArrangeLineLineManager lines into a zero-indexed ordered list. Lines are held by
 * reference, so changes made to a line after addLine show through getLine, and a bad index throws
 * IndexOutOfBoundsException.
 */
package com.garnovex.depthsounderlibrary.arrangeline;

import java.util.ArrayList;

public class ArrangeLinePolygonManager {
    private ArrayList<ArrangeLineLineManager> lines;

    public ArrangeLinePolygonManager() {
        this.lines = new ArrayList<>();
    }

    public void addLine(ArrangeLineLineManager line) {
        this.lines.add(line);
    }

    public void clearLine() {
        this.lines.clear();
    }

    public ArrangeLineLineManager getLine(int num) {
        return this.lines.get(num);
    }

    public int getLineSize() {
        return this.lines.size();
    }

    public void removeLine(int num) {
        this.lines.remove(num);
    }
}
