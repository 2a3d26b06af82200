/*
 * Renders a line chart the way the library's LineChartRenderer does, then runs a text-entry pass
 * after the parent's extras in drawExtras. Every other override here only forwards to the parent,
 * so data, values, highlights and buffers behave exactly as in the library renderer.
 */
package com.github.mikephil.charting.wchart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomChartRenderer extends LineChartRenderer {

    private float[] y = new float[2];
    /**
     * The chart must be a TextDataProvider; because it extends LineDataProvider, the parent
     * constructor accepts it unchanged.
     */
    public CustomChartRenderer(TextDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas canvas) {
        super.drawData(canvas);
    }

    @Override
    public void drawExtras(Canvas canvas) {
        //Draw all the components
        super.drawExtras(canvas);
        // Called after super.drawExtras, so anything drawn here lands on top of the parent's
        // extras.
        drawTextEntries(canvas);
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        super.drawHighlighted(canvas, highlights);
    }

    @Override
    public void drawValue(Canvas canvas, String text, float x, float y, int color) {
        super.drawValue(canvas, text, x, y, color);
    }

    @Override
    public void drawValues(Canvas canvas) {
        super.drawValues(canvas);
    }

    @Override
    public void initBuffers() {
        super.initBuffers();
    }

    /**
     * Empty here, so drawExtras draws nothing beyond what the parent's drawExtras draws.
     */
    public void drawTextEntries(Canvas canvas) {

    }
}
