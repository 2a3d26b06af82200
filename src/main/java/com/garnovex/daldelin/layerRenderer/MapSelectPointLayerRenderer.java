/*
 * Draws a magenta dot and a name label for each coordinate in a list it shares with the caller,
 * reading the list again on every draw. Each point's local north/east/height is converted to
 * latitude/longitude and then to screen pixels through the map view's transform. The layer is
 * added to the map on the lifecycle's onCreate and removed on onDestroy, so attachToLifecycle must
 * be called for anything to show.
 */
package com.garnovex.daldelin.layerRenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.daldelin.map.view.SurvMapView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the points picked so far on the map pick screen, each with its name. The list is the
 * screen's own, read at every draw; points hold local north/east/height, which are converted to
 * latitude/longitude for the map. Registered while the screen's lifecycle is created.
 */
public class MapSelectPointLayerRenderer extends BaseLayer implements DefaultLifecycleObserver {

    private final List<Coordinate> points;
    private final SurvMapView mapView;
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius = SizeUtils.dp2px(4f);

    public MapSelectPointLayerRenderer(@NonNull ArrayList<Coordinate> points, @NonNull SurvMapView mapView) {
        this.points = points;
        this.mapView = mapView;
        markPaint.setColor(Color.MAGENTA);
        textPaint.setColor(Color.MAGENTA);
        textPaint.setTextSize(SizeUtils.sp2px(14f));
    }

    public void attachToLifecycle(@NonNull Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Keyed by class name; onDestroy removes the layer with the same key.
        mapView.map().getLayerManager().addLayer(getClass().getName(), this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mapView.map().getLayerManager().removeLayer(getClass().getName());
    }

    @Override
    public void draw(RendererContext context) {
        notifyListener(RendererContext.RendererState.START, context);
        if (context != null) {
            Canvas canvas = context.getCanvas();
            // One Point is reused as the output of every screen conversion.
            Point p = new Point();
            // Walks a snapshot copy, so changes to the shared list during a draw don't disturb the
            // loop.
            for (Coordinate c : new ArrayList<>(points)) {
                double[] blh = CoordTransformManager.getInstance().neh2blhArray(c.getNorth(), c.getEast(), c.getHigh());
                // The JTS coordinate takes x first, which is longitude, so blh[1] comes before
                // blh[0].
                mapView.transform().toScreenPoint(new org.locationtech.jts.geom.Coordinate(blh[1], blh[0]), p);
                canvas.drawCircle(p.x, p.y, radius, markPaint);
                String name = c.getPointName();
                // Label sits two radii right of and one radius above the dot: with a 4dp radius,
                // that is 8dp right and 4dp up.
                canvas.drawText(name == null ? "" : name, p.x + radius * 2, p.y - radius, textPaint);
            }
        }
        notifyListener(RendererContext.RendererState.FINISHED, context);
    }
}
