/*
 * Room entity for Line_corrosion_detection: each row describes a line between a current point and
 * a previous point, keeping for each end its name, id, north and east coordinates, longitude and
 * latitude, pipe-top depth and a test id, plus the line's horizontal length and name. Nothing here
 * derives one value from another; callers fill every field, and Room reads and writes rows through
 * the no-arg constructor and setters while ignoring the all-fields constructor. Each end carries
 * both plane coordinates and longitude/latitude, so whoever writes them must keep the two sets in
 * step.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Line_corrosion_detection")
public class LineCorrosionDetection {
    /**
     * The id is caller-assigned; no generation is declared.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    @ColumnInfo(name = "pointName")
    private String pointName;
    /**
     * Boxed Long, so the column is nullable; compare values with equals rather than ==, since two
     * equal Long objects outside the small cached range are different references.
     */
    @ColumnInfo(name = "pointNameID")
    private Long pointNameID;
    @ColumnInfo(name = "pointN")
    private String pointN;
    @ColumnInfo(name = "pointE")
    private String pointE;
    /**
     * Longitude and latitude are strings held beside pointN and pointE; this class does not
     * convert between the two coordinate forms.
     */
    @ColumnInfo(name = "lng")
    private String lng;//经度
    @ColumnInfo(name = "lat")
    private String lat;//纬度
    @ColumnInfo(name = "pipeTopH")
    private String pipeTopH;
    /**
     * pointPcm is a primitive long, so its column is NOT NULL and an unset value is stored as 0,
     * which cannot be told apart from a real test id of 0.
     */
    @ColumnInfo(name = "pointPcm")
    private long pointPcm;//当前点所在的当前测试ID
    @ColumnInfo(name = "lastPointName")
    private String lastPointName;
    @ColumnInfo(name = "lastPointNameID")
    private Long lastPointNameID;
    @ColumnInfo(name = "lastPointN")
    private String lastPointN;
    @ColumnInfo(name = "lastPointE")
    private String lastPointE;
    @ColumnInfo(name = "lastLng")
    private String lastLng;//经度
    @ColumnInfo(name = "lastLat")
    private String lastLat;//纬度
    @ColumnInfo(name = "lastPipeTopH")
    private String lastPipeTopH;
    /**
     * Mirrors pointPcm for the previous point; the two ends can hold different test ids, and
     * nothing here checks that they match.
     */
    @ColumnInfo(name = "lastPointPcm")
    private long lastPointPcm;//上一点所在的当前测试ID
    /**
     * lineLength is stored, not computed, so changing either end's coordinates leaves it stale
     * until a caller sets it again.
     */
    @ColumnInfo(name = "lineLength")
    private String lineLength;//线的水平长度
    @ColumnInfo(name = "lineName")
    private String lineName;//线的名称

    /**
     * Ignored by Room; the nineteen arguments follow field order, current point first, then
     * previous point, then length and name, and adjacent Strings swap without a compile error.
     */
    @Ignore
    public LineCorrosionDetection(Long id, String pointName, Long pointNameID, String pointN, String pointE, String lng, String lat, String pipeTopH, long pointPcm, String lastPointName, Long lastPointNameID, String lastPointN, String lastPointE, String lastLng, String lastLat, String lastPipeTopH, long lastPointPcm, String lineLength, String lineName) {
        this.id = id;
        this.pointName = pointName;
        this.pointNameID = pointNameID;
        this.pointN = pointN;
        this.pointE = pointE;
        this.lng = lng;
        this.lat = lat;
        this.pipeTopH = pipeTopH;
        this.pointPcm = pointPcm;
        this.lastPointName = lastPointName;
        this.lastPointNameID = lastPointNameID;
        this.lastPointN = lastPointN;
        this.lastPointE = lastPointE;
        this.lastLng = lastLng;
        this.lastLat = lastLat;
        this.lastPipeTopH = lastPipeTopH;
        this.lastPointPcm = lastPointPcm;
        this.lineLength = lineLength;
        this.lineName = lineName;
    }

    public void setLastPointNameID(Long lastPointNameID) {
        this.lastPointNameID = lastPointNameID;
    }

    public void setLastPointPcm(long lastPointPcm) {
        this.lastPointPcm = lastPointPcm;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLineLength(String lineLength) {
        this.lineLength = lineLength;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPipeTopH(String pipeTopH) {
        this.pipeTopH = pipeTopH;
    }

    public void setPointE(String pointE) {
        this.pointE = pointE;
    }

    public void setPointN(String pointN) {
        this.pointN = pointN;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointNameID(Long pointNameID) {
        this.pointNameID = pointNameID;
    }

    public void setPointPcm(long pointPcm) {
        this.pointPcm = pointPcm;
    }

    public LineCorrosionDetection() {
    }

    public Long getId() {
        return id;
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

    public String getLastPointE() {
        return lastPointE;
    }

    public String getLastPointN() {
        return lastPointN;
    }


    public String getLastPointName() {
        return lastPointName;
    }

    public Long getLastPointNameID() {
        return lastPointNameID;
    }

    public long getLastPointPcm() {
        return lastPointPcm;
    }

    public String getLat() {
        return lat;
    }

    public String getLineLength() {
        return lineLength;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLng() {
        return lng;
    }

    public String getPipeTopH() {
        return pipeTopH;
    }

    public String getPointE() {
        return pointE;
    }

    public String getPointN() {
        return pointN;
    }

    public String getPointName() {
        return pointName;
    }

    public Long getPointNameID() {
        return pointNameID;
    }

    public long getPointPcm() {
        return pointPcm;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setLastPointE(String lastPointE) {
        this.lastPointE = lastPointE;
    }

    public void setLastPointN(String lastPointN) {
        this.lastPointN = lastPointN;
    }

    public void setLastPointName(String lastPointName) {
        this.lastPointName = lastPointName;
    }

}
