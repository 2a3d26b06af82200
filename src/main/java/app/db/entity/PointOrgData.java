/*
 * Holds one row of point_org_data_table: a surveyed point with its geographic and plane
 * coordinates and its fix quality (status, satellite count, DOP and RMS values). The row also
 * carries base-station details, pole and offset measurements, a stakeout target, and fields for
 * type, upload state, section and photo. SQLite assigns the record id on insert when it is left
 * null. Room creates instances through the no-argument constructor and the accessors, and app code
 * can set every column at once through the full constructor. No value is parsed, checked or
 * derived here.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * No foreign keys are declared, so lastPointName and lastPointNameId are plain values; deleting
 * the previous point leaves this row naming a point that no longer exists.
 */
@Entity(tableName = "point_org_data_table")
public class PointOrgData {
    /**
     * With autoGenerate on a boxed Long, Room treats null as unset: inserting with recordId null
     * lets SQLite assign the next rowid, while a non-null id is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long recordId;    //主键，记录id

    @ColumnInfo(name = "pointName")
    private String pointName;   //点号

    /**
     * The previous point is referenced twice, by name and by id. The two are set independently and
     * nothing here keeps them in step.
     */
    @ColumnInfo(name = "lastPointName")
    private String lastPointName;   //上点点号

    @ColumnInfo(name = "lastPointNameID")
    private Long lastPointNameId;   //上点点号ID

    @ColumnInfo(name = "lat")
    private String lat;   //纬度

    @ColumnInfo(name = "lng")
    private String lng;   //经度

    @ColumnInfo(name = "ellipH")
    private String ellipsoidH;   //椭球高

    /**
     * The column names are short forms ("n", "e", "h", "ellipH"), so raw SQL must use those, not
     * the field names.
     */
    @ColumnInfo(name = "n")
    private String northing;   //北坐标

    @ColumnInfo(name = "e")
    private String easting;    //东坐标

    @ColumnInfo(name = "h")
    private String height;    //平面投影高程

    @ColumnInfo(name = "status")
    private String status;    //状态

    /**
     * The satellite count is text, so "12" < "9" as strings; a numeric filter needs a CAST in SQL
     * or parsing in code.
     */
    @ColumnInfo(name = "sats")
    private String satellites;    //卫星个数

    @ColumnInfo(name = "utcTime")
    private String utcTime;    //UTC时间

    @ColumnInfo(name = "antH")
    private String antennaHeight;    //天线高

    @ColumnInfo(name = "poleH")
    private String poleHeight;  //杆高

    @ColumnInfo(name = "pipeTopH")
    private String pipeTopHeight;  //管顶高

    @ColumnInfo(name = "groundH")
    private String groundHeight;  //地面高

    /**
     * Buried depth is stored as supplied, not worked out from groundHeight and pipeTopHeight, so
     * changing either height leaves it as it was.
     */
    @ColumnInfo(name = "buriedDepth")
    private String buriedDepth;  //埋深

    @ColumnInfo(name = "surveyMode")
    private String surveyMode; //测量模式

    @ColumnInfo(name = "devType")
    private String deviceType;  //仪器型号信息

    /**
     * The quality figures are text. An empty string and null are different stored values, so a
     * caller that parses them must handle both.
     */
    @ColumnInfo(name = "PDOP")
    private String pdop;    //PDOP值

    @ColumnInfo(name = "HDOP")
    private String hdop;    //HDOP值

    @ColumnInfo(name = "VDOP")
    private String vdop;    //VDOP值

    @ColumnInfo(name = "RMS")
    private String rms;  //标准差

    @ColumnInfo(name = "HRMS")
    private String hrms;  //水平标准差

    @ColumnInfo(name = "VRMS")
    private String vrms;  //垂直标准差

    @ColumnInfo(name = "baseStaDist")
    private String baseStaDistance;//基站距离

    @ColumnInfo(name = "baseStaLat")
    private String baseStaLat;  //基站纬度

    @ColumnInfo(name = "baseStaLng")
    private String baseStaLng;  //基站经度

    @ColumnInfo(name = "baseStaEllipH")
    private String baseStaEllipsoidH;   //基站椭球高

    @ColumnInfo(name = "baseStaDiffDelay")
    private String baseStaDiffDelay;    //基站差分延迟

    /**
     * Only the name of the transformation parameters is kept, not the parameters themselves. The
     * n, e and h values stay as stored even if the named parameters change later.
     */
    @ColumnInfo(name = "coordTransParamName")
    private String coordTransParamName;    //当前所使用的坐标转换参数名称

    @ColumnInfo(name = "poleHMeasMode")
    private String poleHMeasureMode;    //杆高测量方式

    /**
     * Offset distance, height and azimuth sit beside the coordinates. Nothing here applies them,
     * so n and e are not shifted by these values.
     */
    @ColumnInfo(name = "offsetDist")
    private String offsetDistance;    //偏移测量距离

    @ColumnInfo(name = "offsetH")
    private String offsetHeight;    //偏移测量高度

    @ColumnInfo(name = "offsetAzimuth")
    private String offsetAzimuth;   //偏移测量方位角

    /**
     * The stakeout target is kept next to the measured coordinates, so one row carries both. Any
     * difference between them is left for callers to compute.
     */
    @ColumnInfo(name = "stakeN")
    private String stakeNorthing;   //放样点北坐标

    @ColumnInfo(name = "stakeE")
    private String stakeEasting;   //放样点东坐标

    @ColumnInfo(name = "stakeH")
    private String stakeHeight;   //放样点高程

    /**
     * Room maps these ints to NOT NULL columns. An object made with the no-argument constructor
     * holds 0 for type, collectType, uploadStatus and photoStatus until they are set.
     */
    @ColumnInfo(name = "type")
    private int type;   //类型

    @ColumnInfo(name = "collectType")
    private int collectType;   //采集类型

    /**
     * Room stores the boolean as INTEGER 0 or 1. The field is named online, its column is
     * isOnline, and its getter is isOnline().
     */
    @ColumnInfo(name = "isOnline")
    private boolean online;   //此条数据是否在线

    @ColumnInfo(name = "uploadStatus")
    private int uploadStatus;    //上传状态

    @ColumnInfo(name = "secId")
    private String sectionId;    //标段编号

    @ColumnInfo(name = "photoName")
    private String photoName;    //照片名称

    @ColumnInfo(name = "photoStatus")
    private int photoStatus;    //照片状态

    /**
     * This is a double column distinct from the text antH column. The two are written separately,
     * so changing one leaves the other as it was.
     */
    @ColumnInfo(name = "antennaHigh")
    private double antennaHigh;


    public PointOrgData() {
    }

    /**
     * Ignored by Room, so it serves app code only. The arguments are positional and mostly
     * Strings, with lat before lng, so a shifted argument compiles and lands in the wrong column.
     */
    @Ignore
    public PointOrgData(Long recordId, String pointName, String lastPointName, Long lastPointNameId, String lat, String lng, String ellipsoidH, String northing, String easting, String height, String status, String satellites, String utcTime, String antennaHeight, String poleHeight, String pipeTopHeight, String groundHeight, String buriedDepth, String surveyMode, String deviceType, String pdop, String hdop, String vdop, String rms, String hrms, String vrms, String baseStaDistance, String baseStaLat, String baseStaLng, String baseStaEllipsoidH, String baseStaDiffDelay, String coordTransParamName, String poleHMeasureMode, String offsetDistance, String offsetHeight, String offsetAzimuth, String stakeNorthing, String stakeEasting, String stakeHeight, int type, int collectType, boolean online, int uploadStatus, String sectionId, String photoName, int photoStatus, double antennaHigh) {
        // A non-null recordId passed here makes the insert use that id instead of a generated one.
        this.recordId = recordId;
        this.pointName = pointName;
        this.lastPointName = lastPointName;
        this.lastPointNameId = lastPointNameId;
        this.lat = lat;
        this.lng = lng;
        this.ellipsoidH = ellipsoidH;
        this.northing = northing;
        this.easting = easting;
        this.height = height;
        this.status = status;
        this.satellites = satellites;
        this.utcTime = utcTime;
        this.antennaHeight = antennaHeight;
        this.poleHeight = poleHeight;
        this.pipeTopHeight = pipeTopHeight;
        this.groundHeight = groundHeight;
        this.buriedDepth = buriedDepth;
        this.surveyMode = surveyMode;
        this.deviceType = deviceType;
        this.pdop = pdop;
        this.hdop = hdop;
        this.vdop = vdop;
        this.rms = rms;
        this.hrms = hrms;
        this.vrms = vrms;
        this.baseStaDistance = baseStaDistance;
        this.baseStaLat = baseStaLat;
        this.baseStaLng = baseStaLng;
        this.baseStaEllipsoidH = baseStaEllipsoidH;
        this.baseStaDiffDelay = baseStaDiffDelay;
        this.coordTransParamName = coordTransParamName;
        this.poleHMeasureMode = poleHMeasureMode;
        this.offsetDistance = offsetDistance;
        this.offsetHeight = offsetHeight;
        this.offsetAzimuth = offsetAzimuth;
        this.stakeNorthing = stakeNorthing;
        this.stakeEasting = stakeEasting;
        this.stakeHeight = stakeHeight;
        this.type = type;
        this.collectType = collectType;
        this.online = online;
        this.uploadStatus = uploadStatus;
        this.sectionId = sectionId;
        this.photoName = photoName;
        this.photoStatus = photoStatus;
        this.antennaHigh = antennaHigh;
    }

    public String getOffsetHeight() {
        return offsetHeight;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPdop() {
        return pdop;
    }

    public void setPoleHeight(String poleHeight) {
        this.poleHeight = poleHeight;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPoleHMeasureMode(String poleHMeasureMode) {
        this.poleHMeasureMode = poleHMeasureMode;
    }

    public int getPhotoStatus() {
        return photoStatus;
    }

    public void setRms(String rms) {
        this.rms = rms;
    }

    public String getPipeTopHeight() {
        return pipeTopHeight;
    }

    public void setSatellites(String satellites) {
        this.satellites = satellites;
    }

    public String getPointName() {
        return pointName;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getPoleHeight() {
        return poleHeight;
    }

    public void setStakeEasting(String stakeEasting) {
        this.stakeEasting = stakeEasting;
    }

    public String getPoleHMeasureMode() {
        return poleHMeasureMode;
    }

    public void setStakeHeight(String stakeHeight) {
        this.stakeHeight = stakeHeight;
    }

    public String getRms() {
        return rms;
    }

    public void setStakeNorthing(String stakeNorthing) {
        this.stakeNorthing = stakeNorthing;
    }

    public String getSatellites() {
        return satellites;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSurveyMode(String surveyMode) {
        this.surveyMode = surveyMode;
    }

    public String getStakeEasting() {
        return stakeEasting;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStakeHeight() {
        return stakeHeight;
    }

    /**
     * This changes only the object. The stored row keeps its old upload status until the object is
     * written back through a DAO update.
     */
    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getStakeNorthing() {
        return stakeNorthing;
    }

    public void setUtcTime(String utcTime) {
        this.utcTime = utcTime;
    }

    public String getStatus() {
        return status;
    }

    public void setVdop(String vdop) {
        this.vdop = vdop;
    }

    public String getSurveyMode() {
        return surveyMode;
    }

    public void setVrms(String vrms) {
        this.vrms = vrms;
    }

    public int getType() {
        return type;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public String getUtcTime() {
        return utcTime;
    }

    public String getVdop() {
        return vdop;
    }

    public String getVrms() {
        return vrms;
    }

    /**
     * This writes only the text antH value; antennaHigh keeps its own value.
     */
    public void setAntennaHeight(String antennaHeight) {
        this.antennaHeight = antennaHeight;
    }

    public void setAntennaHigh(double antennaHigh) {
        this.antennaHigh = antennaHigh;
    }

    public void setBaseStaDiffDelay(String baseStaDiffDelay) {
        this.baseStaDiffDelay = baseStaDiffDelay;
    }

    public void setBaseStaDistance(String baseStaDistance) {
        this.baseStaDistance = baseStaDistance;
    }

    public void setBaseStaEllipsoidH(String baseStaEllipsoidH) {
        this.baseStaEllipsoidH = baseStaEllipsoidH;
    }

    public String getAntennaHeight() {
        return antennaHeight;
    }

    public void setBaseStaLat(String baseStaLat) {
        this.baseStaLat = baseStaLat;
    }

    public double getAntennaHigh() {
        return antennaHigh;
    }

    public void setBaseStaLng(String baseStaLng) {
        this.baseStaLng = baseStaLng;
    }

    public String getBaseStaDiffDelay() {
        return baseStaDiffDelay;
    }

    public void setBuriedDepth(String buriedDepth) {
        this.buriedDepth = buriedDepth;
    }

    public String getBaseStaDistance() {
        return baseStaDistance;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public String getBaseStaEllipsoidH() {
        return baseStaEllipsoidH;
    }

    public void setCoordTransParamName(String coordTransParamName) {
        this.coordTransParamName = coordTransParamName;
    }

    public String getBaseStaLat() {
        return baseStaLat;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getBaseStaLng() {
        return baseStaLng;
    }

    public void setEasting(String easting) {
        this.easting = easting;
    }

    public String getBuriedDepth() {
        return buriedDepth;
    }

    public void setEllipsoidH(String ellipsoidH) {
        this.ellipsoidH = ellipsoidH;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setGroundHeight(String groundHeight) {
        this.groundHeight = groundHeight;
    }

    public String getCoordTransParamName() {
        return coordTransParamName;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setHdop(String hdop) {
        this.hdop = hdop;
    }

    public String getEasting() {
        return easting;
    }

    public void setHrms(String hrms) {
        this.hrms = hrms;
    }

    public String getEllipsoidH() {
        return ellipsoidH;
    }

    /**
     * Leave this null for a new row so SQLite assigns the id. An id that already exists makes an
     * insert collide with that row, and changing the id on a loaded object retargets later
     * updates.
     */
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getGroundHeight() {
        return groundHeight;
    }

    /**
     * A point made with the no-argument constructor reads false here until this is called.
     */
    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getHeight() {
        return height;
    }

    public void setLastPointName(String lastPointName) {
        this.lastPointName = lastPointName;
    }

    public String getHdop() {
        return hdop;
    }

    public void setLastPointNameId(Long lastPointNameId) {
        this.lastPointNameId = lastPointNameId;
    }

    public String getHrms() {
        return hrms;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public boolean isOnline() {
        return online;
    }

    public void setNorthing(String northing) {
        this.northing = northing;
    }

    public String getLastPointName() {
        return lastPointName;
    }

    public void setOffsetAzimuth(String offsetAzimuth) {
        this.offsetAzimuth = offsetAzimuth;
    }

    public Long getLastPointNameId() {
        return lastPointNameId;
    }

    public void setOffsetDistance(String offsetDistance) {
        this.offsetDistance = offsetDistance;
    }

    public String getLat() {
        return lat;
    }

    public void setOffsetHeight(String offsetHeight) {
        this.offsetHeight = offsetHeight;
    }

    public String getLng() {
        return lng;
    }

    public void setPdop(String pdop) {
        this.pdop = pdop;
    }

    public String getNorthing() {
        return northing;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getOffsetAzimuth() {
        return offsetAzimuth;
    }

    public void setPhotoStatus(int photoStatus) {
        this.photoStatus = photoStatus;
    }

    public String getOffsetDistance() {
        return offsetDistance;
    }

    /**
     * groundHeight and buriedDepth are left untouched; none of the three heights is recomputed
     * from the others.
     */
    public void setPipeTopHeight(String pipeTopHeight) {
        this.pipeTopHeight = pipeTopHeight;
    }
}
