/*
 * Reads user-typed numbers without throwing: null, blank or unparsable text gives 0.
 * DoubleToString goes the other way and prints a double as plain text.
 */
package com.garnovex.library.util;

import java.math.BigDecimal;

/** Lenient text to number conversions for input fields: empty or invalid text reads as 0. */
public class ValueUtils {
    private ValueUtils() {
    }

    public static double StringToDouble(String value) {
        if (value == null) {
            return 0.0;
        }
        try {
            // A comma counts as the decimal point, so "3,5" gives 3.5; "1,234.5" has two points
            // and reads as 0.
            return Double.parseDouble(value.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public static float StringToFloat(String value) {
        return (float) StringToDouble(value);
    }

    public static int stringToInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            // When the text is not a whole number, the fallback reads it as a double and cuts it
            // toward zero: "12.7" gives 12 and "-2.9" gives -2. A value past the int range is
            // clamped by the cast, so "99999999999" gives 2147483647.
            return (int) StringToDouble(value);
        }
    }

    /** value as plain text without exponent and trailing zeros. */
    public static String DoubleToString(double value) {
        // BigDecimal cannot parse "NaN" or "Infinity", so those values are returned as Java prints
        // them.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Parsing the printed double keeps its short decimal form: 1.50 gives "1.5", 1.0E-5 gives
        // "0.00001", and 100.0 strips to 1E+2, which prints as "100".
        String s = new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
        return s.equals("-0") ? "0" : s;
    }
}
