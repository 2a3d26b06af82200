package com.garnovex.depthsounderlibrary.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SurveyBaseItem {
    @Id(autoincrement = true)
    private Long SurveyBaseId;
    private String PointName;
    private double Latitude;
    private double Longitude;
    private double Altitude;
    private String Code;
    private double North;
    private double East;
    private double High;
    private double HeightOfAntenna;
    private int SolutionType;
    private long UtcTime;
    private long LocalTime;
    private double BaseSpaceDist;
    private double BaseDist;
    private int AgeOfDiff;
    private float HRMS;
    private float VRMS;
    private float PDOP;
    private int SatInSolution;
    private int TypeOfSave;
    private int ModeOfCoor;
    private int TypeOfCoor;
    private boolean IsDelete = false;
    private String PhotoPath = "";

    //水深
    private double hDepth;
    private double lDepth;
    private double hBottomElevation;
    private double lBottomElevation;

    @Generated(hash = 1404312676)
    public SurveyBaseItem(Long SurveyBaseId, String PointName, double Latitude,
                          double Longitude, double Altitude, String Code, double North,
                          double East, double High, double HeightOfAntenna, int SolutionType,
                          long UtcTime, long LocalTime, double BaseSpaceDist, double BaseDist,
                          int AgeOfDiff, float HRMS, float VRMS, float PDOP, int SatInSolution,
                          int TypeOfSave, int ModeOfCoor, int TypeOfCoor, boolean IsDelete,
                          String PhotoPath, double hDepth, double lDepth, double hBottomElevation,
                          double lBottomElevation) {
        this.SurveyBaseId = SurveyBaseId;
        this.PointName = PointName;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.Altitude = Altitude;
        this.Code = Code;
        this.North = North;
        this.East = East;
        this.High = High;
        this.HeightOfAntenna = HeightOfAntenna;
        this.SolutionType = SolutionType;
        this.UtcTime = UtcTime;
        this.LocalTime = LocalTime;
        this.BaseSpaceDist = BaseSpaceDist;
        this.BaseDist = BaseDist;
        this.AgeOfDiff = AgeOfDiff;
        this.HRMS = HRMS;
        this.VRMS = VRMS;
        this.PDOP = PDOP;
        this.SatInSolution = SatInSolution;
        this.TypeOfSave = TypeOfSave;
        this.ModeOfCoor = ModeOfCoor;
        this.TypeOfCoor = TypeOfCoor;
        this.IsDelete = IsDelete;
        this.PhotoPath = PhotoPath;
        this.hDepth = hDepth;
        this.lDepth = lDepth;
        this.hBottomElevation = hBottomElevation;
        this.lBottomElevation = lBottomElevation;
    }

    @Generated(hash = 702713471)
    public SurveyBaseItem() {
    }

    public int getAgeOfDiff() {
        return this.AgeOfDiff;
    }

    public double getAltitude() {
        return this.Altitude;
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

    public double getEast() {
        return this.East;
    }

    public double getHBottomElevation() {
        return this.hBottomElevation;
    }

    public double getHDepth() {
        return this.hDepth;
    }

    public float getHRMS() {
        return this.HRMS;
    }

    public double getHeightOfAntenna() {
        return this.HeightOfAntenna;
    }

    public double getHigh() {
        return this.High;
    }

    public boolean getIsDelete() {
        return this.IsDelete;
    }

    public double getLBottomElevation() {
        return this.lBottomElevation;
    }

    public double getLDepth() {
        return this.lDepth;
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

    public int getModeOfCoor() {
        return this.ModeOfCoor;
    }

    public double getNorth() {
        return this.North;
    }

    public float getPDOP() {
        return this.PDOP;
    }

    public String getPhotoPath() {
        return this.PhotoPath;
    }

    public String getPointName() {
        return this.PointName;
    }

    public int getSatInSolution() {
        return this.SatInSolution;
    }

    public int getSolutionType() {
        return this.SolutionType;
    }

    public Long getSurveyBaseId() {
        return this.SurveyBaseId;
    }

    public int getTypeOfCoor() {
        return this.TypeOfCoor;
    }

    public int getTypeOfSave() {
        return this.TypeOfSave;
    }

    public long getUtcTime() {
        return this.UtcTime;
    }

    public float getVRMS() {
        return this.VRMS;
    }

    public void setAgeOfDiff(int AgeOfDiff) {
        this.AgeOfDiff = AgeOfDiff;
    }

    public void setAltitude(double Altitude) {
        this.Altitude = Altitude;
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

    public void setEast(double East) {
        this.East = East;
    }

    public void setHBottomElevation(double hBottomElevation) {
        this.hBottomElevation = hBottomElevation;
    }

    public void setHDepth(double hDepth) {
        this.hDepth = hDepth;
    }

    public void setHRMS(float HRMS) {
        this.HRMS = HRMS;
    }

    public void setHeightOfAntenna(double HeightOfAntenna) {
        this.HeightOfAntenna = HeightOfAntenna;
    }

    public void setHigh(double High) {
        this.High = High;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setLBottomElevation(double lBottomElevation) {
        this.lBottomElevation = lBottomElevation;
    }

    public void setLDepth(double lDepth) {
        this.lDepth = lDepth;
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

    public void setModeOfCoor(int ModeOfCoor) {
        this.ModeOfCoor = ModeOfCoor;
    }

    public void setNorth(double North) {
        this.North = North;
    }

    public void setPDOP(float PDOP) {
        this.PDOP = PDOP;
    }

    public void setPhotoPath(String PhotoPath) {
        this.PhotoPath = PhotoPath;
    }

    public void setPointName(String PointName) {
        this.PointName = PointName;
    }

    public void setSatInSolution(int SatInSolution) {
        this.SatInSolution = SatInSolution;
    }

    public void setSolutionType(int SolutionType) {
        this.SolutionType = SolutionType;
    }

    public void setSurveyBaseId(Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }

    public void setTypeOfCoor(int TypeOfCoor) {
        this.TypeOfCoor = TypeOfCoor;
    }

    public void setTypeOfSave(int TypeOfSave) {
        this.TypeOfSave = TypeOfSave;
    }

    public void setUtcTime(long UtcTime) {
        this.UtcTime = UtcTime;
    }

    public void setVRMS(float VRMS) {
        this.VRMS = VRMS;
    }
}
