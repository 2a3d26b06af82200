/*
 * Contract for a text field holding a number shown as plain text, an angle, a length or an area.
 * UnitTextHelper reads its unit, digit, style and editing getters to parse and format the text,
 * and writes results back through setStringText.
 */
package com.garnovex.ui.unitsystem.units;

public interface UnitTextField {
    int getAreaDigit();

    AreaUnitType getAreaUnit();

    int getAngleDigit();

    AngleData.AngleStyle getAngleStyle();

    AngleData.AngleType getAngleType();

    String getEditTextString();

    LengthUnitType getLenUnit();

    int getLengthDigit();

    TextDataType getTextDataType();

    boolean isEditing();

    boolean isEmpty();

    boolean isValid();

    void setEditText(String strText);

    double value();

    void setNumericValue(double dValue);

    double getAreaValue();

    double getLengthValue();

    double getAngleValue();

    String getDisplayText();

    boolean isUnitAppended();

    void setLengthValue(double dNum);

    void setAreaValue(double dNum);

    void setAngleData(AngleData angleData, boolean hideUnit);

    void setDisplayText(String strText);

    void setStringText(String strName);

    void setValue(String strName);
}
