/*
 * Holds one free-station setup: a front and a back WirePointBean, the slope distance, horizontal
 * distance, and horizontal and vertical angles measured to each, and a separately set station
 * point. Every measured value starts at -1, the marker for "not measured", so a real reading of
 * exactly -1 reads as missing. The front and back sides are tracked and cleared independently.
 */
package com.garnovex.bradelio.manager.wire;

/**
 * 一个前视（左，右） 和一个后视（左，右） 一起构成了一次自由测站
 * 两个前视或两个后视互不影响
 */
public class WirePointSurvey {
    //前视点
    private WirePointBean frontPoint;
    //后视点
    private WirePointBean backPoint;
    //前视点测量 斜距 和水平角
    private double frontSideSD = -1;
    private double frontSideHAngle = -1;
    private double frontSideHD = -1;
    //后视点测量 斜距 和水平角
    private double backSideSD = -1;
    private double backSideHAngle = -1;
    private double backSideHD = -1;
    private double frontSideVAngle = -1;
    private double backSideVAngle = -1;
    //自由测站点
    private WirePointBean stationPoint;

    /**
     * Both target points and the station point stay null until set.
     */
    public WirePointSurvey() {
    }

    public WirePointSurvey(WirePointBean frontPoint, WirePointBean backPoint) {
        this.frontPoint = frontPoint;
        this.backPoint = backPoint;
    }

    public boolean backPointSurveyed() {
        // A side counts as surveyed once its slope distance and horizontal angle are set.
        // Horizontal distance and vertical angle are not checked.
        return backSideSD != -1 && backSideHAngle != -1;
    }

    public void clearBackSurveyData() {
        // Resets the slope distance, horizontal distance and horizontal angle only; the vertical
        // angle keeps its last value.
        backSideHAngle = -1;
        backSideSD = -1;
        backSideHD = -1;
    }

    public void clearFrontSurveyData() {
        frontSideSD = -1;
        frontSideHAngle = -1;
        frontSideHD = -1;
    }

    /**
     * Same rule as backPointSurveyed, applied to the front side.
     */
    public boolean frontPointSurveyed() {
        return frontSideSD != -1 && frontSideHAngle != -1;
    }

    public WirePointBean getBackPoint() {
        return backPoint;
    }

    /**
     * useSD true returns the slope distance, false the horizontal distance. Either may be -1 when
     * not yet measured.
     */
    public double getBackSideD(boolean useSD) {
        return useSD ? backSideSD : backSideHD;
    }

    public double getBackSideHAngle() {
        return backSideHAngle;
    }

    public double getBackSideHD() {
        return backSideHD;
    }

    public double getBackSideSD() {
        return backSideSD;
    }

    public double getBackSideVAngle() {
        return backSideVAngle;
    }

    public WirePointBean getFrontPoint() {
        return frontPoint;
    }

    public double getFrontSideD(boolean useSD) {
        return useSD ? frontSideSD : frontSideHD;
    }

    public double getFrontSideHAngle() {
        return frontSideHAngle;
    }

    public double getFrontSideHD() {
        return frontSideHD;
    }

    public double getFrontSideSD() {
        return frontSideSD;
    }

    public double getFrontSideVAngle() {
        return frontSideVAngle;
    }

    /**
     * Null until setStationPoint is called; nothing in this class computes it.
     */
    public WirePointBean getStationPoint() {
        return stationPoint;
    }

    public void setBackPoint(WirePointBean backPoint) {
        this.backPoint = backPoint;
    }

    public void setBackSideHAngle(double backSideHAngle) {
        this.backSideHAngle = backSideHAngle;
    }

    public void setBackSideHD(double backSideHD) {
        this.backSideHD = backSideHD;
    }

    public void setBackSideSD(double backSideSD) {
        this.backSideSD = backSideSD;
    }

    public void setBackSideVAngle(double backSideVAngle) {
        this.backSideVAngle = backSideVAngle;
    }

    public void setFrontPoint(WirePointBean frontPoint) {
        this.frontPoint = frontPoint;
    }

    public void setFrontSideHAngle(double frontSideHAngle) {
        this.frontSideHAngle = frontSideHAngle;
    }

    public void setFrontSideHD(double frontSideHD) {
        this.frontSideHD = frontSideHD;
    }

    public void setFrontSideSD(double frontSideSD) {
        this.frontSideSD = frontSideSD;
    }

    public void setFrontSideVAngle(double frontSideVAngle) {
        this.frontSideVAngle = frontSideVAngle;
    }

    public void setStationPoint(WirePointBean stationPoint) {
        this.stationPoint = stationPoint;
    }
}
