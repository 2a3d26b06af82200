/*
 * Holds one collected survey point as a flat record. It covers the point's id and name, the
 * previous point's name and name id, position (latitude, longitude, ellipsoidal height, north,
 * east, height), and satellite-fix figures such as status, satellite count, DOP and RMS values. It
 * also holds base-station data, pole, antenna and offset values, stake-out values, pipe-top,
 * ground and burial-depth values, and status codes for type, upload and photo. It is filled by the
 * all-fields constructor or by the no-arg constructor plus setters, and read back through getters;
 * no method computes, parses or validates anything. Measured quantities are strings, the status
 * codes are ints, isOnline is a boolean and antennaHigh is a double.
 */
package app.survey;

/**
 * <p>
 * 采集的点
 * </p>
 */
public class SurveyPoint {
    /**
     * id
     */
    private Long pointId;
    /**
     * 点名
     */
    private String pointName;
    /**
     * 上一测量点点名
     */
    private String lastPointName;
    /**
     * 上一测量点点名id
     */
    private Long lastPointNameId;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lng;
    /**
     * 大地高
     */
    private String ellipH;
    /**
     * 北坐标（X坐标）
     */
    private String north;
    /**
     * 东坐标（Y坐标）
     */
    private String east;
    /**
     * 高程
     */
    private String height;
    /**
     * 解状态
     */
    private String status;
    /**
     * 卫星数
     */
    private String sats;
    /**
     * UTC时间
     */
    private String utcTime;
    /**
     * 天线高
     */
    private String antH;
    /**
     * 杆高
     */
    private String poleH;
    /**
     * 管顶高
     */
    private String pipeTopH;
    /**
     * 地面高
     */
    private String groundH;
    /**
     * 埋深
     */
    private String buriedDepth;
    /**
     * 测量方式
     */
    private String surveyMode;
    /**
     * 设备类型
     */
    private String devType;
    /**
     * 位置的精度因子
     */
    private String pdop;
    /**
     * 水平精度因子
     */
    private String hdop;
    /**
     * 垂直精度因子
     */
    private String vdop;
    /**
     * 均方根误差
     */
    private String rms;
    /**
     * 水平均方根误差
     */
    private String hrms;
    /**
     * 垂直均方根误差
     */
    private String vrms;
    /**
     * 基站到流动站距离
     */
    private String baseStaDist;
    /**
     * 基准站纬度
     */
    private String baseStaLat;
    /**
     * 基准站经度
     */
    private String baseStaLng;
    /**
     * 基准站椭球高
     */
    private String baseStaEllipH;
    /**
     * 基准站差分延时
     */
    private String baseStaDiffDelay;
    /**
     * 坐标转换参数名
     */
    private String coordTransParamName;
    /**
     * 杆高测量方式
     */
    private String poleHMeasMode;
    /**
     * 偏心距
     */
    private String offsetDist;
    /**
     * 偏心高
     */
    private String offsetH;
    /**
     * 偏心方位角
     */
    private String offsetAzimuth;
    /**
     * 放样北
     */
    private String stakeN;
    /**
     * 放样东
     */
    private String stakeE;
    /**
     * 放样高
     */
    private String stakeH;
    /**
     * 类型
     */
    private int type;
    /**
     * 点类型
     */
    private int collectType;
    /**
     * 是否在线
     */
    private boolean isOnline;
    /**
     * 上传状态
     */
    private int uploadStatus;
    /**
     * 测站id
     */
    private String secId;
    /**
     * 照片名
     */
    private String photoName;
    /**
     * 照片上传状态
     */
    private int photoStatus;
    /**
     * 天线高度
     */
    private double antennaHigh;

    /**
     * Copies each of the 47 arguments into the field of the same name, in declaration order,
     * without validation. Most parameters are String, so a call that transposes two of them, such
     * as north and east or hdop and vdop, compiles and stores each value under the other's name.
     * Building with the no-arg constructor and named setters avoids relying on this positional
     * order.
     */
    public SurveyPoint(Long pointId, String pointName, String lastPointName, Long lastPointNameId, String lat, String lng, String ellipH, String north, String east, String height, String status, String sats, String utcTime, String antH, String poleH, String pipeTopH, String groundH, String buriedDepth, String surveyMode, String devType, String pdop, String hdop, String vdop, String rms, String hrms, String vrms, String baseStaDist, String baseStaLat, String baseStaLng, String baseStaEllipH, String baseStaDiffDelay, String coordTransParamName, String poleHMeasMode, String offsetDist, String offsetH, String offsetAzimuth, String stakeN, String stakeE, String stakeH, int type, int collectType, boolean isOnline, int uploadStatus, String secId, String photoName, int photoStatus, double antennaHigh) {
        this.pointId = pointId;
        this.pointName = pointName;
        // lastPointName and lastPointNameId are independent values. The class holds no reference
        // to the earlier SurveyPoint, so changing that point does not change them, and nothing
        // checks that the name and the id agree.
        this.lastPointName = lastPointName;
        this.lastPointNameId = lastPointNameId;
        this.lat = lat;
        this.lng = lng;
        this.ellipH = ellipH;
        this.north = north;
        this.east = east;
        this.height = height;
        this.status = status;
        this.sats = sats;
        this.utcTime = utcTime;
        this.antH = antH;
        this.poleH = poleH;
        // pipeTopH, groundH and buriedDepth are stored side by side, and none is derived from the
        // others. A caller that wants them consistent must compute and set each string itself.
        this.pipeTopH = pipeTopH;
        this.groundH = groundH;
        this.buriedDepth = buriedDepth;
        this.surveyMode = surveyMode;
        this.devType = devType;
        this.pdop = pdop;
        this.hdop = hdop;
        this.vdop = vdop;
        this.rms = rms;
        this.hrms = hrms;
        this.vrms = vrms;
        this.baseStaDist = baseStaDist;
        this.baseStaLat = baseStaLat;
        this.baseStaLng = baseStaLng;
        this.baseStaEllipH = baseStaEllipH;
        this.baseStaDiffDelay = baseStaDiffDelay;
        this.coordTransParamName = coordTransParamName;
        this.poleHMeasMode = poleHMeasMode;
        this.offsetDist = offsetDist;
        this.offsetH = offsetH;
        this.offsetAzimuth = offsetAzimuth;
        this.stakeN = stakeN;
        this.stakeE = stakeE;
        this.stakeH = stakeH;
        this.type = type;
        this.collectType = collectType;
        // The field is named isOnline, but its accessors are isOnline() and setOnline(boolean), so
        // JavaBeans-style tools see the property as online rather than isOnline.
        this.isOnline = isOnline;
        this.uploadStatus = uploadStatus;
        this.secId = secId;
        this.photoName = photoName;
        this.photoStatus = photoStatus;
        // antennaHigh is a double kept apart from the String antH and from poleH. Setting any one
        // of them through its setter leaves the others unchanged.
        this.antennaHigh = antennaHigh;
    }

    /**
     * Leaves every String and the Long id null, the int fields at 0, isOnline false and
     * antennaHigh at 0.0. Getters on an unfilled point return these defaults, so 0 for
     * uploadStatus or photoStatus cannot be told apart from a value the caller set.
     */
    public SurveyPoint() {
    }

    public String getOffsetH() {
        return offsetH;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPdop() {
        return pdop;
    }

    public void setPoleH(String poleH) {
        this.poleH = poleH;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPoleHMeasMode(String poleHMeasMode) {
        this.poleHMeasMode = poleHMeasMode;
    }

    public int getPhotoStatus() {
        return photoStatus;
    }

    public void setRms(String rms) {
        this.rms = rms;
    }

    /**
     * Returns the text as stored, with no trimming or numeric parsing. Callers comparing
     * elevations must parse it and handle null from a point that was never filled.
     */
    public String getPipeTopH() {
        return pipeTopH;
    }

    public void setSats(String sats) {
        this.sats = sats;
    }

    public String getPointName() {
        return pointName;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public String getPoleH() {
        return poleH;
    }

    public void setStakeE(String stakeE) {
        this.stakeE = stakeE;
    }

    public String getPoleHMeasMode() {
        return poleHMeasMode;
    }

    public void setStakeH(String stakeH) {
        this.stakeH = stakeH;
    }

    public String getRms() {
        return rms;
    }

    public void setStakeN(String stakeN) {
        this.stakeN = stakeN;
    }

    public String getSats() {
        return sats;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSecId() {
        return secId;
    }

    public void setSurveyMode(String surveyMode) {
        this.surveyMode = surveyMode;
    }

    public String getStakeE() {
        return stakeE;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStakeH() {
        return stakeH;
    }

    /**
     * Stores any int. No set of allowed upload codes is enforced here, so an unexpected code is
     * kept as given.
     */
    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getStakeN() {
        return stakeN;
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

    public void setAntH(String antH) {
        this.antH = antH;
    }

    public void setAntennaHigh(double antennaHigh) {
        this.antennaHigh = antennaHigh;
    }

    public void setBaseStaDiffDelay(String baseStaDiffDelay) {
        this.baseStaDiffDelay = baseStaDiffDelay;
    }

    public void setBaseStaDist(String baseStaDist) {
        this.baseStaDist = baseStaDist;
    }

    public void setBaseStaEllipH(String baseStaEllipH) {
        this.baseStaEllipH = baseStaEllipH;
    }

    public String getAntH() {
        return antH;
    }

    public void setBaseStaLat(String baseStaLat) {
        this.baseStaLat = baseStaLat;
    }

    /**
     * Returns 0.0 on a point built with the no-arg constructor and never given a value, which
     * reads the same as a real zero height.
     */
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

    public String getBaseStaDist() {
        return baseStaDist;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public String getBaseStaEllipH() {
        return baseStaEllipH;
    }

    public void setCoordTransParamName(String coordTransParamName) {
        this.coordTransParamName = coordTransParamName;
    }

    public String getBaseStaLat() {
        return baseStaLat;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getBaseStaLng() {
        return baseStaLng;
    }

    public void setEast(String east) {
        this.east = east;
    }

    public String getBuriedDepth() {
        return buriedDepth;
    }

    public void setEllipH(String ellipH) {
        this.ellipH = ellipH;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setGroundH(String groundH) {
        this.groundH = groundH;
    }

    public String getCoordTransParamName() {
        return coordTransParamName;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getDevType() {
        return devType;
    }

    public void setHdop(String hdop) {
        this.hdop = hdop;
    }

    public String getEast() {
        return east;
    }

    public void setHrms(String hrms) {
        this.hrms = hrms;
    }

    public String getEllipH() {
        return ellipH;
    }

    /**
     * Sets this point's identifier only. lastPointNameId on other points is not updated to match.
     */
    public void setPointId(Long pointId) {
        this.pointId = pointId;
    }

    public String getGroundH() {
        return groundH;
    }

    /**
     * Writes the isOnline field. The parameter is named online to match the bean property rather
     * than the field.
     */
    public void setOnline(boolean online) {
        isOnline = online;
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

    public Long getPointId() {
        return pointId;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setNorth(String north) {
        this.north = north;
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

    public void setOffsetDist(String offsetDist) {
        this.offsetDist = offsetDist;
    }

    public String getLat() {
        return lat;
    }

    public void setOffsetH(String offsetH) {
        this.offsetH = offsetH;
    }

    public String getLng() {
        return lng;
    }

    public void setPdop(String pdop) {
        this.pdop = pdop;
    }

    public String getNorth() {
        return north;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getOffsetAzimuth() {
        return offsetAzimuth;
    }

    /**
     * Like the upload status, any int is accepted and no code list is checked.
     */
    public void setPhotoStatus(int photoStatus) {
        this.photoStatus = photoStatus;
    }

    public String getOffsetDist() {
        return offsetDist;
    }

    /**
     * Replaces the stored pipe-top text. groundH and buriedDepth are not recalculated.
     */
    public void setPipeTopH(String pipeTopH) {
        this.pipeTopH = pipeTopH;
    }
}
