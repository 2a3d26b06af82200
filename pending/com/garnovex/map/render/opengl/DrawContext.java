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
     * 16 floats in column-major order, as read by glUniformMatrix4fv with transpose false.
     */
    float[] mvpMatrix = new float[16];
    double scale;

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
     * Returns the internal array, not a copy.
     */
    public float[] getMvpMatrix() {
        return mvpMatrix;
    }

    public Bounds getVisibleBounds() {
        return visibleBounds;
    }

    /**
     * Stores a copy, so later edits to the caller's coordinate have no effect; null throws.
     */
    public DrawContext setCentre(Coordinate centre) {
        this.centre = centre.copy();
        return this;
    }

    public DrawContext setScale(double scale) {
        this.scale = scale;
        return this;
    }

    public DrawContext setMvpMatrix(float[] mvpMatrix) {
        // Null or a length other than 16 is ignored, and the previous matrix is kept.
        if (null == mvpMatrix || mvpMatrix.length != 16) return this;
        this.mvpMatrix = Arrays.copyOf(mvpMatrix, 16);
        return this;
    }

    public DrawContext setVisibleBounds(Bounds visibleBounds) {
        this.visibleBounds = visibleBounds;
        return this;
    }
}
