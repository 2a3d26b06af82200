/*
 * Draws a red, one-pixel, antialiased line overlay on top of the map layer after the base renderer
 * has drawn, by handing the canvas and paint to a LaserController. Nothing extra is drawn until
 * setDrawer supplies a controller.
 */
package com.garnovex.daldelin_cad.layerrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;

import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.layerRenderer.BaseMapViewLayerRenderer;
import com.garnovex.daldelin.oda.utils.LaserController;

public class CadOffsetLayerRenderer extends BaseMapViewLayerRenderer {
    private LaserController drawer;
    private final LineSymbol paint=new LineSymbol();
    public CadOffsetLayerRenderer(MapView mapView, Context context) {
        super(mapView, context);
        paint.dashFlags=new int[]{0};
        paint.colors=new int[]{Color.RED};
        paint.widths=new int[]{1};
        paint.antialias=true;
    }

    @Override
    public void onDrawLayer(@NonNull RendererContext rendererContext) {
        super.onDrawLayer(rendererContext);
        if (paint != null && drawer != null) {
            Canvas canvas = rendererContext.getCanvas();
            canvas.save();
            // A null matrix resets the canvas to identity, so the controller draws in screen
            // pixels. The save and restore around it put the map transform back for later layers.
            canvas.setMatrix(null);
            try {
                drawer.onDraw(canvas,paint,getMapView());
            } catch (Exception e) {
                // A failure in the controller is logged and swallowed, so the restore below still
                // runs and the frame continues.
                Log.e("CadOffsetLayerRenderer", "Failed to draw offset overlay", e);
            }
            canvas.restore();
        }
    }

    public void setDrawer(LaserController drawer) {
        this.drawer = drawer;
    }
}
