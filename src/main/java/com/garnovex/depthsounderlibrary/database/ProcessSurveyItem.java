/*
 * Carries one record of positional survey data as a mutable bean: geodetic and plane coordinates,
 * solution quality figures, timestamps, pile and mileage values, and tilt and attitude readings,
 * each in its own field. Values enter either all at once through the 45-argument constructor,
 * which copies them in declaration order, or one at a time through setters, which store them
 * unchanged; getters return them unchanged. Nothing is computed or cross-checked here, so
 * PileDesignHighDiff, for example, holds whatever was last written to it even if PileHigh or
 * PileDesignHigh later change.
 */
package com.garnovex.depthsounderlibrary.database;

/**
 * Entity mapped to table "ProcessSurveyItem" (the columns its DAO reads and writes).
 */
public class ProcessSurveyItem {
    /**
     * Boxed, so it is null until assigned, which lets a reader tell an object never given an Id
     * from one that has one; every other number is primitive and defaults to 0.
     */
    private Long Id;
    /**
     * PointName and Code are the only String fields and stay null after the empty constructor.
     */
    private String PointName;
    private double Latitude;
    private double Longitude;
    private double Altitude;
    private String Code;
    private double North;
    private double East;
    private double High;
    /**
     * HeightOfAntenna and InputHeightOfAntenna are separate fields; nothing here derives one from
     * the other, so setting one leaves the other unchanged.
     */
    private double HeightOfAntenna;
    private int SolutionType;
    /**
     * Both times are long; the class neither converts between them nor checks that they agree, so
     * each must be set on its own.
     */
    private long UtcTime;
    private long LocalTime;
    private double BaseSpaceDist;
    private double BaseDist;
    private int AgeOfDiff;
    /**
     * HRMS, VRMS and PDOP are float while the coordinates are double; a double passed in needs an
     * explicit narrowing cast and loses precision beyond float's roughly seven significant digits.
     */
    private float HRMS;
    private float VRMS;
    private float PDOP;
    private int SatInSolution;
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
    /**
     * Three plain doubles stored side by side; this class ties none of them to TypeOfSave, so
     * keeping them consistent with it is up to the caller.
     */
    private double TypeOfSaveRelated1;
    private double TypeOfSaveRelated2;
    private double TypeOfSaveRelated3;
    /**
     * Booleans default to false, so a record built with the empty constructor reports both flags
     * off until they are set.
     */
    private boolean IsUseTiltSurvey;
    private boolean IsUseTPI;
    /**
     * Stored independently of IsUseTiltSurvey, so a record may hold a nonzero TiltMode while
     * IsUseTiltSurvey is false.
     */
    private int TiltMode;
    private double Axis;
    private double Roll;
    private double Pitch;
    private double Heading;
    /**
     * Named with a lower-case first letter, so its accessors capitalise it as getEBubbleX and
     * setEBubbleX rather than repeating the field name exactly.
     */
    private double eBubbleX;
    private double eBubbleY;
    private double YawRate;

    /**
     * Takes 45 arguments in exactly the declaration order. Many neighbours share a type, such as
     * North, East and High or Roll, Pitch and Heading, so a swapped pair compiles and silently
     * stores values in the wrong fields. Adding a field means inserting its parameter at the
     * matching position.
     */
    public ProcessSurveyItem(Long Id, String PointName, double Latitude, double Longitude, double Altitude, String Code, double North, double East, double High, double HeightOfAntenna, int SolutionType, long UtcTime, long LocalTime, double BaseSpaceDist, double BaseDist, int AgeOfDiff, float HRMS, float VRMS, float PDOP, int SatInSolution, int TypeOfSave, int ModeOfCoor, int TypeOfCoor, int TypeOfAntenna, double InputHeightOfAntenna, double GroundEllipsoidHigh, double Offset, double Mileage, double PileMileage, double PileHigh, double PileDesignHigh, double PileDesignHighDiff, double TypeOfSaveRelated1, double TypeOfSaveRelated2, double TypeOfSaveRelated3, boolean IsUseTiltSurvey, boolean IsUseTPI, int TiltMode, double Axis, double Roll, double Pitch, double Heading, double eBubbleX, double eBubbleY, double YawRate) {
        this.Id = Id;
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
    }

    /**
     * Leaves Id, PointName and Code null, numbers 0 and booleans false; a record filled only
     * partly through setters keeps those defaults in the remaining fields.
     */
    public ProcessSurveyItem() {
    }

    /**
     * May return null before setId or the full constructor supplies a value; unboxing it straight
     * to long would then throw a NullPointerException.
     */
    public Long getId() {
        return this.Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public String getPointName() {
        return this.PointName;
    }

    public void setPointName(String PointName) {
        this.PointName = PointName;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getAltitude() {
        return this.Altitude;
    }

    public void setAltitude(double Altitude) {
        this.Altitude = Altitude;
    }

    public String getCode() {
        return this.Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public double getNorth() {
        return this.North;
    }

    public void setNorth(double North) {
        this.North = North;
    }

    public double getEast() {
        return this.East;
    }

    public void setEast(double East) {
        this.East = East;
    }

    public double getHigh() {
        return this.High;
    }

    public void setHigh(double High) {
        this.High = High;
    }

    public double getHeightOfAntenna() {
        return this.HeightOfAntenna;
    }

    public void setHeightOfAntenna(double HeightOfAntenna) {
        this.HeightOfAntenna = HeightOfAntenna;
    }

    public int getSolutionType() {
        return this.SolutionType;
    }

    public void setSolutionType(int SolutionType) {
        this.SolutionType = SolutionType;
    }

    public long getUtcTime() {
        return this.UtcTime;
    }

    public void setUtcTime(long UtcTime) {
        this.UtcTime = UtcTime;
    }

    public long getLocalTime() {
        return this.LocalTime;
    }

    public void setLocalTime(long LocalTime) {
        this.LocalTime = LocalTime;
    }

    public double getBaseSpaceDist() {
        return this.BaseSpaceDist;
    }

    public void setBaseSpaceDist(double BaseSpaceDist) {
        this.BaseSpaceDist = BaseSpaceDist;
    }

    public double getBaseDist() {
        return this.BaseDist;
    }

    public void setBaseDist(double BaseDist) {
        this.BaseDist = BaseDist;
    }

    public int getAgeOfDiff() {
        return this.AgeOfDiff;
    }

    public void setAgeOfDiff(int AgeOfDiff) {
        this.AgeOfDiff = AgeOfDiff;
    }

    /**
     * Returns the float as stored; mixing it with double values widens it but keeps its float
     * rounding rather than restoring precision.
     */
    public float getHRMS() {
        return this.HRMS;
    }

    public void setHRMS(float HRMS) {
        this.HRMS = HRMS;
    }

    public float getVRMS() {
        return this.VRMS;
    }

    public void setVRMS(float VRMS) {
        this.VRMS = VRMS;
    }

    public float getPDOP() {
        return this.PDOP;
    }

    public void setPDOP(float PDOP) {
        this.PDOP = PDOP;
    }

    public int getSatInSolution() {
        return this.SatInSolution;
    }

    public void setSatInSolution(int SatInSolution) {
        this.SatInSolution = SatInSolution;
    }

    /**
     * Returns the raw int; the setter enforces no set of allowed values, so any int stored comes
     * back.
     */
    public int getTypeOfSave() {
        return this.TypeOfSave;
    }

    public void setTypeOfSave(int TypeOfSave) {
        this.TypeOfSave = TypeOfSave;
    }

    public int getModeOfCoor() {
        return this.ModeOfCoor;
    }

    public void setModeOfCoor(int ModeOfCoor) {
        this.ModeOfCoor = ModeOfCoor;
    }

    public int getTypeOfCoor() {
        return this.TypeOfCoor;
    }

    public void setTypeOfCoor(int TypeOfCoor) {
        this.TypeOfCoor = TypeOfCoor;
    }

    public int getTypeOfAntenna() {
        return this.TypeOfAntenna;
    }

    public void setTypeOfAntenna(int TypeOfAntenna) {
        this.TypeOfAntenna = TypeOfAntenna;
    }

    public double getInputHeightOfAntenna() {
        return this.InputHeightOfAntenna;
    }

    public void setInputHeightOfAntenna(double InputHeightOfAntenna) {
        this.InputHeightOfAntenna = InputHeightOfAntenna;
    }

    public double getGroundEllipsoidHigh() {
        return this.GroundEllipsoidHigh;
    }

    public void setGroundEllipsoidHigh(double GroundEllipsoidHigh) {
        this.GroundEllipsoidHigh = GroundEllipsoidHigh;
    }

    public double getOffset() {
        return this.Offset;
    }

    public void setOffset(double Offset) {
        this.Offset = Offset;
    }

    public double getMileage() {
        return this.Mileage;
    }

    public void setMileage(double Mileage) {
        this.Mileage = Mileage;
    }

    public double getPileMileage() {
        return this.PileMileage;
    }

    public void setPileMileage(double PileMileage) {
        this.PileMileage = PileMileage;
    }

    public double getPileHigh() {
        return this.PileHigh;
    }

    public void setPileHigh(double PileHigh) {
        this.PileHigh = PileHigh;
    }

    public double getPileDesignHigh() {
        return this.PileDesignHigh;
    }

    public void setPileDesignHigh(double PileDesignHigh) {
        this.PileDesignHigh = PileDesignHigh;
    }

    public double getPileDesignHighDiff() {
        return this.PileDesignHighDiff;
    }

    public void setPileDesignHighDiff(double PileDesignHighDiff) {
        this.PileDesignHighDiff = PileDesignHighDiff;
    }

    public double getTypeOfSaveRelated1() {
        return this.TypeOfSaveRelated1;
    }

    public void setTypeOfSaveRelated1(double TypeOfSaveRelated1) {
        this.TypeOfSaveRelated1 = TypeOfSaveRelated1;
    }

    public double getTypeOfSaveRelated2() {
        return this.TypeOfSaveRelated2;
    }

    public void setTypeOfSaveRelated2(double TypeOfSaveRelated2) {
        this.TypeOfSaveRelated2 = TypeOfSaveRelated2;
    }

    public double getTypeOfSaveRelated3() {
        return this.TypeOfSaveRelated3;
    }

    public void setTypeOfSaveRelated3(double TypeOfSaveRelated3) {
        this.TypeOfSaveRelated3 = TypeOfSaveRelated3;
    }

    /**
     * Boolean getter named getIsUseTiltSurvey after the field rather than isUseTiltSurvey, and
     * getIsUseTPI below follows the same pattern.
     */
    public boolean getIsUseTiltSurvey() {
        return this.IsUseTiltSurvey;
    }

    public void setIsUseTiltSurvey(boolean IsUseTiltSurvey) {
        this.IsUseTiltSurvey = IsUseTiltSurvey;
    }

    public boolean getIsUseTPI() {
        return this.IsUseTPI;
    }

    public void setIsUseTPI(boolean IsUseTPI) {
        this.IsUseTPI = IsUseTPI;
    }

    public int getTiltMode() {
        return this.TiltMode;
    }

    public void setTiltMode(int TiltMode) {
        this.TiltMode = TiltMode;
    }

    /**
     * Roll, Pitch and Heading are likewise stored as given with no wrapping, so a Heading of 370
     * reads back as 370, not 10.
     */
    public double getAxis() {
        return this.Axis;
    }

    public void setAxis(double Axis) {
        this.Axis = Axis;
    }

    public double getRoll() {
        return this.Roll;
    }

    public void setRoll(double Roll) {
        this.Roll = Roll;
    }

    public double getPitch() {
        return this.Pitch;
    }

    public void setPitch(double Pitch) {
        this.Pitch = Pitch;
    }

    public double getHeading() {
        return this.Heading;
    }

    public void setHeading(double Heading) {
        this.Heading = Heading;
    }

    public double getEBubbleX() {
        return this.eBubbleX;
    }

    public void setEBubbleX(double eBubbleX) {
        this.eBubbleX = eBubbleX;
    }

    public double getEBubbleY() {
        return this.eBubbleY;
    }

    public void setEBubbleY(double eBubbleY) {
        this.eBubbleY = eBubbleY;
    }

    public double getYawRate() {
        return this.YawRate;
    }

    /**
     * Last setter; like every setter here it replaces one field and touches nothing else.
     */
    public void setYawRate(double YawRate) {
        this.YawRate = YawRate;
    }

}
