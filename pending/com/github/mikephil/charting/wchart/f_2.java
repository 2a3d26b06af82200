package com.github.mikephil.charting.wchart;

public class f_2 extends g_2 {

    private String h;

    private float i = 0f;
    private float j = 0f;
    /**
     * Text size defaults to 15 and both paddings to 3 unless G, E and D set them.
     */
    private float k = 15f;
    private float l = 3f;
    private float m = 3f;

    public f_2(String text, float x, float y) {
        super(x, y);
        this.h = text;
        this.j = x;
    }

    public float A() {
        return i;
    }

    public float B() {
        return k;
    }

    public String C() {
        return h;
    }

    public void D(float paddingY) {
        this.m = paddingY;
    }

    public void E(float paddingX) {
        this.l = paddingX;
    }

    public void F(float offsetX) {
        this.i = offsetX;
    }

    public void G(float textSize) {
        this.k = textSize;
    }

    public void H(String text) {
        this.h = text;
    }

    /**
     * Reads j rather than the inherited d; both start as the constructor's x, but x() afterwards
     * changes only j.
     */
    @Override
    public float t() {
        return j;
    }

    @Override
    public void x(float radius) {
        this.j = radius;
    }

    public float y() {
        return m;
    }

    public float z() {
        return l;
    }

    public f_2(String text, float x, float y, float offsetX) {
        super(x, y);
        this.h = text;
        this.j = x;
        this.i = offsetX;
    }

    public f_2(String text, float x, float y, float offsetX, float textSize) {
        super(x, y);
        this.h = text;
        this.j = x;
        this.i = offsetX;
        this.k = textSize;
    }

}
