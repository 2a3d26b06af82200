/*
 * Holds one row of SPoint_org_data_table: a point record carrying the survey fields of
 * point_org_data_table from point name through stakeout height. It adds project name, device
 * serial number, two pipe type ids, a surveyed flag, segment number, prism height and flow. Unlike
 * that table, ids are not generated, so the caller supplies recordId. Room builds instances
 * through the no-argument constructor and the accessors, and the full constructor fills every
 * column at once for app code. Nothing here parses, checks or derives a value.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * No foreign keys or indices are declared, so SQLite does not check lastPointNameId and pipeTypeId
 * against any other table.
 */
@Entity(tableName = "SPoint_org_data_table")
public class SPointOrgData {
    /**
     * There is no autoGenerate, so the caller's recordId is the key. Reusing an id puts two
     * records on the same key, and the DAO's conflict strategy decides which one survives.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long recordId;    //主键，记录id

    @ColumnInfo(name = "pointName")
    private String pointName;   //点号

    @ColumnInfo(name = "lastPointName")
    private String lastPointName;   //上点点号

    /**
     * The previous point's name and id are separate columns that nothing here keeps consistent; a
     * row whose name and id disagree is stored as is.
     */
    @ColumnInfo(name = "lastPointNameID")
    private Long lastPointNameId;   //上点点号ID

    @ColumnInfo(name = "lat")
    private String lat;   //纬度

    @ColumnInfo(name = "lng")
    private String lng;   //经度

    @ColumnInfo(name = "ellipH")
    private String ellipsoidH;   //椭球高

    /**
     * The columns use short names ("n", "e", "h"), so raw SQL must use those rather than the field
     * names.
     */
    @ColumnInfo(name = "n")
    private String northing;   //北坐标

    @ColumnInfo(name = "e")
    private String easting;    //东坐标

    @ColumnInfo(name = "h")
    private String height;    //平面投影高程

    /**
     * Status and satellite count are text, so comparing them as strings puts "12" before "9";
     * numeric checks need parsing or a CAST.
     */
    @ColumnInfo(name = "status")
    private String status;    //状态

    @ColumnInfo(name = "sats")
    private String satellites;    //卫星个数

    @ColumnInfo(name = "utcTime")
    private String utcTime;    //UTC时间

    @ColumnInfo(name = "antH")
    private String antennaHeight;    //天线高

    @ColumnInfo(name = "poleH")
    private String poleHeight;  //杆高

    /**
     * Pipe-top height, ground height and buried depth are three independent columns. None is
     * derived from the others here, so a caller that edits one must update the rest itself.
     */
    @ColumnInfo(name = "pipeTopH")
    private String pipeTopHeight;  //管顶高

    @ColumnInfo(name = "groundH")
    private String groundHeight;  //地面高

    @ColumnInfo(name = "buriedDepth")
    private String buriedDepth;  //埋深

    @ColumnInfo(name = "surveyMode")
    private String surveyMode; //测量模式

    @ColumnInfo(name = "devType")
    private String deviceType;  //仪器型号信息

    /**
     * DOP and RMS values are stored as text, where an empty string and null are distinct; callers
     * that parse them must handle both.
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
     * Only the parameter set's name is recorded. The stored n, e and h do not change if those
     * parameters change later.
     */
    @ColumnInfo(name = "coordTransParamName")
    private String coordTransParamName;    //当前所使用的坐标转换参数名称

    @ColumnInfo(name = "poleHMeasMode")
    private String poleHMeasureMode;    //杆高测量方式

    /**
     * The offset values are stored beside the coordinates but not applied to them here, so n and e
     * are not shifted by them.
     */
    @ColumnInfo(name = "offsetDist")
    private String offsetDistance;    //偏移测量距离

    @ColumnInfo(name = "offsetH")
    private String offsetHeight;    //偏移测量高度

    @ColumnInfo(name = "offsetAzimuth")
    private String offsetAzimuth;   //偏移测量方位角

    /**
     * The stakeout target sits next to the measured coordinates, and any difference between the
     * two is left for callers to compute.
     */
    @ColumnInfo(name = "stakeN")
    private String stakeNorthing;   //放样点北坐标

    @ColumnInfo(name = "stakeE")
    private String stakeEasting;   //放样点东坐标

    @ColumnInfo(name = "stakeH")
    private String stakeHeight;   //放样点高程

    /**
     * Project name and device serial are stored on each row, so every point carries its own copy;
     * renaming a project means updating each of its rows.
     */
    @ColumnInfo(name = "projName")
    private String projName; //工程名称

    @ColumnInfo(name = "devSN")
    private String deviceSn; //设备SN号

    /**
     * pipeTypeId and linePipeTypeId are separate text columns, and nothing here ties one to the
     * other.
     */
    @ColumnInfo(name = "pipeTypeId")
    private String pipeTypeId;  //管线类型ID

    @ColumnInfo(name = "linePipeTypeId")
    private String linePipeTypeId;   //管线类型，管线类型ID

    /**
     * Stored as INTEGER 0 or 1. An object from the no-argument constructor starts false, so a
     * point reads as not surveyed until setSurveyed(true) is called and the row is written back.
     */
    @ColumnInfo(name = "isSurveyed")
    private boolean surveyed;   //测点是否已测量

    /**
     * This is a NOT NULL int column that reads 0 when never set, so 0 cannot tell an unset segment
     * from segment 0.
     */
    @ColumnInfo(name = "location")
    private int location;   //所处线段编号

    /**
     * Prism height is text like the antenna and pole heights, and none of them is folded into the
     * stored coordinates here.
     */
    @ColumnInfo(name = "prismHigh")
    private String prismHeight;   //棱镜高

    /**
     * This is a NOT NULL int column that defaults to 0 on a fresh object and is written as 0
     * unless set.
     */
    @ColumnInfo(name = "flow")
    private int flow;

    /**
     * 无参数构造
     */
    public SPointOrgData() {
    }

    // The point's code, remark and layer that PnCopyPointItemListener copies: no columns of the
    // table, so a stored point reads them empty.
    @Ignore
    private String code;
    @Ignore
    private String remark;
    @Ignore
    private String layerName;

    public String getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    public String getLayerName() {
        return layerName;
    }

    /**
     * 所有参数的构造数据
     *
     * @param recordId               主键
     * @param pointName              点号
     * @param lastPointName          上点点号
     * @param lastPointNameId        上点点号ID
     * @param lat                    纬度
     * @param lng                    经度
     * @param ellipsoidH             椭球高
     * @param northing               北坐标
     * @param easting                东坐标
     * @param height                 平面投影高程
     * @param status                 状态
     * @param satellites             卫星个数
     * @param utcTime                UTC时间
     * @param antennaHeight          天线高
     * @param poleHeight             杆高
     * @param pipeTopHeight          管顶高
     * @param groundHeight           地面高
     * @param buriedDepth            埋深
     * @param surveyMode             测量模式
     * @param deviceType             仪器型号信息
     * @param pdop                   PDOP值
     * @param hdop                   HDOP值
     * @param vdop                   VDOP值
     * @param rms                    标准差
     * @param hrms                   水平标准差
     * @param vrms                   垂直标准差
     * @param baseStaDistance        基站距离
     * @param baseStaLat             基站纬度
     * @param baseStaLng             基站经度
     * @param baseStaEllipsoidH      基站椭球高
     * @param baseStaDiffDelay       基站差分延迟
     * @param coordTransParamName    当前所使用的坐标转换参数名称
     * @param poleHMeasureMode       杆高测量方式
     * @param offsetDistance         偏移测量距离
     * @param offsetHeight           偏移测量高度
     * @param offsetAzimuth          偏移测量方位角
     * @param stakeNorthing          放样点北坐标
     * @param stakeEasting           放样点东坐标
     * @param stakeHeight            放样点高程
     * @param projName               工程名称
     * @param deviceSn               设备的SN号
     * @param pipeTypeId             管线类型ID
     * @param linePipeTypeId         管线分类ID
     * @param surveyed               测点是否测量完成
     * @param location               所处线段编号
     * @param prismHeight            棱镜高
     * @param flow                   流程
     */
    @Ignore
    public SPointOrgData(Long recordId, String pointName, String lastPointName, Long lastPointNameId, String lat, String lng, String ellipsoidH, String northing, String easting, String height, String status, String satellites, String utcTime, String antennaHeight, String poleHeight, String pipeTopHeight, String groundHeight, String buriedDepth, String surveyMode, String deviceType, String pdop, String hdop, String vdop, String rms, String hrms, String vrms, String baseStaDistance, String baseStaLat, String baseStaLng, String baseStaEllipsoidH, String baseStaDiffDelay, String coordTransParamName, String poleHMeasureMode, String offsetDistance, String offsetHeight, String offsetAzimuth, String stakeNorthing, String stakeEasting, String stakeHeight, String projName, String deviceSn, String pipeTypeId, String linePipeTypeId, boolean surveyed, int location, String prismHeight, int flow) {
        // The assignments follow the parameter order: lat comes before lng, and the project,
        // device, pipe type, surveyed, location, prism and flow values come last.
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
        this.projName = projName;
        this.deviceSn = deviceSn;
        this.pipeTypeId = pipeTypeId;
        this.linePipeTypeId = linePipeTypeId;
        this.surveyed = surveyed;
        this.location = location;
        this.prismHeight = prismHeight;
        this.flow = flow;
    }

    public String getOffsetAzimuth() {
        return offsetAzimuth;
    }

    /**
     * This changes only pipeTypeId; linePipeTypeId keeps whatever value it had.
     */
    public void setPipeTypeId(String pipeTypeId) {
        this.pipeTypeId = pipeTypeId;
    }

    public String getOffsetDistance() {
        return offsetDistance;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getOffsetHeight() {
        return offsetHeight;
    }

    public void setPoleHeight(String poleHeight) {
        this.poleHeight = poleHeight;
    }

    public String getPdop() {
        return pdop;
    }

    public void setPoleHMeasureMode(String poleHMeasureMode) {
        this.poleHMeasureMode = poleHMeasureMode;
    }

    public String getPipeTopHeight() {
        return pipeTopHeight;
    }

    /**
     * This writes only prismHeight; antennaHeight and poleHeight are left unchanged.
     */
    public void setPrismHeight(String prismHeight) {
        this.prismHeight = prismHeight;
    }

    public String getPipeTypeId() {
        return pipeTypeId;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getPointName() {
        return pointName;
    }

    public void setRms(String rms) {
        this.rms = rms;
    }

    public String getPoleHeight() {
        return poleHeight;
    }

    public void setSatellites(String satellites) {
        this.satellites = satellites;
    }

    public String getPoleHMeasureMode() {
        return poleHMeasureMode;
    }

    public void setStakeEasting(String stakeEasting) {
        this.stakeEasting = stakeEasting;
    }

    public String getPrismHeight() {
        return prismHeight;
    }

    public void setStakeHeight(String stakeHeight) {
        this.stakeHeight = stakeHeight;
    }

    public String getProjName() {
        return projName;
    }

    public void setStakeNorthing(String stakeNorthing) {
        this.stakeNorthing = stakeNorthing;
    }

    public String getRms() {
        return rms;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSatellites() {
        return satellites;
    }

    public void setSurveyMode(String surveyMode) {
        this.surveyMode = surveyMode;
    }

    public String getStakeEasting() {
        return stakeEasting;
    }

    public void setUtcTime(String utcTime) {
        this.utcTime = utcTime;
    }

    public String getStakeHeight() {
        return stakeHeight;
    }

    public void setVdop(String vdop) {
        this.vdop = vdop;
    }

    public String getStakeNorthing() {
        return stakeNorthing;
    }

    public void setVrms(String vrms) {
        this.vrms = vrms;
    }

    public String getStatus() {
        return status;
    }

    public String getSurveyMode() {
        return surveyMode;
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

    public void setAntennaHeight(String antennaHeight) {
        this.antennaHeight = antennaHeight;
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

    public void setBaseStaLat(String baseStaLat) {
        this.baseStaLat = baseStaLat;
    }

    public String getAntennaHeight() {
        return antennaHeight;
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

    public void setCoordTransParamName(String coordTransParamName) {
        this.coordTransParamName = coordTransParamName;
    }

    public String getBaseStaEllipsoidH() {
        return baseStaEllipsoidH;
    }

    /**
     * The serial is copied onto this one row only; other rows from the same device keep their own
     * values.
     */
    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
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

    public String getCoordTransParamName() {
        return coordTransParamName;
    }

    /**
     * This changes only the object; the stored flow stays as it was until a DAO update writes the
     * object back.
     */
    public void setFlow(int flow) {
        this.flow = flow;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setGroundHeight(String groundHeight) {
        this.groundHeight = groundHeight;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getEasting() {
        return easting;
    }

    public void setHdop(String hdop) {
        this.hdop = hdop;
    }

    public String getEllipsoidH() {
        return ellipsoidH;
    }

    public void setHrms(String hrms) {
        this.hrms = hrms;
    }

    public int getFlow() {
        return flow;
    }

    /**
     * Update and delete match rows by this id, so changing it on a loaded object makes a later
     * update target a different row, or none.
     */
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getGroundHeight() {
        return groundHeight;
    }

    /**
     * This changes only the in-memory flag; the row keeps its stored 0 or 1 until the object is
     * written back.
     */
    public void setSurveyed(boolean surveyed) {
        this.surveyed = surveyed;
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

    public void setLinePipeTypeId(String linePipeTypeId) {
        this.linePipeTypeId = linePipeTypeId;
    }

    public boolean isSurveyed() {
        return surveyed;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLastPointName() {
        return lastPointName;
    }

    /**
     * This takes any int, with no range check; 0 is also what an unset object holds.
     */
    public void setLocation(int location) {
        this.location = location;
    }

    public Long getLastPointNameId() {
        return lastPointNameId;
    }

    public void setNorthing(String northing) {
        this.northing = northing;
    }

    public String getLat() {
        return lat;
    }

    public void setOffsetAzimuth(String offsetAzimuth) {
        this.offsetAzimuth = offsetAzimuth;
    }

    public String getLinePipeTypeId() {
        return linePipeTypeId;
    }

    public void setOffsetDistance(String offsetDistance) {
        this.offsetDistance = offsetDistance;
    }

    public String getLng() {
        return lng;
    }

    public void setOffsetHeight(String offsetHeight) {
        this.offsetHeight = offsetHeight;
    }

    public int getLocation() {
        return location;
    }

    public void setPdop(String pdop) {
        this.pdop = pdop;
    }

    public String getNorthing() {
        return northing;
    }

    /**
     * This leaves groundHeight and buriedDepth untouched, because nothing here links the three
     * heights.
     */
    public void setPipeTopHeight(String pipeTopHeight) {
        this.pipeTopHeight = pipeTopHeight;
    }
}
