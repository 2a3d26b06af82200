package com.github.mikephil.charting.wchart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.j_2;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class h_2 extends j_2 {

    private float[] y = new float[2];
    public h_2(i_2 chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void b(Canvas canvas) {
        super.b(canvas);
    }

    @Override
    public void c(Canvas canvas) {
        //Draw all the components
        super.c(canvas);
        // Extra drawing runs after the parent's components, so it paints on top of them.
        B(canvas);
    }

    @Override
    public void d(Canvas canvas, Highlight[] highlights) {
        super.d(canvas, highlights);
    }

    @Override
    public void e(Canvas canvas, String text, float x, float y, int color) {
        super.e(canvas, text, x, y, color);
    }

    @Override
    public void f(Canvas canvas) {
        super.f(canvas);
    }

    @Override
    public void j() {
        super.j();
    }

    /**
     * Empty here, so c draws nothing beyond what the parent's c draws.
     */
    @Override
    public void B(Canvas canvas) {

    }
}
