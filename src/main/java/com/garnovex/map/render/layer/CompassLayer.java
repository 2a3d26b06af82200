/*
 * Draws a fixed red text label near the bottom-left corner of the canvas, unaffected by the map
 * transform; the constructor's text is used only as the key when registering.
 */
package com.garnovex.map.render.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.garnovex.map.MapLayerManager;
import com.garnovex.map.render.RendererContext;

public class CompassLayer extends BaseLayer{
    String text;
    Paint paint = new Paint();
    public CompassLayer(String text){
        this.text = text;
        paint.setColor(Color.RED);
        paint.setTextSize(50);
        paint.setAntiAlias(true);
    }
    @Override
    public void draw(RendererContext context){
        Canvas canvas = context.getCanvas();

        canvas.save();
        // Resetting to the identity matrix puts the label in screen pixels: 20 from the left edge,
        // with its baseline 50 above the bottom.
        canvas.setMatrix(null);
        Point point = new Point(0, canvas.getHeight());
        canvas.drawText("\u6307\u5357\u9488", point.x+20, point.y-50, paint);

        canvas.restore();
    }

    public void registerWith(MapLayerManager layerManager){
        layerManager.getLayerManager().addLayer(text, this);
    }
}
