/*
 * Null-tolerant string helpers for an emptiness check, left padding to a target length and
 * repeating a character. The two leftPad overloads call into each other and into repeat.
 */
package com.garnovex.pnsurvey.utils;

import java.util.Arrays;

public class StringUtils {
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String leftPad(final String str, final int size, char padChar) {
        if (str == null) {
            return null;
        } else {
            int pads = size - str.length();
            // Example: ("7", 3, '0') gives "007". Above 8192 pads it defers to the String
            // overload, which only calls back for 8192 pads or fewer, so the two never loop.
            return pads <= 0 ? str : (pads > 8192 ? leftPad(str, size, String.valueOf(padChar)) : repeat(padChar, pads).concat(str));
        }
    }

    public static String leftPad(final String str, final int size, String padStr) {
        if (str == null) {
            return null;
        } else {
            // A null or empty pad string falls back to a single space.
            if (isEmpty(padStr)) {
                padStr = " ";
            }

            int padLen = padStr.length();
            int strLen = str.length();
            int pads = size - strLen;
            if (pads <= 0) {
                return str;
            } else if (padLen == 1 && pads <= 8192) {
                return leftPad(str, size, padStr.charAt(0));
            } else if (pads == padLen) {
                return padStr.concat(str);
            } else if (pads < padLen) {
                // Example: ("ab", 4, "xyz") needs 2 pads, fewer than 3, so the result is "xyab".
                return padStr.substring(0, pads).concat(str);
            } else {
                char[] padding = new char[pads];
                char[] padChars = padStr.toCharArray();

                // Cycles through padStr, so ("a", 6, "xy") needs 5 pads and gives "xyxyxa".
                for(int i = 0; i < pads; ++i) {
                    padding[i] = padChars[i % padLen];
                }

                return new String(padding).concat(str);
            }
        }
    }

    public static String repeat(final char ch, final int repeat) {
        // Zero or negative counts return "" before new char[] could throw
        // NegativeArraySizeException.
        if (repeat <= 0) {
            return "";
        } else {
            char[] buf = new char[repeat];
            Arrays.fill(buf, ch);
            return new String(buf);
        }
    }
}
