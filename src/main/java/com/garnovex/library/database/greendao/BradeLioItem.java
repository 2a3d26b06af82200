/*
 * Holds one record as a mutable value object: a nullable Long id, a station name and six double
 * values, read and written only through plain getters and setters with no checks or derived
 * values.
 */
package com.garnovex.library.database.greendao;

public class BradeLioItem  {
    /**
     * Boxed Long, so an instance can exist without an id; the no-argument constructor leaves it
     * null, as it does StationName.
     */
    private Long Id;
    private String StationName;
    private double DeviceH;
    private double OffsetAngleH;
    private double OffsetAngleV;
    private double North;
    private double East;
    private double High;
    public double getDeviceH() {
        return this.DeviceH;
    }
    public void setDeviceH(double DeviceH) {
        this.DeviceH = DeviceH;
    }
    public double getEast() {
        return this.East;
    }
    public void setEast(double East) {
        this.East = East;
    }
    public double getHigh() {
        return this.High;
    }
    public void setHigh(double High) {
        this.High = High;
    }
    public Long getId() {
        return this.Id;
    }
    public void setId(Long Id) {
        this.Id = Id;
    }
    public double getNorth() {
        return this.North;
    }
    public void setNorth(double North) {
        this.North = North;
    }
    public double getOffsetAngleH() {
        return this.OffsetAngleH;
    }
    public void setOffsetAngleH(double OffsetAngleH) {
        this.OffsetAngleH = OffsetAngleH;
    }
    public double getOffsetAngleV() {
        return this.OffsetAngleV;
    }
    public void setOffsetAngleV(double OffsetAngleV) {
        this.OffsetAngleV = OffsetAngleV;
    }
    public String getStationName() {
        return this.StationName;
    }
    public void setStationName(String StationName) {
        this.StationName = StationName;
    }
    /**
     * Assigns every field from its parameter; callers must pass values in this exact order, since
     * most parameters are doubles and a swapped pair still compiles.
     */
    public BradeLioItem(Long Id, String StationName, double DeviceH, double OffsetAngleH,
            double OffsetAngleV, double North, double East, double High) {
        this.Id = Id;
        this.StationName = StationName;
        this.DeviceH = DeviceH;
        this.OffsetAngleH = OffsetAngleH;
        this.OffsetAngleV = OffsetAngleV;
        this.North = North;
        this.East = East;
        this.High = High;
    }
    /**
     * Leaves Id and StationName null and all six doubles at 0.0 until the setters fill them.
     */
    public BradeLioItem() {
    }

}
