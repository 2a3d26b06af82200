/*
 * Abstract base for a drawn area made of DrawNode points. It owns the ordered node list, plus
 * separate primary, extra and outer node lists, a name, a label, a numeric type and a dimension.
 * Geometry, containment, size and anchor logic are left to subclasses. The node and name mutators
 * here set dirty, and updateBounds uses that flag to recompute the latitude/longitude extent of
 * the nodes and store it in the AreaStyle. accumulateBounds then reads that stored extent and
 * merges it across shapes.
 */
package com.garnovex.daldelin.area;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.Point;

public abstract class AreaShape {

    public String name;

    protected String label;

    /**
     * Comes from the constructor argument, or from the style's index when the style constructor is
     * used.
     */
    protected int type;

    /**
     * Stays -1 until a subclass sets it; PolygonShape2 sets 2.
     */
    protected int dimension;

    /**
     * Starts true so that the first updateBounds computes real bounds.
     */
    protected boolean dirty;

    /**
     * Last anchor computed by a subclass; updateBounds resets it to null whenever it rescans the
     * nodes.
     */
    protected Point anchor = null;

    protected List<DrawNode> nodes = new ArrayList<>();

    /**
     * Holds the cached bounds and the color. With the int constructor it stays null until
     * updateBounds creates a default one, and getColor dereferences it.
     */
    AreaStyle style;

    protected List<DrawNode> primaryNodes = new ArrayList<>();

    protected List<DrawNode> extraNodes = new ArrayList<>();

    protected List<DrawNode> outerNodes = new ArrayList<>();

    public AreaShape(int type) {
        name = "";

        label = "";

        this.type = type;

        dimension = -1;

        dirty = true;

        style = null;
    }

    /*
     * 返回合法的Geometry对象。如果无数据，返回null。
     */

    public abstract Geometry toGeometry();

    @NonNull
    public abstract BoundingBox2 getBoundingBox();

    /**
     * Out-parameters: results go into element 0 of each array, and the boolean says whether a real
     * value was produced.
     */
    public abstract boolean getAnchorPoint(double[] x, double[] y);

    public abstract boolean getSize(double[] width, double[] height);

    public boolean hasAnchor() {
        return false;
    }

    /**
     * No-op by default; shapes that group nodes into parts override it.
     */
    public void addToPart(int index, DrawNode node) {
    }

    public void onEditDone(Boolean anchorValid) {
    }

    public abstract boolean containsPoint(double x, double y, boolean boundaryFlag);

    /*
     * 两个图形是否有相交的部分
     * @param geo 要求有效，否则会崩溃
     */

    public abstract boolean intersects(Geometry geo);

    public abstract boolean isValidShape();

    public void setName(String name) {
        this.dirty = true;
        this.name = name;
    }

    public void addPrimaryNode(DrawNode node) {
        this.dirty = true;
        primaryNodes.add(node);
    }

    public void addExtraNode(DrawNode node) {
        this.dirty = true;
        extraNodes.add(node);
    }

    public void addOuterNode(DrawNode node) {
        this.dirty = true;
        outerNodes.add(node);
    }

    public void addNode(DrawNode node) {
        this.dirty = true;
        this.nodes.add(node);
    }

    /**
     * Empties all four node lists and the name; the label is kept.
     */
    public void clear() {
        this.dirty = true;
        this.nodes.clear();
        this.primaryNodes.clear();
        this.extraNodes.clear();
        this.outerNodes.clear();
        this.name = "";
    }

    /**
     * Empties only the main node list and the label; the other three lists and the name are kept.
     */
    public void clearNodes() {
        this.dirty = true;
        this.label = "";
        this.nodes.clear();
    }

    /**
     * Returns false only for a dirty shape with no nodes and a negative style index. Callers treat
     * that as "no bounds". The bounds are taken from the nodes' latitude and longitude.
     */
    private boolean updateBounds() {
        // Creates a default style on first use: index -1, so that bounds are computed from the
        // nodes below, and an opaque black ARGB color.
        if (style == null) {
            style = new AreaStyle();
            style.setIndex(-1);
            style.setColor(0xff000000);
        }

        // A clean shape reuses the bounds already stored in style, then marks itself dirty so that
        // the next call recomputes.
        if (!dirty) {
            dirty = true;
            return true;
        }

        // A style with a non-negative index keeps whatever bounds it already holds, and the nodes
        // are not scanned.
        if (style.getIndex() >= 0) {
            return true;
        }

        if (nodes.size() <= 0)
            return false;

        anchor = null;

        // Example: nodes at (lat 1, lon 5) and (lat 3, lon 2) give minN 1, maxN 3, minE 2 and maxE
        // 5. The first node seeds all four values, so the zero starting values never take part.
        double dMaxN = 0.0;
        double dMaxE = 0.0;
        double dMinN = 0.0;
        double dMinE = 0.0;
        for (int i = 0; i < nodes.size(); i++) {
            DrawNode node = nodes.get(i);
            if (i == 0) {
                dMinN = node.latitude;
                dMinE = node.longitude;
                dMaxN = dMinN;
                dMaxE = dMinE;
            } else {
                dMinN = Math.min(dMinN, node.latitude);
                dMaxN = Math.max(dMaxN, node.latitude);
                dMinE = Math.min(dMinE, node.longitude);
                dMaxE = Math.max(dMaxE, node.longitude);
            }
        }
        dirty = false;
        // Values are narrowed to float before storing, so only about seven significant digits
        // survive.
        style.setMaxN((float) dMaxN);
        style.setMaxE((float) dMaxE);
        style.setMinN((float) dMinN);
        style.setMinE((float) dMinE);

        return true;
    }

    /**
     * Folds this shape's stored extent into the caller's running values: inc false seeds the
     * arrays and inc true widens them. Slot by slot, n1 takes minN, e1 takes maxN, n2 takes minE
     * and e2 takes maxE. It returns the updated inc so a caller can pass it on to the next shape.
     * A shape without bounds leaves both the arrays and inc unchanged.
     */
    public boolean accumulateBounds(double[] n1, double[] e1, double[] n2, double[] e2, boolean inc) {
        if (!updateBounds()) {
            return inc;
        }
        if (!inc) {
            n1[0] = style.getMinN();
            e1[0] = style.getMaxN();
            n2[0] = style.getMinE();
            e2[0] = style.getMaxE();
            inc = true;
        } else {
            n1[0] = Math.min(n1[0], style.getMinN());
            e1[0] = Math.max(e1[0], style.getMaxN());
            n2[0] = Math.min(n2[0], style.getMinE());
            e2[0] = Math.max(e2[0], style.getMaxE());
        }
        return inc;
    }

    public int getDimension() {
        return dimension;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    /**
     * Interleaved pairs: two nodes give [lat0, lon0, lat1, lon1].
     */
    public double[] getCoordinates() {
        double[] points = new double[nodes.size() * 2];
        for (int i = 0; i < nodes.size(); i++) {
            points[2 * i] = nodes.get(i).latitude;
            points[2 * i + 1] = nodes.get(i).longitude;
        }
        return points;
    }

    public DrawNode getNode(int pos) {
        // An out-of-range position gives null rather than throwing.
        if (pos < 0 || pos >= getNodeCount()) {
            return null;
        }
        return nodes.get(pos);
    }

    public int getNodeCount() {
        return nodes.size();
    }

    public boolean removeNode(int pos) {
        // An out-of-range position returns false and leaves both the list and dirty untouched.
        if (pos < 0 || pos >= getNodeCount()) {
            return false;
        }
        dirty = true;
        nodes.remove(pos);
        return true;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getColor() {
        return style.getColor();
    }

    /**
     * Plain holder whose fields default to 0 until a subclass fills them.
     */
    public static class BoundingBox2 {
        public double minX;
        public double minY;
        public double maxX;
        public double maxY;
    }

    /**
     * Uses the given style object directly: its index becomes this shape's type, and its stored
     * bounds and color are used as they are.
     */
    public AreaShape(AreaStyle style) {
        name = "";

        label = "";

        this.type = style.getIndex();

        dimension = -1;

        dirty = true;

        this.style = style;
    }

}
