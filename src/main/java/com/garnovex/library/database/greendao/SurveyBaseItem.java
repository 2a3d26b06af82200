/*
 * A mutable record of one survey point, holding geographic and plane coordinates, solution quality
 * figures, times, flags and file paths, in a form that both Gson and Java serialization can carry.
 * Objects are built positionally through either of two constructors, or empty and then filled by
 * setters. copy() rebuilds an object through the full constructor. equals and hashCode depend on
 * SurveyBaseId alone. A few getters adjust what they return: a null point name comes back as "",
 * and a non-finite latitude or longitude is overwritten with 0 in the field itself.
 */
package com.garnovex.library.database.greendao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SurveyBaseItem implements Serializable {

    @SerializedName("SurveyBaseId")
    private Long SurveyBaseId;

    @SerializedName("PointName")
    private String PointName;
    
    @SerializedName("Latitude")
    private double Latitude;
    @SerializedName("Longitude")
    private double Longitude;
    @SerializedName("Altitude")
    private double Altitude;
    @SerializedName("Code")
    private String Code;
    @SerializedName("North")
    private double North;
    @SerializedName("East")
    private double East;
    @SerializedName("High")
    private double High;
	@SerializedName("HeightOfAntenna")
    private double HeightOfAntenna;
    @SerializedName("SolutionType")
    private int SolutionType;
    @SerializedName("UtcTime")
    private long UtcTime;
    @SerializedName("LocalTime")
    private long LocalTime;
    @SerializedName("BaseSpaceDist")
    private double BaseSpaceDist;
    @SerializedName("BaseDist")
    private double BaseDist;
    @SerializedName("AgeOfDiff")
    private int AgeOfDiff;
    @SerializedName("HRMS")
    private float HRMS;
    @SerializedName("VRMS")
    private float VRMS;
    @SerializedName("PDOP")
    private float PDOP;
	@SerializedName("SatInSolution")
    private int SatInSolution;
    @SerializedName("SatInView")
    private int SatInView;
    @SerializedName("TypeOfSave")
    private int TypeOfSave;
    @SerializedName("ModeOfCoor")
    private int ModeOfCoor;
    @SerializedName("TypeOfCoor")
    private int TypeOfCoor;
    @SerializedName("Note")
    private String Note;
    /**
     * Stored as an int, not a boolean; isSeaPoint treats only the value 1 as true.
     */
    @SerializedName("IsOceanography")
    private int isOceanography;
    @SerializedName("DepthHigh")
    private double depthHigh;
    @SerializedName("DepthLow")
    private double depthLow;
	@SerializedName("BottomElevationHeight")
    private double bottomElevationHeight;
    @SerializedName("BottomElevationLow")
    private double bottomElevationLow;
    @SerializedName("DeviceOfCoor")
    private int DeviceOfCoor;
    @SerializedName("TargetH")
    private double TargetH;
    @SerializedName("HA")
    private double HA;
    @SerializedName("VA")
    private double VA;
    @SerializedName("HD")
    private double HD;
    @SerializedName("VD")
    private double VD;
    @SerializedName("SD")
    private double SD;
    @SerializedName("dLatStd")
    private double dLatStd;
    @SerializedName("dLonStd")
    private double dLonStd;
    @SerializedName("dAltStd")
    private double dAltStd;
    /**
     *   关联视频文件
     */
    @SerializedName("videoMarkPath")
    private @Nullable String videoMarkPath;
	/**
	 * These initial values survive only the no-argument constructor, since both argument
	 * constructors assign whatever is passed in. When Gson uses the no-argument constructor, they
	 * also remain for any JSON key that is absent.
	 */
	@SerializedName("IsDelete")
	private boolean IsDelete = false;
	@SerializedName("PhotoPath")
	private String PhotoPath = "";
	/**
	 * The short constructor never assigns this flag, so items it builds keep false.
	 */
	@SerializedName("IsBaseGnssInfo")
	private boolean isBaseGnssInfo = false;
    /**
     * Only the full constructor and the setters assign the two antenna values; items from the
     * short constructor hold 0.0.
     */
    @SerializedName("mdAntennaInfoHL1")
    private double mdAntennaInfoHL1;
    @SerializedName("mdAntennaInfoHL2")
    private double mdAntennaInfoHL2;

    /**
     * Short form: Note, the oceanography and depth fields, DeviceOfCoor, TargetH, HA to SD, the
     * three standard deviations, videoMarkPath and both antenna values are left at Java defaults
     * (null or 0). Arguments are positional with long runs of double and int, so two swapped
     * values of the same type still compile and are stored in the wrong fields.
     */
    public SurveyBaseItem(Long surveyBaseId, String name, double latitude, double longitude, double altitude,
                          String code, double north, double east, double high, double heightOfAntenna, int solutionType, long UtcTime,
                          long LocalTime, double BaseSpaceDist, double BaseDist, int AgeOfDiff, float HRMS, float VRMS, float PDOP,
                          int SatInSolution, int SatInView, int TypeOfSave, int modeOfCoor,int TypeOfCoor,boolean IsDelete,String PhotoPath) {
        this.SurveyBaseId = surveyBaseId;
        this.PointName = name;
        this.Latitude = latitude;
        this.Longitude = longitude;
        this.Altitude = altitude;
        this.Code = code;
        this.North = north;
        this.East = east;
        this.High = high;
        this.HeightOfAntenna = heightOfAntenna;
        this.SolutionType = solutionType;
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
        this.ModeOfCoor = modeOfCoor;
		this.TypeOfCoor = TypeOfCoor;
        this.IsDelete = IsDelete;
        this.PhotoPath = PhotoPath;
    }

    /**
     * Full form, whose argument order copy() must follow exactly. Note comes between TypeOfSave
     * and ModeOfCoor here, while the short form has no Note, so the two argument lists do not line
     * up after TypeOfSave.
     */
    public SurveyBaseItem(Long SurveyBaseId, String PointName, double Latitude, double Longitude, double Altitude,
                          String Code, double North, double East, double High, double HeightOfAntenna,
                          int SolutionType, long UtcTime, long LocalTime,
                          double BaseSpaceDist, double BaseDist, int AgeOfDiff,
                          float HRMS, float VRMS, float PDOP,
                          int SatInSolution, int SatInView, int TypeOfSave, String Note,
                          int ModeOfCoor, int TypeOfCoor, boolean IsDelete, String PhotoPath,
                          int isOceanography, double depthHigh, double depthLow,
                          double bottomElevationHeight, double bottomElevationLow, boolean isBaseGnssInfo,
                          int DeviceOfCoor, double TargetH,double HA, double VA,
                          double HD, double VD, double SD, double dLatStd, double dLonStd,
                          double dAltStd,@Nullable String videoMarkPath, double mdAntennaInfoHL1,
                          double mdAntennaInfoHL2) {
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
        this.Note = Note;
        this.ModeOfCoor = ModeOfCoor;
		this.TypeOfCoor = TypeOfCoor;
        this.IsDelete = IsDelete;
        this.PhotoPath = PhotoPath;
        this.isOceanography = isOceanography;
        this.depthHigh = depthHigh;
        this.depthLow = depthLow;
        this.bottomElevationHeight = bottomElevationHeight;
        this.bottomElevationLow = bottomElevationLow;
        this.isBaseGnssInfo = isBaseGnssInfo;
        this.DeviceOfCoor = DeviceOfCoor;
        this.TargetH = TargetH;
        this.HA = HA;
        this.VA = VA;
        this.HD = HD;
        this.VD = VD;
        this.SD = SD;
        this.dLatStd = dLatStd;
        this.dLonStd = dLonStd;
        this.dAltStd = dAltStd;
        this.videoMarkPath = videoMarkPath;
        this.mdAntennaInfoHL1 = mdAntennaInfoHL1;
        this.mdAntennaInfoHL2 = mdAntennaInfoHL2;
    }

    /**
     * SurveyBaseId stays null here until the DAO sets it on insert. Until then every item built this
     * way compares equal to every other one, as equals and hashCode use only the id.
     */
    public SurveyBaseItem() {

    }
    
    /**
     * The copy goes through the full constructor, so it carries every field of the source. It
     * keeps the same SurveyBaseId, so the copy equals its source and has the same hash.
     */
    public SurveyBaseItem copy(){
        // Fields are read directly rather than through getters. A source whose Latitude is NaN
        // therefore gives a copy with NaN, and a null PointName stays null instead of becoming "".
        return new SurveyBaseItem(SurveyBaseId,  PointName,  Latitude,  Longitude,  Altitude,
             Code,  North,  East,  High,
             HeightOfAntenna,  SolutionType,  UtcTime,  LocalTime,
             BaseSpaceDist,  BaseDist,  AgeOfDiff,  HRMS,  VRMS,  PDOP,
             SatInSolution, SatInView,  TypeOfSave, Note, ModeOfCoor,TypeOfCoor,IsDelete,PhotoPath,
             isOceanography, depthHigh, depthLow, bottomElevationHeight, bottomElevationLow, isBaseGnssInfo,
             DeviceOfCoor, TargetH, HA, VA, HD, VD, SD, dLatStd, dLonStd, dAltStd,
             videoMarkPath, mdAntennaInfoHL1, mdAntennaInfoHL2);
    }

    //如果类型里面的某个属性是空的，要在getter方法里面进行非空判断，防止空指针异常，赋给一个默认值进行返回
    public Long getSurveyBaseId() {
        // May be null, for example after the no-argument constructor; hashCode and equals both
        // read the id through this getter.
        return this.SurveyBaseId;
    }

    /**
     * Changing the id changes hashCode. An item held in a HashSet, or used as a HashMap key, must
     * be removed before this call and added again afterwards, or later lookups will miss it.
     */
    public void setSurveyBaseId(Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }
    
    @NonNull
    public String getPointName() {
        // The "" fallback satisfies @NonNull without changing the field, so copy() and
        // serialization still see null.
        return PointName == null ? "" : PointName;
    }

    public void setPointName(String PointName) {
        this.PointName = PointName;
    }


    public double getLatitude() {
        // The getter writes its fix back into the field. After
        // setLatitude(Double.POSITIVE_INFINITY), getLatitude() returns 0.0, and any later copy()
        // also carries 0.0. Before the first call, the field still holds the non-finite value.
        if(Double.isNaN(Latitude)|| Double.isInfinite(Latitude)) Latitude = 0;
        return this.Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        // Same write-back as for latitude: a NaN or infinite longitude becomes 0 on the first
        // read.
        if(Double.isNaN(Longitude)|| Double.isInfinite(Longitude)) Longitude = 0;
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getAltitude() {
        // No finite check is made here; NaN or infinity is returned as stored.
        return this.Altitude;
    }

    public void setAltitude(double Altitude) {
        this.Altitude = Altitude;
    }

    public String getCode() {
        // Can return null, for example after the no-argument constructor, because no fallback is
        // applied as in getPointName.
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

    public float getHRMS() {
        // HRMS, VRMS and PDOP are floats that sit next to each other in both constructors, so a
        // mix-up in their order is not caught by the compiler.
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

    public int getSatInView() {
        return this.SatInView;
    }

    public void setSatInView(int SatInView) {
        this.SatInView = SatInView;
    }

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

    public String getNote() {
        // Null for items from the short constructor, which takes no Note argument.
        return this.Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    /**
     * Only a stored flag; nothing in this class skips or hides items where it is true.
     */
    public boolean getIsDelete() {
        return this.IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getPhotoPath() {
        // Holds "" only after the no-argument constructor; the other constructors store the passed
        // value, which may be null.
        return this.PhotoPath;
    }

    public void setPhotoPath(String PhotoPath) {
        this.PhotoPath = PhotoPath;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, so every item without an id falls into the same
        // bucket. Items with equal ids get equal hashes, which keeps this consistent with equals.
        return Objects.hashCode(getSurveyBaseId());
    }

    @Override
    public boolean equals(Object obj) {
        if(this==obj) return true;
        // instanceof is false for null, so equals(null) returns false; subclasses of this type
        // still compare by id.
        if (!(obj instanceof SurveyBaseItem)) {
            return false;
        }
        SurveyBaseItem goods = (SurveyBaseItem) obj;
        // Objects.equals compares the boxed Long ids by value. Two separately boxed 1000L ids
        // count as equal here, where == could be false. Coordinates and every other field are
        // ignored.
        return Objects.equals(getSurveyBaseId(), goods.getSurveyBaseId());
    }

    public int getIsOceanography() {
        // Returns the raw int; values such as 2 are kept as they are, but isSeaPoint reports them
        // as false.
        return isOceanography;
    }

    public void setIsOceanography(int isOceanography) {
        this.isOceanography = isOceanography;
    }



    public double getDepthHigh() {
        return depthHigh;
    }

    public void setDepthHigh(double depthHigh) {
        this.depthHigh = depthHigh;
    }

    public double getDepthLow() {
        return depthLow;
    }

    public void setDepthLow(double depthLow) {
        this.depthLow = depthLow;
    }


    public double getBottomElevationHeight() {
        return bottomElevationHeight;
    }

    public void setBottomElevationHeight(double bottomElevationHeight) {
        this.bottomElevationHeight = bottomElevationHeight;
    }

    public double getBottomElevationLow() {
        return bottomElevationLow;
    }

    public void setBottomElevationLow(double bottomElevationLow) {
        this.bottomElevationLow = bottomElevationLow;
    }

    /**
     * Stays false for items from the short constructor, which never assigns it.
     */
    public boolean getIsBaseGnssInfo() {
        return isBaseGnssInfo;
    }

    public void setIsBaseGnssInfo(boolean isBaseGnssInfo) {
        this.isBaseGnssInfo = isBaseGnssInfo;
    }

    /**
     * 是否为海道测量点
     */
    public final boolean isSeaPoint() {
        // Only exactly 1 counts, so the default 0 from the short constructor and any other value
        // give false. The method is final, so subclasses cannot change this test.
        return this.isOceanography == 1;
    }

    public int getDeviceOfCoor() {
        return DeviceOfCoor;
    }

    public void setDeviceOfCoor(int deviceOfCoor) {
        DeviceOfCoor = deviceOfCoor;
    }

    public double getTargetH() {
        return TargetH;
    }

    public void setTargetH(double targetH) {
        TargetH = targetH;
    }

    /**
     * HA, VA, HD, VD, SD and TargetH are assigned only by the full constructor or their setters,
     * and stay 0.0 after the short one.
     */
    public double getHA() {
        return HA;
    }

    public void setHA(double HA) {
        this.HA = HA;
    }

    public double getVA() {
        return VA;
    }

    public void setVA(double VA) {
        this.VA = VA;
    }

    public double getHD() {
        return HD;
    }

    public void setHD(double HD) {
        this.HD = HD;
    }

    public double getVD() {
        return VD;
    }

    public void setVD(double VD) {
        this.VD = VD;
    }

    public double getSD() {
        return SD;
    }

    public void setSD(double SD) {
        this.SD = SD;
    }

    /**
     * The three standard deviations are not in the short constructor; they are 0.0 until set, and
     * no getter here checks whether they are finite.
     */
    public double getDLatStd() {
        return dLatStd;
    }

    public void setDLatStd(double dLatStd) {
        this.dLatStd = dLatStd;
    }

    public double getDLonStd() {
        return dLonStd;
    }

    public void setDLonStd(double dLonStd) {
        this.dLonStd = dLonStd;
    }

    public double getDAltStd() {
        return dAltStd;
    }

    public void setDAltStd(double dAltStd) {
        this.dAltStd = dAltStd;
    }

    // coordinate mode 12 marks a pipeline point
    public final boolean isPipeLinePoint() {
        // Reads the field directly. The value arrives as modeOfCoor in the short constructor and
        // as ModeOfCoor in the full one.
        return this.ModeOfCoor == 12;
    }

    public @Nullable String getVideoMarkPath() {
        // Null when no video is linked, and always null after the short constructor, so callers
        // must check before using it as a path.
        return videoMarkPath;
    }

    public void setVideoMarkPath(@Nullable String videoMarkPath) {
        this.videoMarkPath = videoMarkPath;
    }

    /**
     * Returned as stored, with no finite check such as the one used for latitude.
     */
    public double getMdAntennaInfoHL1() {
        return mdAntennaInfoHL1;
    }

    public void setMdAntennaInfoHL1(double mdAntennaInfoHL1) {
        this.mdAntennaInfoHL1 = mdAntennaInfoHL1;
    }

    public double getMdAntennaInfoHL2() {
        return mdAntennaInfoHL2;
    }

    public void setMdAntennaInfoHL2(double mdAntennaInfoHL2) {
        this.mdAntennaInfoHL2 = mdAntennaInfoHL2;
    }
}
