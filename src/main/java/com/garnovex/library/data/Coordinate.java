/*
 * Holds the values recorded for one surveyed point as a serializable bean: plane North/East/High,
 * geodetic Latitude/Longitude/Altitude, and many extra readings grouped by field (angles, times,
 * quality figures, base position, distances, pile and mileage values, depth values, stakeout
 * differences). Each setter only assigns its own field, so values can be set in any order and none
 * is derived from another inside the class. The only transformation is in setNorth, setEast and
 * setHigh, which store 0 in place of NaN. Fields not set keep their initialisers, which are mostly
 * 0, "" or false.
 */
package com.garnovex.library.data;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Java serialization can write instances directly, because every field is a primitive, a String or
 * a Long.
 */
public class Coordinate implements Serializable {

    /**
     * PointName and Code start as "", so a new instance returns an empty string rather than null
     * until a setter or the five-argument constructor passes null.
     */
    private String PointName = "";
    private String Code = "";
    private double North;
    private double East;
    private double High;
    private double Latitude;
    private double Longitude;
    private double Altitude;
    private int ModeOfCoor;
    private int TypeOfCoor;
    private int TypeOfSave;
    private int DeviceOfCoor;
    /**
     * This is a boxed Long that stays null until setSurveyBaseId is called, so unboxing
     * getSurveyBaseId() into a long on a fresh instance throws NullPointerException.
     */
    private Long SurveyBaseId;
    private int side;

    /**
     * The 0.000 initialisers give the same value as the default 0.0.
     */
    private double pppLatitude = 0.000;
    private double pppLongitude = 0.000;
    private double pppAltitude = 0.000;

    private double VA;
    private double VD;
    private double HA;
    private double HD;
    private double SD;
    private double Roll;
    private double Pitch;
    private double Heading;
    private double TargetH;
    /**
     * LocalTime and UtcTime are two independent longs; nothing here converts one into the other,
     * so each must be set on its own.
     */
    private long LocalTime;
    private long UtcTime;
    /**
     * Both flags default to false, so a new point reads as not in use and not tilt-surveyed until
     * setUse or setUseTiltSurvey is called.
     */
    private boolean bUse;
    private boolean IsUseTiltSurvey;

    /**
     * SolutionType, AgeOfDiff, TypeOfAntenna and SmoothTimes start at 1, not 0, so a new instance
     * reports 1 for each of them until it is set.
     */
    private double HeightOfAntenna = 0;
    private int SolutionType = 1;
    private double BaseSpaceDist = 0;
    private double BaseDist = 0;
    private int AgeOfDiff = 1;
    /**
     * HRMS, VRMS and PDOP are float, while HDOP and VDOP are double, so the float ones keep only
     * about seven significant digits of what is passed in.
     */
    private float HRMS = 0;
    private float VRMS = 0;
    private float PDOP = 0;
    private int SatInSolution = 0;
    private int SatInView = 0;
    private boolean IsDelete = false;
    private String PhotoPath = "";
    private int TypeOfAntenna = 1;
    private boolean IsUseTPI;
    /**
     * InputHeightOfAntenna is kept apart from HeightOfAntenna; setting one never changes the
     * other.
     */
    private double InputHeightOfAntenna = 0;

    private int SmoothTimes = 1;
    private boolean isOceanography;
    private double GroundEllipsoidHigh = 0;

    private double dLonStd;
    private double dLatStd;
    private double dAltStd;

    /**
     * These distances and LastdH are only stored, never computed here, so they hold whatever the
     * caller last passed in.
     */
    private double LastDist = 0;
    private double CumulativeDist = 0;
    private double LastSpatialDist = 0;
    private double CumulatSpatialDist = 0;
    private double LastdH = 0;

    private double SourceLatitude;
    private double SourceLongitude;
    private double SourceAltitude;

    private String SatSoluDetails = "";
    private String BaseStationId = "";

    private double BaseLatitude = 0;
    private double BaseLongitude = 0;
    private double BaseAltitude = 0;

    private double Offset=0;//偏距
    private double HeightDifferenc=0; //高差

    private boolean isBaseGnssInfo = false;

    /**
     * Mileage and PileMileage are separate fields with separate accessors, and neither updates the
     * other.
     */
    private double Mileage=0;
    private double PileMileage=0; //里程桩号
    private double PileHigh=0; //实测的高程
    private double PileDesignHigh=0; //设计高程
    private double PileDesignHighDiff=0; //高程差

    /**
     * These three values are read and written through getTypeOfSaveparamet1..3 and
     * setTypeOfSaveparamet1..3, not through accessors named after the fields.
     */
    private double TypeOfSaveRelated1=0;
    private double TypeOfSaveRelated2=0;
    private double TypeOfSaveRelated3=0;

    private double HDOP = 0;
    private double VDOP = 0;

    private double depthHigh;
    private double bottomElevationHeight;
    private double depthLow;
    private double bottomElevationLow;
    private double originalAltitude;

    //定位引擎的选择
    private int engine = 0;
    private double mdAntennaInfoHL1 = 0;
    private double mdAntennaInfoHL2 = 0;

    /**
     * Stakeout Point Information
     */
    private double stakeoutPointXDifferenc = 0;
    private double stakeoutPointYDifferenc = 0;

    private String Note = "";

    // Altitude of the antenna phase centre: the altitude plus the antenna height.
    private double antennaPhaseAltitude = 0;

    /**
     * Returns the stored value only. It is not recalculated when Altitude or HeightOfAntenna
     * change later, so it stays at whatever setAntennaPhaseAltitude last stored.
     */
    public double getAntennaPhaseAltitude() {
        return antennaPhaseAltitude;
    }

    public void setAntennaPhaseAltitude(double antennaPhaseAltitude) {
        this.antennaPhaseAltitude = antennaPhaseAltitude;
    }

    public double getHigh() { return High; }

    public double getSourceLongitude() {
        return SourceLongitude;
    }

    public void setLastSpatialDist(double mdLastSpatialDisvar) {
        LastSpatialDist = mdLastSpatialDisvar;
    }

    public void setSmoothTimes(int mnNumCoor) {
        SmoothTimes = mnNumCoor;
    }

    public double getInputHeightOfAntenna() {
        return InputHeightOfAntenna;
    }

    public double getStakeoutPointXDifferenc() {
        return stakeoutPointXDifferenc;
    }

    /**
     * Leaves every field at its initialiser: empty strings, zeros, false, the 1 defaults, and a
     * null SurveyBaseId.
     */
    public Coordinate() {

    }

    /**
     * North, East and High are assigned directly here rather than through their setters, so a NaN
     * passed to this constructor is kept, whereas setNorth(Double.NaN) would store 0.
     */
    public Coordinate(String PointName,
                      String Code,
                      double North,
                      double East,
                      double High) {
        this.PointName = PointName;
        this.Code = Code;
        this.North = North;
        this.East = East;
        this.High = High;
    }
    public void setBaseSpaceDist(double mdBaseDis)
    { BaseSpaceDist = mdBaseDis;
    }
    public void setLastdH(double lastdH) {
        LastdH = lastdH;
    }

    public double getLastDist() {
        return LastDist;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setSolutionType(int mnCoorType) {
        SolutionType = mnCoorType;
    }

    public double getLastSpatialDist() {
        return LastSpatialDist;
    }

    public double getStakeoutPointYDifferenc() {
        return stakeoutPointYDifferenc;
    }

    public void setLocalTime(long newLocalTime) { LocalTime = newLocalTime; }

    public void setSourceAltitude(double sourceAltitude) {
        SourceAltitude = sourceAltitude;
    }

    public double getLastdH() {
        return LastdH;
    }

    public void setBaseStationId(String baseStationId) {
        BaseStationId = baseStationId;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setSourceLatitude(double sourceLatitude) {
        SourceLatitude = sourceLatitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    /**
     * Returns null when setSurveyBaseId has never been called or was given null.
     */
    public Long getSurveyBaseId() {
        return SurveyBaseId;
    }

    public void setBottomElevationHeight(double bottomElevationHeight) {
        this.bottomElevationHeight = bottomElevationHeight;
    }

    public void setSourceLongitude(double sourceLongitude) {
        SourceLongitude = sourceLongitude;
    }

    public double getTargetH() {
        return TargetH;
    }

    public void setMdAntennaInfoHL1(double mdAntennaInfo) {
        this.mdAntennaInfoHL1 = mdAntennaInfo;
    }

    public long getLocalTime() {
        return LocalTime;
    }

    /**
     * Returns 1 on a new instance because of the field initialiser.
     */
    public int getTypeOfAntenna() {
        return TypeOfAntenna;
    }

    public void setBottomElevationLow(double bottomElevationLow) {
        this.bottomElevationLow = bottomElevationLow;
    }

    public void setMdAntennaInfoHL2(double mdAntennaInfo) {
        this.mdAntennaInfoHL2 = mdAntennaInfo;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setCode(String code) {
        Code = code;
    }

    public double getMdAntennaInfoHL1() {
        return mdAntennaInfoHL1;
    }

    public void setCumulatSpatialDist(double mdCumulatSpatialDist) {
        CumulatSpatialDist = mdCumulatSpatialDist;
    }

    public void setMileage(double Mileage) { this.Mileage = Mileage; }

    public void setStakeoutPointXDifferenc(double XDifferenc) {
        this.stakeoutPointXDifferenc = XDifferenc;
    }

    public double getMdAntennaInfoHL2() {
        return mdAntennaInfoHL2;
    }

    public int getTypeOfCoor() {
        return TypeOfCoor;
    }

    public void setModeOfCoor(int anModeOfCoor) {
        ModeOfCoor = anModeOfCoor;
    }

    public void setStakeoutPointYDifferenc(double YDifferenc) {
        this.stakeoutPointYDifferenc = YDifferenc;
    }

    public double getMileage() { return Mileage; }

    public int getTypeOfSave() {
        return TypeOfSave;
    }

    public void setNorth(double north) {
        // NaN is replaced by 0; for example setNorth(Double.NaN) leaves getNorth() at 0.0.
        // Infinities are not NaN, so they are stored unchanged.
        North = Double.isNaN(north) ? 0 : north;
    }

    public int getModeOfCoor() {
        return ModeOfCoor;
    }

    /**
     * Reads TypeOfSaveRelated1; the getter name differs from the field name.
     */
    public double getTypeOfSaveparamet1() {
        return TypeOfSaveRelated1;
    }

    public void setCumulativeDist(double mdCumulativeDist) {
        CumulativeDist = mdCumulativeDist;
    }

    public void setSurveyBaseId(Long mnSurveyBaseId) {
        SurveyBaseId = mnSurveyBaseId;
    }

    public double getNorth() {
        return North;
    }

    public double getTypeOfSaveparamet2() {
        return TypeOfSaveRelated2;
    }

    /**
     * Only sets the flag that isDelete() returns; nothing else in the instance changes.
     */
    public void setDelete(boolean bDelete) {
        IsDelete = bDelete;
    }

    public String getNote() {
        return Note;
    }

    public void setDepthHigh(double depthHigh) {
        this.depthHigh = depthHigh;
    }

    public void setNote(String note) { Note = note; }

    public void setTargetH(double targetH) {
        TargetH = targetH;
    }

    public double getOffset() { return Offset; }

    public void setDepthLow(double depthLow) {
        this.depthLow = depthLow;
    }

    public double getOriginalAltitude() {
        return originalAltitude;
    }

    public void setTypeOfAntenna(int nAntennaType) {
        TypeOfAntenna = nAntennaType;
    }

    public float getPDOP() {
        return PDOP;
    }

    public double getTypeOfSaveparamet3() {
        return TypeOfSaveRelated3;
    }

    public void setDeviceOfCoor(int deviceOfCoor) {
        DeviceOfCoor = deviceOfCoor;
    }

    public void setOceanography(boolean oceanography) {
        isOceanography = oceanography;
    }

    public void setTypeOfCoor(int anTypeOfCoor) {
        TypeOfCoor = anTypeOfCoor;
    }

    public long getUtcTime() {
        return UtcTime;
    }
    public void setOffset(double offset)
    { this.Offset = offset; }
    public void setTypeOfSave(int nTypeOfSave) {
        TypeOfSave = nTypeOfSave;
    }

    public void setEast(double east) {
        // Same NaN-to-0 rule as setNorth: setEast(Double.NaN) makes getEast() return 0.0.
        East = Double.isNaN(east) ? 0 : east;
    }

    public void setTypeOfSaveparamet1(double TypeOfSaveparamet1) {
        this.TypeOfSaveRelated1 = TypeOfSaveparamet1;
    }

    public double getVA() {
        return VA;
    }

    public void setOriginalAltitude(double originalAltitude) {
        this.originalAltitude = originalAltitude;
    }

    public void setTypeOfSaveparamet2(double TypeOfSaveparamet2) {
        this.TypeOfSaveRelated2 = TypeOfSaveparamet2;
    }

    public double getPppAltitude() {
        return pppAltitude;
    }

    /**
     * The value stays a float, unlike setHDOP and setVDOP, which take doubles.
     */
    public void setPDOP (float fPDOP) {
        PDOP = fPDOP;
    }

    public void setTypeOfSaveparamet3(double TypeOfSaveparamet3) {
        this.TypeOfSaveRelated3 = TypeOfSaveparamet3;
    }

    public double getVD () {
        return VD;
    }

    public void setEngine(int nengine) {
        // engine starts at 0, so getEngine() returns 0 until this is called.
        this.engine = nengine;
    }

    public void setPppAltitude(double pppAltitude) {
        this.pppAltitude = pppAltitude;
    }

    public double getPppLatitude() {
        return pppLatitude;
    }

    public double getVDOP() {
        return VDOP;
    }

    public void setPppLatitude(double pppLatitude) {
        this.pppLatitude = pppLatitude;
    }

    public double getPppLongitude() {
        return pppLongitude;
    }

    public float getVRMS() {
        return VRMS;
    }

    public void setUse(boolean bSelect) {
        bUse = bSelect;
    }

    public void setGroundEllipsoidHigh(double groundEllipsoidHigh) {
        GroundEllipsoidHigh = groundEllipsoidHigh;
    }

    public void setUseTPI(boolean useTPI) {
        IsUseTPI = useTPI;
    }

    public int getAgeOfDiff()
    { return AgeOfDiff;
    }


    public String getPhotoPath() {
        return PhotoPath;
    }

    public double getDAltStd () {
        return dAltStd;
    }

    public void setUseTiltSurvey(boolean bUseTiltSurvey) {
        IsUseTiltSurvey = bUseTiltSurvey;
    }

    public double getAltitude() {
        return Altitude;
    }

    public double getPileDesignHigh() { return PileDesignHigh; }

    public void setHA(double HA) {
        this.HA = HA;
    }

    public void setPppLongitude(double pppLongitude) {
        this.pppLongitude = pppLongitude;
    }

    public void setUtcTime(long nUtcTime) { UtcTime = nUtcTime; }

    public double getBaseAltitude() {
        return BaseAltitude;
    }

    public double getPileDesignHighDiff() { return PileDesignHighDiff; }

    public double getDLatStd () {
        return dLatStd;
    }

    public void setHD(double HD) {
        this.HD = HD;
    }

    public void setPhotoPath(String photoPath)
    {   PhotoPath = photoPath;
    }

    public void setVA(double VA) {
        this.VA = VA;
    }

    public double getBaseDist()
    { return BaseDist;
    }

    public double getPileHigh() { return PileHigh; }

    public double getDLonStd () {
        return dLonStd;
    }

    public void setHDOP(double fHDOP) {
        HDOP = fHDOP;
    }

    public void setPileDesignHigh(double pileDesignHigh) { PileDesignHigh = pileDesignHigh; }

    public void setVD(double VD) {
        this.VD = VD;
    }

    public double getBaseLatitude() {
        return BaseLatitude;
    }

    /**
     * Defaults to false through the field initialiser.
     */
    public boolean isBaseGnssInfo() {
        return isBaseGnssInfo;
    }

    public void setVDOP(double fVDOP) {
        this.VDOP = fVDOP;
    }

    public double getBaseLongitude() {
        return BaseLongitude;
    }

    public double getPileMileage() { return PileMileage; }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setPileDesignHighDiff(double pileDesignHighDiff) { PileDesignHighDiff = pileDesignHighDiff; }

    public double getBaseSpaceDist() {
        return BaseSpaceDist;
    }

    public void setPileHigh(double pileHigh) { PileHigh = pileHigh; }

    public String getBaseStationId() {
        return BaseStationId;
    }

    public void setHRMS(float fHRMS) {
        this.HRMS = fHRMS;
    }

    public void setPileMileage(double pileMileage) { PileMileage = pileMileage; }

    public double getBottomElevationHeight() {
        return bottomElevationHeight;
    }

    public double getPitch() {
        return Pitch;
    }

    public boolean isOceanography() {
        return isOceanography;
    }

    public void setVRMS(float fVRMS)
    {
        this.VRMS = fVRMS;
    }

    public double getBottomElevationLow() {
        return bottomElevationLow;
    }

    /**
     * Returns "" for a no-argument instance, but returns null if null was passed to setPointName
     * or to the five-argument constructor.
     */
    public String getPointName() {
        return PointName;
    }

    public void setPitch(double pitch) {
        Pitch = pitch;
    }

    public String getCode() {
        return Code;
    }

    public boolean isUseTPI() {
        return IsUseTPI;
    }

    public void setDAltStd(double dAltStd) {
        this.dAltStd = dAltStd;
    }

    public double getCumulatSpatialDist() {
        return CumulatSpatialDist;
    }

    public double getRoll() {
        return Roll;
    }

    public boolean isUseTiltSurvey() {
        return IsUseTiltSurvey;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    public double getCumulativeDist() {
        return CumulativeDist;
    }

    public double getSD() {
        return SD;
    }

    public void setHeading(double heading) {
        Heading = heading;
    }

    public void setRoll(double roll) {
        Roll = roll;
    }

    public void setDLatStd(double dLatStd) {
        this.dLatStd = dLatStd;
    }

    public double getDepthHigh() {
        return depthHigh;
    }

    public int getSatInSolution() {
        return SatInSolution;
    }

    public boolean isUse() {
        return bUse;
    }

    public double getDepthLow() {
        return depthLow;
    }

    public int getSatInView() {
        return SatInView;
    }

    public void setAgeOfDiff(int ageOfDiff)
    { AgeOfDiff = ageOfDiff;
    }
    public void setSD(double SD) {
        this.SD = SD;
    }

    public void setDLonStd(double dLonStd) {
        this.dLonStd = dLonStd;
    }

    public int getDeviceOfCoor() {
        return DeviceOfCoor;
    }

    public void setSatInSolution(int satInSolution) {
        SatInSolution = satInSolution;
    }

    public double getEast() {
        return East;
    }

    public String getSatSoluDetails() {
        return SatSoluDetails;
    }

    public void setAltitude(double altitude) {
        Altitude = altitude;
    }

    public void setSatInView(int satInView) {
        SatInView = satInView;
    }

    public int getEngine() {
        return engine;
    }

    public int getSide() {
        return side;
    }

    public void setSatSoluDetails(String satSoluDetails) {
        SatSoluDetails = satSoluDetails;
    }

    public double getGroundEllipsoidHigh() {
        return GroundEllipsoidHigh;
    }

    public double getHA() {
        return HA;
    }

    public void setBaseAltitude(double baseAltitude) {
        BaseAltitude = baseAltitude;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the name and the six coordinate values are printed. Two points that differ only in
        // other fields, such as Code or the quality values, produce the same text.
        return "Coordinate{" +
                "PointName='" + PointName + '\'' +
                ", Latitude=" + Latitude +
                ", Altitude=" + Altitude +
                ", Longitude=" + Longitude +
                ", North=" + North +
                ", East=" + East +
                ", High=" + High +
                '}';
    }

    public double getHD() {
        return HD;
    }

    public int getSmoothTimes() {
        return SmoothTimes;
    }

    public void setHeightDifferenc(double mdheightDiffe)
    { HeightDifferenc = mdheightDiffe;
    }
    public double getHDOP() {
        return HDOP;
    }

    public int getSolutionType() {
        return SolutionType;
    }

    public void setBaseDist(double mdBaseDis)
    { BaseDist = mdBaseDis;
    }
    public void setHeightOfAntenna(double heightOfAntenna) {
        HeightOfAntenna = heightOfAntenna;
    }

    public float getHRMS() {
        return HRMS;
    }

    public double getSourceAltitude() {
        return SourceAltitude;
    }

    public void setBaseGnssInfo(boolean baseGnssInfo) {
        isBaseGnssInfo = baseGnssInfo;
    }

    public void setHigh(double high) {
        // Same NaN-to-0 rule as setNorth and setEast, so getHigh() never returns NaN after this
        // setter, though the five-argument constructor can still store NaN.
        High = Double.isNaN(high) ? 0 : high;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public double getHeading() {
        return Heading;
    }

    public void setBaseLatitude(double baseLatitude) {
        BaseLatitude = baseLatitude;
    }

    public void setInputHeightOfAntenna(double inputheightOfAntenna) {
        InputHeightOfAntenna = inputheightOfAntenna;
    }

    public double getHeightDifferenc()
    { return HeightDifferenc;
    }

    public void setBaseLongitude(double baseLongitude) {
        BaseLongitude = baseLongitude;
    }

    /**
     * Returns the stored HeightOfAntenna (0 by default), which is independent of
     * getInputHeightOfAntenna and of getAntennaPhaseAltitude.
     */
    public double getHeightOfAntenna() {
        return HeightOfAntenna;
    }

    public double getSourceLatitude() {
        return SourceLatitude;
    }

    public void setLastDist(double mdlastDis)
    {LastDist = mdlastDis;
    }

}
