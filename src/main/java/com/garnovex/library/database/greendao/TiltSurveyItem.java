/*
 * Holds one tilt survey record as a mutable value object: a nullable Long key, an int mode and
 * eleven double values. TiltSurveyItemDao uses the getters to bind table rows and uses the
 * constructor and setters to rebuild them.
 */
package com.garnovex.library.database.greendao;

public class TiltSurveyItem {


    /**
     * Boxed so the key can be null before the row is inserted; the DAO then fills in the SQLite
     * row id.
     */
    private Long SurveyBaseId;

    private int TiltMode;

    private double Axis;

    private double Roll;

    private double Pitch;

    private double Heading;

    private double eBubbleX;

    private double eBubbleY;

    private double YawRate;

    private double SourceLatitude;

    private double SourceLongitude;

    private double SourceAltitude;

    private double Altitude;

    /**
     * The parameter order must match the DAO's column order 0 to 12, because
     * TiltSurveyItemDao.readEntity passes cursor values to this constructor positionally.
     */
    public TiltSurveyItem(Long SurveyBaseId, int TiltMode, double Axis, double Roll, double Pitch, double Heading, double eBubbleX, double eBubbleY, double YawRate, double SourceLatitude, double SourceLongitude, double SourceAltitude,  double Altitude) {
        this.SurveyBaseId = SurveyBaseId;
        this.TiltMode = TiltMode;
        this.Axis = Axis;
        this.Roll = Roll;
        this.Pitch = Pitch;
        this.Heading = Heading;
        this.eBubbleX = eBubbleX;
        this.eBubbleY = eBubbleY;
        this.YawRate = YawRate;
        this.SourceLatitude = SourceLatitude;
        this.SourceLongitude = SourceLongitude;
        this.SourceAltitude = SourceAltitude;
        this.Altitude = Altitude;
    }

    /**
     * Leaves the key null, TiltMode at 0 and every double at 0.0.
     */
    public TiltSurveyItem() {
    }

    public double getAltitude() {
        return this.Altitude;
    }

    public double getAxis() {
        return this.Axis;
    }

    public double getEBubbleX() {
        return this.eBubbleX;
    }

    public double getEBubbleY() {
        return this.eBubbleY;
    }

    public double getHeading() {
        return this.Heading;
    }

    public double getPitch() {
        return this.Pitch;
    }

    public double getRoll() {
        return this.Roll;
    }

    public double getSourceAltitude() {
        return this.SourceAltitude;
    }

    public double getSourceLatitude() {
        return this.SourceLatitude;
    }

    public double getSourceLongitude() {
        return this.SourceLongitude;
    }

    public Long getSurveyBaseId() {
        return this.SurveyBaseId;
    }

    public int getTiltMode() {
        return this.TiltMode;
    }

    public double getYawRate() {
        return this.YawRate;
    }

    public void setAltitude(double altitude) {
        this.Altitude = altitude;
    }

    public void setAxis(double axis) {
        this.Axis = axis;
    }

    public void setEBubbleX(double eBubbleX) {
        this.eBubbleX = eBubbleX;
    }

    public void setEBubbleY(double eBubbleY) {
        this.eBubbleY = eBubbleY;
    }

    public void setHeading(double heading) {
        this.Heading = heading;
    }

    public void setPitch(double pitch) {
        this.Pitch = pitch;
    }

    public void setRoll(double roll) {
        this.Roll = roll;
    }

    public void setSourceAltitude(double SourceAltitude) {
        this.SourceAltitude = SourceAltitude;
    }

    public void setSourceLatitude(double SourceLatitude) {
        this.SourceLatitude = SourceLatitude;
    }

    public void setSourceLongitude(double SourceLongitude) {
        this.SourceLongitude = SourceLongitude;
    }

    /**
     * Primitive overload: a long argument, such as the row id passed in updateKeyAfterInsert,
     * binds here as an exact match, and this overload can never clear the key.
     */
    public void setSurveyBaseId(long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }

    public void setTiltMode(int TiltMode) {
        this.TiltMode = TiltMode;
    }

    public void setYawRate(double yawRate) {
        this.YawRate = yawRate;
    }

    /**
     * Boxed overload and the only way to reset the key to null; the DAO's isNull-or-getLong
     * expression has type Long, so it resolves here.
     */
    public void setSurveyBaseId(Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }

}
