/*
 * Mutable record for one control point, holding the values ControlParFile stores in each file
 * record and passes to the transformation library. A new point has every number at 0.0, an empty
 * name, no alternate name, and both flags set to true.
 */
package com.garnovex.core.transform.compatible.projection;

public class ControlPoint2 {
    /**
     * Saved as at most 31 UTF-8 bytes.
     */
    String name = "";
    /**
     * null by default. saveToFile writes null as empty, and only version 130 files restore it.
     */
    String alternateName;
    /**
     * X and Y go to the library's X and Y, and Z is sent as the normal height.
     */
    double xCoordinate = 0.0;
    double yCoordinate = 0.0;
    double zCoordinate = 0.0;
    /**
     * Latitude and longitude are in degrees here; computeTransform converts them to radians.
     * height is sent as the geodetic height.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    double height = 0.0;
    /**
     * computeTransform passes easting as HRms and residual as VRms.
     */
    double easting = 0.0;
    double residual = 0.0;
    /**
     * Sent as UseH; usedForCheck below is sent as UseV. Each is saved as byte 1 or 0.
     */
    boolean includedInFit = true;
    boolean usedForCheck = true;

    public boolean isUsedForCheck() {
        return this.usedForCheck;
    }

    public boolean isIncludedInFit() {
        return this.includedInFit;
    }

    public double getEasting() {
        return this.easting;
    }

    public double getYCoordinate() {
        return this.yCoordinate;
    }

    public double getZCoordinate() {
        return this.zCoordinate;
    }

    public double getXCoordinate() {
        return this.xCoordinate;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getHeight() {
        return this.height;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getResidual() {
        return this.residual;
    }

    public String getName() {
        return this.name;
    }

    public String getAlternateName() {
        return this.alternateName;
    }

    public void setUsedForCheck(boolean usedForCheck) {
        this.usedForCheck = usedForCheck;
    }

    public void setIncludedInFit(boolean includedInFit) {
        this.includedInFit = includedInFit;
    }

    public void setEasting(double easting) {
        this.easting = easting;
    }

    public void setYCoordinate(double yCoordinate) {
        this.yCoordinate = yCoordinate;
    }

    public void setZCoordinate(double zCoordinate) {
        this.zCoordinate = zCoordinate;
    }

    public void setXCoordinate(double xCoordinate) {
        this.xCoordinate = xCoordinate;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setResidual(double residual) {
        this.residual = residual;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAlternateName(String alternateName) {
        this.alternateName = alternateName;
    }
}
