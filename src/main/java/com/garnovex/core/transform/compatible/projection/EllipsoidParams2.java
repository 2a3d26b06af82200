package com.garnovex.core.transform.compatible.projection;

/**
 * The height fitting surface of a ProjectConfig (its height model): a quadratic in north and east
 * about an origin, a0 + a1 dN + a2 dE + a3 dN² + a4 dN dE + a5 dE², switched on by enabled.
 */
public class EllipsoidParams2 {
    private boolean enabled;
    private double a0;
    private double a1;
    private double a2;
    private double a3;
    private double a4;
    private double a5;
    private double originNorth;
    private double originEast;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public double getA0() {
        return a0;
    }

    public void setA0(double a0) {
        this.a0 = a0;
    }

    public double getA1() {
        return a1;
    }

    public void setA1(double a1) {
        this.a1 = a1;
    }

    public double getA2() {
        return a2;
    }

    public void setA2(double a2) {
        this.a2 = a2;
    }

    public double getA3() {
        return a3;
    }

    public void setA3(double a3) {
        this.a3 = a3;
    }

    public double getA4() {
        return a4;
    }

    public void setA4(double a4) {
        this.a4 = a4;
    }

    public double getA5() {
        return a5;
    }

    public void setA5(double a5) {
        this.a5 = a5;
    }

    public double getOriginNorth() {
        return originNorth;
    }

    public void setOriginNorth(double originNorth) {
        this.originNorth = originNorth;
    }

    public double getOriginEast() {
        return originEast;
    }

    public void setOriginEast(double originEast) {
        this.originEast = originEast;
    }
}
