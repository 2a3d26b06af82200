/*
 * Draws a plan view of the road line with the stake marks, a north arrow and a scale bar,
 * converting north/east world coordinates to screen pixels through a MapViewport. On the first
 * draw it sets the viewport to the canvas clip and fits it to the bounding box of all stakes;
 * every draw then asks RoadDesignManager for the line points inside that box. One-finger drags pan
 * and two-finger pinches zoom in 1.1 or 0.9 steps around the pinch midpoint, and each change
 * invalidates the view. The touch fields carry state from one MotionEvent to the next.
 */
package com.garnovex.daldelin_road.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.library.symbol.TextSymbol;
import com.garnovex.road.DrawingPoint;
import com.garnovex.road.DrawingRange;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.road.VectorDrawingPoint;
import com.garnovex.daldelin.map.MapViewport;
import com.garnovex.daldelin.stake.RoadDesignManager;

import java.lang.reflect.Array;
import java.util.Locale;

/**
 * 道路坐标视图。
 */
public class RoadDesignPageCoordView extends View implements View.OnTouchListener {
    /**
     * World-to-screen transform shared by drawing, fitting, panning and zooming.
     */
    private MapViewport coordMapper;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Set to 1 on a press and to 2 once two fingers move; it stays 2 until the next ACTION_DOWN,
     * so lifting one finger mid-pinch does not turn into a pan.
     */
    private int touchMode;
    private double previousSpan;
    private double currentSpan;

    /**
     * Set after the first onDraw, so fitting happens only once.
     */
    private boolean viewFitted = false;

    public RoadDesignPageCoordView(Context context) {
        super(context);

        coordMapper = new MapViewport();
        initTouch();
    }

    public RoadDesignPageCoordView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        coordMapper = new MapViewport();
        initTouch();
    }

    public RoadDesignPageCoordView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        coordMapper = new MapViewport();
        initTouch();
    }

    /**
     * Draws a fixed outline offset by (50, 50) from the top-left: the tip at (50,20), the left
     * barb at (35,65), the centre at (50,50), the right barb at (65,65), back to the tip, then
     * down to the centre. The loop covers the five points after the first.
     */
    private void drawNorthArrow(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        float[] pstXY = new float[]{
                0.0f, -30.0f,
                -15.0f, 15.0f,
                0.0f, 0.0f,
                15.0f, 15.0f,
                0.0f, -30.0f,
                0.0f, 0.0f
        };
        Path path = new Path();
        path.moveTo(pstXY[0] + 50, pstXY[1] + 50);
        for (int i = 2; i < 11; i += 2) {
            path.lineTo(pstXY[i] + 50, pstXY[i + 1] + 50);
        }
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);

        // 绘制N
        paint.setTextSize(30);
        String label = "N";
        float labelWidth = paint.measureText(label);
        canvas.drawText(label, 50 - labelWidth / 2, 90, paint);
    }

    private void drawScaleBar(Canvas canvas) {
        // width() is an int, so the division truncates before the result becomes a float: a width
        // of 1085 gives a 180-pixel segment, the same as 1080.
        float fRouBetween = canvas.getClipBounds().width() / 6;
        float fLeadX = 20 + fRouBetween;
        float fLeadY = canvas.getClipBounds().bottom - 20;
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(Color.BLACK);
        paint.setTextSize(20);
        // 绘制比例尺
        double fScale = coordMapper.scaleDistanceY(fRouBetween);
        String fSrc = String.format(Locale.ENGLISH, "%.2f", fScale);
        if (fScale < 1.0f) {
            fSrc = String.format(Locale.ENGLISH, "%.3f", fScale);
        }
        // 横线
        canvas.drawLine(fLeadX - fRouBetween, fLeadY, fLeadX, fLeadY, paint);
        // 竖线
        canvas.drawLine(fLeadX - fRouBetween, fLeadY, fLeadX - fRouBetween, fLeadY - 10, paint);
        canvas.drawLine(fLeadX, fLeadY, fLeadX, fLeadY - 10, paint);
        // 显示比例尺值
        canvas.drawText(fSrc, fLeadX - fRouBetween / 2 - paint.measureText(fSrc) / 2, fLeadY - 12, paint);
    }

    /**
     * Euclidean distance between the first two pointers; it is only called when exactly two are
     * down.
     */
    private double pointerSpan(MotionEvent event) {
        return Math.sqrt(Math.pow(event.getX(0) - event.getX(1), 2) + Math.pow(event.getY(0) - event.getY(1), 2));
    }

    private void initTouch() {
        setOnTouchListener(this);
    }

    /**
     * Widens the min/max out parameters (one-element arrays) over every stake; with bHasData false
     * the first stake seeds all four. With no stakes and bHasData false, the arrays stay untouched
     * and false is returned.
     */
    public boolean computeBounds(double[] minN, double[] minE, double[] maxN, double[] maxE, boolean bHasData) {
        for (int i = 0; i < RoadDesignManager.getInstance().getStakeCount(); i++) {
            StakeCoordinate stakeCoordinate = new StakeCoordinate();
            RoadDesignManager.getInstance().getStakeCoordinate(i, stakeCoordinate);

            if (!bHasData) {
                minN[0] = stakeCoordinate.getNorth();
                minE[0] = stakeCoordinate.getEast();
                maxN[0] = stakeCoordinate.getNorth();
                maxE[0] = stakeCoordinate.getEast();
                bHasData = true;
            } else {
                minN[0] = Math.min(minN[0], stakeCoordinate.getNorth());
                minE[0] = Math.min(minE[0], stakeCoordinate.getEast());
                maxN[0] = Math.max(maxN[0], stakeCoordinate.getNorth());
                maxE[0] = Math.max(maxE[0], stakeCoordinate.getEast());
            }
        }
        return bHasData;
    }

    // 按屏幕坐标平移视图。
    public void panBy(float dxPx, float dyPx) {
        coordMapper.pan(dxPx, dyPx);
        invalidate();
    }

    // 适配到道路线的边框。
    public void fitToBounds() {
        double[] fTmpMinN = new double[1];
        double[] fTmpMaxN = new double[1];
        double[] fTmpMinE = new double[1];
        double[] fTmpMaxE = new double[1];
        computeBounds(fTmpMinN, fTmpMinE, fTmpMaxN, fTmpMaxE, false);
        // A single stake, or stakes along one axis, gives a zero-width box; padding 50 on each
        // side gives the fit a nonzero extent. With no stakes, all four values stay 0, so the box
        // becomes -50..50.
        if (fTmpMinN[0] >= fTmpMaxN[0] || fTmpMinE[0] >= fTmpMaxE[0]) {
            fTmpMinN[0] -= 50.0;
            fTmpMinE[0] -= 50.0;
            fTmpMaxN[0] += 50.0;
            fTmpMaxE[0] += 50.0;
        }

        coordMapper.setDefaultScale(0.9);
        coordMapper.fitRectWithDefault(fTmpMinN[0], fTmpMaxN[0],
                fTmpMinE[0], fTmpMaxE[0],
                false);
        invalidate();
    }

    // Zoom by the given factor around the given screen point.
    public void zoomAt(float fScreenX, float fScreenY, double nZoomFactor) {
        coordMapper.zoomAt(fScreenX, fScreenY, nZoomFactor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The viewport size is only known from the canvas, so fitting waits for the first draw;
        // later size changes are not refitted.
        if (!viewFitted) {
            coordMapper.setViewRect(canvas.getClipBounds());
            fitToBounds();
            viewFitted = true;
        }

        VectorDrawingPoint vectorDrawingPoint = new VectorDrawingPoint();
        DrawingRange drawingRange = new DrawingRange();
        // A 4x1 array whose rows act as the four out parameters of computeBounds.
        double[][] fTmpBounds = (double[][]) Array.newInstance(double.class, 4, 1);
        computeBounds(fTmpBounds[0], fTmpBounds[1], fTmpBounds[2], fTmpBounds[3], false);
        drawingRange.setMinN(fTmpBounds[0][0]);
        drawingRange.setMinE(fTmpBounds[1][0]);
        drawingRange.setMaxN(fTmpBounds[2][0]);
        drawingRange.setMaxE(fTmpBounds[3][0]);

        // Passes the world length of 5 screen pixels together with the stake bounding box.
        RoadDesignManager.getInstance().getDrawingPoints(drawingRange, coordMapper.scaleDistanceY(5),
                vectorDrawingPoint);

        LineSymbol lineSymbol = new LineSymbol();
        lineSymbol.dashFlags = new int[]{0};
        lineSymbol.colors = new int[]{Color.BLACK};
        lineSymbol.widths = new int[]{1};
        lineSymbol.antialias = true;
        TextSymbol textSymbol = new TextSymbol();
        textSymbol.textColor = Color.BLACK;

        // Packs the points as interleaved north, east pairs for worldArrayToScreen.
        double[] pstXY = new double[vectorDrawingPoint.size() * 2];
        for (int i = 0; i < vectorDrawingPoint.size(); i++) {
            DrawingPoint drawingPoint = vectorDrawingPoint.get(i);
            pstXY[2 * i] = drawingPoint.getNorth();
            pstXY[2 * i + 1] = drawingPoint.getEast();
        }
        lineSymbol.OnDrawSymbol(canvas, coordMapper.worldArrayToScreen(pstXY));

        // One buffer is reused for every stake, and only stakes with a non-empty mark get a label.
        double[] stakeXY = new double[2];
        StakeCoordinate stakeCoordinate = new StakeCoordinate();
        int nCurveCount = RoadDesignManager.getInstance().getStakeCount();
        for (int i = 0; i < nCurveCount; i++) {
            RoadDesignManager.getInstance().getStakeCoordinate(i, stakeCoordinate);
            stakeXY[0] = stakeCoordinate.getNorth();
            stakeXY[1] = stakeCoordinate.getEast();
            float[] fScreenXY = coordMapper.worldArrayToScreen(stakeXY);
            if (!stakeCoordinate.getMark().isEmpty()) {
                textSymbol.drawText(canvas, stakeCoordinate.getMark(),
                        fScreenXY[0], fScreenXY[1],
                        true);
            }
        }
        // The overlays are drawn last so they sit above the road line.
        drawNorthArrow(canvas);
        drawScaleBar(canvas);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only press and move events are handled; all other actions fall through.
        int eve = event.getAction();
        switch (eve) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                touchMode = 1;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // On the first two-finger move previousSpan is set equal to currentSpan, so that
                // event never zooms. A later change of more than 5 pixels zooms around the
                // midpoint, for example spans of 100 then 106 zoom by 1.1, and 100 then 94 zoom by
                // 0.9.
                if (event.getPointerCount() == 2) {
                    currentSpan = pointerSpan(event);
                    if (touchMode != 2) {
                        previousSpan = currentSpan;
                    }
                    touchMode = 2;
                    if ((currentSpan - previousSpan) > 5) {
                        zoomAt((event.getX(0) + event.getX(1)) / 2,
                                (event.getY(0) + event.getY(1)) / 2,
                                1.1);
                    } else if ((previousSpan - currentSpan) > 5) {
                        zoomAt((event.getX(0) + event.getX(1)) / 2,
                                (event.getY(0) + event.getY(1)) / 2,
                                0.9);
                    }
                } else if (touchMode != 2) {
                    float event_x = event.getX();
                    float event_y = event.getY();
                    panBy(event_x - lastTouchX, event_y - lastTouchY);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
                // Updating previousSpan on every move compares consecutive events rather than the
                // gesture start; one-finger moves leave currentSpan unchanged, so this has no
                // effect on them.
                previousSpan = currentSpan;
                break;
            }
        }

        // Consumes every touch event so the view keeps receiving the gesture.
        return true;
    }
}
