/*
 * A text label placed on the chart: y goes to the entry value through ShapeData, and this class
 * keeps its own x, read through getRadius. It also holds the text, a horizontal offset, a text
 * size and paddings, which a renderer can read.
 */
package com.github.mikephil.charting.wchart;

public class TextEntry extends ShapeData {

    private String text;

    /**
     * Stored only; nothing here adds offsetX to x.
     */
    private float offsetX = 0f;
    private float x = 0f;
    /**
     * Text size defaults to 15 and both paddings to 3 unless setTextSize, setPaddingX and setPaddingY set them.
     */
    private float textSize = 15f;
    private float paddingX = 3f;
    private float paddingY = 3f;

    public TextEntry(String text, float x, float y) {
        super(x, y);
        this.text = text;
        this.x = x;
    }

    public float getOffsetX() {
        return offsetX;
    }

    /**
     * Named without the get prefix, unlike the other getters here.
     */
    public float textSize() {
        return textSize;
    }

    public String getText() {
        return text;
    }

    public void setPaddingY(float paddingY) {
        this.paddingY = paddingY;
    }

    public void setPaddingX(float paddingX) {
        this.paddingX = paddingX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Reads x rather than the inherited radius; both start as the constructor's x, but setRadius
     * afterwards changes only x.
     */
    @Override
    public float getRadius() {
        return x;
    }

    @Override
    public void setRadius(float radius) {
        this.x = radius;
    }

    public float getPaddingY() {
        return paddingY;
    }

    public float getPaddingX() {
        return paddingX;
    }

    /**
     * Same as the three-argument constructor plus offsetX; the five-argument one below also
     * replaces the default text size.
     */
    public TextEntry(String text, float x, float y, float offsetX) {
        super(x, y);
        this.text = text;
        this.x = x;
        this.offsetX = offsetX;
    }

    public TextEntry(String text, float x, float y, float offsetX, float textSize) {
        super(x, y);
        this.text = text;
        this.x = x;
        this.offsetX = offsetX;
        this.textSize = textSize;
    }

}
