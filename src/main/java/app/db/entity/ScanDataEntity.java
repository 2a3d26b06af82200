/*
 * Room entity for scan_data_table, where each row is one scanned record: a point number and name,
 * a selection flag, a scan-time string and three text identifiers. Room reads rows through the
 * public no-argument constructor and the setters, because the full constructor is marked @Ignore.
 * The full constructor is only for code that builds a record by hand. rowId is a boxed Long with
 * autoGenerate, so a record inserted with a null id gets its key assigned by SQLite.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 扫码数据实体
 */
@Entity(tableName = "scan_data_table")
public class ScanDataEntity {

    /**
     * The key is stored in the column "id", not "rowId", so hand-written queries must filter on
     * id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private Long rowId;

    @ColumnInfo(name = "pointId")
    private long pointId;          //点号

    @ColumnInfo(name = "pointName")
    private String pointName;      //点名称

    /**
     * Room stores this boolean as an INTEGER holding 0 or 1. The accessors are isCheck() and
     * setCheck(boolean), not getIsCheck.
     */
    @ColumnInfo(name = "isCheck")
    private boolean isCheck;        //复选框是否选中

    /**
     * Kept as plain text with no type conversion, so the stored format is whatever string the
     * caller passes in.
     */
    @ColumnInfo(name = "scanTime")
    private String scanTime;         // 扫码日期

    @ColumnInfo(name = "craterId")
    private String craterId;           //电追号

    @ColumnInfo(name = "weldingMachineId")
    private String weldingMachineId;      // 焊机号

    @ColumnInfo(name = "organizationalUnit")
    private String organizationalUnit;      // 单位工程

    @Ignore
    public ScanDataEntity(Long rowId,
                          long pointId,
                          String pointName,
                          boolean isCheck,
                          String scanTime,
                          String craterId,
                          String weldingMachineId,
                          String organizationalUnit) {

        this.rowId = rowId;
        this.pointId = pointId;
        this.pointName = pointName;
        this.isCheck = isCheck;
        this.scanTime = scanTime;
        this.craterId = craterId;
        this.weldingMachineId = weldingMachineId;
        this.organizationalUnit = organizationalUnit;
    }

    public String getCraterId() {
        return craterId;
    }

    public Long getRowId() {
        return rowId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public String getOrganizationalUnit() {
        return organizationalUnit;
    }

    public long getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public String getScanTime() {
        return scanTime;
    }

    public String getWeldingMachineId() {
        return weldingMachineId;
    }

    public void setCraterId(String craterId) {
        this.craterId = craterId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
    }

    public void setPointId(long pointId) {
        this.pointId = pointId;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public void setWeldingMachineId(String weldingMachineId) {
        this.weldingMachineId = weldingMachineId;
    }

    /**
     * Room uses this constructor when it builds objects from rows. Because the other constructor
     * is ignored, removing this one leaves Room with no constructor it can use.
     */
    public ScanDataEntity() {
    }
}
