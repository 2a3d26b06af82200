/*
 * Draws the result of a CAD snap on the map: a red ring and name around the survey point that was
 * caught, and a green mark at the object-snap screen point, shaped by its snap mode. Callers push
 * state through setSnapItem and setSnapPoint, and each setter asks the map view to redraw. The
 * layer is drawn only between register and unRegister, which add and remove it under the class
 * name. The configured snap point type decides whether the marks are filled or only outlined.
 */
package com.garnovex.daldelin.layerRenderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.daldelin.map.view.SurvMapView;

import org.locationtech.jts.geom.Coordinate;

/**
 * Shows what a CAD snap caught on the map pick screen: the survey point under the snap (red ring
 * and name) and the object-snap point, marked by its snap mode (square end, triangle mid, circle
 * centre, X intersection, cross otherwise). Snap point type 0 draws the marks filled.
 */
public class SnapRenderer extends BaseLayer {

    private final SurvMapView mapView;
    private final SurveyConfigInfo.CadStakeConfig config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half-size of every mark in pixels (8dp); it is also the ring radius and the label offset.
     */
    private final int size;

    @Nullable
    private SurveyBaseItem snapItem;
    @Nullable
    private Point snapPoint;
    @Nullable
    private OsnapMode snapMode;

    public SnapRenderer(Context context, SurveyConfigInfo.CadStakeConfig config, SurvMapView mapView) {
        this.mapView = mapView;
        this.config = config;
        size = SizeUtils.dp2px(8f);
        paint.setStrokeWidth(3);
        paint.setTextSize(SizeUtils.sp2px(14f));
    }

    public void register() {
        mapView.map().getLayerManager().addLayer(getClass().getName(), this);
    }

    public void unRegister() {
        mapView.map().getLayerManager().removeLayer(getClass().getName());
    }

    public void setSnapItem(@Nullable SurveyBaseItem item) {
        snapItem = item;
        mapView.refresh();
    }

    public void setSnapPoint(@Nullable Point point, @Nullable OsnapMode mode) {
        // Copied, so a caller that reuses its Point object doesn't move the mark.
        snapPoint = point == null ? null : new Point(point);
        snapMode = mode;
        mapView.refresh();
    }

    @Override
    public void draw(RendererContext context) {
        notifyListener(RendererContext.RendererState.START, context);
        if (context != null) {
            Canvas canvas = context.getCanvas();
            // Read into a local once, so the null check and the drawing use the same item.
            SurveyBaseItem item = snapItem;
            if (item != null) {
                Point p = new Point();
                mapView.transform().toScreenPoint(new Coordinate(item.getLongitude(), item.getLatitude()), p);
                // One paint is shared by the ring, the text and the marks, so colour and style are
                // set again before each drawing.
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(p.x, p.y, size, paint);
                // Fill for the label, because text drawn with a stroke style comes out outlined.
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(item.getPointName() == null ? "" : item.getPointName(), p.x + size, p.y - size, paint);
            }
            Point sp = snapPoint;
            // No mark for a missing point, a missing mode or the invalid mode.
            if (sp != null && snapMode != null && snapMode != OsnapMode.kOsModeInValid) {
                drawMark(canvas, sp, snapMode);
            }
        }
        notifyListener(RendererContext.RendererState.FINISHED, context);
    }

    private void drawMark(Canvas canvas, Point p, OsnapMode mode) {
        paint.setColor(Color.GREEN);
        // Type 0 draws the mark filled; any other value draws the outline only.
        paint.setStyle(config.getCadSnapPointType() == 0 ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        // Start and end share a square 2×size wide, which is 16dp at 8dp.
        if (mode == OsnapMode.kOsModeEnd || mode == OsnapMode.kOsModeStart) {
            canvas.drawRect(p.x - size, p.y - size, p.x + size, p.y + size, paint);
        } else if (mode == OsnapMode.kOsModeMid) {
            // Triangle with its apex size above the point and its base size below.
            Path path = new Path();
            path.moveTo(p.x, p.y - size);
            path.lineTo(p.x + size, p.y + size);
            path.lineTo(p.x - size, p.y + size);
            path.close();
            canvas.drawPath(path, paint);
        } else if (mode == OsnapMode.kOsModeCen) {
            canvas.drawCircle(p.x, p.y, size, paint);
        } else if (mode == OsnapMode.kOsModeIntersec || mode == OsnapMode.kOsModeApint) {
            canvas.drawLine(p.x - size, p.y - size, p.x + size, p.y + size, paint);
            canvas.drawLine(p.x - size, p.y + size, p.x + size, p.y - size, paint);
        } else {
            canvas.drawLine(p.x - size, p.y, p.x + size, p.y, paint);
            canvas.drawLine(p.x, p.y - size, p.x, p.y + size, paint);
        }
    }
}
