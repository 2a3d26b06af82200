/*
 * A contract for drawing arrows onto a canvas within a chart viewport.
 */
package com.github.mikephil.charting.wchart;

import android.graphics.Canvas;

import com.github.mikephil.charting.utils.ViewPortHandler;

public interface ArrowRenderer {
    void draw(Canvas canvas, ViewPortHandler viewPortHandler);
}
