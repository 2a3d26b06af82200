/*
 * Holds a group of ArrowShape objects together with the stroke width, colour, radius and animation
 * duration used when they are drawn.
 */
package com.github.mikephil.charting.wchart;

import android.graphics.Color;

import com.github.mikephil.charting.data.BaseEntry;

import java.util.ArrayList;
import java.util.Arrays;

public class ArrowDataSet extends BaseEntry {

    private ArrayList<ArrowShape> arrows;
    private float strokeWidth;
    private float radius = 0f;
    private int color;
    private int animationDuration = 250;

    /**
     * arrowWidth is stored as radius, and the colour defaults to blue.
     */
    public ArrowDataSet(float arrowWidth, float y, float strokeWidth){
        super(y);
        this.radius = arrowWidth;
        color = Color.BLUE;
        this.strokeWidth = strokeWidth;
        animationDuration = 250;
    }
    public ArrowDataSet(float arrowWidth, float y, float strokeWidth, int color){
        super(y);
        this.radius = arrowWidth;
        this.color = color;
        this.strokeWidth = strokeWidth;
        animationDuration = 250;
    }
    /**
     * Leaves colour, stroke width and radius at 0, while the animation duration keeps its field
     * default of 250.
     */
    public ArrowDataSet(){
    }

    /**
     * The list is created lazily on the first call, so getArrows returns null until then. Shapes
     * are appended in order and duplicates are kept.
     */
    public void addArrows(ArrowShape... shapes){
        if(arrows == null){
            arrows = new ArrayList<ArrowShape>();
        }
        arrows.addAll(Arrays.asList(shapes));
    }
    public int getAnimationDuration() {
        return animationDuration;
    }
    public ArrayList<ArrowShape> getArrows() {
        return arrows;
    }
    public int getColor() {
        return color;
    }
    public float getStrokeWidth() {
        return strokeWidth;
    }
    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }
    public void setColor(int color) {
        this.color = color;
    }
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }
}
