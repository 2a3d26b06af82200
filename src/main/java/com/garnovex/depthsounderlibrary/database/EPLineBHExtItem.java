/*
 * Holds one record's values as a mutable bean with no behaviour of its own. The all-arguments
 * constructor copies every parameter into the field of the same name, in declaration order, and
 * the empty constructor leaves every field at its Java default. Each getter and setter pair reads
 * or replaces a single field with no check or conversion. No field is derived from another and no
 * setter touches more than one field, so callers may set fields in any order; a value never set
 * reads back as null for the two reference fields and 0 for the rest.
 */
package com.garnovex.depthsounderlibrary.database;

/**
 * Entity mapped to table "EPLineBHExtItem" (the columns its DAO reads and writes).
 */
public class EPLineBHExtItem {
    /**
     * The only boxed numeric field, so it alone can hold null; a caller that unboxes it to long
     * before it is set gets a NullPointerException.
     */
    private Long SurveyBaseId;
    /**
     * Primitive ints from here on cannot be null, so an unset value and a stored 0 read back the
     * same and 0 cannot mark a missing column.
     */
    private int PtType;
    /**
     * Stays null until it is given through the constructor or setNote; nothing here turns null
     * into an empty string.
     */
    private String Note;
    private int MeasureType;
    private int GouType;
    private int PoleType;
    private int OverHeadLine;
    /**
     * Doubles default to 0.0, and because setters store the value as given, NaN or negative
     * numbers pass through unchanged.
     */
    private double MeasureHigh;
    private double Angle;
    private double Width;
    private int SlopeCode;
    private int Underground;
    private double Depth;
    private int GouTypeRiver;
    private double OtherSideDepth;
    private double InnerWidth;
    private int GouTypeRoad;
    private double OtherSideHeight;
    private int GouTypePond;
    private double Length;
    private int GouTypeHouse;
    private double LeftLength;
    private double RightLength;
    private int MeasureTypePond;
    private int MeasureTypeHouse;
    private int MeasureTypeTwoPoint;
    private int OverHeadLineOther;
    private double Height;

    /**
     * Takes 28 arguments in exactly the field order above. Long runs of neighbours share a type,
     * such as MeasureHigh, Angle and Width (all double) or MeasureTypePond, MeasureTypeHouse,
     * MeasureTypeTwoPoint and OverHeadLineOther (all int), so a swapped pair still compiles and
     * silently lands in the wrong fields.
     */
    public EPLineBHExtItem(Long SurveyBaseId, int PtType, String Note, int MeasureType, int GouType, int PoleType, int OverHeadLine, double MeasureHigh, double Angle, double Width, int SlopeCode, int Underground, double Depth, int GouTypeRiver, double OtherSideDepth, double InnerWidth, int GouTypeRoad, double OtherSideHeight, int GouTypePond, double Length, int GouTypeHouse, double LeftLength, double RightLength, int MeasureTypePond, int MeasureTypeHouse, int MeasureTypeTwoPoint, int OverHeadLineOther, double Height) {
        this.SurveyBaseId = SurveyBaseId;
        this.PtType = PtType;
        this.Note = Note;
        this.MeasureType = MeasureType;
        this.GouType = GouType;
        this.PoleType = PoleType;
        this.OverHeadLine = OverHeadLine;
        this.MeasureHigh = MeasureHigh;
        this.Angle = Angle;
        this.Width = Width;
        this.SlopeCode = SlopeCode;
        this.Underground = Underground;
        this.Depth = Depth;
        this.GouTypeRiver = GouTypeRiver;
        this.OtherSideDepth = OtherSideDepth;
        this.InnerWidth = InnerWidth;
        this.GouTypeRoad = GouTypeRoad;
        this.OtherSideHeight = OtherSideHeight;
        this.GouTypePond = GouTypePond;
        this.Length = Length;
        this.GouTypeHouse = GouTypeHouse;
        this.LeftLength = LeftLength;
        this.RightLength = RightLength;
        this.MeasureTypePond = MeasureTypePond;
        this.MeasureTypeHouse = MeasureTypeHouse;
        this.MeasureTypeTwoPoint = MeasureTypeTwoPoint;
        this.OverHeadLineOther = OverHeadLineOther;
        this.Height = Height;
    }

    /**
     * Leaves SurveyBaseId and Note null and every number 0, so an object built here and filled by
     * setters differs from a constructor-built one only in the fields left unset.
     */
    public EPLineBHExtItem() {
    }

    /**
     * Returns the stored reference as is, possibly null.
     */
    public Long getSurveyBaseId() {
        return this.SurveyBaseId;
    }

    public void setSurveyBaseId(Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }

    public int getPtType() {
        return this.PtType;
    }

    public void setPtType(int PtType) {
        this.PtType = PtType;
    }

    public String getNote() {
        return this.Note;
    }

    /**
     * Accepts null and empty strings alike and stores them without trimming.
     */
    public void setNote(String Note) {
        this.Note = Note;
    }

    public int getMeasureType() {
        return this.MeasureType;
    }

    public void setMeasureType(int MeasureType) {
        this.MeasureType = MeasureType;
    }

    public int getGouType() {
        return this.GouType;
    }

    public void setGouType(int GouType) {
        this.GouType = GouType;
    }

    public int getPoleType() {
        return this.PoleType;
    }

    public void setPoleType(int PoleType) {
        this.PoleType = PoleType;
    }

    public int getOverHeadLine() {
        return this.OverHeadLine;
    }

    public void setOverHeadLine(int OverHeadLine) {
        this.OverHeadLine = OverHeadLine;
    }

    public double getMeasureHigh() {
        return this.MeasureHigh;
    }

    public void setMeasureHigh(double MeasureHigh) {
        this.MeasureHigh = MeasureHigh;
    }

    public double getAngle() {
        return this.Angle;
    }

    public void setAngle(double Angle) {
        this.Angle = Angle;
    }

    public double getWidth() {
        return this.Width;
    }

    public void setWidth(double Width) {
        this.Width = Width;
    }

    /**
     * Like the other int codes, the value is stored without any range check, so any int is
     * accepted and returned.
     */
    public int getSlopeCode() {
        return this.SlopeCode;
    }

    public void setSlopeCode(int SlopeCode) {
        this.SlopeCode = SlopeCode;
    }

    public int getUnderground() {
        return this.Underground;
    }

    public void setUnderground(int Underground) {
        this.Underground = Underground;
    }

    public double getDepth() {
        return this.Depth;
    }

    public void setDepth(double Depth) {
        this.Depth = Depth;
    }

    public int getGouTypeRiver() {
        return this.GouTypeRiver;
    }

    public void setGouTypeRiver(int GouTypeRiver) {
        this.GouTypeRiver = GouTypeRiver;
    }

    public double getOtherSideDepth() {
        return this.OtherSideDepth;
    }

    public void setOtherSideDepth(double OtherSideDepth) {
        this.OtherSideDepth = OtherSideDepth;
    }

    public double getInnerWidth() {
        return this.InnerWidth;
    }

    public void setInnerWidth(double InnerWidth) {
        this.InnerWidth = InnerWidth;
    }

    public int getGouTypeRoad() {
        return this.GouTypeRoad;
    }

    public void setGouTypeRoad(int GouTypeRoad) {
        this.GouTypeRoad = GouTypeRoad;
    }

    public double getOtherSideHeight() {
        return this.OtherSideHeight;
    }

    public void setOtherSideHeight(double OtherSideHeight) {
        this.OtherSideHeight = OtherSideHeight;
    }

    public int getGouTypePond() {
        return this.GouTypePond;
    }

    public void setGouTypePond(int GouTypePond) {
        this.GouTypePond = GouTypePond;
    }

    public double getLength() {
        return this.Length;
    }

    public void setLength(double Length) {
        this.Length = Length;
    }

    public int getGouTypeHouse() {
        return this.GouTypeHouse;
    }

    public void setGouTypeHouse(int GouTypeHouse) {
        this.GouTypeHouse = GouTypeHouse;
    }

    public double getLeftLength() {
        return this.LeftLength;
    }

    public void setLeftLength(double LeftLength) {
        this.LeftLength = LeftLength;
    }

    public double getRightLength() {
        return this.RightLength;
    }

    public void setRightLength(double RightLength) {
        this.RightLength = RightLength;
    }

    public int getMeasureTypePond() {
        return this.MeasureTypePond;
    }

    public void setMeasureTypePond(int MeasureTypePond) {
        this.MeasureTypePond = MeasureTypePond;
    }

    public int getMeasureTypeHouse() {
        return this.MeasureTypeHouse;
    }

    public void setMeasureTypeHouse(int MeasureTypeHouse) {
        this.MeasureTypeHouse = MeasureTypeHouse;
    }

    public int getMeasureTypeTwoPoint() {
        return this.MeasureTypeTwoPoint;
    }

    public void setMeasureTypeTwoPoint(int MeasureTypeTwoPoint) {
        this.MeasureTypeTwoPoint = MeasureTypeTwoPoint;
    }

    public int getOverHeadLineOther() {
        return this.OverHeadLineOther;
    }

    public void setOverHeadLineOther(int OverHeadLineOther) {
        this.OverHeadLineOther = OverHeadLineOther;
    }

    public double getHeight() {
        return this.Height;
    }

    public void setHeight(double Height) {
        // Last setter; fields and accessors follow declaration order, so a new column needs a
        // field, a constructor parameter at the matching position, and its own getter and setter.
        this.Height = Height;
    }

}
