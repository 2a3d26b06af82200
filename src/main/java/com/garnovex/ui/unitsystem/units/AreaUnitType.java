/*
 * Enumerates area units, each with an integer code and a display label, and converts and formats
 * areas with square meters as the common base. convertTo chains toSquareMeters and
 * fromSquareMeters. formatArea takes a value in square meters, converts it to the target unit and
 * renders it with NumberFormatter.
 */
package com.garnovex.ui.unitsystem.units;

import unit.settings.UnitSettings;

public enum AreaUnitType {
    SquareMeter(0, "m2"),
    SquareKilometers(1, "km2"),
    Hectare(2, "ha"),
    SquareFoot(3, "sq.ft"),
    Acre(4, "acre"),
    SquareMile(5, "sq.mi"),
    SquareNMile(6, "sq.nmi"),
    MU(7, "亩");

    /**
     * fromTypeInt matches on this code; the constants use the distinct values 0 to 7.
     */
    private int typeInt;
    private String unitLabel;

    AreaUnitType(int typeInt, String unitLabel) {
        this.typeInt = typeInt;
        this.unitLabel = unitLabel;
    }

    public static double toSquareMeters(double dValue, AreaUnitType areaUnitType) {
        switch (areaUnitType) {
            case SquareKilometers:
                return dValue * 1E6;
            case Hectare:
                return dValue * 10000;
            case SquareFoot:
                return dValue * 0.3048 * 0.3048;
            case Acre:
                // The acre and square-mile factors are unit counts per square kilometer: 247.10538
                // acres gives 247.10538 / 247.10538 * 1E6 = 1,000,000 m².
                return dValue / 247.10538 * 1E6;
            case SquareMile:
                return dValue / 0.3861 * 1E6;
            case SquareNMile:
                return dValue * 1854.55 * 1854.55;
            case MU:
                // One MU maps to 1 / 0.0015, about 666.67 m².
                return dValue / 0.0015;
            default:
                return dValue;
        }
    }

    /**
     * Each case inverts the matching case of toSquareMeters; SquareMeter takes the default branch
     * and passes through unchanged.
     */
    public static double fromSquareMeters(double dValue, AreaUnitType areaUnitType) {
        switch (areaUnitType) {
            case SquareKilometers:
                return dValue / 1E6;
            case Hectare:
                return dValue / 10000;
            case SquareFoot:
                return dValue / 0.3048 / 0.3048;
            case Acre:
                return dValue * 247.10538 / 1E6;
            case SquareMile:
                return dValue * 0.3861 / 1E6;
            case SquareNMile:
                return dValue / 1854.55 / 1854.55;
            case MU:
                return dValue * 0.0015;
            default:
                return dValue;
        }
    }

    public static String formatArea(double area, AreaUnitType unitType, int digits, boolean needUnit) {
        String strTmp;
        double convertValue = SquareMeter.convertTo(unitType, area);
        // Digits of -1 select the plain format with up to 17 fraction digits; any other negative
        // count makes formatFixed return an empty string. Example: 20000 m² as Hectare with 2
        // digits and needUnit gives "2.00 ha".
        if (digits == -1) {
            strTmp = NumberFormatter.formatPlain(convertValue);
        } else {
            strTmp = NumberFormatter.formatFixed(convertValue, digits);
        }
        if (needUnit) {
            strTmp += " " + unitType.unitLabel;
        }
        return strTmp;
    }

    public static String formatAreaDefault(double area) {
        return formatArea(area, UnitSettings.areaUnit, UnitSettings.areaPrecision, UnitSettings.areaEnabled);
    }

    public static String formatAreaDigits(double area, int digits) {
        return formatArea(area, UnitSettings.areaUnit, digits, UnitSettings.areaEnabled);
    }

    public static String formatAreaOptions(double area, int digits, boolean needUnit) {
        return formatArea(area, UnitSettings.areaUnit, digits, needUnit);
    }

    public static String formatAreaFlagged(double area, boolean needUnit) {
        return formatArea(area, UnitSettings.areaUnit, UnitSettings.areaPrecision, needUnit);
    }

    /**
     * countDigit is ignored; the result is always SquareMeter.
     */
    public static AreaUnitType getDefault(int countDigit) {
        return AreaUnitType.SquareMeter;
    }

    public static AreaUnitType fromTypeInt(int typeInt) {
        for (AreaUnitType areaUnitType : values()) {
            if (areaUnitType.typeInt == typeInt)
                return areaUnitType;
        }
        // Unknown codes fall back to SquareMeter rather than failing.
        return AreaUnitType.SquareMeter;
    }

    public double convertTo(AreaUnitType to, double fromValue) {
        // The same unit returns the input untouched, skipping the round trip through square meters
        // and the floating-point rounding it could add.
        if (to == this) {
            return fromValue;
        } else {
            return fromSquareMeters(toSquareMeters(fromValue, this), to);
        }
    }

    public int getTypeInt() {
        return typeInt;
    }

    public String getUnitLabel() {
        return unitLabel;
    }
}
