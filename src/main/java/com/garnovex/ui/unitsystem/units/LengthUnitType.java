/*
 * Enumerates length units, each with an integer code and a label, and converts and formats lengths
 * with meters as the base. Display goes from meters to the unit through toMeters inside
 * formatLength. Input goes from the unit to meters through fromMeters, and convertTo chains the
 * two. The five nautical-mile variants share the label "nmi" and differ only in their meter
 * factor.
 */
package com.garnovex.ui.unitsystem.units;

import unit.settings.UnitSettings;

public enum LengthUnitType {
    Meter(0, "m"),
    K_Meter(1, "km"),
    D_Meter(2, "dm"),
    C_Meter(3, "cm"),
    M_Meter(4, "mm"),
    INCH(5, "in"),
    FT(6, "ft"),
    YD(7, "yd"),
    MI(8, "mi"),
    NMI_BRITAIN(9, "nmi"),
    NMI_AMERICA(10, "nmi"),
    NMI_CHINA(11, "nmi"),
    NMI_FRENCH(12, "nmi"),
    NMI_RUSSIA(13, "nmi"),
    LI(14, "里"),
    ZHANG(15, "丈"),
    CHI(16, "尺"),
    CUN(17, "寸");

    /**
     * fromTypeInt reads this code back; it runs 0 to 17, distinct per constant, and does not
     * follow the same numbering as fromIndex.
     */
    private int typeInt;
    private String unitLabel;

    LengthUnitType(int typeInt, String unitLabel) {
        this.typeInt = typeInt;
        this.unitLabel = unitLabel;
    }

    /**
     * Maps a grouped selection index to a unit: 0–4 are metric with 0 as kilometer and 1 as meter,
     * 10–14 are imperial plus one nautical mile, and 20–23 are Chinese units. Any other index,
     * including 5–9, returns Meter, so NMI_AMERICA through NMI_RUSSIA cannot be reached this way.
     * Example: fromIndex(0) is K_Meter while fromTypeInt(0) is Meter.
     */
    public static LengthUnitType fromIndex(int i) {
        switch (i) {
            case 0:
                return K_Meter;
            case 1:
                return Meter;
            case 2:
                return D_Meter;
            case 3:
                return C_Meter;
            case 4:
                return M_Meter;

            case 10:
                return INCH;
            case 11:
                return FT;
            case 12:
                return YD;
            case 13:
                return MI;
            case 14:
                return NMI_BRITAIN;

            case 20:
                return LI;
            case 21:
                return ZHANG;
            case 22:
                return CHI;
            case 23:
                return CUN;
        }

        return Meter;
    }

    public static LengthUnitType fromTypeInt(int typeInt) {
        for (LengthUnitType lengthUnitType : values()) {
            if (lengthUnitType.typeInt == typeInt)
                return lengthUnitType;
        }
        // Unknown codes fall back to Meter.
        return LengthUnitType.Meter;
    }

    // Converts a value given in meters into the given unit.
    public static double toMeters(double value, LengthUnitType fromUnit) {
        switch (fromUnit) {
            case Meter:
                return value;
            case K_Meter:
                return value / 1000;
            case D_Meter:
                return value * 10;
            case C_Meter:
                return value * 100;
            case M_Meter:
                return value * 1000;
            case INCH:
                return value / 0.0254;
            case FT:
                return value / 0.3048;
            case YD:
                return value / 0.9144;
            case MI:
                // Meters become miles by way of yards: 1609.344 / 0.9144 / 1760 = 1 mi.
                return value / 0.9144 / 1760;
            case NMI_BRITAIN:
                return value / 1854.55;
            case NMI_AMERICA:
                return value / 1851.01;
            case NMI_CHINA:
                return value / 1852.00;
            case NMI_FRENCH:
                return value / 1853.27;
            case NMI_RUSSIA:
                return value / 1855.78;
            case LI:
                return value / 500;
            case ZHANG:
                return value * 0.3;
            case CHI:
                return value * 3;
            case CUN:
                return value * 30;
        }
        // Every constant returns in the switch above; Java still requires a return after a switch
        // on an enum.
        return 0.0;
    }

    /**
     * value is in meters and is converted to unit before formatting, so 1500 with K_Meter, 2
     * digits and showUnit gives "1.50 km". Digits of -1 give the plain format, and other negative
     * counts give an empty number.
     */
    public static String formatLength(double value, LengthUnitType unit, int digits, boolean showUnit) {
        double converted = toMeters(value, unit);
        String text;
        if (digits == -1) {
            text = NumberFormatter.formatPlain(converted);
        } else {
            text = NumberFormatter.formatFixed(converted, digits);
        }

        if (showUnit) {
            text = text + " " + unit.getUnitLabel();
        }

        return text;
    }

    public static String formatLengthDefaultDigits(double value, LengthUnitType unit, boolean showUnit) {
        return formatLength(value, unit, UnitSettings.lengthPrecision, showUnit);
    }

    /**
     * Converts a meter value into the configured UnitSettings.lengthUnit.
     */
    public static double toMetersDefault(double value) {
        return toMeters(value, UnitSettings.lengthUnit);
    }

    public static String formatLengthDigits(double value, int digits) {
        // Here and in formatLengthDefault, UnitSettings.showDetails decides whether the unit label
        // is appended.
        return formatLength(value, UnitSettings.lengthUnit, digits, UnitSettings.showDetails);
    }

    public static String formatLengthOptions(double value, int digits, boolean showUnit) {
        return formatLength(value, UnitSettings.lengthUnit, digits, showUnit);
    }

    public static String formatLengthFlagged(double value, boolean showUnit) {
        return formatLength(value, UnitSettings.lengthUnit, UnitSettings.lengthPrecision, showUnit);
    }

    public static String formatLengthDefault(double value) {
        return formatLength(value, UnitSettings.lengthUnit, UnitSettings.lengthPrecision, UnitSettings.showDetails);
    }

    // Converts a value given in the given unit into meters.
    public static double fromMeters(double value, LengthUnitType toUnit) {
        switch (toUnit) {
            case Meter:
                return value;
            case K_Meter:
                return value * 1000;
            case D_Meter:
                return value / 10;
            case C_Meter:
                return value / 100;
            case M_Meter:
                return value / 1000;
            case INCH:
                return value * 0.0254;
            case FT:
                return value * 0.3048;
            case YD:
                return value * 0.9144;
            case MI:
                return value * 0.9144 * 1760;
            case NMI_BRITAIN:
                return value * 1854.55;
            case NMI_AMERICA:
                return value * 1851.01;
            case NMI_CHINA:
                return value * 1852.00;
            case NMI_FRENCH:
                return value * 1853.27;
            case NMI_RUSSIA:
                return value * 1855.78;
            case LI:
                return value * 500;
            case ZHANG:
                return value / 0.3;
            case CHI:
                return value / 3;
            case CUN:
                return value / 30;
        }
        // Every constant returns in the switch above, so this pass-through only satisfies the
        // compiler.
        return value;
    }

    /**
     * Converts a value in the configured unit into meters.
     */
    public static double fromMetersDefault(double value) {
        return fromMeters(value, UnitSettings.lengthUnit);
    }

    public int getTypeInt() {
        return typeInt;
    }

    public String getUnitLabel() {
        return unitLabel;
    }

    /**
     * The same unit skips the round trip through meters. Otherwise 1 ft to INCH goes 1 * 0.3048 =
     * 0.3048 m, then 0.3048 / 0.0254 = 12 in.
     */
    public double convertTo(LengthUnitType otherUnit, double value) {
        if (otherUnit == this) {
            return value;
        } else {
            return toMeters(fromMeters(value, this), otherUnit);
        }
    }
}
