/*
 * Renders doubles as text, either with up to 17 fraction digits and trailing zeros dropped, or
 * with a fixed digit count.
 */
package com.garnovex.ui.unitsystem.units;

import java.text.DecimalFormat;
import java.util.Locale;

public class NumberFormatter {

    private static DecimalFormat formatter = new DecimalFormat("###############.#################");

    public static String formatPlain(double value) {
        String strName = formatter.format(value);
        // The pattern has no grouping, so a comma can only be a locale's decimal separator.
        if (strName.contains(",")) {
            strName = strName.replace(",", ".");
        }
        return strName;
    }

    public static String formatFixed(double value, int digit) {
        String strName = "";
        if (digit < 0)
            return strName;
        try {
            strName = String.format(Locale.ENGLISH, "%1." + digit + "f", value);
        } catch (Exception ignored) {
        }
        return strName;
    }
}
