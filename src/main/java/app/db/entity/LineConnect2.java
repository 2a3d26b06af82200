/*
 * Holds one row of SLine_connect_table: a pipe-line connection between a point and the previous
 * point. Each row stores both points' names, ids, plane and geographic coordinates and pipe-top
 * heights, plus the line's two lengths, two pipe type ids, a segment number and flow. Room builds
 * instances through the no-argument constructor and the setters, while app code can fill every
 * column at once through the full constructor. Values are stored exactly as written: the class
 * computes nothing and checks nothing, so callers own the consistency between coordinates and
 * lengths.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * No indices or foreign keys are declared, so SQLite enforces no link between pointNameId or
 * lastPointNameId and any other row, and an id that points at a deleted row stays in place.
 */
@Entity(tableName = "SLine_connect_table")
public class LineConnect2 {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long recordId;

    @ColumnInfo(name = "pointName")
    private String pointName;   //本点点号

    @ColumnInfo(name = "pointNameID")
    private Long pointNameId;   //本点点号ID

    /**
     * Coordinates and heights are kept as text, so any arithmetic or sorting needs parsing first;
     * compared as strings, "10.5" sorts before "9.2".
     */
    @ColumnInfo(name = "pointN")
    private String pointNorthing;   //本点北坐标

    @ColumnInfo(name = "pointE")
    private String pointEasting;    //本点东坐标

    @ColumnInfo(name = "lng")
    private String lng;    //本点经度

    @ColumnInfo(name = "lat")
    private String lat;    //本点纬度

    @ColumnInfo(name = "pipeTopH")
    private String pipeTopHeight;  //本点管顶高

    @ColumnInfo(name = "lastPointName")
    private String lastPointName;   //上点点号

    @ColumnInfo(name = "lastPointNameID")
    private Long lastPointNameId;   //上点点号ID

    @ColumnInfo(name = "lastPointN")
    private String lastPointNorthing;   //上点北坐标

    @ColumnInfo(name = "lastPointE")
    private String lastPointEasting;    //上点东坐标

    @ColumnInfo(name = "lastLng")
    private String lastLng;    //上点经度

    @ColumnInfo(name = "lastLat")
    private String lastLat;    //上点纬度

    @ColumnInfo(name = "lastPipeTopH")
    private String lastPipeTopHeight;  //上点管顶高

    /**
     * Both lengths are stored as supplied. Nothing here derives them from the two points'
     * coordinates, so they do not follow later calls to the coordinate setters.
     */
    @ColumnInfo(name = "lineLength")
    private String lineLength;  //管线长度，距离

    @ColumnInfo(name = "spaceLength")
    private String spaceLength;  //管线空间距离

    @ColumnInfo(name = "pipeTypeId")
    private String pipeTypeId;  //管线类型ID

    @ColumnInfo(name = "linePipeTypeId")
    private String linePipeTypeId;   //管线类型，管线类型ID

    /**
     * Room maps primitive ints to NOT NULL columns, and they read 0 when never set, so 0 cannot
     * tell an unset segment number from segment 0.
     */
    @ColumnInfo(name = "location")
    private int location;   //所处线段编号

    @ColumnInfo(name = "flow")
    private int flow;

    /**
     * 无参数构造
     */
    public LineConnect2() {
    }

    @Ignore
    public LineConnect2(Long recordId, String pointName, Long pointNameId, String pointNorthing, String pointEasting, String lng, String lat, String pipeTopHeight, String lastPointName, Long lastPointNameId, String lastPointNorthing, String lastPointEasting, String lastLng, String lastLat, String lastPipeTopHeight, String lineLength, String spaceLength, String pipeTypeId, String linePipeTypeId, int location, int flow) {
        this.recordId = recordId;
        this.pointName = pointName;
        this.pointNameId = pointNameId;
        this.pointNorthing = pointNorthing;
        this.pointEasting = pointEasting;
        this.lng = lng;
        this.lat = lat;
        this.pipeTopHeight = pipeTopHeight;
        this.lastPointName = lastPointName;
        this.lastPointNameId = lastPointNameId;
        this.lastPointNorthing = lastPointNorthing;
        this.lastPointEasting = lastPointEasting;
        this.lastLng = lastLng;
        this.lastLat = lastLat;
        this.lastPipeTopHeight = lastPipeTopHeight;
        this.lineLength = lineLength;
        this.spaceLength = spaceLength;
        this.pipeTypeId = pipeTypeId;
        this.linePipeTypeId = linePipeTypeId;
        this.location = location;
        this.flow = flow;
    }

    /**
     * Room reaches the private fields only through these accessors, since the full constructor is
     * ignored, so each column needs both its getter and its setter here.
     */
    public void setLastPointEasting(String lastPointEasting) {
        this.lastPointEasting = lastPointEasting;
    }

    public void setLastPointNorthing(String lastPointNorthing) {
        this.lastPointNorthing = lastPointNorthing;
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

    public void setPipeTopHeight(String pipeTopHeight) {
        this.pipeTopHeight = pipeTopHeight;
    }

    public void setPipeTypeId(String pipeTypeId) {
        this.pipeTypeId = pipeTypeId;
    }

    public void setPointEasting(String pointEasting) {
        this.pointEasting = pointEasting;
    }

    public void setPointNorthing(String pointNorthing) {
        this.pointNorthing = pointNorthing;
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

    public Long getRecordId() {
        return recordId;
    }

    public String getLastLat() {
        return lastLat;
    }

    public String getLastLng() {
        return lastLng;
    }

    public String getLastPipeTopHeight() {
        return lastPipeTopHeight;
    }

    public String getLastPointEasting() {
        return lastPointEasting;
    }

    public String getLastPointNorthing() {
        return lastPointNorthing;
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

    public String getPipeTopHeight() {
        return pipeTopHeight;
    }

    public String getPipeTypeId() {
        return pipeTypeId;
    }

    public String getPointEasting() {
        return pointEasting;
    }

    public String getPointNorthing() {
        return pointNorthing;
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

    /**
     * A fresh object from the no-argument constructor holds flow 0 until this is called, and that
     * 0 is what an insert writes.
     */
    public void setFlow(int flow) {
        this.flow = flow;
    }

    /**
     * Update and delete match rows by this id, so changing it on a loaded object makes a later
     * update target a different row, or none.
     */
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setLastLat(String lastLat) {
        this.lastLat = lastLat;
    }

    public void setLastLng(String lastLng) {
        this.lastLng = lastLng;
    }

    public void setLastPipeTopHeight(String lastPipeTopHeight) {
        this.lastPipeTopHeight = lastPipeTopHeight;
    }
}
