package com.github.mikephil.charting.wchart;

import android.graphics.Paint;

public abstract class g_2 extends com.github.mikephil.charting.data.f_2 {

    protected float d;
    protected int f;
    protected Paint.Style g;
    protected int e;

    g_2(float x, float y) {
        // Only y reaches the parent; x is kept in d, style starts as FILL, and color and alpha
        // stay 0 until set.
        super(y);
        d = x;
        g = Paint.Style.FILL;
    }

    public int q() {
        return f;
    }

    public int r() {
        return e;
    }

    public Paint.Style s() {
        return g;
    }

    public float t() {
        return d;
    }

    public void u(int color) {
        this.f = color;
    }

    public void v(int alpha) {
        this.e = alpha;
    }

    public void w(Paint.Style style) {
        this.g = style;
    }

    public void x(float radius) {
        this.d = radius;
    }
}
