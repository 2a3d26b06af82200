/*
 * Room entity for line_connect_table: each row records a connection between two points, keeping
 * name, id, north and east coordinates and pipe-top depth for the current point, the same set for
 * the previous point, plus horizontal and spatial lengths, a line type, an online flag, an upload
 * status and a section id. The class only stores values; nothing here computes lengths from
 * coordinates or keeps the paired fields consistent. Room creates rows through the no-arg
 * constructor and setters and ignores the all-fields constructor.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "line_connect_table")
public class LineConnect {

    /**
     * The primary key is caller-assigned, not generated, so a Long must be set before insert.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    @ColumnInfo(name = "pointName")
    private String pointName; // 点名
    /**
     * pointNameID and lastPointNameID are boxed Long, so their columns may hold null, unlike the
     * primitive type and uploadStatus columns.
     */
    @ColumnInfo(name = "pointNameID")
    private Long pointNameID; // 点id
    /**
     * Coordinates and depth are strings, so any numeric work needs parsing, and an empty or
     * malformed value only fails in the caller that parses it.
     */
    @ColumnInfo(name = "pointN")
    private String pointN; // 点北坐标
    @ColumnInfo(name = "pointE")
    private String pointE; // 点东坐标
    @ColumnInfo(name = "pipeTopH")
    private String pipeTopH; // 管顶埋深
    /**
     * The lastPoint* group mirrors the point* group for the other end; updating one end touches
     * neither the other end nor the stored lengths.
     */
    @ColumnInfo(name = "lastPointName")
    private String lastPointName; // 上一个点名
    @ColumnInfo(name = "lastPointNameID")
    private Long lastPointNameID; // 上一个点id
    @ColumnInfo(name = "lastPointN")
    private String lastPointN; // 上一个点北坐标
    @ColumnInfo(name = "lastPointE")
    private String lastPointE; // 上一个点东坐标
    @ColumnInfo(name = "lastPipeTopH")
    private String lastPipeTopH; // 上一个点管顶埋深
    /**
     * lineLength and spaceLength are stored, not derived: the coordinate and depth setters leave
     * them unchanged, so callers must refresh them after moving either end.
     */
    @ColumnInfo(name = "lineLength")
    private String lineLength;//线的水平长度
    @ColumnInfo(name = "spaceLength")
    private String spaceLength; // 空间长度， 管线总长度
    /**
     * type is a primitive int, so its column is NOT NULL and a no-arg instance holds 0 until set.
     */
    @ColumnInfo(name = "type")
    private int type;//线类型
    /**
     * Room stores booleans as integers 0 and 1; the false and 0 defaults hold only for no-arg
     * construction, since Room and the full constructor overwrite them.
     */
    @ColumnInfo(name = "isOnline")
    private boolean isOnline = false; //是否在线连接
    @ColumnInfo(name = "uploadStatus")
    private int uploadStatus = 0; // 上传状态
    @ColumnInfo(name = "secId")
    private String secId;//设置区段id号

    /**
     * Ignored by Room; seventeen arguments with many adjacent Strings and Longs mean a swapped
     * pair compiles without warning, so call sites must keep this exact order.
     */
    @Ignore
    public LineConnect(Long id, String pointName, Long pointNameID, String pointN, String pointE, String pipeTopH, String lastPointName, Long lastPointNameID, String lastPointN, String lastPointE, String lastPipeTopH, String lineLength, String spaceLength, int type, boolean isOnline, int uploadStatus, String secId) {
        this.id = id;
        this.pointName = pointName;
        this.pointNameID = pointNameID;
        this.pointN = pointN;
        this.pointE = pointE;
        this.pipeTopH = pipeTopH;
        this.lastPointName = lastPointName;
        this.lastPointNameID = lastPointNameID;
        this.lastPointN = lastPointN;
        this.lastPointE = lastPointE;
        this.lastPipeTopH = lastPipeTopH;
        this.lineLength = lineLength;
        this.spaceLength = spaceLength;
        this.type = type;
        this.isOnline = isOnline;
        this.uploadStatus = uploadStatus;
        this.secId = secId;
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

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public void setSpaceLength(String spaceLength) {
        this.spaceLength = spaceLength;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public LineConnect() {
    }

    public Long getId() {
        return id;
    }

    public boolean getIsOnline() {
        return isOnline;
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

    public String getLineLength() {
        return lineLength;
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

    public String getSecId() {
        return secId;
    }

    public String getSpaceLength() {
        return spaceLength;
    }

    public int getType() {
        return type;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsOnline(boolean online) {
        isOnline = online;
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

    public void setLastPointNameID(Long lastPointNameID) {
        this.lastPointNameID = lastPointNameID;
    }

    public void setLineLength(String lineLength) {
        this.lineLength = lineLength;
    }

    public void setPipeTopH(String pipeTopH) {
        this.pipeTopH = pipeTopH;
    }

}
