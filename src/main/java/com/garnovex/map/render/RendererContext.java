package com.garnovex.map.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.map.layer.MapLayer;
import com.garnovex.map.view.PointCoordinateConverter;

/**
 * Carries the settings and drawing target for one render pass of a layer. These cover the point
 * converter, zoom, rotation, bounds and CRS, plus drawing options such as color, stroke width,
 * opacity, padding, limit, step and mode. Values are filled in through setters, several of which
 * return this so calls can be chained, and read back through getters. Only setState is
 * synchronized. A separate time counter can be set or moved up and down.
 */
public class RendererContext {
    private final MapLayer layer;
    private PointCoordinateConverter converter;

    private String name;
    private double zoom;
    private double rotation;
    /**
     * These fields have no initializer, so opacity, zoom and rotation are 0 and visible is false
     * for any caller that never sets them.
     */
    private float opacity;
    private boolean visible;
    private Bounds bounds;

    private Context context;
    private Object data;
    /**
     * Defaults before any setter runs are padding 0, limit 1, step 1, black color, mode 0 and
     * stroke width 1.
     */
    private int padding =0 ;
    private int limit =1 ;
    private int step=1 ;

    private int color = Color.BLACK;
    private Canvas canvas;
    private int mode  = 0;
    private float strokeWidth=1;


    public RendererContext(MapLayer layer, String name) {
        this.layer = layer;
        // The state field initializer has already run before this body, even though the field is
        // declared further down, so this sets NONE a second time. The name is fixed here because
        // there is no setter for it.
        this.state = RendererState.NONE;
        this.name = name;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public RendererContext setOpacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    /**
     * Nothing in this class moves between these states; setState stores whatever it is given.
     */
    public enum RendererState {NONE, START, UPDATE, FINISHED, CANCELLED, INVALIDATED};
    public synchronized void setState(RendererState state) {
        this.state = state;
    }

    public RendererContext setConverter(PointCoordinateConverter converter) {
        this.converter = converter;
        return this;
    }

    private RendererState state = RendererState.NONE;

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * The counter has no bounds: decrementTime and subtractTime can take it below zero, and large
     * addTime values can overflow the long.
     */
    private long time;

    public RendererContext setBounds(Bounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public RendererContext setCrs(CoordinateReferenceSystem crs) {
        this.crs = crs;
        return this;
    }

    public RendererContext setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    private CoordinateReferenceSystem crs;
    public RendererState getState() {
        return this.state;
    }

    public PointCoordinateConverter getConverter() {
        return converter;
    }

    public Object getData() {
        return data;
    }
    public Bounds getBounds() {
        return bounds;
    }
    public CoordinateReferenceSystem getCrs() {
        return crs;
    }

    public double getRotation() {
        return rotation;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getTime() {
        return time;
    }
    public void decrementTime() {
        time--;
    }

    public void subtractTime(long time) {
        this.time -= time;
    }

    public void incrementTime() {
        time ++;
    }

    public void addTime(long time) {
        this.time += time;
    }
    public Context getContext() {
        return context;
    }

    public int getPadding() {
        return padding;
    }

    public int getLimit() {
        return limit;
    }

    public int getColor() {
        return color;
    }

    public int getStep() {
        return this.step;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getMode() {
        return mode;
    }

    public boolean isVisible() {
        return visible;
    }

    public MapLayer getLayer() {
        return layer;
    }

    public double getZoom() {
        return zoom;
    }

    public String getName() {
        return this.name;
    }

    public float getOpacity() {
        return opacity;
    }

    public RendererContext setCanvas(Canvas canvas) {
        this.canvas = canvas;
        return this;
    }

    public RendererContext setContext(Context context) {
        this.context = context;
        return this;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public RendererContext setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public RendererContext setZoom(double zoom) {
        this.zoom = zoom;
        return this;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
