/*
 * Draws a rubber-band selection rectangle from a start point and an end point supplied by touch
 * handling. setStart records the press, and updateEnd accepts a move only once it leaves a 30 px
 * square around the start. draw normalises the two points into selectionRect and paints it, and
 * clear resets both points. The value (0,0) serves as "unset" for both points, so draw and
 * updateEnd do nothing until both are non-zero. getBottomLeft and getTopRight read the rectangle
 * as last normalised by draw.
 */
package com.garnovex.cadmap.renderer;

import static java.lang.Math.abs;
import static java.lang.Math.cos;
import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.Math.sin;
import static java.lang.Math.toRadians;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import com.garnovex.cadx.ScContext;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;

import org.locationtech.jts.geom.Coordinate;

public class SelectionRectLayer extends BaseLayer {

    /**
     * Constant.
     */

    private final static int DRAG_THRESHOLD = 30;
    private final static int DRAG_TOLERANCE = 30;
    private final static int ARM_LENGTH = 50;


    private int slotA;
    private int slotB;
    private int slotC;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private float dxBase;
    private float dyBase;
    private float dxTip;
    private float dyTip;
    private float dxArm1;
    private float dyArm1;
    private float dxArm2;
    private float dyArm2;
    public PointF anchor = new PointF(0,0);
    public boolean enabled = true;
    /**
     * Paints.
     */
    Paint outlinePaint;
    Paint fillPaint;
    private final Rect bounds;

    private float cursorX = 0;
    private float cursorY = 0;
    private final Coordinate cursorCoord = new Coordinate();

    /**
     * updateRect rebuilds this on each draw, so left<=right and top<=bottom hold whatever
     * direction the drag took.
     */
    private RectF selectionRect;

    public SelectionRectLayer() {
        // Initialize fields and paints.
        slotA=-1;
        slotB=-1;
        slotC=-1;
        dxBase = 0;
        dyBase = 0;
        dxTip = 0;
        dyTip = 0;
        dxArm1 = 0;
        dyArm1 = 0;
        dxArm2 = 0;
        dyArm2 = 0;
        selectionRect=new RectF();
        bounds = new Rect();
        outlinePaint = new Paint();
        outlinePaint.setColor(Color.RED);
        outlinePaint.setStrokeWidth(5);
        outlinePaint.setStyle(Paint.Style.STROKE);
        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#33ff0000"));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    private void computeGeometry() {
        dxBase = (float) (slotB * sin(toRadians(30)));
        dyBase = (float) (slotB * cos(toRadians(30)));
        dxTip = (float) (dxBase + slotC * sin(toRadians(30)));
        dyTip = (float) (dyBase + slotC * cos(toRadians(30)));
        dxArm1 = (float) (sin(toRadians(0)) * ARM_LENGTH);
        dyArm1 = (float) (cos(toRadians(0)) * ARM_LENGTH);
        dxArm2 = (float) (cos(toRadians(30)) * ARM_LENGTH);
        dyArm2 = (float) (sin(toRadians(30)) * ARM_LENGTH);
    }

    private void updateRect() {
        // A drag up-left from (300,400) to (100,150) still yields left 100, top 150, right 300 and
        // bottom 400.
        selectionRect.left=min(startX,endX);
        selectionRect.top=min(startY,endY);
        selectionRect.right=max(startX,endX);
        selectionRect.bottom=max(startY,endY);
    }

    @Override
    public void draw(RendererContext ctx) {
        if(startX==0&&startY==0)
            return;
        if(endX==0&&endY==0)
            return;

        notifyListener(RendererContext.RendererState.START, ctx);
        updateRect();
        // Listeners are notified even when drawing is switched off here or by the engine. The
        // translucent fill is painted over the opaque red outline.
        if(enabled&& ScContext.getSelectEnabled()) {
            ctx.getCanvas().drawRect(selectionRect, outlinePaint);
            ctx.getCanvas().drawRect(selectionRect, fillPaint);
        }
        notifyListener(RendererContext.RendererState.FINISHED, ctx);
    }

    public Pair<Float, Float> getBottomLeft() {
        // In screen pixels y grows downward, so the bottom-left corner pairs the smaller x with
        // the larger y.
        return new Pair(selectionRect.left,selectionRect.bottom);
    }

    public Pair<Float, Float> getTopRight() {
        return new Pair(selectionRect.right,selectionRect.top);
    }

    public void setStart(float x, float y) {
        this.startX=x;
        this.startY=y;
    }

    public boolean updateEnd(float x, float y) {
        if(startX==0&&startY==0)
            return false;
        if(x==0&&y==0)
            return false;
        // A point is rejected only when both axes are within 30 px of the start. From start
        // (100,100), (120,125) is rejected and (120,140) is accepted. A rejected point leaves the
        // previous end unchanged.
        if (abs(startX - x) < DRAG_THRESHOLD && abs(startY - y) < DRAG_THRESHOLD) {
            return false;
        }
        this.endX=x;
        this.endY=y;
        return true;
    }

    public void clear() {
        startX=0;
        startY=0;
        endX=0;
        endY=0;
    }
}
