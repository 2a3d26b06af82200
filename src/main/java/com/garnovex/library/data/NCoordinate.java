package com.garnovex.library.data;

/**
 * A named point of a surface or terrain model: x/y/z as the surface files give them (grid east,
 * north and height in the readers' order).
 */
public class NCoordinate {
    private String name = "";
    private double x;
    private double y;
    private double z;

    public NCoordinate() {
    }

    public NCoordinate(String name, double x, double y, double z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return z;
    }

    public void setZ(double z) {
        this.z = z;
    }
}
