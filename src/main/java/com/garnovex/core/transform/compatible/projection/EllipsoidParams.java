/*
 * Ellipsoid given by name, semi-major axis and inverse flattening, with WGS84 values preset so an
 * untouched instance describes WGS84.
 */
package com.garnovex.core.transform.compatible.projection;

public class EllipsoidParams {
    private String ellipsoidName = "WGS84";
    /**
     * The semi-major axis is in metres and the inverse flattening has no unit. Changing either
     * value does not update the name.
     */
    private double semiMajorAxis = 6378137;
    private double inverseFlattening = 298.257223563;

    public double getSemiMajorAxis() {
        return semiMajorAxis;
    }

    public double getInverseFlattening() {
        return inverseFlattening;
    }

    public String getEllipsoidName() {
        return ellipsoidName;
    }

    public void setSemiMajorAxis(double semiMajorAxis) {
        this.semiMajorAxis = semiMajorAxis;
    }

    public void setInverseFlattening(double inverseFlattening) {
        this.inverseFlattening = inverseFlattening;
    }

    public void setEllipsoidName(String ellipsoidName) {
        this.ellipsoidName = ellipsoidName;
    }


}
