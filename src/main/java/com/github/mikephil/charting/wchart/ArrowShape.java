package com.github.mikephil.charting.wchart;

import android.graphics.Color;

/**
 * Arrow placed around an origin. Coordinates are set only by update(), so the getters read 0
 * before the first call and stale values after any setter.
 */
public class ArrowShape extends ShapeData{

    /**
     * direction of the arrow
     */
    private ChartArrowDirect direction;

    /**
     * length of the arrow
     */
    private float arrowLength = 0.3f;

    /**
     * distance between the origin and the arrow head
     */
    private float headRatio = 0.5f;

    /**
     * scale applied to the spread of the wings
     */
    private float scale = 1f;

    /**
     * the wing angle in degrees (20 by default)
     */
    private float angle;

    /**
     * the x-value of the arrow head (point)
     */
    private float headX;

    /**
     * the y-value of the arrow head (point)
     */
    private float headY;

    /**
     * the x-value of the tail
     */
    private float startX;

    /**
     * the y-value of the tail
     */
    private float startY;

    /**
     * the x-value of the right wing
     */
    private float wingRightX;

    /**
     * the y-value of the right wing
     */
    private float wingRightY;

    /**
     * the x-value of the left wing
     */
    private float wingLeftX;

    /**
     * the y-value of the left wing
     */
    private float wingLeftY;

    /**
     * the x-value of the base
     */
    private float baseX;

    /**
     * the y-value of the base
     */
    private float baseY;

    /**
     * the x-value of the label
     */
    private float labelX;

    /**
     * the y-value of the label
     */
    private float labelY;

    /**
     * the x-value of the arrow's origin
     */
    private float originX;

    /**
     * the y-value of the arrow's origin
     */
    private float originY;

    /**
     * the text to display as the arrow label
     */
    private String text;

    /**
     * the width of the arrow head
     */
    private float headWidth = 2f;



    /**
     * Starts out equal to the originY passed to the constructor.
     */
    private float radius2;

    /**
     * constructor initializing an arrow
     * @param originX    the first value passed to the shape
     * @param originY    the second value passed to the shape
     * @param length    the length of the arrow
     * @param direction    the arrow's orientation
     */
    public ArrowShape(float originX, float originY, float length, ChartArrowDirect direction){
        super(originX, originY);
        this.radius2 = originY;
        this.direction = direction;
        this.alpha = Color.BLACK;
        this.arrowLength = length;
        // Wing angle in degrees.
        this.angle = 20;
    }

    /**
     * private method for calculating the coordinates of the arrow
     */
    private void computeCoordinates() {

        // proj is a fifth of the length, and the wing half-spread is tan(angle) * proj. Length 10
        // at 20 degrees gives proj 2 and deltay about 0.73.
        float proj = (arrowLength * 0.2f);
        float deltay = ((float) Math.tan(angle * (float) Math.PI / 180.0f) * proj);

        // Uses this class's originX/originY, which only setOrigin assigns; both are 0 until then.
        // direction must not be null, since a switch on a null enum throws NullPointerException. A
        // direction with no case leaves the previous coordinates in place.
        switch (direction){
            case TOP:
                this.headX = originX;
                // Screen y grows downward, so TOP puts the head headRatio above the origin and the
                // tail a further arrowLength above. Origin y 10, headRatio 0.5 and length 3 give
                // headY 9.5, startY 6.5 and baseY 5.9.
                this.headY = originY - headRatio;
                this.startX = originX;
                this.startY = headY - arrowLength;
                this.wingLeftX = originX + (deltay * scale);
                this.wingLeftY = startY;
                this.wingRightX = originX - (deltay * scale);
                this.wingRightY = startY;
                this.baseX = originX;
                this.baseY = startY - proj;
                // headX equals originX here, so the label sits arrowLength * 0.2 * scale to the
                // left of the origin, halfway along the shaft.
                this.labelX = originX - ((originX - headX) *  0.5f) - (arrowLength * 0.2f * scale);
                this.labelY = headY + ((startY - headY) * 0.5f) + 0f;


                break;

            case LEFT:
                // LEFT and RIGHT divide the wing spread by scale where TOP and BOTTOM multiply, so
                // scale 0 gives infinite wing and label y values here.
                this.headX = originX - headRatio;
                this.headY = originY;
                this.startX = headX - arrowLength;
                this.startY = headY;
                this.wingLeftX = startX;
                this.wingLeftY = originY - (deltay / scale);
                this.wingRightX = startX;
                this.wingRightY = originY + (deltay / scale);
                this.baseX = startX - proj;
                this.baseY = originY;
                this.labelX =  headX + ((startX - headX) * 0.5f)  + 0f;
                // The middle term is 0, so the label sits arrowLength * 0.2 / scale above the
                // origin line.
                this.labelY =  originY + ((originY - originY) * 0.5f) - (arrowLength * 0.2f / scale);

                break;

            case RIGHT:
                this.headX = originX + headRatio;
                this.headY = originY;
                this.startX = headX + arrowLength;
                this.startY = headY;
                this.wingLeftX = startX;
                this.wingLeftY = originY + (deltay / scale);
                this.wingRightX = startX;
                this.wingRightY = originY - (deltay / scale);
                this.baseX = startX + proj;
                this.baseY = originY;
                this.labelX =  headX + ((startX - headX) * 0.5f) + 0f;
                this.labelY =  originY - ((originY - originY) * 0.5f) - (arrowLength * 0.2f / scale);

                break;

            case BOTTOM:
                this.headX = originX;
                // BOTTOM mirrors TOP downward, but offsets the label to the right and divides by
                // scale.
                this.headY = originY + headRatio;
                this.startX = originX;
                this.startY = headY + arrowLength;
                this.wingLeftX = originX - (deltay * scale);
                this.wingLeftY = startY;
                this.wingRightX = originX + (deltay * scale);
                this.wingRightY = startY;
                this.baseX = originX;
                this.baseY = startY + proj;
                this.labelX = originX + ((originX - originX) *  0.5f) + (arrowLength * 0.2f / scale);
                this.labelY =  headY + ((startY - headY) * 0.5f) + 0f;

                break;
        }

    }

    public float getAngle() {
        return angle;
    }

    public ChartArrowDirect getDirection() {
        return direction;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getHeadRatio() {
        return headRatio;
    }

    public float getScale() {
        return scale;
    }

    public float getHeadX() {
        return headX;
    }

    public float getHeadY() {
        return headY;
    }

    public String getText() {
        return text;
    }

    public float getLabelX() {
        return labelX;
    }

    public float getLabelY() {
        return labelY;
    }

    public float getHeadWidth() {
        return headWidth;
    }

    public float getWingLeftX() {
        return wingLeftX;
    }

    public float getWingRightX() {
        return wingRightX;
    }

    public float getBaseX() {
        return baseX;
    }

    public float getWingLeftY() {
        return wingLeftY;
    }

    public float getWingRightY() {
        return wingRightY;
    }

    public float getBaseY() {
        return baseY;
    }

    /**
     * Call after changing any setting, before reading coordinates.
     */
    public void update(){
        computeCoordinates();
    }

    public void setArrowLength(float arrowLength) {
        this.arrowLength = arrowLength;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void setDirection(ChartArrowDirect direction) {
        this.direction = direction;
    }

    public void setHeadRatio(float headRatio) {
        this.headRatio = headRatio;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHeadWidth(float headWidth) {
        this.headWidth = headWidth;
    }

    @Override
    public float getRadius2() {
        return radius2;
    }

    @Override
    public void setRadius2(float radius2) {
        this.radius2 = radius2;
    }

    public float getArrowLength() {
        return arrowLength;
    }
}
