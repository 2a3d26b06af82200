/*
 * Holds one base station record as plain fields with a getter and setter for each and no other
 * logic: an identifier, a base station number, latitude, longitude and altitude, X/Y/Z,
 * north/east/height, two device strings, a time value and two distance values. BaseStationItemDao
 * builds instances from query rows through the full constructor, or fills existing ones through
 * the setters, and reads the getters to bind insert and update statements.
 */
package com.garnovex.depthsounderlibrary.database;

public class BaseStationItem {
    /**
     * Boxed so that null can mean the record has no row yet; the DAO then leaves the key parameter
     * unbound and writes the generated row id back through setId after the insert.
     */
    private Long Id;
    private int BaseStationId;
    private double Latitude;
    private double Longitude;
    private double Altitude;
    private double X;
    private double Y;
    private double Z;
    private double North;
    private double East;
    private double Height;
    /**
     * Either device string may be null; the DAO then binds nothing for that column and reads a
     * NULL column back as null.
     */
    private String DeviceSN;
    private String DevicePID;
    private long Time;
    private double Distance;
    private double SpaceDistance;

    /**
     * Leaves Id and both strings null and every number zero, so inserting a fresh instance lets
     * the database pick its key.
     */
    public BaseStationItem() {
    }

    /**
     * Parameters follow the table's column order, Id at 0 through SpaceDistance at 15, which is
     * the order in which readEntity passes cursor values.
     */
    public BaseStationItem(Long id, int baseStationId, double latitude, double longitude, double altitude,
                           double x, double y, double z, double north, double east, double height,
                           String deviceSN, String devicePID, long time, double distance, double spaceDistance) {
        Id = id;
        BaseStationId = baseStationId;
        Latitude = latitude;
        Longitude = longitude;
        Altitude = altitude;
        X = x;
        Y = y;
        Z = z;
        North = north;
        East = east;
        Height = height;
        DeviceSN = deviceSN;
        DevicePID = devicePID;
        Time = time;
        Distance = distance;
        SpaceDistance = spaceDistance;
    }

    public double getAltitude() {
        return Altitude;
    }

    public int getBaseStationId() {
        return BaseStationId;
    }

    public String getDevicePID() {
        return DevicePID;
    }

    public String getDeviceSN() {
        return DeviceSN;
    }

    public double getDistance() {
        return Distance;
    }

    public double getEast() {
        return East;
    }

    public double getHeight() {
        return Height;
    }

    public Long getId() {
        return Id;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public double getNorth() {
        return North;
    }

    public double getSpaceDistance() {
        return SpaceDistance;
    }

    public long getTime() {
        return Time;
    }

    public double getX() {
        return X;
    }

    public double getY() {
        return Y;
    }

    public double getZ() {
        return Z;
    }

    public void setAltitude(double altitude) {
        this.Altitude = altitude;
    }

    public void setBaseStationId(int baseStationId) {
        this.BaseStationId = baseStationId;
    }

    public void setDevicePID(String devicePID) {
        this.DevicePID = devicePID;
    }

    public void setDeviceSN(String deviceSN) {
        this.DeviceSN = deviceSN;
    }

    public void setDistance(double distance) {
        this.Distance = distance;
    }

    public void setEast(double east) {
        this.East = east;
    }

    public void setHeight(double height) {
        this.Height = height;
    }

    public void setId(Long id) {
        this.Id = id;
    }

    public void setLatitude(double latitude) {
        this.Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.Longitude = longitude;
    }

    public void setNorth(double north) {
        this.North = north;
    }

    public void setSpaceDistance(double spaceDistance) {
        this.SpaceDistance = spaceDistance;
    }

    public void setTime(long time) {
        this.Time = time;
    }

    public void setX(double x) {
        this.X = x;
    }

    public void setY(double y) {
        this.Y = y;
    }

    public void setZ(double z) {
        this.Z = z;
    }
}
