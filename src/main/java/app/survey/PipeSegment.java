/*
 * Holds one pipe segment as a flat record. It carries the current measured point's id, name, name
 * id, plane coordinates, longitude and latitude, and pipe-top elevation. It also carries a
 * separate copy of the previous measured point's name and coordinates, plus segment values: two
 * lengths, two type ids, location and flow. Values go in through the all-fields constructor, or
 * through the no-arg constructor followed by setters, and come out only through getters. No method
 * computes, parses or checks anything, so coordinates, elevations and lengths stay strings exactly
 * as supplied.
 */
package app.survey;

/**
 * <p>
 * 管段类
 * </p>
 */
public class PipeSegment {
    /**
     * 测量点id(本条管段)
     */
    private Long pointId;
    /**
     * 测量点点名(本条管段)
     */
    private String pointName;
    /**
     * 测量点点名id(本条管段)
     */
    private Long pointNameId;
    /**
     * 北坐标(本条管段)
     */
    private String pointNorth;
    /**
     * 东坐标(本条管段)
     */
    private String pointEast;
    /**
     * 经度(本条管段)
     */
    private String lng;
    /**
     * 纬度(本条管段)
     */
    private String lat;
    /**
     * 管顶高程(本条管段)
     */
    private String pipeTopH;
    /**
     * 上一测量点点名
     */
    private String lastPointName;
    /**
     * 上一测量点点名id
     */
    private Long lastPointNameId;
    /**
     * 上一测量点北坐标
     */
    private String lastPointNorth;
    /**
     * 上一测量点东坐标
     */
    private String lastPointEast;
    /**
     * 上一测量点经度
     */
    private String lastLng;
    /**
     * 上一测量点纬度
     */
    private String lastLat;
    /**
     * 上一测量点管顶高程
     */
    private String lastPipeTopH;
    /**
     * 管段长度
     */
    private String lineLength;
    /**
     * 管段间距
     */
    private String spaceLength;
    /**
     * 管类型id
     */
    private String pipeTypeId;
    /**
     * 管线类型id
     */
    private String linePipeTypeId;
    /**
     * 位置
     */
    private int location;
    /**
     * 流向
     */
    private int flow;

    /**
     * Assigns each of the 21 arguments to the field of the same name, with no checks. Many
     * neighbouring parameters share the type String or Long. Swapping, for example, pointNorth and
     * pointEast, or pointNameId and lastPointNameId, still compiles and silently stores each value
     * in the wrong field, so call sites must keep this exact order.
     */
    public PipeSegment(Long pointId, String pointName, Long pointNameId, String pointNorth, String pointEast, String lng, String lat, String pipeTopH, String lastPointName, Long lastPointNameId, String lastPointNorth, String lastPointEast, String lastLng, String lastLat, String lastPipeTopH, String lineLength, String spaceLength, String pipeTypeId, String linePipeTypeId, int location, int flow) {
        this.pointId = pointId;
        this.pointName = pointName;
        this.pointNameId = pointNameId;
        this.pointNorth = pointNorth;
        this.pointEast = pointEast;
        this.lng = lng;
        this.lat = lat;
        this.pipeTopH = pipeTopH;
        // The previous point's values are stored on their own. The object keeps no reference to
        // the segment or point they came from, so a caller that renames or moves that point must
        // update these fields itself.
        this.lastPointName = lastPointName;
        this.lastPointNameId = lastPointNameId;
        this.lastPointNorth = lastPointNorth;
        this.lastPointEast = lastPointEast;
        this.lastLng = lastLng;
        this.lastLat = lastLat;
        this.lastPipeTopH = lastPipeTopH;
        // lineLength and spaceLength are separate inputs, and neither is derived from the two sets
        // of coordinates. They can therefore disagree with the distance between the points unless
        // the caller keeps them consistent.
        this.lineLength = lineLength;
        this.spaceLength = spaceLength;
        this.pipeTypeId = pipeTypeId;
        this.linePipeTypeId = linePipeTypeId;
        // location and flow accept any int; no range or set of codes is enforced here.
        this.location = location;
        this.flow = flow;
    }

    public void setLastPointEast(String lastPointEast) {
        this.lastPointEast = lastPointEast;
    }

    public void setLastPointNorth(String lastPointNorth) {
        this.lastPointNorth = lastPointNorth;
    }

    public void setLastPointName(String lastPointName) {
        this.lastPointName = lastPointName;
    }

    public void setLastPointNameId(Long lastPointNameId) {
        this.lastPointNameId = lastPointNameId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLineLength(String lineLength) {
        this.lineLength = lineLength;
    }

    public void setLinePipeTypeId(String linePipeTypeId) {
        this.linePipeTypeId = linePipeTypeId;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setPipeTopH(String pipeTopH) {
        this.pipeTopH = pipeTopH;
    }

    public void setPipeTypeId(String pipeTypeId) {
        this.pipeTypeId = pipeTypeId;
    }

    public void setPointEast(String pointEast) {
        this.pointEast = pointEast;
    }

    public void setPointNorth(String pointNorth) {
        this.pointNorth = pointNorth;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointNameId(Long pointNameId) {
        this.pointNameId = pointNameId;
    }

    public void setSpaceLength(String spaceLength) {
        this.spaceLength = spaceLength;
    }

    public int getFlow() {
        return flow;
    }

    public Long getPointId() {
        return pointId;
    }

    public String getLastLat() {
        return lastLat;
    }

    public String getLastLng() {
        return lastLng;
    }

    public String getLastPipeTopH() {
        return lastPipeTopH;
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

    public String getLat() {
        return lat;
    }

    /**
     * Returns the length text unparsed. A caller that needs a number must parse it and handle null
     * or non-numeric text itself.
     */
    public String getLineLength() {
        return lineLength;
    }

    public String getLinePipeTypeId() {
        return linePipeTypeId;
    }

    public String getLng() {
        return lng;
    }

    public int getLocation() {
        return location;
    }

    public String getPipeTopH() {
        return pipeTopH;
    }

    public String getPipeTypeId() {
        return pipeTypeId;
    }

    /**
     * Leaves every reference field null and location and flow at 0. On a segment built this way
     * and only partly filled, a 0 in either int cannot be told apart from a 0 the caller set.
     */
    public PipeSegment() {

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

    public String getSpaceLength() {
        return spaceLength;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    /**
     * Changes only this segment's id. Nothing here updates other segments that copied this point
     * into their last-point fields.
     */
    public void setPointId(Long pointId) {
        this.pointId = pointId;
    }

    public void setLastLat(String lastLat) {
        this.lastLat = lastLat;
    }

    public void setLastLng(String lastLng) {
        this.lastLng = lastLng;
    }

    public void setLastPipeTopH(String lastPipeTopH) {
        this.lastPipeTopH = lastPipeTopH;
    }
}
