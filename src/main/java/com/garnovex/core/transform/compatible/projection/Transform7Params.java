/*
 * Seven-parameter holder with three shifts, three rotations and a scale, all package-private with
 * accessors. ProjectionParams keeps a default instance. Every value starts at zero, so scale reads
 * 0 rather than 1 until set, and no unit conversion is applied.
 */
package com.garnovex.core.transform.compatible.projection;

public class Transform7Params {
    double dx ;
    double dy ;
    double dz ;
    double rx;
    double ry;
    double rz ;
    double scale ;

    public double getRx() {
        return rx;
    }

    public double getDz() {
        return dz;
    }

    public double getDy() {
        return dy;
    }

    public double getDx() {
        return dx;
    }

    public double getScale() {
        return scale;
    }

    public double getRy() {
        return ry;
    }

    public double getRz() {
        return rz;
    }

    public void setRx(double rx) {
        this.rx = rx;
    }

    public void setDz(double dz) {
        this.dz = dz;
    }

    public void setDy(double dy) {
        this.dy = dy;
    }

    public void setDx(double dx) {
        this.dx = dx;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setRy(double ry) {
        this.ry = ry;
    }

    public void setRz(double rz) {
        this.rz = rz;
    }
}
