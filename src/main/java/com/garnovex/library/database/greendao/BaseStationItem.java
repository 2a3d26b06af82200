/*
 * Plain data holder for one row of the base station table: a nullable Long key, three strings,
 * eleven doubles and one long. BaseStationItemDao builds instances with the full constructor when
 * reading rows, refills existing ones through the setters, and writes the generated row id back
 * through setId after an insert.
 */
package com.garnovex.library.database.greendao;

public class BaseStationItem {

    // Long id主键在java中必须是封装类，否则无法自增
    private Long Id;
    /**
     * Maps to a nullable TEXT column, so null is kept as NULL, unlike the primitive fields below.
     */
    private String BaseStationId;

    /**
     * Primitive doubles map to NOT NULL REAL columns and cannot be null. A value that was never
     * set is stored as 0.0.
     */
    private double Latitude;

    private double Longitude;

    private double Altitude;

    private double X;

    private double Y;

    private double Z;

    private double North;

    private double East;

    private double Height;

    private String DeviceSN;

    private String DevicePID;

    /**
     * Stored in an INTEGER NOT NULL column as a plain long. No unit or conversion is applied here.
     */
    private long Time;

    private double Distance;

    private double SpaceDistance;

    /**
     * Parameter order follows column order 0 to 15 as read by BaseStationItemDao.readEntity. Most
     * parameters are doubles, so swapping two of them still compiles but silently stores values in
     * the wrong fields.
     */
    public BaseStationItem(Long Id, String BaseStationId, double Latitude, double Longitude, double Altitude, double X, double Y, double Z, double North, double East, double Height, String DeviceSN, String DevicePID, long Time, double Distance, double SpaceDistance) {
        this.Id = Id;
        this.BaseStationId = BaseStationId;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.Altitude = Altitude;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.North = North;
        this.East = East;
        this.Height = Height;
        this.DeviceSN = DeviceSN;
        this.DevicePID = DevicePID;
        this.Time = Time;
        this.Distance = Distance;
        this.SpaceDistance = SpaceDistance;
    }

    /**
     * Leaves Id null and every number at zero, so an insert of an object left this way gets a new
     * key and all-zero coordinates.
     */
    public BaseStationItem() {
    }

    public double getAltitude() {
        return Altitude;
    }

    public void setAltitude(double altitude) {
        Altitude = altitude;
    }

    public String getBaseStationId() {
        return BaseStationId;
    }

    public void setBaseStationId(String baseStationId) {
        BaseStationId = baseStationId;
    }

    public String getDevicePID() {
        return DevicePID;
    }

    public void setDevicePID(String devicePID) {
        DevicePID = devicePID;
    }

    public String getDeviceSN() {
        return DeviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        DeviceSN = deviceSN;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public double getEast() {
        return East;
    }

    public void setEast(double east) {
        East = east;
    }

    public double getHeight() {
        return Height;
    }

    public void setHeight(double height) {
        Height = height;
    }

    public Long getId() {
        return Id;
    }

    /**
     * Update and delete find the row by this key. Changing it points those calls at a different
     * row.
     */
    public void setId(Long id) {
        Id = id;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getNorth() {
        return North;
    }

    public void setNorth(double north) {
        North = north;
    }

    public double getSpaceDistance() {
        return SpaceDistance;
    }

    public void setSpaceDistance(double spaceDistance) {
        SpaceDistance = spaceDistance;
    }

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }

    public double getX() {
        return X;
    }

    public void setX(double x) {
        X = x;
    }

    public double getY() {
        return Y;
    }

    public void setY(double y) {
        Y = y;
    }

    public double getZ() {
        return Z;
    }

    public void setZ(double z) {
        Z = z;
    }
}
