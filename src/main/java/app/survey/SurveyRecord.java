/*
 * Holds one stored survey record keyed by surveyBaseId. It covers the point name and code,
 * geographic and grid coordinates, antenna height, solution and quality figures, UTC and local
 * times, base distances, three integer type codes, a deleted flag and a photo path. Unlike
 * SurveyPoint2, its measured values are typed numbers: hrms, vrms and pdop are float, both times
 * are long, and the coordinates are double. Getters and setters pass values through untouched, and
 * deleted can be read through two getters.
 */
package app.survey;

/**
 *
 * record entity class
 *
 */
public class SurveyRecord {

    /** record id及测量参数id 以surveyBaseId为准 */
    private Long surveyBaseId;
    /** record point name */
    private String pointName;
    /** record latitude */
    private double latitude;
    /** record longitude */
    private double longitude;
    /** record altitude */
    private double altitude;
    /** record code */
    private String code;
    /** record north */
    private double north;
    /** record east */
    private double east;
    /** record high */
    private double high;
    /** record height of antenna */
    private double heightOfAntenna;
    /** record solution type */
    private int solutionType;
    /** record utc Time */
    private long utcTime;
    /** record local Time */
    private long localTime;
    /** record base space distance */
    private double baseSpaceDistance;
    /** record base distance */
    private double baseDistance;
    /** record age of diff */
    private int ageOfDiff;
    /** record hrms */
    private float hrms;
    /** record vrms */
    private float vrms;
    /** record pdop */
    private float pdop;
    /** record sat in solution */
    private int satInSolution;
    /** type of save */
    private int typeOfSave;
    /** mode of coor */
    private int modeOfCoor;
    /** type of coor */
    private int typeOfCoor;
    /** 删除标记位 */
    private boolean deleted = false;
    /** 照片路径 */
    private String photoPath = "";

    /**
     * Numbers start at zero and surveyBaseId, pointName and code at null, while the field
     * initializers leave deleted false and photoPath an empty string.
     */
    public SurveyRecord() {
    }

    public void setAgeOfDiff(int ageOfDiff) {
        this.ageOfDiff = ageOfDiff;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setBaseDistance(double baseDistance) {
        this.baseDistance = baseDistance;
    }

    public void setBaseSpaceDistance(double baseSpaceDistance) {
        this.baseSpaceDistance = baseSpaceDistance;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEast(double east) {
        this.east = east;
    }

    /**
     * Takes a float, so a double value needs an explicit cast at the call site; the same holds for
     * setVrms and setPdop.
     */
    public void setHrms(float hrms) {
        this.hrms = hrms;
    }

    public void setHeightOfAntenna(double heightOfAntenna) {
        this.heightOfAntenna = heightOfAntenna;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    /**
     * Only changes the flag and leaves every other field intact, so code that should skip deleted
     * records has to check isDeleted or isDeleteFlag.
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setModeOfCoor(int modeOfCoor) {
        this.modeOfCoor = modeOfCoor;
    }

    public void setNorth(double north) {
        this.north = north;
    }

    public void setPdop(float pdop) {
        this.pdop = pdop;
    }

    /**
     * Accepts null, which replaces the empty-string default; getPhotoPath then returns null.
     */
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setSatInSolution(int satInSolution) {
        this.satInSolution = satInSolution;
    }

    public void setSolutionType(int solutionType) {
        this.solutionType = solutionType;
    }

    public void setSurveyBaseId(Long surveyBaseId) {
        this.surveyBaseId = surveyBaseId;
    }

    public void setTypeOfCoor(int typeOfCoor) {
        this.typeOfCoor = typeOfCoor;
    }

    /**
     * typeOfSave, modeOfCoor and typeOfCoor are bare int codes with no constants or checks here,
     * so any int is stored.
     */
    public void setTypeOfSave(int typeOfSave) {
        this.typeOfSave = typeOfSave;
    }

    /**
     * utcTime and localTime are independent longs; setting one does not derive or adjust the
     * other.
     */
    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }

    public void setVrms(float vrms) {
        this.vrms = vrms;
    }

    public int getAgeOfDiff() {
        return ageOfDiff;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getBaseDistance() {
        return baseDistance;
    }

    public double getBaseSpaceDistance() {
        return baseSpaceDistance;
    }

    public String getCode() {
        return code;
    }

    public double getEast() {
        return east;
    }

    public float getHrms() {
        return hrms;
    }

    public double getHeightOfAntenna() {
        return heightOfAntenna;
    }

    public double getHigh() {
        return high;
    }

    /**
     * Returns the same deleted field as isDeleteFlag.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public double getLatitude() {
        return latitude;
    }

    public long getLocalTime() {
        return localTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getModeOfCoor() {
        return modeOfCoor;
    }

    public double getNorth() {
        return north;
    }

    public float getPdop() {
        return pdop;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPointName() {
        return pointName;
    }

    public int getSatInSolution() {
        return satInSolution;
    }

    public int getSolutionType() {
        return solutionType;
    }

    public Long getSurveyBaseId() {
        return surveyBaseId;
    }

    public int getTypeOfCoor() {
        return typeOfCoor;
    }

    public int getTypeOfSave() {
        return typeOfSave;
    }

    public long getUtcTime() {
        return utcTime;
    }

    public float getVrms() {
        return vrms;
    }

    /**
     * Duplicate accessor for deleted, giving the same result as isDeleted.
     */
    public boolean isDeleteFlag() {
        return deleted;
    }

    /**
     * Assigns all 25 arguments in field order, with isDelete stored in deleted. The constructor
     * body runs after the field initializers, so a null photoPath passed here overrides the
     * empty-string default.
     */
    public SurveyRecord(Long surveyBaseId, String pointName, double latitude, double longitude, double altitude,
                        String code, double north, double east, double high, double heightOfAntenna, int solutionType,
                        long utcTime, long localTime, double baseSpaceDistance, double baseDistance, int ageOfDiff,
                        float hrms, float vrms, float pdop, int satInSolution, int typeOfSave, int modeOfCoor,
                        int typeOfCoor, boolean isDelete, String photoPath) {
        this.surveyBaseId = surveyBaseId;
        this.pointName = pointName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.code = code;
        this.north = north;
        this.east = east;
        this.high = high;
        this.heightOfAntenna = heightOfAntenna;
        this.solutionType = solutionType;
        this.utcTime = utcTime;
        this.localTime = localTime;
        this.baseSpaceDistance = baseSpaceDistance;
        this.baseDistance = baseDistance;
        this.ageOfDiff = ageOfDiff;
        this.hrms = hrms;
        this.vrms = vrms;
        this.pdop = pdop;
        this.satInSolution = satInSolution;
        this.typeOfSave = typeOfSave;
        this.modeOfCoor = modeOfCoor;
        this.typeOfCoor = typeOfCoor;
        this.deleted = isDelete;
        this.photoPath = photoPath;
    }

}
