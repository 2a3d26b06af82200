/*
 * Describes one marked survey point as a flat mutable bean. It holds the point's id and name, a
 * link back to the previous point by name and id, its position, receiver quality figures, base
 * station data, pole and offset measurements, stakeout target coordinates, project and device
 * details, two pipe type ids, a prism height and three state fields. Almost every measured value
 * is kept as a String, so numbers arrive already formatted and nothing here parses, converts units
 * or validates them. The full constructor fills every field at once, while the no-argument
 * constructor plus setters fill it piecemeal.
 */
package app.survey;

/**
 * 标记的点的信息
 */
public class SurveyPoint2 {
	/**
	 * Boxed id, null until assigned.
	 */
	private Long pointId;
	private String pointName;
	// 上一个点名
	private String lastPointName;
	/**
	 * Pairs with lastPointName, but the two are set separately, so nothing here keeps the name and
	 * the id in step.
	 */
	private Long lastPointNameId;
	/**
	 * Geographic position kept as text in whatever format the caller produced; no numeric
	 * conversion happens here.
	 */
	private String latitude; // 纬度
	private String longitude; // 经度
	private String ellipsoidHeight; // 椭球高
	/**
	 * Grid coordinates, also text, and independent of latitude and longitude: changing one set
	 * never updates the other.
	 */
	private String north;
	private String east;
	private String height;
	/**
	 * Free text with no fixed set of values defined in this class.
	 */
	private String status;
	private String satellites; // 卫星数目
	/**
	 * Text, so any time zone or format choice belongs to the code that fills it.
	 */
	private String utcTime; // UTC时间
	private String antennaHeight; // 天线高
	private String poleHeight; // 杆高
	private String pipeTopHeight; // 管顶高
	private String groundHeight; // 地面高
	private String buriedDepth; // 埋深
	private String surveyMode; // 测量模式
	private String deviceType; // 设备类型
	/**
	 * The three dilution figures and the error figures after them are strings, so comparing them
	 * numerically means parsing them first.
	 */
	private String pdop; // 位置精度因子
	private String hdop; // 水平精度因子
	private String vdop; // 垂直精度因子
	private String rms;
	private String hrms; // 水平误差
	private String vrms; // 垂直误差
	/**
	 * The base station group is stored alongside the rover position and never combined with it
	 * here.
	 */
	private String baseStationDistance; // 基站距离
	private String baseStationLatitude; // 基站纬度
	private String baseStationLongitude; // 基站经度
	private String baseStationEllipsoidHeight; // 基站椭球高
	private String baseStationDiffDelay; // 基站差分延迟
	/**
	 * Only the name of the transformation parameters is kept, not the parameters themselves.
	 */
	private String coordTransParamName; // 转换参数名
	private String poleHeightMeasureMode; // 杆高测量方式
	/**
	 * Offset distance, height and azimuth are stored as given; no corrected position is computed
	 * from them.
	 */
	private String offsetDistance; // 偏距
	private String offsetHeight; // 偏高
	private String offsetAzimuth; // 偏方位角
	// 放样点坐标
	private String stakeNorth; // 放样北坐标
	/**
	 * Target coordinates are kept apart from north, east and height, so the measured point and its
	 * stakeout target can differ.
	 */
	private String stakeEast; // 放样东坐标
	private String stakeHeight; // 放样高程
	// 当前项目
	private String projectName;
	// 当前设备序列号
	private String deviceSerialNumber;
	// point surveyed type
	private String pipeTypeId;
	/**
	 * Set independently of pipeTypeId; nothing ties the two together.
	 */
	private String linePipeTypeId;
	// 棱镜高
	private String prismHeight;

	/**
	 * Bean-style accessors drop the "is" prefix: they are setSurveyed and isSurveyed.
	 */
	private boolean isSurveyed;
	/**
	 * location and flow are plain ints with no named constants or range checks in this class, and
	 * they default to 0.
	 */
	private int location;
	private int flow;

	/**
	 * Assigns each of the 47 arguments to its field. The argument order is not the field order:
	 * isSurveyed and location come before prismHeight, and flow comes last, so positional calls
	 * must follow this parameter list.
	 */
	public SurveyPoint2(Long pointId, String pointName, String lastPointName, Long lastPointNameId, String latitude,
			String longitude, String ellipsoidHeight, String north, String east, String height, String status,
			String satellites, String utcTime, String antennaHeight, String poleHeight, String pipeTopHeight,
			String groundHeight, String buriedDepth, String surveyMode, String deviceType, String pdop, String hdop,
			String vdop, String rms, String hrms, String vrms, String baseStationDistance, String baseStationLatitude,

			String baseStationLongitude, String baseStationEllipsoidHeight, String baseStationDiffDelay,
			String coordTransParamName, String poleHeightMeasureMode, String offsetDistance, String offsetHeight,
			String offsetAzimuth, String stakeNorth, String stakeEast, String stakeHeight, String projectName,
			String deviceSerialNumber, String pipeTypeId, String linePipeTypeId, boolean isSurveyed, int location,
			String prismHeight, int flow) {
		this.pointId = pointId;
		this.pointName = pointName;
		this.lastPointName = lastPointName;
		this.lastPointNameId = lastPointNameId;
		this.latitude = latitude;
		this.longitude = longitude;
		this.ellipsoidHeight = ellipsoidHeight;
		this.north = north;
		this.east = east;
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
		this.baseStationDistance = baseStationDistance;
		this.baseStationLatitude = baseStationLatitude;
		this.baseStationLongitude = baseStationLongitude;
		this.baseStationEllipsoidHeight = baseStationEllipsoidHeight;
		this.baseStationDiffDelay = baseStationDiffDelay;
		this.coordTransParamName = coordTransParamName;
		this.poleHeightMeasureMode = poleHeightMeasureMode;
		this.offsetDistance = offsetDistance;
		this.offsetHeight = offsetHeight;
		this.offsetAzimuth = offsetAzimuth;
		this.stakeNorth = stakeNorth;
		this.stakeEast = stakeEast;
		this.stakeHeight = stakeHeight;
		this.projectName = projectName;
		this.deviceSerialNumber = deviceSerialNumber;
		this.pipeTypeId = pipeTypeId;
		this.linePipeTypeId = linePipeTypeId;
		this.isSurveyed = isSurveyed;
		this.location = location;
		this.prismHeight = prismHeight;
		this.flow = flow;
	}

	/**
	 * Leaves every String and Long null, isSurveyed false, and location and flow at 0.
	 */
	public SurveyPoint2() {
	}

	public String getOffsetAzimuth() {
		return offsetAzimuth;
	}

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

	/**
	 * Only the text is stored; antennaHeight and pipeTopHeight are not recomputed from it.
	 */
	public void setPoleHeight(String poleHeight) {
		this.poleHeight = poleHeight;
	}

	public String getPdop() {
		return pdop;
	}

	public void setPoleHeightMeasureMode(String poleHeightMeasureMode) {
		this.poleHeightMeasureMode = poleHeightMeasureMode;
	}

	public String getPipeTopHeight() {
		return pipeTopHeight;
	}

	/**
	 * @param prismHeight the prismHeight to set
	 */
	public void setPrismHeight(String prismHeight) {
		this.prismHeight = prismHeight;
	}

	public String getPipeTypeId() {
		return pipeTypeId;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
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

	public String getPoleHeightMeasureMode() {
		return poleHeightMeasureMode;
	}

	public void setStakeEast(String stakeEast) {
		this.stakeEast = stakeEast;
	}

	public String getPrismHeight() {
		return prismHeight;
	}

	public void setStakeHeight(String stakeHeight) {
		this.stakeHeight = stakeHeight;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setStakeNorth(String stakeNorth) {
		this.stakeNorth = stakeNorth;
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

	public String getStakeEast() {
		return stakeEast;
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

	public String getStakeNorth() {
		return stakeNorth;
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

	public void setBaseStationDiffDelay(String baseStationDiffDelay) {
		this.baseStationDiffDelay = baseStationDiffDelay;
	}

	public void setBaseStationDistance(String baseStationDistance) {
		this.baseStationDistance = baseStationDistance;
	}

	public void setBaseStationEllipsoidHeight(String baseStationEllipsoidHeight) {
		this.baseStationEllipsoidHeight = baseStationEllipsoidHeight;
	}

	public void setBaseStationLatitude(String baseStationLatitude) {
		this.baseStationLatitude = baseStationLatitude;
	}

	public String getAntennaHeight() {
		return antennaHeight;
	}

	public void setBaseStationLongitude(String baseStationLongitude) {
		this.baseStationLongitude = baseStationLongitude;
	}

	public String getBaseStationDiffDelay() {
		return baseStationDiffDelay;
	}

	/**
	 * Stored as given; it is not derived from groundHeight or pipeTopHeight.
	 */
	public void setBuriedDepth(String buriedDepth) {
		this.buriedDepth = buriedDepth;
	}

	public String getBaseStationDistance() {
		return baseStationDistance;
	}

	public void setCoordTransParamName(String coordTransParamName) {
		this.coordTransParamName = coordTransParamName;
	}

	public String getBaseStationEllipsoidHeight() {
		return baseStationEllipsoidHeight;
	}

	public void setDeviceSerialNumber(String deviceSerialNumber) {
		this.deviceSerialNumber = deviceSerialNumber;
	}

	public String getBaseStationLatitude() {
		return baseStationLatitude;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getBaseStationLongitude() {
		return baseStationLongitude;
	}

	/**
	 * Changes only east; latitude, longitude and the stakeout coordinates keep their values.
	 */
	public void setEast(String east) {
		this.east = east;
	}

	public String getBuriedDepth() {
		return buriedDepth;
	}

	public void setEllipsoidHeight(String ellipsoidHeight) {
		this.ellipsoidHeight = ellipsoidHeight;
	}

	public String getCoordTransParamName() {
		return coordTransParamName;
	}

	/**
	 * Any int is accepted, including negative values.
	 */
	public void setFlow(int flow) {
		this.flow = flow;
	}

	public String getDeviceSerialNumber() {
		return deviceSerialNumber;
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

	public String getEast() {
		return east;
	}

	public void setHdop(String hdop) {
		this.hdop = hdop;
	}

	public String getEllipsoidHeight() {
		return ellipsoidHeight;
	}

	public void setHrms(String hrms) {
		this.hrms = hrms;
	}

	public int getFlow() {
		return flow;
	}

	public void setPointId(Long pointId) {
		this.pointId = pointId;
	}

	public String getGroundHeight() {
		return groundHeight;
	}

	/**
	 * Only flips the flag; no other field changes with it.
	 */
	public void setSurveyed(boolean isSurveyed) {
		this.isSurveyed = isSurveyed;
	}

	public String getHeight() {
		return height;
	}

	/**
	 * Updates only the name; lastPointNameId keeps its old value until setLastPointNameId is
	 * called.
	 */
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

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public Long getPointId() {
		return pointId;
	}

	public void setLinePipeTypeId(String linePipeTypeId) {
		this.linePipeTypeId = linePipeTypeId;
	}

	public boolean isSurveyed() {
		return isSurveyed;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLastPointName() {
		return lastPointName;
	}

	/**
	 * Any int is stored as given, with no check against a range.
	 */
	public void setLocation(int location) {
		this.location = location;
	}

	public Long getLastPointNameId() {
		return lastPointNameId;
	}

	public void setNorth(String north) {
		this.north = north;
	}

	public String getLatitude() {
		return latitude;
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

	public String getLongitude() {
		return longitude;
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

	public String getNorth() {
		return north;
	}

	/**
	 * Stored as text; buriedDepth and groundHeight stay as they were.
	 */
	public void setPipeTopHeight(String pipeTopHeight) {
		this.pipeTopHeight = pipeTopHeight;
	}
}
