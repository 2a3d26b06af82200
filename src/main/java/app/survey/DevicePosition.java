package app.survey;

/**
 * Represents a class used to create objects of type DevicePosition.
 */
public class DevicePosition {

    /**
     * The device position's id.
     */
    private Long recordId;


    /**
     * The device position's base station id.
     */
    private int baseStationId;

    /**
     * The device position's latitude.
     */
    private double latitude;

    /**
     * The device position's longitude.
     */
    private double longitude;

    /**
     * The device position's altitude.
     */
    private double altitude;

    /**
     * The device position's x value.
     */
    private double coordX;

    /**
     * The device position's y value.
     */
    private double coordY;

    /**
     * The device position's z value.
     */
    private double coordZ;

    /**
     * The device position's north.
     */
    private double north;

    /**
     * The device position's east.
     */
    private double east;

    /**
     * The device position's height.
     */
    private double height;

    /**
     * The device position's sn.
     */
    private String deviceSn;

    /**
     * The device position's pid.
     */
    private String devicePid;

    /**
     * The device position's time.
     */
    private long time;

    /**
     * The device position's distance.
     */
    private double distance;

    /**
     * The device position's space distance.
     */
    private double spaceDistance;

    /**
     * Constructor.
     *
     * @param Id the device position's id
     * @param BaseStationId the device position's base station id
     * @param Latitude the device position's latitude
     * @param Longitude the device position's longitude
     * @param Altitude the device position's altitude
     * @param X the device position's x value
     * @param Y the device position's y value
     * @param Z the device position's z value
     * @param North the device position's north
     * @param East the device position's east
     * @param Height the device position's height
     * @param DeviceSN the device position's sn
     * @param DevicePID the device position's pid
     * @param Time the device position's time
     * @param Distance the device position's distance
     * @param SpaceDistance the device position's space distance
     */
    public DevicePosition(Long Id,
            int BaseStationId,
            double Latitude,
            double Longitude,
            double Altitude,
            double X,
            double Y,
            double Z,
            double North,
            double East,
            double Height,
            String DeviceSN,
            String DevicePID,
            long Time,
            double Distance,
            double SpaceDistance) {
        // All sixteen arguments are stored as given and none are range checked, so a latitude of
        // 200 or a negative time is kept as is.
        this.recordId = Id;
        this.baseStationId = BaseStationId;
        // Latitude, longitude and altitude sit beside X, Y, Z and north, east, height. The three
        // triples are separate fields, and nothing here keeps them consistent with one another.
        this.latitude = Latitude;
        this.longitude = Longitude;
        this.altitude = Altitude;
        // Eight doubles follow BaseStationId in a row, so swapping two of them at a call site
        // compiles without warning. Keep callers in the declared order.
        this.coordX = X;
        this.coordY = Y;
        this.coordZ = Z;
        this.north = North;
        this.east = East;
        this.height = Height;
        this.deviceSn = DeviceSN;
        this.devicePid = DevicePID;
        // time is a primitive long, so it can never be null. The default constructor leaves it at
        // 0.
        this.time = Time;
        // distance and spaceDistance are stored values, not computed from the coordinates, so
        // later coordinate changes do not update them.
        this.distance = Distance;
        this.spaceDistance = SpaceDistance;
    }

    public double getAltitude() {
        return altitude;
    }

    /**
     * Setting north alone leaves latitude, coordY and both distances as they were.
     */
    public void setNorth(double North) {
        this.north = North;
    }

    public void setSpaceDistance(double SpaceDistance) {
        this.spaceDistance = SpaceDistance;
    }

    public int getBaseStationId() {
        return baseStationId;
    }

    public String getDevicePid() {
        return devicePid;
    }

    public String getDeviceSn() {
        return deviceSn;
    }



    public double getDistance() {
        return distance;
    }

    public double getEast() {
        return east;
    }

    public double getHeight() {
        return height;
    }

    public Long getRecordId() {
        return recordId;
    }

    /**
     * After the default constructor every double is 0.0, so a position at latitude 0, longitude 0
     * cannot be told apart from an unset one.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getNorth() {
        return north;
    }

    public double getSpaceDistance() {
        return spaceDistance;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long Time) {
        this.time = Time;
    }

    public double getCoordX() {
        return coordX;
    }

    public void setCoordX(double X) {
        this.coordX = X;
    }

    public double getCoordY() {
        return coordY;
    }

    public void setCoordY(double Y) {
        this.coordY = Y;
    }

    public double getCoordZ() {
        return coordZ;
    }

    public void setCoordZ(double Z) {
        this.coordZ = Z;
    }

    public void setAltitude(double Altitude) {
        this.altitude = Altitude;
    }



    public void setBaseStationId(int BaseStationId) {
        this.baseStationId = BaseStationId;
    }

    public void setDevicePid(String DevicePID) {
        this.devicePid = DevicePID;
    }

    public void setDeviceSn(String DeviceSN) {
        this.deviceSn = DeviceSN;
    }

    public void setDistance(double Distance) {
        this.distance = Distance;
    }

    public void setEast(double East) {
        this.east = East;
    }

    public void setHeight(double Height) {
        this.height = Height;
    }

    public void setRecordId(Long Id) {
        this.recordId = Id;
    }

    public void setLatitude(double Latitude) {
        this.latitude = Latitude;
    }

    public void setLongitude(double Longitude) {
        this.longitude = Longitude;
    }

    /**
     * Default constructor.
     */
    public DevicePosition() {
    }

}
