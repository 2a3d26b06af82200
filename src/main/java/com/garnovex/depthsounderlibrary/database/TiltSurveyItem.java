/*
 * Holds one record keyed by a nullable Long SurveyBaseId, with an int TiltMode and seven double
 * readings. Each value is reached only through a plain getter and setter that neither checks nor
 * converts it.
 */
package com.garnovex.depthsounderlibrary.database;

public class TiltSurveyItem {
    private Long SurveyBaseId;

    private int TiltMode;

    private double Axis;

    private double Roll;

    private double Pitch;

    private double Heading;

    /**
     * Its accessors are named getEBubbleX and setEBubbleX, with the first letter capitalized;
     * eBubbleY follows the same pattern.
     */
    private double eBubbleX;

    private double eBubbleY;

    private double YawRate;

    /**
     * Parameters follow field declaration order, key first, so a positional caller must pass
     * TiltMode before the seven doubles.
     */
    public TiltSurveyItem(Long SurveyBaseId, int TiltMode, double Axis,
            double Roll, double Pitch, double Heading, double eBubbleX,
            double eBubbleY, double YawRate) {
        this.SurveyBaseId = SurveyBaseId;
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
     * Leaves SurveyBaseId null, TiltMode 0 and every double at 0.0.
     */
    public TiltSurveyItem() {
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

    public Long getSurveyBaseId() {
        return this.SurveyBaseId;
    }

    public int getTiltMode() {
        return this.TiltMode;
    }

    public double getYawRate() {
        return this.YawRate;
    }

    public void setAxis(double Axis) {
        this.Axis = Axis;
    }

    public void setEBubbleX(double eBubbleX) {
        this.eBubbleX = eBubbleX;
    }

    public void setEBubbleY(double eBubbleY) {
        this.eBubbleY = eBubbleY;
    }

    public void setHeading(double Heading) {
        this.Heading = Heading;
    }

    public void setPitch(double Pitch) {
        this.Pitch = Pitch;
    }

    public void setRoll(double Roll) {
        this.Roll = Roll;
    }

    public void setSurveyBaseId(Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }

    public void setTiltMode(int TiltMode) {
        this.TiltMode = TiltMode;
    }

    public void setYawRate(double YawRate) {
        this.YawRate = YawRate;
    }
}
