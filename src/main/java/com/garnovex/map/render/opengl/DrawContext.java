/*
 * Holds the per-frame view and style state that the OpenGL renderers read while drawing: map
 * centre, visible bounds, model-view-projection matrix and scale, plus layer colour, line and
 * outline widths and point symbol settings. Setters return the same instance so calls can be
 * chained, and getResolution derives map units per pixel from the inherited converter.
 */
package com.garnovex.map.render.opengl;

import com.garnovex.core.geom.Bounds;
import com.garnovex.map.layer.MapLayer;
import com.garnovex.map.render.RendererContext;

import java.util.Arrays;

import org.locationtech.jts.geom.Coordinate;

public class DrawContext extends RendererContext {

    private Coordinate centre;
    private Bounds visibleBounds;
    /**
     * Package-private like scale, so code in this package can replace the array directly and
     * bypass the length check in setMvpMatrix; starts as sixteen zeros.
     */
    float[] mvpMatrix = new float[16];
    double scale;
    private int layerColor;
    private int lineWidth = 1;
    private int outlineColor;
    private int outlineWidth;
    private int pointSymbol;
    private float pointSize;

    public DrawContext(MapLayer context, String rendererId) {
        super(context, rendererId);
    }

    public Coordinate getCentre() {
        return centre;
    }

    public double getScale() {
        return scale;
    }

    /**
     * Returns the stored array itself, so a caller that changes it alters the matrix later
     * uploaded to the shader.
     */
    public float[] getMvpMatrix() {
        return mvpMatrix;
    }

    public Bounds getVisibleBounds() {
        return visibleBounds;
    }

    /**
     * Stores a copy so later edits to the caller's Coordinate do not move the centre; a null
     * argument throws.
     */
    public DrawContext setCentre(Coordinate centre) {
        this.centre = centre.copy();
        return this;
    }

    public DrawContext setScale(double scale) {
        this.scale = scale;
        return this;
    }

    /**
     * Only a sixteen-element array is accepted and copied; null or any other length leaves the
     * previous matrix in place.
     */
    public DrawContext setMvpMatrix(float[] mvpMatrix) {
        if (null == mvpMatrix || mvpMatrix.length != 16) return this;
        this.mvpMatrix = Arrays.copyOf(mvpMatrix, 16);
        return this;
    }

    /**
     * MeshBufferCache.draw calls intersects on this value for every batch with non-null bounds, so
     * it must be set before drawing.
     */
    public DrawContext setVisibleBounds(Bounds visibleBounds) {
        this.visibleBounds = visibleBounds;
        return this;
    }

    public int getLayerColor() {
        return layerColor;
    }

    public DrawContext setLayerColor(int layerColor) {
        this.layerColor = layerColor;
        return this;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public DrawContext setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public int getOutlineColor() {
        return outlineColor;
    }

    public DrawContext setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
        return this;
    }

    public int getOutlineWidth() {
        return outlineWidth;
    }

    public DrawContext setOutlineWidth(int outlineWidth) {
        this.outlineWidth = outlineWidth;
        return this;
    }

    /** 0 circle, 1 triangle, 2 diamond (see BasicStyle). */
    public int getPointSymbol() {
        return pointSymbol;
    }

    public DrawContext setPointSymbol(int pointSymbol) {
        this.pointSymbol = pointSymbol;
        return this;
    }

    /** In pixels. */
    public float getPointSize() {
        return pointSize;
    }

    public DrawContext setPointSize(float pointSize) {
        this.pointSize = pointSize;
        return this;
    }

    /** Map units per screen pixel, from the converter (one pixel apart); the scale without one. */
    public double getResolution() {
        // Example: if screen points (0,0) and (1,0) map to x 500.0 and 502.5 on the same line, the
        // result is 2.5; a distance of zero falls back to scale.
        if (getConverter() == null) return scale;
        Coordinate a = getConverter().toCoordinate(new android.graphics.Point(0, 0), null);
        Coordinate b = getConverter().toCoordinate(new android.graphics.Point(1, 0), null);
        double d = a.distance(b);
        return d > 0 ? d : scale;
    }
}
