package com.garnovex.utils.object;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Lenient conversions between numbers, strings and objects: a text that is no number reads as
 * zero (or the given default), numbers are written without exponent and without trailing zeros.
 */
public final class NumberParser {
    private NumberParser() {
    }

    private static String text(Object value) {
        if (value == null) {
            return null;
        }
        String s = value.toString().trim();
        // Every comma becomes a dot, so "1,5" reads as 1.5 and a grouped "1,234" reads as 1.234
        // rather than 1234.
        return s.isEmpty() ? null : s.replace(',', '.');
    }

    /** The number in value (a Number, a Boolean or a numeric text), or null. */
    public static Number parseNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        // A null or blank value gives 0 here, the same as an unreadable text.
        String s = text(value);
        if (s == null) {
            return 0;
        }
        try {
            if (s.startsWith("+")) {
                s = s.substring(1);
            }
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            try {
                // NumberFormat reads the longest leading number and ignores the rest, so "12abc"
                // gives 12 as a Long; only a text with no leading number ends at 0.
                return NumberFormat.getInstance(Locale.ENGLISH).parse(s);
            } catch (ParseException e2) {
                return 0;
            }
        }
    }

    public static double toDouble(Object value, double defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        String s = text(value);
        if (s == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double toDouble(Object value) {
        return toDouble(value, 0.0);
    }

    public static double parseDouble(Object value) {
        return toDouble(value, 0.0);
    }

    public static double parseDouble(Object value, double defaultValue) {
        return toDouble(value, defaultValue);
    }

    public static double parse(Object value) {
        return toDouble(value, 0.0);
    }

    public static float toFloat(Object value) {
        return (float) toDouble(value, 0.0);
    }

    public static long parseLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        String s = text(value);
        if (s == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            // Texts with a fraction or exponent take the double route and truncate toward zero:
            // "2.9" gives 2 and "1e3" gives 1000. The cast saturates beyond the long range, and
            // "NaN" gives the default.
            double d = toDouble(s, Double.NaN);
            return Double.isNaN(d) ? defaultValue : (long) d;
        }
    }

    public static long parseLong(Object value) {
        return parseLong(value, 0L);
    }

    public static int parseInteger(Object value, int defaultValue) {
        // The cast keeps the low 32 bits, so "4294967297" gives 1, not a saturated value.
        return (int) parseLong(value, defaultValue);
    }

    public static int parseInteger(Object value) {
        return parseInteger(value, 0);
    }

    public static int parseInt(Object value) {
        return parseInteger(value, 0);
    }

    public static int parseInt(Object value, int defaultValue) {
        return parseInteger(value, defaultValue);
    }

    public static Integer toInteger(Object value) {
        return parseInteger(value, 0);
    }

    public static Integer toInt(Object value) {
        return parseInteger(value, 0);
    }

    public static int toIntValue(Object value) {
        return parseInteger(value, 0);
    }

    public static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // A Number is truncated first, so 0.5 counts as false.
            return ((Number) value).intValue() != 0;
        }
        String s = text(value);
        // A text counts as true when it equals "true" ignoring case or parses to a non-zero
        // number, so "0.5" is true while "yes" is false.
        return s != null && (s.equalsIgnoreCase("true") || toDouble(s, 0) != 0);
    }

    public static boolean asBoolean(Object value) {
        return toBoolean(value);
    }

    /** value without exponent and trailing zeros ("1.5", "2"); a text is returned as it is. */
    public static String format(Object value) {
        if (value == null) {
            return "";
        }
        if (!(value instanceof Number)) {
            return value.toString();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return String.valueOf(d);
            }
            // Going through String.valueOf(d) keeps the shortest decimal text, so 0.1 prints as
            // "0.1" and 1e10 as "10000000000". A float is widened first, so 0.1f prints as
            // "0.10000000149011612".
            String s = new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
            return s.equals("-0") ? "0" : s;
        }
        // Other Numbers use their own toString, so a BigDecimal from parseNumber such as "1e3"
        // prints as "1E+3".
        return value.toString();
    }

    /** value rounded to the given number of decimals, trailing zeros kept. */
    public static String format(double value, int decimals) {
        // A negative count acts as 0, so format(2.5, -1) gives "3"; Locale.ENGLISH keeps the dot
        // whatever the device locale.
        return String.format(Locale.ENGLISH, "%." + Math.max(0, decimals) + "f", value);
    }

    public static String formatNumber(Object value) {
        return format(value);
    }

    public static String toDecimalString(Object value) {
        return format(value);
    }

    public static String toDisplayString(Object value) {
        return value == null ? "" : format(value);
    }

    public static String toStringValue(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String asString(Object value) {
        return toStringValue(value);
    }

    public static String intToString(int value) {
        return Integer.toString(value);
    }

    /** The number in value, or null when value is empty or no number. */
    public static Double toDoubleOrNullString(Object value) {
        double d = toDouble(value, Double.NaN);
        // NaN marks "no number", so the text "NaN" also gives null.
        return Double.isNaN(d) ? null : d;
    }

    /** Lower-case hex MD5 of the UTF-8 text (request signatures). */
    public static String encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0..255 keeps negative bytes at two hex digits, so the 16 digest bytes
                // give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 16-character key derived from a seed text (first half of its MD5). */
    public static String deriveKey(String seed) {
        // The key is the first 16 of those 32 hex characters, that is, the digest's first 8 bytes.
        return encode(seed).substring(0, 16);
    }
}
