package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Interface for a custom-drawn marker on a chart
 *
 */
public interface ChartMarker {


    /**
     * Do any preliminary work prior to drawing
     * @param e
     * @param h
     */
    void refreshContent(Entry e, Highlight h);

    /**
     * Do the drawing stuff
     * @param canvas
     * @param posx
     * @param posy
     */
    void draw(Canvas canvas, float posx, float posy);

    /**
     * Base offset, in pixels, added to the drawing position.
     */
    MPPointF getOffset();

    /**
     * Offset to use at this pixel position; implementations may adjust the base offset there.
     */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

}
