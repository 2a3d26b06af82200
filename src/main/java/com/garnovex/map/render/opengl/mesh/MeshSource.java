package com.garnovex.map.render.opengl.mesh;

import com.garnovex.core.geom.Bounds;

/**
 * A text label of a feature for the GL map: its text, colour (ARGB), world position and text
 * scale, and the feature's bounds.
 */
public class MeshSource {
    private final String text;
    private final int color;
    private final float x;
    private final float y;
    private final float textSize;
    private Bounds bounds;

    public MeshSource(String text, int color, float x, float y, float textSize) {
        this.text = text;
        this.color = color;
        this.x = x;
        this.y = y;
        this.textSize = textSize;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getTextSize() {
        return textSize;
    }

    public Bounds getBounds() {
        return bounds;
    }

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }
}
