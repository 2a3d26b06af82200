/*
 * Holds one point saved during a tilt survey as a flat record. It holds id, name and code,
 * geodetic and plane position, antenna heights, solution type, two timestamps, base distances, and
 * accuracy figures. It also holds save-type and coordinate-mode codes, stake and mileage values,
 * and tilt sensor readings: roll, pitch, heading, bubble values and yaw rate. Values enter through
 * the all-fields constructor or the no-arg constructor plus setters, and leave through getters;
 * nothing is computed or validated. Unlike SurveyPoint, measurements are primitives: mostly
 * double, with float for hrms, vrms and pdop and long for the times, so unset values read as zero
 * rather than null.
 */
package app.survey;

/**
 * <p>
 * 倾斜测量
 * </p>
 */
public class TiltSurveyPoint {
    /**
     * 采集数据的点 id
     */
    private Long pointId;
    /**
     * 点名
     */
    private String pointName;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    /**
     * 大地高
     */
    private double altitude;
    /**
     * 编码
     */
    private String code;
    /**
     * 北坐标
     */
    private double north;
    /**
     * 东坐标
     */
    private double east;
    /**
     * 高程
     */
    private double high;
    /**
     * 天线高
     */
    private double heightOfAntenna;
    /**
     * 解状态
     */
    private int solutionType;
    /**
     * UTC时间
     */
    private long utcTime;
    /**
     * 本地时间
     */
    private long localTime;
    /**
     * 基站到流动站的距离
     */
    private double baseSpaceDist;
    /**
     * 基站距离
     */
    private double baseDist;
    /**
     * 差分龄期
     */
    private int ageOfDiff;
    /**
     * 水平均方根
     */
    private float hrms;
    /**
     * 垂直均方根
     */
    private float vrms;
    /**
     * 位置的精度因子
     */
    private float pdop;
    /**
     * 计算解所使用的卫星数
     */
    private int satInSolution;
    /**
     * 保存点的类型
     */
    private int typeOfSave;
    /**
     * 保存点的坐标模式
     */
    private int modeOfCoor;
    /**
     * 保存点的坐标系统
     */
    private int typeOfCoor;
    /**
     * 天线高的类型
     */
    private int typeOfAntenna;
    /**
     * 输入的天线高
     */
    private double inputHeightOfAntenna;
    /**
     * 地面点大地高
     */
    private double groundEllipsoidHigh;
    /**
     * 偏距
     */
    private double offset;
    /**
     * 里程
     */
    private double mileage;
    /**
     * 桩号
     */
    private double pileMileage;
    /**
     * 桩高
     */
    private double pileHigh;
    /**
     * 桩设计高
     */
    private double pileDesignHigh;
    /**
     * 桩设计高差值
     */
    private double pileDesignHighDiff;
    /**
     * 保存类型相关值1
     */
    private double typeOfSaveRelated1;
    /**
     * 保存类型相关值2
     */
    private double typeOfSaveRelated2;
    /**
     * 保存类型相关值3
     */
    private double typeOfSaveRelated3;
    /**
     * 是否使用倾斜
     */
    private boolean useTiltSurvey;
    /**
     * 是否使用TPI
     */
    private boolean useTpi;
    /**
     * 倾斜模式
     */
    private int tiltMode;
    /**
     * 轴
     */
    private double axis;
    /**
     * 横滚角
     */
    private double roll;
    /**
     * 俯仰角
     */
    private double pitch;
    /**
     * 航向角
     */
    private double heading;
    /**
     * X方向电子气泡
     */
    private double bubbleX;
    /**
     * Y方向电子气泡
     */
    private double bubbleY;
    /**
     * 偏航角速度
     */
    private double yawRate;

    /**
     * Assigns each argument to its same-named field in order. Long runs of double parameters, such
     * as north, east and high, or roll, pitch and heading, let transposed arguments compile
     * without error and land in the wrong fields, so call sites must follow this exact order.
     */
    public TiltSurveyPoint(Long pointId, String pointName, double latitude, double longitude, double altitude, String code, double north, double east, double high, double heightOfAntenna, int solutionType, long utcTime, long localTime, double baseSpaceDist, double baseDist, int ageOfDiff, float hrms, float vrms, float pdop, int satInSolution, int typeOfSave, int modeOfCoor, int typeOfCoor, int typeOfAntenna, double inputHeightOfAntenna, double groundEllipsoidHigh, double offset, double mileage, double pileMileage, double pileHigh, double pileDesignHigh, double pileDesignHighDiff, double typeOfSaveRelated1, double typeOfSaveRelated2, double typeOfSaveRelated3, boolean useTiltSurvey, boolean useTpi, int tiltMode, double axis, double roll, double pitch, double heading, double bubbleX, double bubbleY, double yawRate) {
        this.pointId = pointId;
        this.pointName = pointName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.code = code;
        this.north = north;
        this.east = east;
        this.high = high;
        this.heightOfAntenna = heightOfAntenna;
        // solutionType, typeOfSave, modeOfCoor, typeOfCoor, typeOfAntenna and tiltMode are int
        // codes whose meanings are not defined in this class, and any int is accepted.
        this.solutionType = solutionType;
        // utcTime and localTime are both long and kept separately. Neither is derived from the
        // other, so any offset between them is whatever the caller supplied.
        this.utcTime = utcTime;
        this.localTime = localTime;
        this.baseSpaceDist = baseSpaceDist;
        this.baseDist = baseDist;
        this.ageOfDiff = ageOfDiff;
        // hrms, vrms and pdop are float, so a double from the caller must be narrowed first. A
        // float keeps about seven significant digits, so 0.0123456789 is stored as about
        // 0.012345679.
        this.hrms = hrms;
        this.vrms = vrms;
        this.pdop = pdop;
        this.satInSolution = satInSolution;
        this.typeOfSave = typeOfSave;
        this.modeOfCoor = modeOfCoor;
        this.typeOfCoor = typeOfCoor;
        this.typeOfAntenna = typeOfAntenna;
        // inputHeightOfAntenna is stored beside heightOfAntenna and typeOfAntenna with no
        // conversion between them, and changing one leaves the others as they were.
        this.inputHeightOfAntenna = inputHeightOfAntenna;
        this.groundEllipsoidHigh = groundEllipsoidHigh;
        this.offset = offset;
        this.mileage = mileage;
        this.pileMileage = pileMileage;
        this.pileHigh = pileHigh;
        this.pileDesignHigh = pileDesignHigh;
        this.pileDesignHighDiff = pileDesignHighDiff;
        // The three typeOfSaveRelated values are plain doubles. Nothing in this class links them
        // to typeOfSave or checks them against it.
        this.typeOfSaveRelated1 = typeOfSaveRelated1;
        this.typeOfSaveRelated2 = typeOfSaveRelated2;
        this.typeOfSaveRelated3 = typeOfSaveRelated3;
        // useTiltSurvey and useTpi are separate flags. The attitude fields that follow are stored
        // whatever the flags say; nothing zeroes roll, pitch or heading when tilt is off.
        this.useTiltSurvey = useTiltSurvey;
        this.useTpi = useTpi;
        this.tiltMode = tiltMode;
        this.axis = axis;
        this.roll = roll;
        this.pitch = pitch;
        this.heading = heading;
        this.bubbleX = bubbleX;
        this.bubbleY = bubbleY;
        this.yawRate = yawRate;
    }

    /**
     * Leaves pointId, pointName and code null, every numeric field at 0 or 0.0, and both flags
     * false. Since 0.0 is also a valid latitude, longitude or angle, a partly filled point cannot
     * show which of these were never set.
     */
    public TiltSurveyPoint() {
    }

    public double getPileDesignHigh() {
        return pileDesignHigh;
    }

    public void setSatInSolution(int satInSolution) {
        this.satInSolution = satInSolution;
    }

    public double getPileDesignHighDiff() {
        return pileDesignHighDiff;
    }

    public void setSolutionType(int solutionType) {
        this.solutionType = solutionType;
    }

    public double getPileHigh() {
        return pileHigh;
    }

    public void setTiltMode(int tiltMode) {
        this.tiltMode = tiltMode;
    }

    public double getPileMileage() {
        return pileMileage;
    }

    public void setTypeOfAntenna(int typeOfAntenna) {
        this.typeOfAntenna = typeOfAntenna;
    }

    public double getPitch() {
        return pitch;
    }

    public void setTypeOfCoor(int typeOfCoor) {
        this.typeOfCoor = typeOfCoor;
    }

    public String getPointName() {
        return pointName;
    }

    public void setTypeOfSave(int typeOfSave) {
        this.typeOfSave = typeOfSave;
    }

    public double getRoll() {
        return roll;
    }

    public void setTypeOfSaveRelated1(double typeOfSaveRelated1) {
        this.typeOfSaveRelated1 = typeOfSaveRelated1;
    }

    public int getSatInSolution() {
        return satInSolution;
    }

    public void setTypeOfSaveRelated2(double typeOfSaveRelated2) {
        this.typeOfSaveRelated2 = typeOfSaveRelated2;
    }

    public int getSolutionType() {
        return solutionType;
    }

    public void setTypeOfSaveRelated3(double typeOfSaveRelated3) {
        this.typeOfSaveRelated3 = typeOfSaveRelated3;
    }

    public int getTiltMode() {
        return tiltMode;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }

    public int getTypeOfAntenna() {
        return typeOfAntenna;
    }

    public void setVrms(float vrms) {
        this.vrms = vrms;
    }

    public int getTypeOfCoor() {
        return typeOfCoor;
    }

    public void setYawRate(double yawRate) {
        this.yawRate = yawRate;
    }

    public int getTypeOfSave() {
        return typeOfSave;
    }

    public double getTypeOfSaveRelated1() {
        return typeOfSaveRelated1;
    }

    public double getTypeOfSaveRelated2() {
        return typeOfSaveRelated2;
    }

    public double getTypeOfSaveRelated3() {
        return typeOfSaveRelated3;
    }

    /**
     * Returns the raw long as stored, with no unit or epoch applied here. A 0 means either an
     * unset field or an actual zero.
     */
    public long getUtcTime() {
        return utcTime;
    }

    public float getVrms() {
        return vrms;
    }

    public double getYawRate() {
        return yawRate;
    }

    public void setAgeOfDiff(int ageOfDiff) {
        this.ageOfDiff = ageOfDiff;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAxis(double axis) {
        this.axis = axis;
    }

    public void setBaseDist(double baseDist) {
        this.baseDist = baseDist;
    }

    public void setBaseSpaceDist(double baseSpaceDist) {
        this.baseSpaceDist = baseSpaceDist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBubbleX(double bubbleX) {
        this.bubbleX = bubbleX;
    }

    public int getAgeOfDiff() {
        return ageOfDiff;
    }

    public void setBubbleY(double bubbleY) {
        this.bubbleY = bubbleY;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setEast(double east) {
        this.east = east;
    }

    public double getAxis() {
        return axis;
    }

    public void setGroundEllipsoidHigh(double groundEllipsoidHigh) {
        this.groundEllipsoidHigh = groundEllipsoidHigh;
    }

    public double getBaseDist() {
        return baseDist;
    }

    public void setHrms(float hrms) {
        this.hrms = hrms;
    }

    public double getBaseSpaceDist() {
        return baseSpaceDist;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public String getCode() {
        return code;
    }

    public void setHeightOfAntenna(double heightOfAntenna) {
        this.heightOfAntenna = heightOfAntenna;
    }

    public double getBubbleX() {
        return bubbleX;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getBubbleY() {
        return bubbleY;
    }

    public void setPointId(Long pointId) {
        this.pointId = pointId;
    }

    public double getEast() {
        return east;
    }

    public void setInputHeightOfAntenna(double inputHeightOfAntenna) {
        this.inputHeightOfAntenna = inputHeightOfAntenna;
    }

    public double getGroundEllipsoidHigh() {
        return groundEllipsoidHigh;
    }

    public void setUseTpi(boolean useTpi) {
        this.useTpi = useTpi;
    }

    /**
     * Returns the stored float. If a caller widens it to double, binary rounding shows, for
     * example 0.1f reads as 0.10000000149011612.
     */
    public float getHrms() {
        return hrms;
    }

    public void setUseTiltSurvey(boolean useTiltSurvey) {
        this.useTiltSurvey = useTiltSurvey;
    }

    public double getHeading() {
        return heading;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getHeightOfAntenna() {
        return heightOfAntenna;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public double getHigh() {
        return high;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Long getPointId() {
        return pointId;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public double getInputHeightOfAntenna() {
        return inputHeightOfAntenna;
    }

    public void setModeOfCoor(int modeOfCoor) {
        this.modeOfCoor = modeOfCoor;
    }

    /**
     * Both boolean getters use the is prefix, so bean tools see the properties as useTpi and
     * useTiltSurvey.
     */
    public boolean isUseTpi() {
        return useTpi;
    }

    public void setNorth(double north) {
        this.north = north;
    }

    public boolean isUseTiltSurvey() {
        return useTiltSurvey;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setPdop(float pdop) {
        this.pdop = pdop;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setPileDesignHigh(double pileDesignHigh) {
        this.pileDesignHigh = pileDesignHigh;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setPileDesignHighDiff(double pileDesignHighDiff) {
        this.pileDesignHighDiff = pileDesignHighDiff;
    }

    public double getMileage() {
        return mileage;
    }

    public void setPileHigh(double pileHigh) {
        this.pileHigh = pileHigh;
    }

    public int getModeOfCoor() {
        return modeOfCoor;
    }

    public void setPileMileage(double pileMileage) {
        this.pileMileage = pileMileage;
    }

    public double getNorth() {
        return north;
    }

    public void setPitch(double pitch) {
        this.pitch = pitch;
    }

    public double getOffset() {
        return offset;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public float getPdop() {
        return pdop;
    }

    public void setRoll(double roll) {
        // Accepts any double, including NaN or values outside a normal angle range; no wrapping or
        // clamping is applied, as with pitch and heading.
        this.roll = roll;
    }
}
