package com.garnovex.library.database.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GisProcessSurveyItem {

    @Id(autoincrement = true)
    private Long Id;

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
    private int SatInView;
    private int TypeOfSave;
    private int ModeOfCoor;
    private int TypeOfCoor;
    private int TypeOfAntenna;
    private double InputHeightOfAntenna;
    private double GroundEllipsoidHigh;
    private double Offset;
    private double Mileage;
    private double PileMileage;
    private double PileHigh;
    private double PileDesignHigh;
    private double PileDesignHighDiff;

    private double TypeOfSaveRelated1;
    private double TypeOfSaveRelated2;
    private double TypeOfSaveRelated3;

    private boolean IsUseTiltSurvey;
    private boolean IsUseTPI;
    private int TiltMode;
    private double Axis;
    private double Roll;
    private double Pitch;
    private double Heading;
    private double eBubbleX;
    private double eBubbleY;
    private double YawRate;

    private Double stakeoutPointXDifferenc = 0.0;

    private Double stakeoutPointYDifferenc = 0.0;

    public GisProcessSurveyItem() {
    }

    @Generated(hash = 1924503478)
    public GisProcessSurveyItem(Long Id, Long SurveyBaseId, String PointName,
                                double Latitude, double Longitude, double Altitude, String Code,
                                double North, double East, double High, double HeightOfAntenna, int SolutionType,
                                long UtcTime, long LocalTime, double BaseSpaceDist, double BaseDist, int AgeOfDiff,
                                float HRMS, float VRMS, float PDOP, int SatInSolution, int SatInView, int TypeOfSave,
                                int ModeOfCoor, int TypeOfCoor, int TypeOfAntenna, double InputHeightOfAntenna,
                                double GroundEllipsoidHigh, double Offset, double Mileage, double PileMileage,
                                double PileHigh, double PileDesignHigh, double PileDesignHighDiff,
                                double TypeOfSaveRelated1, double TypeOfSaveRelated2, double TypeOfSaveRelated3,
                                boolean IsUseTiltSurvey, boolean IsUseTPI, int TiltMode, double Axis, double Roll,
                                double Pitch, double Heading, double eBubbleX, double eBubbleY, double YawRate,
                                Double stakeoutPointXDifferenc, Double stakeoutPointYDifferenc) {
        this.Id = Id;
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
        this.SatInView = SatInView;
        this.TypeOfSave = TypeOfSave;
        this.ModeOfCoor = ModeOfCoor;
        this.TypeOfCoor = TypeOfCoor;
        this.TypeOfAntenna = TypeOfAntenna;
        this.InputHeightOfAntenna = InputHeightOfAntenna;
        this.GroundEllipsoidHigh = GroundEllipsoidHigh;
        this.Offset = Offset;
        this.Mileage = Mileage;
        this.PileMileage = PileMileage;
        this.PileHigh = PileHigh;
        this.PileDesignHigh = PileDesignHigh;
        this.PileDesignHighDiff = PileDesignHighDiff;
        this.TypeOfSaveRelated1 = TypeOfSaveRelated1;
        this.TypeOfSaveRelated2 = TypeOfSaveRelated2;
        this.TypeOfSaveRelated3 = TypeOfSaveRelated3;
        this.IsUseTiltSurvey = IsUseTiltSurvey;
        this.IsUseTPI = IsUseTPI;
        this.TiltMode = TiltMode;
        this.Axis = Axis;
        this.Roll = Roll;
        this.Pitch = Pitch;
        this.Heading = Heading;
        this.eBubbleX = eBubbleX;
        this.eBubbleY = eBubbleY;
        this.YawRate = YawRate;
        this.stakeoutPointXDifferenc = stakeoutPointXDifferenc;
        this.stakeoutPointYDifferenc = stakeoutPointYDifferenc;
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

    public double getStakeoutPointXDifferenc() {
        return this.stakeoutPointXDifferenc != null ? this.stakeoutPointXDifferenc : 0;
    }

    public double getStakeoutPointYDifferenc() {
        return this.stakeoutPointYDifferenc != null ? this.stakeoutPointYDifferenc : 0;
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

    public void setHeightOfAntenna(double HeightOfAntenna) {
        this.HeightOfAntenna = HeightOfAntenna;
    }

    public void setHigh(double High) {
        this.High = High;
    }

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

    public void setStakeoutPointXDifferenc(double XDifferenc) {
        this.stakeoutPointXDifferenc = XDifferenc;
    }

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

    public void setStakeoutPointXDifferenc(Double stakeoutPointXDifferenc) {
        this.stakeoutPointXDifferenc = stakeoutPointXDifferenc;
    }

    public void setStakeoutPointYDifferenc(Double stakeoutPointYDifferenc) {
        this.stakeoutPointYDifferenc = stakeoutPointYDifferenc;
    }

}
