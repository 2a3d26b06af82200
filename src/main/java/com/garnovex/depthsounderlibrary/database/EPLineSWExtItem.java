/*
 * Holds one EPLineSWExtTable row as plain fields with getters and setters and does no validation.
 * EPLineSWExtItemDao builds it through the full constructor when reading rows, and uses the
 * setters when refreshing an object or assigning its key.
 */
package com.garnovex.depthsounderlibrary.database;

/**
 * Entity mapped to table "EPLineSWExtTable".
 */
public class EPLineSWExtItem {

    /**
     * Boxed so that it can be null before the first insert; the DAO fills it with the row id
     * afterwards.
     */
    private Long SurveyBaseId;
    private int PtType;
    private String Note;
    /**
     * String fields may be null and are then stored as SQL NULL; primitive fields always hold a
     * value, which is 0 when the empty constructor is used.
     */
    private String GeologyType;
    private double MeasureHigh;
    private double Angle;
    private double Width;
    private double Depth;
    private String FeatureType;

    public EPLineSWExtItem() {
    }

    /**
     * Parameters follow the table's column order, which is the order in which the DAO passes
     * cursor values.
     */
    public EPLineSWExtItem(Long SurveyBaseId, int PtType, String Note, String GeologyType, double MeasureHigh, double Angle, double Width, double Depth, String FeatureType) {
        this.SurveyBaseId = SurveyBaseId;
        this.PtType = PtType;
        this.Note = Note;
        this.GeologyType = GeologyType;
        this.MeasureHigh = MeasureHigh;
        this.Angle = Angle;
        this.Width = Width;
        this.Depth = Depth;
        this.FeatureType = FeatureType;
    }

    public double getAngle() {
        return Angle;
    }

    public double getDepth() {
        return Depth;
    }

    public String getFeatureType() {
        return FeatureType;
    }

    public String getGeologyType() {
        return GeologyType;
    }

    public double getMeasureHigh() {
        return MeasureHigh;
    }

    public String getNote() {
        return Note;
    }

    public int getPtType() {
        return PtType;
    }

    public Long getSurveyBaseId() {
        return SurveyBaseId;
    }

    public double getWidth() {
        return Width;
    }

    public void setAngle(double Angle) {
        this.Angle = Angle;
    }

    public void setDepth(double Depth) {
        this.Depth = Depth;
    }

    public void setFeatureType(String FeatureType) {
        this.FeatureType = FeatureType;
    }

    public void setGeologyType(String GeologyType) {
        this.GeologyType = GeologyType;
    }

    public void setMeasureHigh(double MeasureHigh) {
        this.MeasureHigh = MeasureHigh;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public void setPtType(int PtType) {
        this.PtType = PtType;
    }

    public void setSurveyBaseId(Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }

    public void setWidth(double Width) {
        this.Width = Width;
    }

}
