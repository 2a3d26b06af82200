package com.github.mikephil.charting.wchart;

import android.graphics.Paint;

public abstract class ShapeData extends com.github.mikephil.charting.data.BaseEntry {

    protected float radius;
    protected int color;
    protected Paint.Style style;
    protected int alpha;

    ShapeData(float x, float y) {
        // Only y reaches the parent; x is kept in radius, style starts as FILL, and color and alpha
        // stay 0 until set.
        super(y);
        radius = x;
        style = Paint.Style.FILL;
    }

    public int getColor() {
        return color;
    }

    public int getAlpha() {
        return alpha;
    }

    public Paint.Style getStyle() {
        return style;
    }

    public float getRadius() {
        return radius;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setStyle(Paint.Style style) {
        this.style = style;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** The second coordinate (y) under the shapes' own naming. */
    public float getRadius2() {
        return getY();
    }

    public void setRadius2(float radius2) {
        setY(radius2);
    }
}
