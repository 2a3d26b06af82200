/*
 * Static entry points for turning an angle into text and back. Each format variant fills any
 * missing style, precision or type from UnitSettings and ends in formatAngleOptions, and each
 * parse variant ends in parseAngleOptions. Every convenience variant passes false for the editing
 * flag.
 */
package com.garnovex.ui.unitsystem.units;

import unit.settings.UnitSettings;

public class AngleFormatter {

    public static String formatAngle(double angle, AngleData.AngleStyle style, AngleData.AngleType type) {
        return formatAngleOptions(angle, style, type, UnitSettings.anglePrecision, false);
    }

    public static String formatAngleDigits(double angle, AngleData.AngleStyle style, AngleData.AngleType type, int digit) {
        return formatAngleOptions(angle, style, type, digit, false);
    }

    public static String formatAngleOptions(double angle, AngleData.AngleStyle style, AngleData.AngleType type, int digit, boolean isEditing) {
        // The second argument is true for any type other than NONE, so formatAngleDefault, which
        // passes NONE, always sends false.
        return new AngleData(angle, type).formatSpotOption(style, type != AngleData.AngleType.NONE, digit, isEditing);
    }

    public static String formatAngleDefault(double angle) {
        return formatAngleOptions(angle, UnitSettings.angleStyle, AngleData.AngleType.NONE, UnitSettings.anglePrecision, false);
    }

    public static String formatAngleByType(double angle, AngleData.AngleType type) {
        return formatAngleOptions(angle, UnitSettings.angleStyle, type, UnitSettings.anglePrecision, false);
    }

    public static double parseAngle(String text,
                                    AngleData.AngleStyle style) {
        return parseAngleOptions(text, style, false);
    }

    public static double parseAngleOptions(String text, AngleData.AngleStyle style, boolean isEditing) {
        new AngleData().parseDms(text, style);
        // The returned degrees come only from toDecimalDegrees, which also receives the editing
        // flag.
        return AngleData.Companion.toDecimalDegrees(text, style, isEditing);
    }

    public static double parseAngleDefault(String text) {
        return parseAngleOptions(text, UnitSettings.angleStyle, false);
    }


}
