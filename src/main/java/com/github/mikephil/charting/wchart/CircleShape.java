package com.github.mikephil.charting.wchart;

/**
 * A filled circle drawn at a chart position (x kept as the shape's "radius" value, y as the
 * entry's y), with its own circle radius in dp and its colour.
 */
public class CircleShape extends ShapeData {
    private float circleRadius;

    public CircleShape(float x, float y, float circleRadius, int color) {
        super(x, y);
        this.circleRadius = circleRadius;
        this.color = color;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }
}
