/*
 * Static helpers that act on a UnitTextField passed in as target. The read methods turn the
 * field's text into base values: square meters, meters or decimal degrees. The set methods format
 * a base value with the field's unit and digits and write it through setStringText, and the ByType
 * methods dispatch on getTextDataType to those paths. The default methods ignore the target and
 * return the matching UnitSettings value.
 */
package com.garnovex.ui.unitsystem.units;

import android.text.TextUtils;
import unit.settings.UnitSettings;

public final class UnitTextHelper {
    public static double readArea(UnitTextField target) {
        AreaUnitType unit = target.getAreaUnit();
        double area = 0;
        try {
            // The unit label is stripped before letters and CJK characters so that labels holding
            // digits or dots go whole. Otherwise "5 m2" would leave "5 2" and "10 sq.ft" a stray
            // dot, and either would fail to parse and leave 0.
            area = Double.parseDouble(target.getEditTextString()
                    .replace(unit.getUnitLabel(), "")
                    .replaceAll("[a-zA-Z]", "")
                    .replaceAll("[\\u4e00-\\u9fa5]", "").trim());
        } catch (Exception ignored) {
        }
        // The parsed number is in the field's unit, so "2.5 ha" gives 25000 m².
        return unit.convertTo(AreaUnitType.SquareMeter, area);
    }

    public static double readAngle(UnitTextField target) {
        String angleStr = target.getEditTextString();
        AngleData.AngleStyle angleStyle = target.getAngleStyle();
        boolean isEditing = target.isEditing();
        return AngleData.Companion.toDecimalDegrees(angleStr, angleStyle, isEditing);
    }

    public static int defaultAngleDigits(UnitTextField target) {
        return UnitSettings.anglePrecision;
    }

    public static AngleData.AngleStyle defaultAngleStyle(UnitTextField target) {
        return UnitSettings.angleStyle;
    }

    public static AngleData.AngleType defaultAngleType(UnitTextField target) {
        return AngleData.AngleType.NONE;
    }

    public static int defaultAreaDigits(UnitTextField target) {
        return UnitSettings.areaPrecision;
    }

    public static AreaUnitType defaultAreaUnit(UnitTextField target) {
        return UnitSettings.areaUnit;
    }

    public static LengthUnitType defaultLengthUnit(UnitTextField target) {
        return UnitSettings.lengthUnit;
    }

    public static int defaultLengthDigits(UnitTextField target) {
        return UnitSettings.lengthPrecision;
    }

    /**
     * For lengths and areas, text holding only the unit label counts as empty. Nothing is trimmed,
     * so " m" is not empty because the space remains.
     */
    public static boolean isTextEmpty(UnitTextField target) {
        switch (target.getTextDataType()) {
            case Length:
                String length = target.getEditTextString();
                length = length.replace(target.getLenUnit().getUnitLabel(), "");
                return length.isEmpty();
            case Area:
                String area = target.getEditTextString();
                area = area.replace(target.getAreaUnit().getUnitLabel(), "");
                return area.isEmpty();
            default:
                return TextUtils.isEmpty(target.getEditTextString());
        }
    }

    public static boolean defaultShowUnit(UnitTextField target) {
        return UnitSettings.areaEnabled;
    }

    public static boolean defaultHideUnit(UnitTextField target) {
        return UnitSettings.showDetails;
    }

    public static double readLength(UnitTextField target) {
        LengthUnitType unit = target.getLenUnit();
        double length = 0;
        try {
            length = Double.parseDouble(target.getEditTextString()
                    .replace(unit.getUnitLabel(), "")
                    .replaceAll("[a-zA-Z]", "")
                    .replaceAll("[\\u4e00-\\u9fa5]", "").trim());
        } catch (Exception ignored) {
        }
        // The number is in the field's unit and fromMeters turns it into meters: "3 km" parses to
        // 3 and returns 3000. Stripping works as in readArea.
        return LengthUnitType.fromMeters(length, unit);
    }

    /**
     * isHideUnit goes unchanged into formatSpotOption's second argument; setValueByType sets it to
     * whether the angle type is not NONE.
     */
    public static void setAngleText(UnitTextField target, AngleData angleData, boolean isHideUnit) {
        String spotOption = angleData.formatSpotOption(target.getAngleStyle(), isHideUnit, target.getAngleDigit(), target.isEditing());
        target.setStringText(spotOption);
    }

    public static void setAreaValue(UnitTextField target, double area) {
        // NaN and infinity are replaced by 0 before formatting, so the field shows 0 rather than a
        // non-numeric result.
        if (Double.isNaN(area) || Double.isInfinite(area)) {
            area = 0;
        }
        String strArea;
        AreaUnitType unit = target.getAreaUnit();
        int digit = target.getAreaDigit();
        // While editing, or when the field does not append units, the text stays a bare number so
        // it can be typed over and parsed. Otherwise the label is added only if the number and
        // label fit in 19 characters, not counting the space: "12345.67" and "ha" make 10, giving
        // "12345.67 ha".
        if (target.isEditing() || !target.isUnitAppended()) {
            strArea = AreaUnitType.formatArea(area, unit, digit, false);
        } else {
            strArea = AreaUnitType.formatArea(area, unit, digit, false);
            if (strArea.length() + unit.getUnitLabel().length() <= 19) {
                strArea = strArea + " " + unit.getUnitLabel();
            }
        }
        target.setStringText(strArea);
    }

    /**
     * The string must be a bare number; "5 ha" fails to parse, logs the stack trace and stores 0
     * through the field's own setAreaValue.
     */
    public static void setAreaText(UnitTextField target, String area) {
        double areaValue = 0;
        try {
            areaValue = Double.parseDouble(area);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        target.setAreaValue(areaValue);
    }

    public static void setLengthValue(UnitTextField target, double length) {
        // Same flow as setAreaValue: length is in meters, and the label is added only outside
        // editing, when the number and label fit in 19 characters.
        if (Double.isNaN(length) || Double.isInfinite(length)) length = 0;
        String strLength;
        LengthUnitType unit = target.getLenUnit();
        int digit = target.getLengthDigit();
        if (target.isEditing() || !target.isUnitAppended()) {
            strLength = LengthUnitType.formatLength(length, unit, digit, false);
        } else {
            strLength = LengthUnitType.formatLength(length, unit, digit, false);

            if (strLength.length() + unit.getUnitLabel().length() <= 19) {
                strLength = strLength + " " + unit.getUnitLabel();
            }
        }
        target.setStringText(strLength);
    }

    /**
     * As in setAreaText, a bare number is required, and a failure stores 0 through the field's
     * setLengthValue.
     */
    public static void setLengthText(UnitTextField target, String length) {
        double lengthValue = 0;
        try {
            lengthValue = Double.parseDouble(length);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        target.setLengthValue(lengthValue);
    }

    public static void setValueByType(UnitTextField target, double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        switch (target.getTextDataType()) {
            case Normal:
                // Plain numbers reuse the length digit count: -1 gives the plain format, and other
                // negative counts give an empty string.
                int digit = target.getLengthDigit();
                if (digit == -1) {
                    target.setStringText(NumberFormatter.formatPlain(value));
                } else {
                    target.setStringText(NumberFormatter.formatFixed(value, digit));
                }
                break;
            case Angle:
                // The hide flag is true for every angle type except NONE.
                target.setAngleData(new AngleData(value, target.getAngleType()), target.getAngleType() != AngleData.AngleType.NONE);
                break;
            case Length:
                target.setLengthValue(value);
                break;
            case Area:
                target.setAreaValue(value);
            default:
                break;
        }
    }

    /**
     * Typed fields need a bare number: "5 m" fails to parse and sets 0 through setNumericValue.
     */
    public static void setTextByType(UnitTextField target, String strText) {
        switch (target.getTextDataType()) {
            case Normal:
                target.setStringText(strText);
                break;
            case Angle:
            case Length:
            case Area:
                double value = 0;
                try {
                    value = Double.parseDouble(strText);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                target.setNumericValue(value);
            default:
                break;
        }
    }

    /**
     * Plain text is parsed directly, and unparsable text returns 0; typed fields return their own
     * stored value.
     */
    public static double getValueByType(UnitTextField target) {
        switch (target.getTextDataType()) {
            case Normal: {
                try {
                    return Double.parseDouble(target.getEditTextString());
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                return 0;
            }
            case Angle: {
                return target.getAngleValue();
            }
            case Length: {
                return target.getLengthValue();
            }
            case Area: {
                return target.getAreaValue();
            }
            default:
                break;
        }
        return 0;
    }

    public static String getTextByType(UnitTextField target) {
        switch (target.getTextDataType()) {
            case Normal:
                return target.getEditTextString();
            case Angle:
            case Length:
            case Area:
                // Typed fields return the number as Java prints a double, so 1000 becomes
                // "1000.0", not the formatted display text.
                return String.valueOf(target.value());
            default:
                break;
        }
        return target.getEditTextString();
    }

}
