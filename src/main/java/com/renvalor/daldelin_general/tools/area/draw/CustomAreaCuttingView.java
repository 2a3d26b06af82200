/*
 * Shows a PolygonShape2 on a map canvas that can be panned and zoomed, and lets the user trace a
 * new polygon by tapping existing candidate vertices. setData supplies the candidate coordinates
 * and the shape. The first onDraw after it fits the MapViewport to the shape's bounds, and later
 * draws reuse that viewport, so pan and zoom persist. Touch events drive the shared viewport: one
 * finger pans, two fingers zoom in fixed steps, and in edit mode a finger lift adds the candidate
 * under it to editPoints. Callers bracket a trace with startEditing and finishEditing;
 * finishEditing saves a trace of at least three points back through setData as the new candidate
 * list.
 */
package com.renvalor.daldelin_general.tools.area.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.garnovex.daldelin.layerRenderer.LengthFormat;
import com.garnovex.daldelin.map.MapViewport;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.locationtech.jts.geom.Geometry;

public class CustomAreaCuttingView extends View {
    /**
     * False until onDraw has fitted the viewport for the current data; setData clears it so the
     * next draw refits.
     */
    private boolean viewportFitted = false;

    private MapViewport    viewport    = new MapViewport();
    /**
     * Vertices that taps can select while editing; after a saved trace this is the same list
     * object as editPoints.
     */
    List<Coordinate> candidatePoints = new LinkedList<>();

    private final AreaSymbol  editSymbol = new AreaSymbol();
    private final PointSymbol vertexSymbol = new PointSymbol();
    private final TextSymbol  numberLabel  = new TextSymbol();
    /**
     * True between startEditing and finishEditing; it gates drawing of the trace, tap selection
     * and removeLastPoint, and turns off the edge pass-through on touch down.
     */
    private boolean editing = false;
    private final float hitRadius = 20f;                    // pixels for tap hit-test
    /**
     * Trace in tap order; getEditPoints hands out this same list, and startEditing swaps in a
     * fresh list rather than clearing this one.
     */
    private ArrayList<Coordinate> editPoints = new ArrayList<>();

    /**
     * Set to 1 on a touch down and to 2 once a two-finger move is seen; it stays 2 until the next
     * down, so a finger left on the screen cannot pan after a pinch.
     */
    private int touchMode;
    private float lastTouchX;
    private float lastTouchY;
    private double pinchDistance;
    /**
     * Finger spacing from the previous move event, compared with pinchDistance to choose the zoom
     * direction.
     */
    private double lastPinchDistance;

    private final android.graphics.Rect clipRect = new android.graphics.Rect();
    private final android.graphics.Rect textBounds = new android.graphics.Rect();

    private PolygonShape2 areaData;

    private final com.renvalor.daldelin_general.tools.area.draw.AreaSymbol polygonSymbol = new com.renvalor.daldelin_general.tools.area.draw.AreaSymbol();

    /**
     * Reused between draws and reallocated only when the geometry's coordinate count changes.
     */
    private double[] coordBuffer = new double[2];

    private final Paint paint = new Paint();

    /**
     * All three constructors apply the same closed, antialiased black vertex styling and the same
     * scale bar paint, so a styling change must be made in each of them.
     */
    public CustomAreaCuttingView(Context context) {
        super(context);

        polygonSymbol.closed = true;
        polygonSymbol.pointColors = new int[]{ Color.BLACK };
        polygonSymbol.pointScales = new int[]{ 1 };
        polygonSymbol.antialias = true;

        paint.setStrokeWidth(1f);
        paint.setColor(Color.BLACK);
        paint.setTextSize(20f);
    }

    public CustomAreaCuttingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        polygonSymbol.closed = true;
        polygonSymbol.pointColors = new int[]{ Color.BLACK };
        polygonSymbol.pointScales = new int[]{ 1 };
        polygonSymbol.antialias = true;

        paint.setStrokeWidth(1f);
        paint.setColor(Color.BLACK);
        paint.setTextSize(20f);
    }

    public CustomAreaCuttingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Set the symbol of the polygon
        polygonSymbol.closed = true;
        polygonSymbol.pointColors = new int[]{ Color.BLACK };
        polygonSymbol.pointScales = new int[]{ 1 };
        polygonSymbol.antialias = true;

        // Set the paint of the scale bar
        paint.setStrokeWidth(1f);
        paint.setColor(Color.BLACK);
        paint.setTextSize(20f);
    }

    /**
     * Fits the viewport to the shape's planar bounds at a 0.8 default scale. When either span is
     * zero or inverted, as for a single node, each side is pushed out by 50 units, so a node at 10
     * gives a range of -40 to 60.
     */
    private void fitViewport() {
        double[] minLat = new double[1];
        double[] maxLat = new double[1];
        double[] minLon = new double[1];
        double[] maxLon = new double[1];
        areaData.accumulateBounds(minLat, maxLat, minLon, maxLon, /*isLatLon=*/false);

        if (minLat[0] >= maxLat[0] || minLon[0] >= maxLon[0]) {
            // Degenerate: fall back to a generous margin around whatever we have.
            minLat[0] -= 50; minLon[0] -= 50; maxLat[0] += 50; maxLon[0] += 50;
        }

        viewport.setDefaultScale(0.8);
        viewport.fitRectWithDefault(minLat[0], maxLat[0], minLon[0], maxLon[0], /*isLatLon=*/false);
        invalidate();
    }

    /**
     * Draws a bracket-shaped scale bar at the top right, one sixth of the clip width long,
     * labelled with the distance the viewport reports for that span. With a 1200-pixel clip the
     * bar is 200 pixels long and sits 20 pixels in from the right edge. Its baseline is 20 pixels
     * plus the text height below the clip top, and its end ticks are 10 pixels tall.
     */
    private void drawScaleBar(Canvas canvas) {
        canvas.getClipBounds(clipRect);
        float barWidth = clipRect.width() / 6f;

        String text = LengthFormat.formatLength(viewport.scaleDistanceY(barWidth));
        paint.getTextBounds(text, 0, text.length(), textBounds);

        float left = getWidth() - (20f + barWidth);
        float bottom = canvas.getClipBounds().top + 20 + textBounds.height();
        float top = bottom - 10f;
        float right = left + barWidth;

        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(right, bottom, right, top, paint);
        // Centres the label over the bar and lifts it 12 pixels above the baseline.
        canvas.drawText(text, left + (barWidth - textBounds.width()) / 2, bottom - 12, paint);
    }

    // Edit mode
    // ---------------------------------------------------------------------------
    private void drawEditPoints(Canvas canvas) {
        // Draws the trace with the styles set in setData: a red outline, green vertex marks, and
        // 1-based red numbers offset 5 pixels from each vertex.
        if (!editing) return;

        // Packs north, east pairs into one flat array for the viewport's bulk conversion; an empty
        // trace gives empty arrays.
        double[] geoCoords = new double[editPoints.size() * 2];
        for (int i = 0; i < editPoints.size(); i++) {
            geoCoords[i * 2] = editPoints.get(i).getNorth();
            geoCoords[i * 2 + 1] = editPoints.get(i).getEast();
        }

        float[] screenCoords = viewport.worldArrayToScreen(geoCoords);
        editSymbol.OnDrawSymbol(canvas, screenCoords);

        vertexSymbol.OnDrawSymbol(canvas, screenCoords);

        // Stepping by two walks the x, y pairs, so i / 2 + 1 numbers the vertices from 1 in tap
        // order.
        for (int i = 0; i < screenCoords.length; i += 2)
            numberLabel.drawText(canvas, String.valueOf(i / 2 + 1),
                    screenCoords[i] + 5, screenCoords[i + 1] + 5, /*wgs84=*/false);
    }

    // Touch handling
    // ---------------------------------------------------------------------------
    private double pointerDistance(MotionEvent event) {
        // Pixel distance between the first two pointers; the only caller checks first that exactly
        // two are down.
        return Math.sqrt(Math.pow(event.getX(0) - event.getX(1), 2)
                + Math.pow(event.getY(0) - event.getY(1), 2));
    }

    private void panBy(float dxScreen, float dyScreen) {
        viewport.pan(dxScreen, dyScreen);
        invalidate();
    }

    private void addPointAt(float x, float y) {
        // Selects the candidate whose screen position lies within hitRadius of the tap on both
        // axes, a 40-pixel square, checking in list order and stopping at the first match. A tap
        // on a vertex already in the trace shows a tip instead, and a miss changes nothing.
        // Nothing can be selected until a shape is set and reports itself valid.
        if (areaData == null || !areaData.isValidShape()) return;

        float[] hitX = new float[1], hitY = new float[1];

        for (Coordinate coord : candidatePoints) {
            viewport.worldToScreen(coord.getNorth(), coord.getEast(), hitX, hitY);

            if (Math.abs(hitX[0] - x) <= hitRadius && Math.abs(hitY[0] - y) <= hitRadius) {
                if (editPoints.contains(coord)) {
                    Context context = getContext();
                    // Uses the activity's own tip display when there is one, otherwise a short
                    // toast.
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).showTipsInfo(R.string.polygon_select_point_again);
                    } else {
                        Toast.makeText(getContext(), R.string.polygon_select_point_again, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    editPoints.add(coord);
                    invalidate();
                }
                return;
            }
        }
    }

    private void zoomAt(float centreX, float centreY, double scaleFactor) {
        viewport.zoomAt(centreX, centreY, scaleFactor);
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A second finger going down is consumed here, after the parent is told not to intercept,
        // so the pinch stays with this view; the event is not passed on to super.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * Returns the live list, not a copy, so the caller's changes appear in the next draw.
     */
    public ArrayList<Coordinate> getEditPoints() {
        return editPoints;
    }

    public boolean removeLastPoint() {
        // Returns false outside edit mode or with an empty trace; otherwise it drops the most
        // recent tap and redraws.
        if (!editing) {
            return false;
        }
        if (editPoints.isEmpty()){
            return false;
        }
        editPoints.remove(editPoints.size() - 1);

        invalidate();
        return true;
    }

    public boolean startEditing() {
        editPoints = new ArrayList<>();
        editing = true;
        return true;
    }

    public boolean finishEditing(boolean save) {
        // Only a saved trace of three or more vertices replaces the candidates; the shape object
        // stays the same, and setData forces a refit on the next draw. In every case editing ends,
        // so the trace is no longer drawn.
        if (save && editPoints.size() >= 3) {
            candidatePoints = editPoints;
            PolygonShape2 current = areaData;
            setData(candidatePoints, current);
        }
        editing = false;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn, and no fit happens, until setData has supplied a shape.
        if (areaData == null) return;

        // Fit only once per dataset so interactive zoom/pan isn't reset on redraws.
        if (!viewportFitted) {
            // The clip bounds at the first draw become the viewport's view rectangle, so fitting
            // needs a laid-out canvas.
            canvas.getClipBounds(clipRect);
            viewport.setViewRect(clipRect);
            fitViewport();
            viewportFitted = true;
        }

        com.renvalor.daldelin_general.tools.area.draw.AreaSymbol poly = polygonSymbol;

        Geometry geoObj = areaData.toGeometry();

        // A shape with no geometry draws nothing more, including the trace and the scale bar.
        if (geoObj == null) return;

        org.locationtech.jts.geom.Coordinate[] geoCoords = geoObj.getCoordinates();
        int numCoords = geoCoords.length * 2;

        if (coordBuffer.length != numCoords)
            coordBuffer = new double[numCoords];

        final double[] buf = coordBuffer;

        for (int i = 0; i < geoCoords.length; i++) {
            int j = i * 2;
            buf[j] = geoCoords[i].x;
            buf[j + 1] = geoCoords[i].y;
        }

        final float[] screenCoords = viewport.worldArrayToScreen(buf);

        // Vertex names come first, then the polygon symbol, the primary node labels, a centroid
        // name placed from the extra nodes, and the outer node outline; the trace and the scale
        // bar are drawn last, so they sit on top.
        poly.drawNamedVertices(canvas, screenCoords, areaData.getNodeNames());
        poly.OnDrawSymbol(canvas, screenCoords);

        java.util.List<DrawNode> nodes = areaData.getPrimaryNodes();                     // list of nodes with name, latitude, longitude, height
        if (nodes != null && !nodes.isEmpty()) {
            double[] geoCoords2 = new double[nodes.size() * 2];
            for (int i = 0; i < nodes.size(); i++) {
                int j = i * 2;
                geoCoords2[j]     = nodes.get(i).latitude;
                geoCoords2[j + 1] = nodes.get(i).longitude;
            }
            poly.drawVertexLabels(canvas, viewport.worldArrayToScreen(geoCoords2), areaData.getPrimaryNodes());
        }

        List<DrawNode> extra = areaData.getExtraNodes();    // list of extra nodes with name, latitude, longitude, height
        String name = areaData.getName();

        if (extra != null && !extra.isEmpty()) {
            double[] geo = new double[extra.size() * 2];
            for (int i = 0; i < extra.size(); i++) {
                geo[i * 2]     = extra.get(i).latitude;
                geo[i * 2 + 1] = extra.get(i).longitude;
            }
            poly.drawCentroidLabel(canvas, viewport.worldArrayToScreen(geo),name);
        }

        java.util.List<DrawNode> outerNodes = areaData.getOuterNodes();
        if (outerNodes != null && !outerNodes.isEmpty()) {
            double[] outerCoords = new double[outerNodes.size() * 2];
            for (int i = 0; i < outerNodes.size(); i++) {
                outerCoords[i * 2]     = outerNodes.get(i).latitude;
                outerCoords[i * 2 + 1] = outerNodes.get(i).longitude;
            }
            poly.drawOutline(canvas, viewport.worldArrayToScreen(outerCoords));
        }

        drawEditPoints(canvas);
        drawScaleBar(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                touchMode = 1;

                // Outside edit mode, a touch that starts in the left or right fifth of the width
                // is declined and left to the parent; on a 1000-pixel view that means x below 200
                // or above 800. Returning false on down keeps the rest of that gesture away from
                // this view.
                if (!editing && (lastTouchX < getWidth() * 0.2 || lastTouchX > getWidth() * 0.8)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                // Two fingers zoom by a fixed step around their midpoint when the spacing has
                // changed by more than 5 pixels since the last move: going from 200 to 207 zooms
                // by 1.1, from 200 to 194 by 0.9, and smaller changes do nothing.
                if (event.getPointerCount() == 2) {
                    touchMode = 2;
                    pinchDistance = pointerDistance(event);
                    float centreX = (event.getX(0) + event.getX(1)) / 2f;
                    float centreY = (event.getY(0) + event.getY(1)) / 2f;

                    if (pinchDistance - lastPinchDistance > 5) {
                        zoomAt(centreX, centreY, 1.1);
                    } else if (lastPinchDistance - pinchDistance > 5) {
                        zoomAt(centreX, centreY, 0.9);
                    }
                } else if (touchMode != 2) {
                    // A one-finger drag pans by the pixel change since the previous event, then
                    // moves the reference point.
                    float curX = event.getX();
                    float curY = event.getY();
                    panBy(curX - lastTouchX, curY - lastTouchY);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
                // Recorded on every move, including one-finger moves, where pinchDistance still
                // holds the spacing from the last pinch.
                lastPinchDistance = pinchDistance;
                return true;

            case MotionEvent.ACTION_UP:
                // Any finger lift while editing counts as a tap, so a drag that ends within
                // hitRadius of a candidate also selects it.
                if (editing) {
                    addPointAt(event.getX(), event.getY());
                    return true;
                }
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);   // keep the parent from intercepting
                return true;
        }
        return true;
    }

    // Public API
    // ---------------------------------------------------------------------------
    public void setData(List<Coordinate> areaNodes, PolygonShape2 areaShape) {
        // Stores the given list and shape themselves, not copies, then resets the fit and styles
        // the trace as a closed, antialiased red outline with border width 2 and dash flag 1. The
        // styling is applied again on every call.
        candidatePoints = areaNodes;
        areaData = areaShape;

        // Force a re-fit on next draw so the dataset is shown fully in view.
        viewportFitted = false;

        // Configure edit symbols
        editSymbol.closed = true;
        editSymbol.colors = new int[]{ Color.RED };
        editSymbol.borderWidths = new int[]{ 2 };
        editSymbol.antialias = true;
        editSymbol.dashFlags = new int[]{ 1 };

        vertexSymbol.color = Color.GREEN;
        vertexSymbol.style = 1;

        numberLabel.textColor = Color.RED;
        numberLabel.sizeLevel = 2;

        invalidate();
    }
}
