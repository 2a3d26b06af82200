/*
 * Computes where a curved leader label sits around a centre point. computePositions takes the
 * centre, pushes a point out along startAngle to get the anchor, steps back by arcAngle to get the
 * elbow, and puts the text label halfway between centre and anchor. The getters read those
 * results, so computePositions has to run after any setter change before the positions are drawn.
 */
package com.github.mikephil.charting.wchart;

import android.graphics.Paint;

public class ArcLabel extends ShapeData {

    /**
     * The elbow, centre and anchor coordinates are written only by computePositions and read as 0
     * until it first runs.
     */
    private float elbowX;
    private float centerX;
    private float anchorX;
    private float elbowY;
    private float centerY;
    private float anchorY;

    private float arcAngle = 30f;
    private float startAngle = 0f;
    private float radius3 = 25f;
    private TextEntry label;
    private boolean clockwise = true;

    /**
     * The shape is drawn as a stroke, and its label starts with empty text at the start point
     * until computePositions moves it.
     */
    public ArcLabel(float startX, float startY, float radius3, float startAngle){
        super(startX, startY);
        this.radius3 = radius3;
        this.startAngle = startAngle;
        style = Paint.Style.STROKE;
        label = new TextEntry("", startX, startY);
    }

    public float getRadius3() {
        return radius3;
    }

    public float getArcAngle() {
        return arcAngle;
    }

    public TextEntry getLabel() {
        return label;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getElbowX() {
        return elbowX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public float getElbowY() {
        return elbowY;
    }

    public boolean isClockwise() {
        return clockwise;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setRadius3(float radius3) {
        this.radius3 = radius3;
    }

    public void setArcAngle(float arcAngle) {
        this.arcAngle = arcAngle;
    }

    public void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
    }

    /**
     * startAngle is measured clockwise from straight up in screen coordinates, where y grows
     * downward. At 0 the anchor lies directly above the origin, and at 90 (the second branch,
     * radian 0) it lies directly to the right. An angle below zero matches no branch, so anchor
     * and elbow keep their old values and the label stays at the origin.
     */
    public void computePositions(float originX, float originY){

        float labelX = originX;
        float labelY = originY;
        float labelOffsetX;
        float labelOffsetY;
        // This drops whole turns and writes the result back to the field, for example 750 becomes
        // 750 - 2*360 = 30.
        if(startAngle >= 360f){
            startAngle -= ((int) (startAngle / 360f)) * 360;
        }
        float arcRadianAngle = (float) ((arcAngle * Math.PI)/ 180);
        // With the default radius3 of 25, dist1 is 5 and the anchor radius becomes 30.
        float radius = radius3;
        float dist1 = radius * 0.2f;
        // the anchor lies a fifth of the radius further out
        radius += dist1;

        float distEllbowToAnchor;
        float anchorAngle = startAngle;
        float anchorRadianAngle;
        float elbowAngle;
        // The centre is simply the origin passed in, and the label positions below are measured
        // from it.
        this.centerX = originX;
        this.centerY = originY;
        if(anchorAngle >= 0 && anchorAngle < 90f){

            //calculate anchor position
            anchorRadianAngle = (float) (((90f - anchorAngle) * Math.PI) / 180);
            this.anchorX = (float) (originX + Math.cos(anchorRadianAngle) * radius);
            this.anchorY = (float) (centerY - radius * Math.sin(anchorRadianAngle));

            elbowAngle = (float) ((clockwise ? (startAngle + arcAngle) : (startAngle - arcAngle)) * Math.PI / 180);
            // The elbow distance grows with the arc angle: with dist1 5 and arcAngle 30 it is 5 /
            // cos(30°) ≈ 5.77.
            distEllbowToAnchor = (float) (dist1 / Math.cos(arcRadianAngle));
            labelOffsetX = (float) (Math.sin(elbowAngle) * distEllbowToAnchor);
            labelOffsetY = (float) (distEllbowToAnchor * Math.cos(elbowAngle));
            this.elbowX = anchorX - labelOffsetX;
            this.elbowY = anchorY + labelOffsetY;
            // The label sits at the midpoint of the centre–anchor segment. In this quadrant it is
            // shifted back by half the text size on both axes, but in the lower-left and
            // upper-left quadrants it is not shifted at all.
            labelX = centerX + ((anchorX - centerX) * 0.5f) - (label.textSize() * 0.5f);
            labelY = centerY + ((anchorY - centerY) * 0.5f) - (label.textSize() * 0.5f);
        }
        else if (anchorAngle >= 90 && anchorAngle < 180){

            //calculate anchor position
            anchorRadianAngle = (float) (((anchorAngle - 90) * Math.PI) / 180);
            this.anchorX = (float) (originX + Math.cos(anchorRadianAngle) * radius);
            this.anchorY = (float) (centerY + radius * Math.sin(anchorRadianAngle));

            // The clockwise flag picks which side of the anchor the elbow falls on, and it also
            // swaps sin and cos for the x and y offsets.
            elbowAngle = (float) ((clockwise ? (90f - (startAngle - 90)) - arcAngle : (startAngle - 90) - arcAngle) * Math.PI / 180);
            distEllbowToAnchor = (float) (dist1 / Math.cos(arcRadianAngle));
            labelOffsetX = (float) ((clockwise ? Math.sin(elbowAngle) : Math.cos(elbowAngle)) * distEllbowToAnchor);
            labelOffsetY = (float) (distEllbowToAnchor * (clockwise ? Math.cos(elbowAngle) : Math.sin(elbowAngle)));
            this.elbowX = anchorX - labelOffsetX;
            this.elbowY = anchorY - labelOffsetY;
            labelX = centerX + ((anchorX - centerX) * 0.5f) - (label.textSize() * 0.5f);
            labelY = centerY + ((anchorY - centerY) * 0.5f);
        }

        else if (anchorAngle >= 180 && anchorAngle < 270){

            //calculate anchor position
            anchorRadianAngle = (float) (((90f - (anchorAngle - 180)) * Math.PI) / 180);
            // Left-half quadrants subtract from originX, so the anchor ends up left of the centre.
            this.anchorX = (float) (originX - Math.cos(anchorRadianAngle) * radius);
            this.anchorY = (float) (centerY + radius * Math.sin(anchorRadianAngle));

            elbowAngle = (float) ((clockwise ? (90f - (startAngle - 180)) - arcAngle : (startAngle - 180) - arcAngle) * Math.PI / 180);
            distEllbowToAnchor = (float) (dist1 / Math.cos(arcRadianAngle));
            labelOffsetX = (float) ((clockwise ? Math.cos(elbowAngle) : Math.sin(elbowAngle)) * distEllbowToAnchor);
            labelOffsetY = (float) (distEllbowToAnchor * (clockwise ? Math.sin(elbowAngle) : Math.cos(elbowAngle)));
            this.elbowX = anchorX + labelOffsetX;
            this.elbowY = anchorY - labelOffsetY;
            labelX = centerX + ((anchorX - centerX) * 0.5f);
            labelY = centerY + ((anchorY - centerY) * 0.5f);
        }

        else if (anchorAngle >= 270 && anchorAngle < 360){
            //calculate anchor position
            anchorRadianAngle = (float) (((90f - (anchorAngle - 270)) * Math.PI) / 180);
            this.anchorX = (float) (originX - Math.sin(anchorRadianAngle) * radius);
            this.anchorY = (float) (centerY - radius * Math.cos(anchorRadianAngle));

            elbowAngle = (float) ((clockwise ? (90f - (startAngle - 270)) - arcAngle : (startAngle - 270) - arcAngle) * Math.PI / 180);
            distEllbowToAnchor = (float) (dist1 / Math.cos(arcRadianAngle));
            labelOffsetX = (float) ((clockwise ? Math.sin(elbowAngle) : Math.cos(elbowAngle)) * distEllbowToAnchor);
            labelOffsetY = (float) (distEllbowToAnchor * (clockwise ? Math.cos(elbowAngle) : Math.sin(elbowAngle)));
            this.elbowX = anchorX + labelOffsetX;
            this.elbowY = anchorY + labelOffsetY;
            labelX = centerX + ((anchorX - centerX) * 0.5f);
            labelY = centerY + ((anchorY - centerY) * 0.5f);
        }

        // The label's x is stored through setRadius and its y through setY.
        this.label.setRadius(labelX);
        this.label.setY(labelY);

    }

    public float getStartAngle() {
        return startAngle;
    }
}
