/*
 * Mutable holder for one photo's pose: a name, a yaw/roll/pitch attitude, a geographic
 * latitude/longitude and local north/east/up coordinates. Each field is read and written through a
 * plain getter and setter with no validation or unit conversion. Nothing here ties the geographic
 * and local coordinates together, so callers must keep them consistent.
 */
package com.renvalor.daldelin_general.survey.photogrammetry.tools;

public class PhotoPose {
    /**
     * Yaw has no explicit initializer, but like roll and pitch it starts at 0.0 under Java field
     * defaults.
     */
    private double yaw;
    private double roll = 0.0;
    private double pitch = 0.0;
    private String name;
    private double north; // 北方向
    private double east; // 东方向
    private double latitude; // 纬度
    private double longitude; // 经度
    private double up; // 高程

    public double getYaw() {
        return this.yaw;
    }

    public double getRoll() {
        return roll;
    }

    public double getPitch() {
        return pitch;
    }

    public String getName() {
        return this.name;
    }

    public double getNorth() {
        return this.north;
    }

    public double getEast() {
        return this.east;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getUp() {
        return this.up;
    }

    public void setYaw(double yaw) {
        this.yaw = yaw;
    }

    public void setRoll(double roll) {
        this.roll = roll;
    }

    public void setPitch(double pitch) {
        this.pitch = pitch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNorth(double north) {
        this.north = north;
    }

    public void setEast(double east) {
        this.east = east;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setUp(double up) {
        this.up = up;
    }
}
