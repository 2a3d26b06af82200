package app.survey;

/**
 * Represents a class used to create objects of type PointTrackRecord.
 */
public class PointTrackRecord {

    /**
     * The point track record's id.
     */
    private Long recordId;

    /**
     * The point track record's point name.
     */
    private String pointName;

    /**
     * The point track record's point name id.
     */
    private Long pointNameId;

    /**
     * The point track record's point north.
     */
    private String pointNorth;

    /**
     * The point track record's point east.
     */
    private String pointEast;

    /**
     * The point track record's longitude.
     */
    private String longitude;

    /**
     * The point track record's latitude.
     */
    private String latitude;

    /**
     * The point track record's pipe top height.
     */
    private String pipeTopHeight;

    /**
     * The point track record's point pcm.
     */
    private long pointPcm;

    /**
     * The point track record's last point name.
     */
    private String lastPointName;

    /**
     * The point track record's last point name id.
     */
    private Long lastPointNameId;

    /**
     * The point track record's last point north.
     */
    private String lastPointNorth;

    /**
     * The point track record's last point east.
     */
    private String lastPointEast;

    /**
     * The point track record's last longitude.
     */
    private String lastLongitude;

    /**
     * The point track record's last latitude.
     */
    private String lastLatitude;

    /**
     * The point track record's last pipe top height.
     */
    private String lastPipeTopHeight;

    /**
     * The point track record's last point pcm.
     */
    private long lastPointPcm;

    /**
     * The point track record's line length.
     */
    private String lineLength;

    /**
     * The point track record's line name.
     */
    private String lineName;

    /**
     * Constructor.
     *
     * @param id the point track record's id
     * @param pointName the point track record's point name
     * @param pointNameID the point track record's point name id
     * @param pointN the point track record's point north
     * @param pointE the point track record's point east
     * @param lng the point track record's longitude
     * @param lat the point track record's latitude
     * @param pipeTopH the point track record's pipe top height
     * @param pointPcm the point track record's point pcm
     * @param lastPointName the point track record's last point name
     * @param lastPointNameID the point track record's last point name id
     * @param lastPointN the point track record's last point north
     * @param lastPointE the point track record's last point east
     * @param lastLng the point track record's last longitude
     * @param lastLat the point track record's last latitude
     * @param lastPipeTopH the point track record's last pipe top height
     * @param lastPointPcm the point track record's last point pcm
     * @param lineLength the point track record's line length
     * @param lineName the point track record's line name
     */
    public PointTrackRecord(
            Long id,
            String pointName,
            Long pointNameID,
            String pointN,
            String pointE,
            String lng,
            String lat,
            String pipeTopH,
            long pointPcm,
            String lastPointName,
            Long lastPointNameID,
            String lastPointN,
            String lastPointE,
            String lastLng,
            String lastLat,
            String lastPipeTopH,
            long lastPointPcm,
            String lineLength,
            String lineName) {
        // Nineteen positional arguments. The adjacent String runs (pointN, pointE, lng, lat,
        // pipeTopH and their last-point twins) compile in any order, so a swapped call site goes
        // unnoticed.
        this.recordId = id;
        this.pointName = pointName;
        // pointNameID is a Long that may be null, and it is not kept in step with pointName.
        this.pointNameId = pointNameID;
        this.pointNorth = pointN;
        this.pointEast = pointE;
        // Longitude comes before latitude in this parameter list. A caller passing lat, lng in
        // that order stores each value in the other's field.
        this.longitude = lng;
        this.latitude = lat;
        this.pipeTopHeight = pipeTopH;
        // pointPcm and lastPointPcm are primitive longs, so unlike the name ids they cannot be
        // null, and they read 0 after the default constructor.
        this.pointPcm = pointPcm;
        // The last-point group repeats the same eight values for a second point: name, id, north,
        // east, longitude, latitude, pipe top height and pcm. It is filled only from its own
        // arguments.
        this.lastPointName = lastPointName;
        this.lastPointNameId = lastPointNameID;
        this.lastPointNorth = lastPointN;
        this.lastPointEast = lastPointE;
        this.lastLongitude = lastLng;
        this.lastLatitude = lastLat;
        this.lastPipeTopHeight = lastPipeTopH;
        this.lastPointPcm = lastPointPcm;
        // lineLength is stored as given, not worked out from the two points, so changing either
        // point leaves it unchanged.
        this.lineLength = lineLength;
        // lineName is free text with no link enforced to either point name.
        this.lineName = lineName;
    }

    public void setLastPointNameId(Long lastPointNameID) {
        this.lastPointNameId = lastPointNameID;
    }

    public void setLastPointPcm(long lastPointPcm) {
        this.lastPointPcm = lastPointPcm;
    }

    /**
     * Coordinates are Strings here, so this and the other coordinate setters accept any text.
     * Nothing checks that the value parses as a number.
     */
    public void setLatitude(String lat) {
        this.latitude = lat;
    }

    public void setLineLength(String lineLength) {
        this.lineLength = lineLength;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLongitude(String lng) {
        this.longitude = lng;
    }

    public void setPipeTopHeight(String pipeTopH) {
        this.pipeTopHeight = pipeTopH;
    }

    public void setPointEast(String pointE) {
        this.pointEast = pointE;
    }

    public void setPointNorth(String pointN) {
        this.pointNorth = pointN;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointNameId(Long pointNameID) {
        this.pointNameId = pointNameID;
    }

    public void setPointPcm(long pointPcm) {
        this.pointPcm = pointPcm;
    }

    public Long getRecordId() {
        return recordId;
    }

    public String getLastLatitude() {
        return lastLatitude;
    }

    public String getLastLongitude() {
        return lastLongitude;
    }

    public String getLastPipeTopHeight() {
        return lastPipeTopHeight;
    }

    public String getLastPointEast() {
        return lastPointEast;
    }

    public String getLastPointNorth() {
        return lastPointNorth;
    }

    public String getLastPointName() {
        return lastPointName;
    }

    public Long getLastPointNameId() {
        return lastPointNameId;
    }

    public long getLastPointPcm() {
        return lastPointPcm;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLineLength() {
        return lineLength;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPipeTopHeight() {
        return pipeTopHeight;
    }

    public String getPointEast() {
        return pointEast;
    }

    public String getPointNorth() {
        return pointNorth;
    }

    public String getPointName() {
        return pointName;
    }

    public Long getPointNameId() {
        return pointNameId;
    }

    public long getPointPcm() {
        return pointPcm;
    }


    public void setRecordId(Long id) {
        this.recordId = id;
    }

    public void setLastLatitude(String lastLat) {
        this.lastLatitude = lastLat;
    }

    public void setLastLongitude(String lastLng) {
        this.lastLongitude = lastLng;
    }

    public void setLastPipeTopHeight(String lastPipeTopH) {
        this.lastPipeTopHeight = lastPipeTopH;
    }

    public void setLastPointEast(String lastPointE) {
        this.lastPointEast = lastPointE;
    }

    public void setLastPointNorth(String lastPointN) {
        this.lastPointNorth = lastPointN;
    }

    public void setLastPointName(String lastPointName) {
        this.lastPointName = lastPointName;
    }

    /**
     * Default constructor.
     */
    public PointTrackRecord() {
    }

}
