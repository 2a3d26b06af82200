/*
 * Holds one record of 14 values: a nullable Long id, string fields and numeric fields. The values
 * are set either all at once through the full constructor or one at a time through setters on an
 * instance made by the empty constructor. Nothing is validated or copied; getters return the
 * stored values and references as they are.
 */
package com.garnovex.depthsounderlibrary.database;

public class EPLineDHExtItem
{
    /**
     * A boxed Long, so null stands for a record that has no id yet.
     */
    private Long SurveyBaseId;
    private int PtType;
    private String Note;
    private int LinkCode;
    private int GouType;
    private int PoleType;
    private double MeasureHigh;
    private double GLAngle;
    private double GLWidth;
    private int PtCode;
    /**
     * This and the other String fields accept null, because the constructor and setters pass
     * values through unchecked.
     */
    private String PtAfterSel;
    private String PtBeforeSel;
    private String Coordinate;
    private double SidePileFlatDistance;

    /**
     * Assigns every argument to the field of the same name in declaration order; the argument
     * order must match for callers who pass values by position.
     */
    public EPLineDHExtItem(Long SurveyBaseId,int PtType, String Note, int LinkCode, int GouType, int PoleType,
                   double MeasureHigh, double GLAngle, double GLWidth,int PtCode,String PtAfterSel,
                   String PtBeforeSel,String Coordinate,double SidePileFlatDistance)
    {
        this.SurveyBaseId = SurveyBaseId;
        this.PtType = PtType;
        this.Note = Note;
        this.LinkCode = LinkCode;
        this.GouType = GouType;
        this.PoleType = PoleType;
        this.MeasureHigh = MeasureHigh;
        this.GLAngle = GLAngle;
        this.GLWidth = GLWidth;
        this.PtCode = PtCode;
        this.PtAfterSel = PtAfterSel;
        this.PtBeforeSel = PtBeforeSel;
        this.Coordinate = Coordinate;
        this.SidePileFlatDistance = SidePileFlatDistance;
    }

    public String getCoordinate() {
        return Coordinate;
    }

    public double getGLAngle() {
        return GLAngle;
    }

    public double getGLWidth() {
        return GLWidth;
    }

    public int getGouType() {
        return GouType;
    }

    public int getLinkCode() {
        return LinkCode;
    }

    public double getMeasureHigh() {
        return MeasureHigh;
    }

    public String getNote() {
        return Note;
    }

    public int getPoleType() {
        return PoleType;
    }

    public String getPtAfterSel() {
        return PtAfterSel;
    }

    public String getPtBeforeSel() {
        return PtBeforeSel;
    }

    public int getPtCode() {
        return PtCode;
    }

    public int getPtType() {
        return PtType;
    }

    public Long getSurveyBaseId() {
        return SurveyBaseId;
    }

    public double getSidePileFlatDistance() {
        return SidePileFlatDistance;
    }

    /**
     * The parameter name differs in case from the field, so the assignment sets the field without
     * needing this.
     */
    public void setCoordinate(String coordinate) {
        Coordinate = coordinate;
    }

    public void setGLAngle(double GLAngle) {
        this.GLAngle = GLAngle;
    }

    public void setGLWidth(double GLWidth) {
        this.GLWidth = GLWidth;
    }

    public void setGouType(int gouType) {
        GouType = gouType;
    }

    public void setLinkCode(int linkCode) {
        LinkCode = linkCode;
    }

    public void setMeasureHigh(double measureHigh) {
        MeasureHigh = measureHigh;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setPoleType(int poleType) {
        PoleType = poleType;
    }

    public void setPtAfterSel(String ptAfterSel) {
        PtAfterSel = ptAfterSel;
    }

    public void setPtBeforeSel(String ptBeforeSel) {
        PtBeforeSel = ptBeforeSel;
    }

    public void setPtCode(int ptCode) {
        PtCode = ptCode;
    }

    public void setPtType(int ptType) {
        PtType = ptType;
    }

    public void setSurveyBaseId(Long surveyBaseId) {
        SurveyBaseId = surveyBaseId;
    }

    public void setSidePileFlatDistance(double sidePileFlatDistance) {
        SidePileFlatDistance = sidePileFlatDistance;
    }

    /**
     * Leaves the numeric fields at 0 and the id and strings at null until the setters are called.
     */
    public EPLineDHExtItem()
    {

    }
}
