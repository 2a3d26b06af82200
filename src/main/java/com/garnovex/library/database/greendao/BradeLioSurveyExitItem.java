/*
 * Holds one record of seventeen values as a plain mutable bean, with a full-argument constructor,
 * a no-argument constructor and a getter and setter for each field except serialVersionUID. The
 * DAO in this package builds instances through the full constructor when it reads cursor rows, and
 * reads them back through the getters when it binds statement parameters. Gson uses the same
 * fields for JSON, and Java serialization uses them through Serializable. The Long fields may be
 * null, while the primitive fields always carry a number.
 */
package com.garnovex.library.database.greendao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Row of BradeLioSurveyExitItemTable that is also serialized with Gson. JSON keys come from
 * the SerializedName values, so renaming a field leaves the JSON unchanged but editing a value
 * does not.
 */
public class BradeLioSurveyExitItem  implements Serializable {
    /**
     * Fixed at 1L, so Java serialization accepts streams only while this value and the field
     * layout stay compatible; changing it makes previously serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("Id")
    private Long Id;

    @SerializedName("SurveyBaseId")
    private Long SurveyBaseId;

    @SerializedName("StationId")
    private Long StationId;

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

    @SerializedName("North")
    private double North;

    @SerializedName("East")
    private double East;

    @SerializedName("High")
    private double High;

    @SerializedName("DeviceH")
    private double DeviceH;

    @SerializedName("TargetH")
    private double TargetH;

    @SerializedName("StationSide")
    private int StationSide;

    @SerializedName("EdmType")
    private int EdmType;

    @SerializedName("PrismTemplate")
    private int PrismTemplate;

    @SerializedName("PrismConstant")
    private float PrismConstant;

    /**
     * Parameter order matches column ordinals 0 to 16 used by the DAO's readEntity; swapping two
     * parameters of the same type would still compile but would silently store values in the wrong
     * fields.
     */
    public BradeLioSurveyExitItem(Long Id, Long SurveyBaseId, Long StationId,
            double HA, double VA, double HD, double VD, double SD, double North,
            double East, double High, double DeviceH, double TargetH, int StationSide,
            int EdmType, int PrismTemplate, float PrismConstant) {
        this.Id = Id;
        this.SurveyBaseId = SurveyBaseId;
        this.StationId = StationId;
        this.HA = HA;
        this.VA = VA;
        this.HD = HD;
        this.VD = VD;
        this.SD = SD;
        this.North = North;
        this.East = East;
        this.High = High;
        this.DeviceH = DeviceH;
        this.TargetH = TargetH;
        this.StationSide = StationSide;
        this.EdmType = EdmType;
        this.PrismTemplate = PrismTemplate;
        this.PrismConstant = PrismConstant;
    }
    /**
     * Leaves every Long null and every primitive at zero; Gson can instantiate through this
     * constructor before it fills fields from JSON.
     */
    public BradeLioSurveyExitItem() {
    }
    public double getDeviceH() {
        return this.DeviceH;
    }
    public void setDeviceH(double DeviceH) {
        this.DeviceH = DeviceH;
    }
    public double getEast() {
        return this.East;
    }
    public void setEast(double East) {
        this.East = East;
    }
    public int getEdmType() {
        return this.EdmType;
    }
    public void setEdmType(int EdmType) {
        this.EdmType = EdmType;
    }
    public double getHA() {
        return this.HA;
    }
    public void setHA(double HA) {
        this.HA = HA;
    }
    public double getHD() {
        return this.HD;
    }
    public void setHD(double HD) {
        this.HD = HD;
    }
    public double getHigh() {
        return this.High;
    }
    public void setHigh(double High) {
        this.High = High;
    }
    public Long getId() {
        return this.Id;
    }
    /**
     * Called by the DAO after an insert with the new row id, and with null when a cursor's key
     * column is NULL.
     */
    public void setId(Long Id) {
        this.Id = Id;
    }
    public double getNorth() {
        return this.North;
    }
    public void setNorth(double North) {
        this.North = North;
    }
    public float getPrismConstant() {
        return this.PrismConstant;
    }
    public void setPrismConstant(float PrismConstant) {
        this.PrismConstant = PrismConstant;
    }
    public int getPrismTemplate() {
        return this.PrismTemplate;
    }
    public void setPrismTemplate(int PrismTemplate) {
        this.PrismTemplate = PrismTemplate;
    }
    public double getSD() {
        return this.SD;
    }
    public void setSD(double SD) {
        this.SD = SD;
    }
    public Long getStationId() {
        return this.StationId;
    }
    public void setStationId(Long StationId) {
        this.StationId = StationId;
    }
    public int getStationSide() {
        return this.StationSide;
    }
    public void setStationSide(int StationSide) {
        this.StationSide = StationSide;
    }
    public Long getSurveyBaseId() {
        return this.SurveyBaseId;
    }
    public void setSurveyBaseId(Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }
    public double getTargetH() {
        return this.TargetH;
    }
    public void setTargetH(double TargetH) {
        this.TargetH = TargetH;
    }
    public double getVA() {
        return this.VA;
    }
    public void setVA(double VA) {
        this.VA = VA;
    }
    public double getVD() {
        return this.VD;
    }
    public void setVD(double VD) {
        this.VD = VD;
    }

}
