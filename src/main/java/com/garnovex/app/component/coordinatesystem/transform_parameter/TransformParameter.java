/*
 * Holds one control point as plain mutable fields: a name, north, east and high values, latitude,
 * longitude and altitude, a level flag and a height flag, and a level residual and a height
 * residual. It does no checking, and fields start at zero, false or null. The add screen fills
 * every field and zeroes both residuals. The report screen reads a residual only when the matching
 * flag is set, and the add screen's duplicate check compares only latitude, longitude and
 * altitude.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

class TransformParameter {

    /**
     * The report compares the absolute value of this with the store's latitude scale, and only
     * when heightEnabled is set.
     */
    private double heightError;
    private String name;
    private double latitude;
    private double longitude;
    private double altitude;
    /**
     * Decides whether levelError is tested and listed in the report at all.
     */
    private boolean levelEnabled;
    private boolean heightEnabled;
    /**
     * The report compares the absolute value of this with the store's longitude scale, and only
     * when levelEnabled is set.
     */
    private double levelError;
    private double north;
    private double east;
    private double high;

    public double getLevelError() {
        return levelError;
    }

    public double getEast() {
        return east;
    }

    public double getHigh() {
        return high;
    }

    public double getNorth() {
        return north;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getHeightError() {
        return heightError;
    }

    public String getName() {
        return name;
    }

    public boolean isHeightEnabled() {
        return heightEnabled;
    }

    public boolean isLevelEnabled() {
        return levelEnabled;
    }

    public void setHeightEnabled(boolean heightEnabled) {
        this.heightEnabled = heightEnabled;
    }

    public void setLevelEnabled(boolean levelEnabled) {
        this.levelEnabled = levelEnabled;
    }

    public void setLevelError(double levelError) {
        this.levelError = levelError;
    }

    public void setEast(double east) {
        this.east = east;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public void setNorth(double north) {
        this.north = north;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setHeightError(double heightError) {
        this.heightError = heightError;
    }

    public void setName(String name) {
        this.name = name;
    }

}
