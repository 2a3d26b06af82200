package com.github.mikephil.charting.wchart;

public class e_2 extends b_2 {

    private String i;
    /**
     * Text size starts at 15 until C replaces it, and the label is kept exactly as passed, even if
     * null.
     */
    private float j = 15f;

    public e_2(float x, float y, float radius, int color, String label) {
        super(x, y, radius, color);
        this.i = label;
    }

    public float A() {
        return j;
    }

    public String B() {
        return i;
    }

    public void C(float textSize) {
        this.j = textSize;
    }

    public void D(String label) {
        this.i = label;
    }
}
