/*
 * Mutable record for one drawn point: a name, plane coordinates, latitude, longitude, height, an
 * id, a changed flag and an arbitrary source object. The area classes shown build geometry and
 * bounds from latitude and longitude only.
 */
package com.garnovex.daldelin.area;

/**
 * 记录实点属性
 */

public class DrawNode {
    public String name = "";
    public double coordN;
    public double coordE;
    public double latitude;
    public double longitude;
    public double height;
    public int nodeId;
    public boolean changed;
    public Object originData;

    @Override
    public String toString() {
        return "DrawNode{" +
                "id=" + nodeId +
                ", bChanged=" + changed +
                ", dCoordN=" + coordN +
                ", dCoordE=" + coordE +
                ", la=" + latitude +
                ", lo=" + longitude +
                ", name='" + name + '\'' +
                ", height=" + height +
                ", originData=" + originData +
                '}';
    }
}
