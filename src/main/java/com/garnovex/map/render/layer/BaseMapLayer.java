/*
 * Adds map-specific state to BaseLayer: visibility, bounds, a name, an optional CRS and the owning
 * MapView. It also provides a process-wide id counter and a helper for drawing a rotated drawable.
 */
package com.garnovex.map.render.layer;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.map.view.MapView;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseMapLayer extends BaseLayer {
    /**
     * Static, so ids are distinct across all subclasses; the atomic counter keeps them distinct
     * across threads too.
     */
    private static AtomicInteger idCounter = new AtomicInteger();

    protected static final int nextId() {
        return idCounter.getAndIncrement();
    }
    /**
     * Reserves c consecutive ids and returns the first: with the counter at 5, allocateIds(3)
     * returns 5 and leaves 8 for the next call.
     */
    protected static final int allocateIds(final int c){
        return idCounter.getAndAdd(c);
    }


    protected static final float OFFSET_X = -0.9f;
    protected static final float OFFSET_Y = 0.5f;
    private static final Rect scratchRect = new Rect();
    /**
     * Synchronized because every call shares scratchRect; the canvas is rotated by the negated
     * angle about (x, y), and the save/restore pair keeps that rotation out of later drawing.
     */
    protected static synchronized void drawRotatedDrawable(Canvas canvas,
                                                           Drawable drawable, int x, int y, boolean shadow, float angle) {

        canvas.save();
        canvas.rotate(-angle, x, y);

        Rect r = BaseMapLayer.scratchRect;

        // draw shifted to (x, y), then restore the original bounds
        drawable.copyBounds(r);
        drawable.setBounds(r.left + x, r.top + y, r.right + x, r.bottom + y);
        drawable.draw(canvas);

        // Putting the original bounds back lets the same drawable be drawn again at another
        // position without the offsets adding up.
        drawable.setBounds(r);

        canvas.restore();
    }

    private boolean visible;

    protected Bounds bounds;

    protected CoordinateReferenceSystem crs;

    protected String name;

    protected MapView mapView;

    public BaseMapLayer(final MapView mapView, final String  name, final CoordinateReferenceSystem crs) {
        this.visible = true;
        this.bounds = new Bounds();
        this.name = "";
        this.mapView = mapView;
        this.name = name;
        this.crs = crs;
    }

    public Bounds getBounds() {
        return bounds;
    }

    /**
     * A layer without its own CRS follows whatever CRS is active at call time, so the result can
     * change between calls.
     */
    public CoordinateReferenceSystem getCrs() {
        if(crs != null) return crs;
        return CoordinateTransformManager.getActiveCrs();
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setCrs(final  CoordinateReferenceSystem crs) {
        this.crs = crs;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
