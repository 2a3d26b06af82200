/*
 * Holds one recorded survey point as a mutable bean: geodetic and plane coordinates, solution
 * quality figures, times, stakeout and pile values, tilt and attitude readings, and a link to its
 * control-point record. Values come in through the 50-argument constructor, which assigns every
 * field in declaration order, or through the no-arg constructor followed by setters. No method
 * validates, converts or derives anything, and each getter returns the stored value except the two
 * stakeout difference getters, which turn a stored null into 0.0. Nothing is synchronized, so an
 * instance shared across threads needs outside locking.
 */
package com.garnovex.library.database.greendao;

public class ProcessSurveyItem {
    /**
     * Boxed, so it stays null after the no-arg constructor until setId or the full constructor
     * supplies a value.
     */
    private Long Id;                    //主键
    /**
     * Also a nullable boxed Long; nothing here checks that the referenced record exists.
     */
    private Long SurveyBaseId;          //控制点记录主键
    /**
     * PointName and Code may be null: the no-arg constructor leaves both null and no setter
     * rejects null or empty text.
     */
    private String PointName;           //点名
    private double Latitude;            //纬度
    private double Longitude;           //经度
    private double Altitude;            //高程
    private String Code;                //编码
    private double North;               //北
    private double East;                //东
    private double High;                //高
    private double HeightOfAntenna;     //天线高
    private int SolutionType;           //工作模式
    /**
     * Both times are plain long values with no unit or time-zone handling here; they are set
     * independently, so nothing keeps UtcTime and LocalTime consistent with each other.
     */
    private long UtcTime;               //Utc时间
    private long LocalTime;             //本地时间
    private double BaseSpaceDist;       //基线
    private double BaseDist;            //平距
    private int AgeOfDiff;              //差分龄期
    /**
     * HRMS, VRMS and PDOP are float, unlike the other measurements, so a double must be cast
     * (keeping only about seven significant digits) before it is passed to the constructor or
     * setters.
     */
    private float HRMS;                 //平面中误差
    private float VRMS;                 //高程中误差
    private float PDOP;                 //PDOP
    private int SatInSolution;          //使用卫星数
    private int SatInView;              //可视卫星数
    /**
     * TypeOfSave, ModeOfCoor, TypeOfCoor and TypeOfAntenna are raw int codes; this class defines
     * no constants for them and accepts any int.
     */
    private int TypeOfSave;             //存储类型
    private int ModeOfCoor;             //转换方式
    private int TypeOfCoor;             //当前坐标系类型
    private int TypeOfAntenna;          //当前天线类型
    private double InputHeightOfAntenna;//斜高/输入天线高
    private double GroundEllipsoidHigh; //地面点椭球高
    private double Offset;              //偏移距
    private double Mileage;             //里程
    private double PileMileage;         //桩号里程
    private double PileHigh;            //桩号高程
    private double PileDesignHigh;      //设计高程
    private double PileDesignHighDiff;  //高程差值
    /**
     * Stored as plain doubles with no rule attached, so any numeric encoding, such as a side held
     * in TypeOfSaveRelated3, is decided by whatever code fills them.
     */
    private double TypeOfSaveRelated1;  //电子记录仪记录偏移距
    private double TypeOfSaveRelated2;  //电子记录仪设计高程
    private double TypeOfSaveRelated3;  //电子记录仪左右侧
    private boolean IsUseTiltSurvey;    //是否使用倾斜补偿
    private boolean IsUseTPI;           //是否采锥头
    private int TiltMode;				//倾斜补偿模式
    /**
     * Axis, Roll, Pitch and Heading are kept exactly as given, with no unit conversion or angle
     * normalisation, so a heading of 370 stays 370.
     */
    private double Axis;
    private double Roll;
    private double Pitch;
    private double Heading;
    private double eBubbleX;			//电子气泡X
    private double eBubbleY;			//电子气泡Y
    private double YawRate;				//陀螺仪移动角速度
    private double HeightDifferenc;     //高内插高差
    /**
     * Boxed Double, unlike the other measurements, and initialised to 0.0 so a no-arg instance
     * reads 0.0; the full constructor and the Double setter can still store null, which the getter
     * maps back to 0.0.
     */
    private Double stakeoutPointXDifferenc = 0.0;     //放样点X方向差值
    /**
     * Same boxing and 0.0 default as the X difference, with the same null handling in its getter.
     */
    private Double stakeoutPointYDifferenc = 0.0;

    /**
     * Arguments are positional and many share a type, so swapping two doubles such as north and
     * east, or two floats such as HRMS and VRMS, compiles without error and silently stores wrong
     * values. The last two arguments are assigned directly, so passing null replaces the 0.0 field
     * defaults with null.
     */
    public ProcessSurveyItem(Long id, Long SurveyBaseId, String pointName, double latitude, double longitude, double altitude, String code, double north, double east, double high, double heightOfAntenna, int solutionType, long utcTime, long localTime, double baseSpaceDist, double baseDist, int ageOfDiff, float HRMS, float VRMS, float PDOP, int satInSolution, int satInView, int typeOfSave, int modeOfCoor, int typeOfCoor, int typeOfAntenna, double inputHeightOfAntenna, double groundEllipsoidHigh, double offset, double mileage, double pileMileage, double pileHigh, double pileDesignHigh, double pileDesignHighDiff, double typeOfSaveRelated1, double typeOfSaveRelated2, double typeOfSaveRelated3, boolean isUseTiltSurvey, boolean isUseTPI, int tiltMode, double axis, double roll, double pitch, double heading, double eBubbleX, double eBubbleY, double yawRate, double heightDifferenc, Double stakeoutPointXDifferenc, Double stakeoutPointYDifferenc) {
        Id = id;
        this.SurveyBaseId = SurveyBaseId;
        PointName = pointName;
        Latitude = latitude;
        Longitude = longitude;
        Altitude = altitude;
        Code = code;
        North = north;
        East = east;
        High = high;
        HeightOfAntenna = heightOfAntenna;
        SolutionType = solutionType;
        UtcTime = utcTime;
        LocalTime = localTime;
        BaseSpaceDist = baseSpaceDist;
        BaseDist = baseDist;
        AgeOfDiff = ageOfDiff;
        this.HRMS = HRMS;
        this.VRMS = VRMS;
        this.PDOP = PDOP;
        SatInSolution = satInSolution;
        SatInView = satInView;
        TypeOfSave = typeOfSave;
        ModeOfCoor = modeOfCoor;
        TypeOfCoor = typeOfCoor;
        TypeOfAntenna = typeOfAntenna;
        InputHeightOfAntenna = inputHeightOfAntenna;
        GroundEllipsoidHigh = groundEllipsoidHigh;
        Offset = offset;
        Mileage = mileage;
        PileMileage = pileMileage;
        PileHigh = pileHigh;
        PileDesignHigh = pileDesignHigh;
        PileDesignHighDiff = pileDesignHighDiff;
        TypeOfSaveRelated1 = typeOfSaveRelated1;
        TypeOfSaveRelated2 = typeOfSaveRelated2;
        TypeOfSaveRelated3 = typeOfSaveRelated3;
        IsUseTiltSurvey = isUseTiltSurvey;
        IsUseTPI = isUseTPI;
        TiltMode = tiltMode;
        Axis = axis;
        Roll = roll;
        Pitch = pitch;
        Heading = heading;
        this.eBubbleX = eBubbleX;
        this.eBubbleY = eBubbleY;
        YawRate = yawRate;
        HeightDifferenc = heightDifferenc;
        this.stakeoutPointXDifferenc = stakeoutPointXDifferenc;
        this.stakeoutPointYDifferenc = stakeoutPointYDifferenc;
    }

    /**
     * Leaves every primitive field at zero or false, the Long and String fields null, and the two
     * stakeout differences at their 0.0 initialisers; callers fill the rest through setters.
     */
    public ProcessSurveyItem() {
    }

    public int getAgeOfDiff() {
        return this.AgeOfDiff;
    }

    public double getAltitude() {
        return this.Altitude;
    }

    public double getAxis() {
        return this.Axis;
    }

    public double getBaseDist() {
        return this.BaseDist;
    }

    public double getBaseSpaceDist() {
        return this.BaseSpaceDist;
    }

    public String getCode() {
        return this.Code;
    }

    /**
     * Accessor names capitalise the E (getEBubbleX, setEBubbleX) while the fields start with a
     * lower-case e.
     */
    public double getEBubbleX() {
        return this.eBubbleX;
    }

    public double getEBubbleY() {
        return this.eBubbleY;
    }

    public double getEast() {
        return this.East;
    }

    public double getGroundEllipsoidHigh() {
        return this.GroundEllipsoidHigh;
    }

    public float getHRMS() {
        return this.HRMS;
    }

    public double getHeading() {
        return this.Heading;
    }

    public double getHeightDifferenc() {
        return this.HeightDifferenc;
    }

    public double getHeightOfAntenna() {
        return this.HeightOfAntenna;
    }

    public double getHigh() {
        return this.High;
    }

    public Long getId() {
        return this.Id;
    }

    public double getInputHeightOfAntenna() {
        return this.InputHeightOfAntenna;
    }

    /**
     * Both boolean accessors keep the get prefix (getIsUseTPI, getIsUseTiltSurvey); there is no
     * is-prefixed accessor for these two flags.
     */
    public boolean getIsUseTPI() {
        return this.IsUseTPI;
    }

    public boolean getIsUseTiltSurvey() {
        return this.IsUseTiltSurvey;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    public long getLocalTime() {
        return this.LocalTime;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public double getMileage() {
        return this.Mileage;
    }

    public int getModeOfCoor() {
        return this.ModeOfCoor;
    }

    public double getNorth() {
        return this.North;
    }

    public double getOffset() {
        return this.Offset;
    }

    public float getPDOP() {
        return this.PDOP;
    }

    public double getPileDesignHigh() {
        return this.PileDesignHigh;
    }

    public double getPileDesignHighDiff() {
        return this.PileDesignHighDiff;
    }

    public double getPileHigh() {
        return this.PileHigh;
    }

    public double getPileMileage() {
        return this.PileMileage;
    }

    public double getPitch() {
        return this.Pitch;
    }

    public String getPointName() {
        return this.PointName;
    }

    public double getRoll() {
        return this.Roll;
    }

    public int getSatInSolution() {
        return this.SatInSolution;
    }

    public int getSatInView() {
        return this.SatInView;
    }

    public int getSolutionType() {
        return this.SolutionType;
    }

    /**
     * Unboxing a null Double would throw NullPointerException, so null is reported as 0.0; an item
     * built with null as the second-to-last constructor argument and one that really stores 0.0
     * both return 0.0, so callers cannot tell them apart.
     */
    public double getStakeoutPointXDifferenc() {
        if (stakeoutPointXDifferenc != null)
            return stakeoutPointXDifferenc;

        return 0.0;
    }

    /**
     * Mirrors the X getter: a stored null is reported as 0.0 instead of being unboxed.
     */
    public double getStakeoutPointYDifferenc() {
        if (stakeoutPointYDifferenc != null)
            return stakeoutPointYDifferenc;

        return 0.0;
    }

    public Long getSurveyBaseId() {
        return this.SurveyBaseId;
    }

    public int getTiltMode() {
        return this.TiltMode;
    }

    public int getTypeOfAntenna() {
        return this.TypeOfAntenna;
    }

    public int getTypeOfCoor() {
        return this.TypeOfCoor;
    }

    public int getTypeOfSave() {
        return this.TypeOfSave;
    }

    public double getTypeOfSaveRelated1() {
        return this.TypeOfSaveRelated1;
    }

    public double getTypeOfSaveRelated2() {
        return this.TypeOfSaveRelated2;
    }

    public double getTypeOfSaveRelated3() {
        return this.TypeOfSaveRelated3;
    }

    public long getUtcTime() {
        return this.UtcTime;
    }

    public float getVRMS() {
        return this.VRMS;
    }

    public double getYawRate() {
        return this.YawRate;
    }

    public void setAgeOfDiff(int AgeOfDiff) {
        this.AgeOfDiff = AgeOfDiff;
    }

    public void setAltitude(double Altitude) {
        this.Altitude = Altitude;
    }

    public void setAxis(double Axis) {
        this.Axis = Axis;
    }

    public void setBaseDist(double BaseDist) {
        this.BaseDist = BaseDist;
    }

    public void setBaseSpaceDist(double BaseSpaceDist) {
        this.BaseSpaceDist = BaseSpaceDist;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setEBubbleX(double eBubbleX) {
        this.eBubbleX = eBubbleX;
    }

    public void setEBubbleY(double eBubbleY) {
        this.eBubbleY = eBubbleY;
    }

    public void setEast(double East) {
        this.East = East;
    }

    public void setGroundEllipsoidHigh(double GroundEllipsoidHigh) {
        this.GroundEllipsoidHigh = GroundEllipsoidHigh;
    }

    public void setHRMS(float HRMS) {
        this.HRMS = HRMS;
    }

    public void setHeading(double Heading) {
        this.Heading = Heading;
    }

    public void setHeightDifferenc(double HeightDifferenc) {
        this.HeightDifferenc = HeightDifferenc;
    }

    public void setHeightOfAntenna(double HeightOfAntenna) {
        this.HeightOfAntenna = HeightOfAntenna;
    }

    public void setHigh(double High) {
        this.High = High;
    }

    /**
     * Accepts null, which puts the item back in the unset state the no-arg constructor starts in.
     */
    public void setId(Long Id) {
        this.Id = Id;
    }

    public void setInputHeightOfAntenna(double InputHeightOfAntenna) {
        this.InputHeightOfAntenna = InputHeightOfAntenna;
    }

    public void setIsUseTPI(boolean IsUseTPI) {
        this.IsUseTPI = IsUseTPI;
    }

    public void setIsUseTiltSurvey(boolean IsUseTiltSurvey) {
        this.IsUseTiltSurvey = IsUseTiltSurvey;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setLocalTime(long LocalTime) {
        this.LocalTime = LocalTime;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public void setMileage(double Mileage) {
        this.Mileage = Mileage;
    }

    public void setModeOfCoor(int ModeOfCoor) {
        this.ModeOfCoor = ModeOfCoor;
    }

    public void setNorth(double North) {
        this.North = North;
    }

    public void setOffset(double Offset) {
        this.Offset = Offset;
    }

    public void setPDOP(float PDOP) {
        this.PDOP = PDOP;
    }

    public void setPileDesignHigh(double PileDesignHigh) {
        this.PileDesignHigh = PileDesignHigh;
    }

    public void setPileDesignHighDiff(double PileDesignHighDiff) {
        this.PileDesignHighDiff = PileDesignHighDiff;
    }

    public void setPileHigh(double PileHigh) {
        this.PileHigh = PileHigh;
    }

    public void setPileMileage(double PileMileage) {
        this.PileMileage = PileMileage;
    }

    public void setPitch(double Pitch) {
        this.Pitch = Pitch;
    }

    public void setPointName(String PointName) {
        this.PointName = PointName;
    }

    public void setRoll(double Roll) {
        this.Roll = Roll;
    }

    public void setSatInSolution(int SatInSolution) {
        this.SatInSolution = SatInSolution;
    }

    public void setSatInView(int SatInView) {
        this.SatInView = SatInView;
    }

    public void setSolutionType(int SolutionType) {
        this.SolutionType = SolutionType;
    }

    /**
     * Overloaded with the Double version below: a primitive argument such as
     * setStakeoutPointXDifferenc(1.5) picks this method, because Java prefers the match that needs
     * no boxing, and the value is then boxed into the field, so this path can never store null.
     */
    public void setStakeoutPointXDifferenc(double XDifferenc) {
        this.stakeoutPointXDifferenc = XDifferenc;
    }

    /**
     * Same overload rule as the X setter: primitive arguments land here and are boxed, so null
     * cannot be stored through it.
     */
    public void setStakeoutPointYDifferenc(double YDifferenc) {
        this.stakeoutPointYDifferenc = YDifferenc;
    }

    public void setSurveyBaseId(Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }

    public void setTiltMode(int TiltMode) {
        this.TiltMode = TiltMode;
    }

    public void setTypeOfAntenna(int TypeOfAntenna) {
        this.TypeOfAntenna = TypeOfAntenna;
    }

    public void setTypeOfCoor(int TypeOfCoor) {
        this.TypeOfCoor = TypeOfCoor;
    }

    public void setTypeOfSave(int TypeOfSave) {
        this.TypeOfSave = TypeOfSave;
    }

    public void setTypeOfSaveRelated1(double TypeOfSaveRelated1) {
        this.TypeOfSaveRelated1 = TypeOfSaveRelated1;
    }

    public void setTypeOfSaveRelated2(double TypeOfSaveRelated2) {
        this.TypeOfSaveRelated2 = TypeOfSaveRelated2;
    }

    public void setTypeOfSaveRelated3(double TypeOfSaveRelated3) {
        this.TypeOfSaveRelated3 = TypeOfSaveRelated3;
    }

    public void setUtcTime(long UtcTime) {
        this.UtcTime = UtcTime;
    }

    public void setVRMS(float VRMS) {
        this.VRMS = VRMS;
    }

    public void setYawRate(double YawRate) {
        this.YawRate = YawRate;
    }

    /**
     * Chosen for a Double argument or a literal null; passing null stores null, which
     * getStakeoutPointXDifferenc later reports as 0.0.
     */
    public void setStakeoutPointXDifferenc(Double stakeoutPointXDifferenc) {
        this.stakeoutPointXDifferenc = stakeoutPointXDifferenc;
    }

    /**
     * Like the X version, it accepts null and stores it unchanged, and the Y getter then reports
     * 0.0.
     */
    public void setStakeoutPointYDifferenc(Double stakeoutPointYDifferenc) {
        this.stakeoutPointYDifferenc = stakeoutPointYDifferenc;
    }


}
