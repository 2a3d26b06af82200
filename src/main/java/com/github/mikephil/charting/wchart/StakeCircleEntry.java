package com.github.mikephil.charting.wchart;

public class StakeCircleEntry extends CircleShape {

    private String label;
    /**
     * Text size starts at 15 until setTextSize replaces it, and the label is kept exactly as passed, even if
     * null.
     */
    private float textSize = 15f;

    public StakeCircleEntry(float x, float y, float radius, int color, String label) {
        super(x, y, radius, color);
        this.label = label;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getLabel() {
        return label;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
