/*
 * Shows a polygon built from a list of coordinates on a canvas that can be panned and zoomed, and
 * lets the user trace a new polygon by tapping the given vertices. setData turns each Coordinate
 * into a DrawNode of a new PolygonShape2, resets the fit and registers the view as its own touch
 * listener. The first onDraw after that fits the MapViewport to the shape; touches then pan or
 * zoom the shared viewport and, while editing, add tapped vertices to editPoints. startEditing and
 * finishEditing bracket a trace and lower the fill alpha during it, and a saved trace of three or
 * more points becomes the new data.
 */
package com.renvalor.daldelin_general.tools.area.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.symbol.AreaSymbol;
import com.garnovex.library.symbol.PointSymbol;
import com.garnovex.library.symbol.TextSymbol;
import com.garnovex.daldelin.area.DrawNode;
import com.garnovex.daldelin.area.PolygonShape2;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.map.MapViewport;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.locationtech.jts.geom.Geometry;

public class CustomAreaShapeView extends View implements View.OnTouchListener {
    /**
     * Cleared by setData so the next onDraw refits the viewport to the new shape.
     */
    private boolean viewportFitted = false;

    private MapViewport    viewport    = new MapViewport();
    /**
     * Tap targets for tracing; after a saved trace this is the same list object as editPoints.
     */
    List<Coordinate> candidatePoints = new LinkedList<>();

    private final Rect clipRect = new Rect();

    /**
     * Draws the polygon itself; its fill alpha is 20 while editing and 150 after finishEditing.
     */
    private final AreaSymbol  fillSymbol = new AreaSymbol();
    private final AreaSymbol  outlineSymbol = new AreaSymbol();
    private final PointSymbol vertexSymbol = new PointSymbol();
    private final TextSymbol  numberLabel  = new TextSymbol();
    private final Rect textBounds = new Rect();

    private boolean editing = false;
    private final float hitRadius = 20f;                    // pixels for tap hit-test
    private ArrayList<Coordinate> editPoints = new ArrayList<>();

    /**
     * Set to 1 on a down and to 2 once two fingers move; it stays 2 until the next down, which
     * stops panning after a pinch.
     */
    private int touchMode;
    private float lastTouchX;
    private float lastTouchY;
    private double lastPinchDistance;
    /**
     * Spacing from the previous move, compared with lastPinchDistance to choose the zoom
     * direction.
     */
    private double lastPinchDistanceSaved;

    private PolygonShape2 areaData;

    public CustomAreaShapeView(Context context) {
        super(context);

        // Set the symbol of the polygon
        fillSymbol.closed              = true;
        fillSymbol.borderColors = new int[]{Color.BLACK};
        fillSymbol.borderWidths = new int[]{1};
        fillSymbol.antialias           = true;
    }

    public CustomAreaShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set the symbol of the polygon
        fillSymbol.closed              = true;
        fillSymbol.borderColors = new int[]{Color.BLACK};
        fillSymbol.borderWidths = new int[]{1};
        fillSymbol.antialias           = true;

    }

    public CustomAreaShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        fillSymbol.closed              = true;
        fillSymbol.borderColors = new int[]{Color.BLACK};
        fillSymbol.borderWidths = new int[]{1};
        fillSymbol.antialias           = true;
    }

    /**
     * Fits the viewport to the shape's planar bounds at a 0.9 default scale. When either span is
     * zero or inverted, as with one node, each side moves out by 50 units, so a single node at 100
     * gives 50 to 150.
     */
    private void fitViewport() {
        double[] minLon = new double[1];
        double[] maxLon = new double[1];
        double[] minLat = new double[1];
        double[] maxLat = new double[1];
        areaData.accumulateBounds(minLon, maxLon, minLat, maxLat, /*geographic=*/false);

        if (minLon[0] >= maxLon[0] || minLat[0] >= maxLat[0]) {
            // Degenerate: fall back to a generous margin around whatever we have.
            minLon[0] -= 50; minLat[0] -= 50; maxLon[0] += 50; maxLat[0] += 50;
        }

        viewport.setDefaultScale(0.9);
        viewport.fitRectWithDefault(minLon[0], maxLon[0], minLat[0], maxLat[0], false);
        invalidate();
    }

    // Edit mode
    // ---------------------------------------------------------------------------
    private void drawEditPoints(Canvas canvas) {
        // Draws the trace with outlineSymbol, green vertex marks and 1-based numbers offset 5
        // pixels, all styled in setData; nothing is drawn outside edit mode.
        if (!editing) return;

        double[] geoCoords = new double[editPoints.size() * 2];
        for (int i = 0; i < editPoints.size(); i++) {
            geoCoords[i * 2] = editPoints.get(i).getNorth();
            geoCoords[i * 2 + 1] = editPoints.get(i).getEast();
        }

        float[] screenCoords = viewport.worldArrayToScreen(geoCoords);
        outlineSymbol.OnDrawSymbol(canvas, screenCoords);

        vertexSymbol.OnDrawSymbol(canvas, screenCoords);

        for (int i = 0; i < screenCoords.length; i += 2)
            numberLabel.drawText(canvas, String.valueOf(i / 2 + 1),
                    screenCoords[i] + 5, screenCoords[i + 1] + 5, /*wgs84=*/false);
    }

    // Touch handling
    // ---------------------------------------------------------------------------
    private double pointerDistance(MotionEvent event) {
        // Pixel distance between the first two pointers; it is only called when exactly two are
        // down.
        return Math.sqrt(Math.pow(event.getX(0) - event.getX(1), 2)
                + Math.pow(event.getY(0) - event.getY(1), 2));
    }

    private void addPointAt(float x, float y) {
        // Selects the first candidate, in list order, whose screen position is within hitRadius of
        // the tap on both axes. Picking the same vertex again shows a tip and adds nothing, and a
        // miss does nothing. The shape must exist and report itself valid.
        if (areaData == null || !areaData.isValidShape()) return;

        float[] hitX = new float[1], hitY = new float[1];

        for (Coordinate coord : candidatePoints) {
            viewport.worldToScreen(coord.getNorth(), coord.getEast(), hitX, hitY);
            if (Math.abs(hitX[0] - x) <= hitRadius && Math.abs(hitY[0] - y) <= hitRadius) {
                if (editPoints.contains(coord)) {
                    Context context = getContext();
                    if (context instanceof BaseActivity){
                        ((BaseActivity) context).showTipsInfo(R.string.polygon_select_point_again);
                    }
                    else{
                        Toast.makeText(getContext(),R.string.polygon_select_point_again, Toast.LENGTH_SHORT).show();     // show tips if the point already exists
                    }
                }
                else {
                    editPoints.add(coord);    // add the point to list
                    invalidate();
                }
                return;
            }
        }
    }

    /**
     * Public, so code outside the view can pan it; each call redraws.
     */
    public void panBy(float dxPixels, float dyPixels) {
        viewport.pan(dxPixels, dyPixels);
        invalidate();
    }

    public void zoomAt(float focusX, float focusY, double scaleFactor) {
        viewport.zoomAt(focusX, focusY, scaleFactor);
        invalidate();
    }

    public boolean isEditing() {
        return editing;
    }

    public ArrayList<Coordinate> getEditPoints() {
        return editPoints;
    }

    public boolean removeLastPoint() {
        // Returns false outside edit mode or with no points; otherwise it removes the newest
        // point.
        if (!editing) {
            return false;
        }
        if (editPoints.size() <= 0){
            return false;
        }

        editPoints.remove(editPoints.size() - 1);
        invalidate();
        return true;
    }

    public boolean startEditing() {
        // A new list replaces the old trace, so a list obtained earlier from getEditPoints keeps
        // the old points.
        editPoints = new ArrayList<>();
        editing = true;
        fillSymbol.fillAlpha = 20;
        return true;
    }

    public boolean finishEditing(boolean ifSave) {
        // Only a save with at least three points rebuilds the shape from the trace; in every case
        // editing ends and the fill returns to alpha 150.
        if (ifSave && editPoints.size() >= 3) {
            candidatePoints = editPoints;
            setData(candidatePoints);
        }
        editing = false;
        fillSymbol.fillAlpha = 150;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing waits for setData; the clip bounds at the first draw after it set the viewport's
        // view rectangle.
        if (areaData == null) return;

        // Fit only once per dataset so interactive zoom/pan isn't reset on redraws.
        if (!viewportFitted) {
            canvas.getClipBounds(clipRect);
            viewport.setViewRect(clipRect);
            fitViewport();
            viewportFitted = true;
        }

        final AreaSymbol poly = fillSymbol;

        // The geometry is requested on every draw and its coordinates are copied into a new buffer
        // each time.
        Geometry geoObj = areaData.toGeometry();

        // Without a geometry nothing is drawn, including the trace.
        if (geoObj == null) return;

        org.locationtech.jts.geom.Coordinate[] geoCoords = geoObj.getCoordinates();     // get coordinates from area shape

        final double[] buf = new double[geoCoords.length * 2];
        for (int i = 0; i < geoCoords.length; i++) {
            buf[i * 2] = geoCoords[i].x;
            buf[i * 2 + 1] = geoCoords[i].y;
        }

        final float[] screenCoords = viewport.worldArrayToScreen(buf);      // convert to screen coordinates

        // Labels are drawn before the symbol, and the trace last, so the trace stays on top.
        poly.drawLabels(canvas, screenCoords, areaData.getNodeNames());
        poly.OnDrawSymbol(canvas, screenCoords);

        drawEditPoints(canvas);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Compares the unmasked action, so only down, move and up are handled; any other action,
        // such as an extra finger going down, falls through to return true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                touchMode = 1;
                return true;

            case MotionEvent.ACTION_MOVE:
                // A two-finger move zooms around the midpoint when the spacing has changed by more
                // than 5 pixels since the last move: 300 to 306 zooms by 1.1, 300 to 290 by 0.9.
                if (event.getPointerCount() == 2) {
                    touchMode = 2;
                    lastPinchDistance = pointerDistance(event);
                    float centreX = (event.getX(0) + event.getX(1)) / 2f;
                    float centreY = (event.getY(0) + event.getY(1)) / 2f;

                    if (lastPinchDistance - lastPinchDistanceSaved > 5)
                        zoomAt(centreX, centreY, 1.1);
                    else if (lastPinchDistanceSaved - lastPinchDistance > 5)
                        zoomAt(centreX, centreY, 0.9);
                } else if (touchMode != 2) {
                    float curX = event.getX();
                    float curY = event.getY();
                    panBy(curX - lastTouchX, curY - lastTouchY);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
                // Stored after every move, including one-finger moves, which carry over the last
                // pinch spacing.
                lastPinchDistanceSaved = lastPinchDistance;
                return true;

            case MotionEvent.ACTION_UP:
                // Every finger lift while editing counts as a tap, including the end of a pan.
                if (editing) {
                    addPointAt(event.getX(), event.getY());
                    return true;
                }
                return true;
        }
        return true;
    }

    // Public API
    // ---------------------------------------------------------------------------
    public void setData(List<Coordinate> areaNodes) {

        // Keeps the list as given and builds a new PolygonShape2, created with argument -1,
        // holding one node per coordinate in list order: north as latitude, east as longitude,
        // plus height and point name.
        candidatePoints = areaNodes;

        areaData = new PolygonShape2(-1);

        for (Coordinate coord:
                areaNodes) {
            DrawNode node = new DrawNode();
            node.latitude =coord.getNorth();
            node.longitude =coord.getEast();
            node.height =coord.getHigh();
            node.name =coord.getPointName();

            areaData.addNode(node);
        }

        // Force a re-fit on next draw so the dataset is shown fully in view.
        viewportFitted = false;

        // Configure edit symbols
        outlineSymbol.closed = true;
        outlineSymbol.colors = new int[]{ Color.RED };
        outlineSymbol.borderWidths = new int[]{ 2 };
        outlineSymbol.antialias = true;
        outlineSymbol.dashFlags = new int[]{ 1 };

        vertexSymbol.color = Color.GREEN;
        vertexSymbol.style = 1;

        numberLabel.textColor = Color.RED;
        numberLabel.sizeLevel = 2;

        // Touches reach onTouch only once this registration has run, so the view ignores them
        // before the first setData.
        setOnTouchListener(this);

        invalidate();
    }
}
