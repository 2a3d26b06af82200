package com.garnovex.daldelin.layerRenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.daldelin.map.view.SurvMapView;

import org.locationtech.jts.geom.Coordinate;

/**
 * The on-screen selection box of the map pick screen: a square with a cross at its anchor, which
 * the user drags over a survey point. While active it is drawn at the anchor, and the item picked
 * under it is highlighted.
 */
public class SelectionRenderer extends BaseLayer {

    private final SurvMapView mapView;
    private final PointF anchor = new PointF();
    private final Point touchPoint = new Point();
    private final Rect bounds = new Rect();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int halfSize = SizeUtils.dp2px(30f);
    private final int pickRadius = SizeUtils.dp2px(15f);

    private boolean active = false;
    @Nullable
    private SurveyBaseItem selectedItem;

    public SelectionRenderer(SurvMapView mapView) {
        this.mapView = mapView;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(3);
        boxPaint.setColor(Color.BLUE);
        itemPaint.setColor(Color.RED);
        itemPaint.setTextSize(SizeUtils.sp2px(14f));
    }

    public void register() {
        mapView.map().getLayerManager().addLayer(getClass().getName(), this);
    }

    public void unRegister() {
        mapView.map().getLayerManager().removeLayer(getClass().getName());
    }

    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            selectedItem = null;
        }
        mapView.refresh();
    }

    public boolean isActive() {
        return active;
    }

    /** Screen position of the box centre; callers move the box by setting it. */
    public PointF getAnchor() {
        return anchor;
    }

    /** The box on screen around the anchor. */
    public Rect getBounds() {
        int x = Math.round(anchor.x);
        int y = Math.round(anchor.y);
        bounds.set(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        return bounds;
    }

    /** The screen point that is picked: the box centre. */
    public Point getTouchPoint() {
        touchPoint.set(Math.round(anchor.x), Math.round(anchor.y));
        return touchPoint;
    }

    /** Pixel radius around the touch point within which the nearest point is picked. */
    public int getPickRadius() {
        return pickRadius;
    }

    public void setSelectedItem(@Nullable SurveyBaseItem item) {
        selectedItem = item;
        mapView.refresh();
    }

    @Override
    public void draw(RendererContext context) {
        notifyListener(RendererContext.RendererState.START, context);
        if (active && context != null) {
            Canvas canvas = context.getCanvas();
            Rect box = getBounds();
            canvas.drawRect(box, boxPaint);
            canvas.drawLine(box.left, anchor.y, box.right, anchor.y, boxPaint);
            canvas.drawLine(anchor.x, box.top, anchor.x, box.bottom, boxPaint);
            SurveyBaseItem item = selectedItem;
            if (item != null) {
                Point p = new Point();
                mapView.transform().toScreenPoint(new Coordinate(item.getLongitude(), item.getLatitude()), p);
                canvas.drawCircle(p.x, p.y, pickRadius / 2f, itemPaint);
                canvas.drawText(item.getPointName() == null ? "" : item.getPointName(), p.x + pickRadius, p.y, itemPaint);
            }
        }
        notifyListener(RendererContext.RendererState.FINISHED, context);
    }
}
