/*
 * Holds one set of extra values: antenna type and input height, a smoothing count, an ellipsoid
 * height, offset and mileage, pile values and three generic doubles. Each set is tied to a
 * SurveyBaseId of the same Long type as SurveyBaseItem's key. It has only fields, two constructors
 * and a getter and setter for each field, with no checks or derived values.
 */
package com.garnovex.depthsounderlibrary.database;

public class SurveyExtItem {
    /**
     * The only reference-typed field, so it is the only one that can be null; the rest default to
     * 0, 0.0 or false.
     */
    private Long  SurveyBaseId;
    private int  TypeOfAntenna;
    private double InputHeightOfAntenna;
    private int  SmoothTimes;
    private double GroundEllipsoidHigh;
    /**
     * The field name Offset does not clash with the offset parameters used in the DAO; it is a
     * plain double with no meaning enforced here.
     */
    private double Offset;
    private double Mileage;
    private double PileMileage;
    private double PileHigh;
    private double PileDesignHigh;
    private double PileDesignHighDiff;
    /**
     * Three untyped doubles whose meaning is not fixed by this class; callers must agree on what
     * each slot holds.
     */
    private double TypeOfSaveRelated1;
    private double TypeOfSaveRelated2;
    private double TypeOfSaveRelated3;
    private boolean IsUseTiltSurvey;
    private boolean IsUseTPI;
    /**
     * Arguments are assigned positionally, so callers must pass them in exactly this order;
     * swapping two doubles compiles without error but stores the values in the wrong fields.
     */
    public SurveyExtItem(Long surveyBaseId, int typeOfAntenna, double inputHeightOfAntenna, int smoothTimes, double groundEllipsoidHigh, double offset, double mileage, double pileMileage, double pileHigh, double pileDesignHigh, double pileDesignHighDiff, double typeOfSaveRelated1, double typeOfSaveRelated2, double typeOfSaveRelated3, boolean isUseTiltSurvey, boolean isUseTPI) {
        SurveyBaseId = surveyBaseId;
        TypeOfAntenna = typeOfAntenna;
        InputHeightOfAntenna = inputHeightOfAntenna;
        SmoothTimes = smoothTimes;
        GroundEllipsoidHigh = groundEllipsoidHigh;
        Offset = offset;
        Mileage = mileage;
        PileMileage = pileMileage;
        PileHigh = pileHigh;
        PileDesignHigh = pileDesignHigh;
        PileDesignHighDiff = pileDesignHighDiff;
        TypeOfSaveRelated1 = typeOfSaveRelated1;
        TypeOfSaveRelated2 = typeOfSaveRelated2;
        TypeOfSaveRelated3 = typeOfSaveRelated3;
        IsUseTiltSurvey = isUseTiltSurvey;
        IsUseTPI = isUseTPI;
    }

    /**
     * Leaves every field at its Java default: a null SurveyBaseId, zero numbers and false flags.
     */
    public SurveyExtItem() {
    }

    public double getGroundEllipsoidHigh() {
        return GroundEllipsoidHigh;
    }

    public double getInputHeightOfAntenna() {
        return InputHeightOfAntenna;
    }

    /**
     * The boolean getters use the get prefix rather than is, so code that looks for an
     * isUseTPI-style accessor will not find them.
     */
    public boolean getIsUseTPI() {
        return IsUseTPI;
    }

    public boolean getIsUseTiltSurvey() {
        return IsUseTiltSurvey;
    }

    public double getMileage() {
        return Mileage;
    }

    public double getOffset() {
        return Offset;
    }

    public double getPileDesignHigh() {
        return PileDesignHigh;
    }

    public double getPileDesignHighDiff() {
        return PileDesignHighDiff;
    }

    public double getPileHigh() {
        return PileHigh;
    }

    public double getPileMileage() {
        return PileMileage;
    }

    public int getSmoothTimes() {
        return SmoothTimes;
    }

    /**
     * May return null when the object came from the no-argument constructor or was given a null
     * id.
     */
    public Long getSurveyBaseId() {
        return SurveyBaseId;
    }

    public int getTypeOfAntenna() {
        return TypeOfAntenna;
    }

    public double getTypeOfSaveRelated1() {
        return TypeOfSaveRelated1;
    }

    public double getTypeOfSaveRelated2() {
        return TypeOfSaveRelated2;
    }

    public double getTypeOfSaveRelated3() {
        return TypeOfSaveRelated3;
    }

    public void setGroundEllipsoidHigh(double groundEllipsoidHigh) {
        GroundEllipsoidHigh = groundEllipsoidHigh;
    }

    public void setInputHeightOfAntenna(double inputHeightOfAntenna) {
        InputHeightOfAntenna = inputHeightOfAntenna;
    }

    public void setIsUseTPI(boolean isUseTPI) {
        IsUseTPI = isUseTPI;
    }

    public void setIsUseTiltSurvey(boolean isUseTiltSurvey) {
        IsUseTiltSurvey = isUseTiltSurvey;
    }

    public void setMileage(double mileage) {
        Mileage = mileage;
    }

    public void setOffset(double offset) {
        Offset = offset;
    }

    public void setPileDesignHigh(double pileDesignHigh) {
        PileDesignHigh = pileDesignHigh;
    }

    public void setPileDesignHighDiff(double pileDesignHighDiff) {
        PileDesignHighDiff = pileDesignHighDiff;
    }

    public void setPileHigh(double pileHigh) {
        PileHigh = pileHigh;
    }

    public void setPileMileage(double pileMileage) {
        PileMileage = pileMileage;
    }

    public void setSmoothTimes(int smoothTimes) {
        SmoothTimes = smoothTimes;
    }

    /**
     * No check ties the id to an existing SurveyBaseItem; any value, including null, is stored.
     */
    public void setSurveyBaseId(Long surveyBaseId) {
        SurveyBaseId = surveyBaseId;
    }

    public void setTypeOfAntenna(int typeOfAntenna) {
        TypeOfAntenna = typeOfAntenna;
    }

    public void setTypeOfSaveRelated1(double typeOfSaveRelated1) {
        TypeOfSaveRelated1 = typeOfSaveRelated1;
    }

    public void setTypeOfSaveRelated2(double typeOfSaveRelated2) {
        TypeOfSaveRelated2 = typeOfSaveRelated2;
    }

    public void setTypeOfSaveRelated3(double typeOfSaveRelated3) {
        TypeOfSaveRelated3 = typeOfSaveRelated3;
    }
}
