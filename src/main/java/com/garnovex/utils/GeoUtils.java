/*
 * Static helpers for survey-style geometry, angle and unit conversion, and assorted string,
 * screen-density and file helpers. Geodetic latitude/longitude/height is converted to and from
 * Earth-centred Cartesian coordinates on an ellipsoid with a 6378137 m semi-major axis. Angles are
 * parsed and formatted as decimal degrees, degree-minute-second text, packed D.MMSS numbers or
 * radians, chosen by an integer mode. Lengths are converted by an integer unit id. The methods
 * share only the static DecimalFormat instances and ellipsoid constants and need no call order.
 * formatLengthWithUnit chains metersToUnit, formatMeters and unitSymbol, and distance3DGeodetic
 * runs both points through geodeticToEcef.
 */
package com.garnovex.utils;

import android.content.Context;
import android.text.TextUtils;

import com.garnovex.utils.object.NumberParser;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeoUtils {

    /**
     * Keeps at most two fraction digits and drops trailing zeros, with no grouping separator. It
     * uses the default locale's symbols, so the decimal separator can be a comma, which the
     * formatters below turn back into a dot.
     */
    private static DecimalFormat FORMAT_2 = new DecimalFormat("###############.##");

    private static DecimalFormat FORMAT_3 = new DecimalFormat("###############.###");

    private static DecimalFormat FORMAT_FULL = new DecimalFormat("###############.#################");

    /**
     * Deletes every non-digit character, including a minus sign, and parses what is left, so
     * "A-12b3" gives 123. Text with no digits gives 0. More digits than an int can hold make
     * Integer.parseInt throw NumberFormatException.
     */
    public static int parseDigits(String text) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(text);
        String number = matcher.replaceAll("").trim();
        if (number.isEmpty() || number == "") {
            number = "0";
        }
        return Integer.parseInt(number);
    }

    /**
     * Returns null for null or empty input. Otherwise each field that is the literal text "null"
     * becomes "". String.split drops trailing empty fields, so "a,b,," yields two elements.
     */
    public static String[] splitCommaSeparated(String commaSeparated) {
        if (TextUtils.isEmpty(commaSeparated))
            return null;
        String[] temp = commaSeparated.split(",");
        for (int i = 0; i < temp.length; i++) {
            if (temp[i].equals("null")) {
                temp[i] = "";
            }
        }
        return temp;
    }

    /**
     * Rounds to at most two decimals with DecimalFormat's default half-even mode and drops
     * trailing zeros, so 3.14159 gives "3.14" and 2.50 gives "2.5".
     */
    public static String formatTwoDecimals(double value) {
        String sValue = FORMAT_2.format(value);
        if (sValue.contains(",")) {
            sValue = sValue.replace(",", ".");
        }
        return sValue;
    }

    public static String formatThreeDecimals(double value) {
        String sValue = FORMAT_3.format(value);
        if (sValue.contains(",")) {
            sValue = sValue.replace(",", ".");
        }
        return sValue;
    }

    /**
     * Converts metres to feet, then writes the remaining inches as a reduced fraction in twelfths.
     * Example: 1 m is 3.28083 ft, so feet = 3, and 0.28083 * 144 rounds to 40 twelfths. gcd(40,
     * 12) = 4 reduces this to 10/3, printed as "3'3-1/3\"". parseFeetInches reads this format
     * back.
     */
    public static String formatFeetInches(double dMeter) {
        double dFeet = dMeter * 3.2808333333333;
        int feet = (int) dFeet;
        // The fractional foot times 12 gives inches, and times 12 again gives twelfths of an inch,
        // rounded to the nearest whole twelfth.
        int numezi = (int) Math.round((dFeet - feet) * 12 * 12);
        int gcd = gcd(numezi, 12);
        int numerator = numezi / gcd;
        int denominator = 12 / gcd;
        String outValue;
        // The denominator is 1 only when the twelfths divide evenly, for example 0 (gcd(0, 12) =
        // 12, giving "3'0\"") or a round-up to 144 twelfths. In the 144 case the numerator is 12
        // inches, which carries into feet.
        if (denominator == 1) {
            if (numerator >= 12) {
                feet += numerator / 12;
                numerator = numerator % 12;
            }
            outValue = feet + "'" + numerator + "\"";
        } else if (numerator > denominator) {
            outValue = feet + "'" + numerator / denominator + "-"
                    + numerator % denominator + "/" + denominator + "\"";
        } else {
            outValue = feet + "'" + numerator + "/" + denominator + "\"";
        }
        return outValue;
    }

    /**
     * Adding 0.5 before truncating rounds non-negative results to the nearest pixel. Example: 10
     * dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font-size setting, unlike the density used by
     * the dp conversions.
     */
    public static int pxToSp(Context context, float px) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / fontScale + 0.5f);
    }

    /**
     * Trailing zeros are removed only when a dot appears after the first character, so "100" stays
     * whole. The "0" run ends at the dot, so "10.0" gives "10." and then "10", and "12.500" gives
     * "12.5".
     */
    public static String trimTrailingZeros(String number) {
        if (number.isEmpty()) {
            return "";
        }
        if (number.indexOf(".") > 0) {
            number = number.replaceAll("0+?$", "");// 去掉多余的0
            number = number.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return number;
    }

    public static int spToPx(Context context, float sp) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * Takes latitude and longitude in degrees and height in metres. It writes the Cartesian result
     * into element 0 of each one-element array, which the caller must allocate. N is the
     * prime-vertical radius of curvature at this latitude. Example: latitude 0, longitude 0,
     * height 0 gives x = 6378137, y = 0, z = 0.
     */
    public static void geodeticToEcef(double latitude, double longitude, double altitude, double[] x, double[] y, double[] z) {
        final double a = 6378137; // 椭球体的长半轴（单位：米）
        final double e2 = 0.0066943799901413165; // 第一偏心率的平方

        latitude = latitude * Math.PI / 180.0;
        longitude = longitude * Math.PI / 180.0;

        final double sinLat = Math.sin(latitude);
        final double cosLat = Math.cos(latitude);

        final double N = a / Math.sqrt(1 - e2 * sinLat * sinLat);

        y[0] = (N + altitude) * cosLat * Math.sin(longitude);
        x[0] = (N + altitude) * cosLat * Math.cos(longitude);
        z[0] = (N * (1 - e2) + altitude) * sinLat;
    }

    /**
     * new BigDecimal(double) uses the exact binary value of the double, so a value written as
     * ending in 5 at the fifth decimal rounds up or down according to the stored binary value.
     */
    public static double roundTo4Decimals(double num) {
        return new BigDecimal(num).setScale(4,
                BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Shifts only a lowercase last letter, and only while the shifted letter stays within 'z'.
     * Example: ("ab", 2) gives "ad", while ("ay", 2) is returned unchanged. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static String shiftLastChar(String number, int keys) {
        StringBuffer sb = new StringBuffer(number);
        char ch = number.charAt(number.length() - 1);
        if (ch >= 97 && ch <= 122 - keys) {
            sb.setCharAt(number.length() - 1, (char) (ch + keys));
        }
        number = sb.toString();
        return number;
    }

    public static String incrementString(String src, int keys) {
        return shiftAlphaNumeric(src, keys, false);
    }

    /**
     * Builds the next label in a sequence from the last character of src. A letter is shifted,
     * carrying leftwards past 'z'/'Z'. A trailing number of up to six digits is added to and
     * zero-padded. Any other last character gets "0" appended. An empty src is returned as is.
     */
    public static String shiftAlphaNumeric(String src, int keys, boolean negativeCompat) {
        String result = src;
        int rawKeys = keys;
        keys = Math.abs(keys);
        if (-99 < keys && src.length() != 0) {
            char ch = src.charAt(src.length() - 1);
            StringBuffer sb = null;
            // Simple case: the shifted letter stays within its own case range. Example: "A1B" with
            // keys 1 gives "A1C".
            if ((ch >= 97 && ch <= 122 - keys)
                    || (ch >= 65 && ch <= 90 - keys)) {
                ch = (char) (ch + keys);
                sb = new StringBuffer(src);
                sb.setCharAt(src.length() - 1, ch);
                result = sb.toString();
            } else if (ch >= 48 && ch <= 57) {//检测最后一个字符是否数字
                //尝试找到数字起始地址
                StringBuilder sbb = new StringBuilder();
                // Collects the trailing digit run right to left and stops after six characters.
                // For example, "1234567" with keys 1 reads "234567" and gives "1234568".
                for (int i = src.length() - 1; i >= 0; i--) {
                    if (src.length() - i >= 7)
                        break;//限制最大识别位数为6位
                    char chTmp = src.charAt(i);
                    if (chTmp >= 48 && chTmp <= 57)//检测是否为数字
                        sbb.insert(0, chTmp);
                    else {
                        // With negativeCompat, a '-' directly before the digits becomes part of
                        // the number. So "P-5" with keys 3 becomes -5 + 3 = -2, giving "P-2".
                        if (negativeCompat && chTmp == '-' && (sbb.length() == 0 || sbb.charAt(0) != '-')) {
                            sbb.insert(0, chTmp);
                        }
                        break;
                    }
                }
                // Uses the signed keys when negativeCompat is set or the number is positive, and
                // the absolute keys for 0 without negativeCompat. Example: "P010" with keys -1
                // gives 9.
                String sTemp = String.valueOf(negativeCompat || Integer.valueOf(sbb.toString()) > 0 ? rawKeys + (Integer.valueOf(sbb.toString())) : Integer.valueOf(sbb.toString()) + keys);
                StringBuffer sbTemp = new StringBuffer(sTemp);
                // Left-pads with zeros up to the original run length, so 9 becomes "009" and
                // "P010" becomes "P009". A longer result is not truncated, so "999" + 1 gives
                // "1000".
                for (int i = sTemp.length(); i < sbb.length(); i++) {//左侧补0,保持与原数字部分长度一致
                    sbTemp.insert(0, "0");
                }
                sb = new StringBuffer(src.substring(0, src.length() - sbb.length()));
                sb.append(sbTemp);
                result = sb.toString();
            } else if ((ch > 122 - keys && ch <= 122) || (ch > 90 - keys && ch <= 90)) {
                sb = new StringBuffer(src);
                int i = src.length() - 2;
                for (; i >= 0; i--) {
                    char chTmp = src.charAt(i);
                    //逐位进位递增字母(z,Z 回绕)
                    if ((chTmp >= 97 && chTmp <= 121) || (chTmp >= 65 && chTmp <= 89)) {
                        chTmp = (char) (chTmp + 1);
                        sb.setCharAt(i, chTmp);
                        break;
                    } else if (chTmp == 122 || chTmp == 90) {
                        chTmp = (char) (chTmp - 25);
                        sb.setCharAt(i, chTmp);
                    } else {
                        char chTt = (ch > 122 - keys && ch <= 122 ? 'a' : 'A');
                        sb.insert(i + 1, chTt);//左边插入
                        break;
                    }
                }
                // The carry ran past the first character, so a new letter is prepended. For
                // example, "zz" becomes "aaz" here, and after the last character is set it becomes
                // "aaa".
                if (i < 0) {
                    char chTt = (ch > 122 - keys && ch <= 122 ? 'a' : 'A');
                    sb.insert(0, chTt);//左边插入
                }
                // This is ch + keys - 26, which wraps within either case because both ranges span
                // 26 letters. Example: 'y' with keys 3 gives 'b', and 'Z' with keys 1 gives 'A'.
                char chM = (char) (ch + keys - 122 + 97 - 1);
                sb.setCharAt(sb.length() - 1, chM);//最后一位改成 a,A
                result = sb.toString();
            } else {
                //寻找字符或数字部分
                int p = src.length() - 1;
                // The last character is neither a letter nor a digit. For example, "A-" becomes
                // "A-0".
                for (; p >= 0; p--) {
                    ch = src.charAt(p);
                    if ((ch >= 48 && ch <= 57) || (ch >= 97 && ch <= 122) || (ch >= 65 && ch <= 90))
                        break;
                }
                if (p < 0) {
                    sb = new StringBuffer(src);
                    sb.append("0");//新建部分
                    result = sb.toString();
                } else {
                    sb = new StringBuffer(src);
                    sb.append("0");//新建部分
                    result = sb.toString();
                }
            }
        }
        return result;
    }

    /**
     * Ellipsoid constants used by ecefToGeodetic. E2 is derived from the two semi-axes here, while
     * geodeticToEcef uses its own local literals.
     */
    final static double A = 6378137.0;  // 赤道半径
    final static double B = 6356752.314245179;  // 极半径
    final static double E2 = 1 - (Math.pow(B, 2) / Math.pow(A, 2));  // 第一偏心率的平方
    /**
     * Convergence threshold, in radians, for the latitude iteration in ecefToGeodetic.
     */
    final static double EPSILON = 1e-10;  // 迭代精度

    public static String formatMeters(double d) {
        return NumberParser.format(d, 3);
    }

    /**
     * A non-positive digit count returns "", and any exception from NumberParser.format also
     * returns "".
     */
    public static String formatWithPrecision(double d, int port) {
        if (port <= 0) {
            return "";
        } else {
            String result = "";
            try {
                result = (NumberParser.format(d, port));
            } catch (Exception e) {
                return result;
            }
            return result;
        }
    }

    /**
     * Same as formatTwoDecimals but keeps up to 17 fraction digits, with trailing zeros dropped.
     */
    public static String formatFull(double value) {
        String sValue = FORMAT_FULL.format(value);
        if (sValue.contains(",")) {
            sValue = sValue.replace(",", ".");
        }
        return sValue;
    }

    /**
     * Returns {latitude, longitude, height}, with latitude and longitude in radians (unlike the
     * degree input of geodeticToEcef) and height in metres. Longitude comes from atan(y / x)
     * shifted by pi when x is negative, so it lies in (-pi/2, 3pi/2]. For example, x = -1, y = -1
     * gives 5pi/4. When x and y are both 0, y / x is NaN.
     */
    public static double[] ecefToGeodetic(double x, double y, double z) {
        double lon = Math.atan(y / x);  // 经度
        if (x < 0) {
            lon += Math.PI;
        }

        double p = Math.sqrt(x * x + y * y);
        double lat = Math.atan(z / p);  // 初始纬度
        double newLat;

        // Fixed-point iteration: the latitude is re-estimated from the prime-vertical radius N of
        // the previous estimate until two estimates differ by at most EPSILON.
        while (true) {
            double N = A / Math.sqrt(1 - Math.sin(lat) * Math.sin(lat) * E2);
            newLat = Math.atan((z + N * E2 * Math.sin(lat)) / p);

            if (Math.abs(newLat - lat) <= EPSILON) {
                break;
            }

            lat = newLat;
        }

        double N = A / Math.sqrt(1 - E2 * (Math.sin(newLat) * Math.sin(newLat)));  // 卯酉圈半径
        // Height is the distance along the ellipsoid normal from the rotation axis (p / cos lat),
        // less the radius N.
        double h = p / Math.cos(newLat) - N;  // 高程

        return new double[]{newLat, lon, h};
    }

    // 辗转相除法求最大公约数
    private static int gcd(int a, int b) {
        // Euclid's algorithm. gcd(x, 0) returns x, so gcd(0, 12) = 12, which formatFeetInches
        // relies on for a zero remainder.
        return b == 0 ? a : gcd(b, a % b);
    }

    /**
     * Returns false only for null, blank text, or a lone "+", "-" or ".". Any other text, such as
     * "abc" or "a", returns true.
     */
    public static boolean isNumeric(String text) {
        if (text == null) {
            return false;
        }
        String[] arr = new String[]{"+", "-", "."};
        if (text.trim().length() == 1) {
            for (int i = 0; i < arr.length; i++) {
                if (text.trim().equals(arr[i])) {
                    return false;
                }
            }
            return true;
        } else if (text.trim().length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Starts from "GBK", which is also returned for an empty file and, after the stack trace, for
     * an unreadable one. The first three bytes are checked for a UTF-16 little-endian, UTF-16
     * big-endian or UTF-8 byte order mark.
     */
    public static String detectFileEncoding(String filePath) {
        String codeType = "GBK";
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(filePath));
            bis.mark(0);
            boolean getFlag = false;
            int read;
            byte[] head = new byte[3];
            int count = head.length;
            if ((read = bis.read(head, 0, count)) != -1) {
                if (head[0] == -1 && head[1] == -2) {
                    codeType = "UTF-16LE";
                    getFlag = true;
                } else if (head[0] == -2 && head[1] == -1) {
                    codeType = "UTF-16BE";
                    getFlag = true;
                } else if (head[0] == -17 && head[1] == -69 && head[2] == -65) {

                    codeType = "UTF-8";
                    getFlag = true;
                }
            } else {
                bis.close();
                return "GBK";
            }
            bis.close();
            // The header read consumed the first bytes, so the file is reopened to scan from the
            // start when no byte order mark was found.
            bis = new BufferedInputStream(new FileInputStream(filePath));
            bis.mark(0);
            int bit;
            if (!getFlag) {
                // Bytes below 0x80 are skipped. The scan stops at the first non-ASCII decision. A
                // complete three-byte UTF-8 sequence sets "UTF-8". A valid two-byte sequence
                // continues the scan. Any other pattern stops with "GBK", so pure ASCII also stays
                // "GBK".
                while ((bit = bis.read()) != -1) {
                    if (bit < 0xf0) {
                        if (0x80 <= bit && bit <= 0xbf) {
                            break;
                        } else if (0xc0 <= bit && bit <= 0xdf) {
                            bit = bis.read();
                            if (0x80 <= bit && bit <= 0xbf)
                                continue;
                            else
                                break;
                        } else if (0xe0 <= bit && bit <= 0xef) {
                            bit = bis.read();
                            if (0x80 <= bit && bit <= 0xbf) {
                                bit = bis.read();
                                if (0x80 <= bit && bit <= 0xbf) {
                                    codeType = "UTF-8";
                                }
                                break;
                            } else
                                break;
                        }
                    } else
                        break;
                }
            }
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return codeType;
    }

    /**
     * Reads the text written by formatFeetInches, splitting it at its punctuation marks. "5'6\""
     * yields ["5", "6"], giving 66 in. "0'1/2\"" yields 3 parts, giving 0.5 in. "3'3-1/3\"" yields
     * 4 parts: (3 * 3 + 1) / 3 in plus 36 in = 39.333 in, which is 0.99907 m. Any parse failure
     * returns 0.
     */
    public static double parseFeetInches(String s) {
        try {
            String[] values = s.split("['-/\"]");
            double dInch = Integer.parseInt(values[0]) * 12;
            if (values.length >= 2) {
                int a = Integer.parseInt(values[1]);
                int b = 1;
                if (values.length == 4) {
                    a = Integer.parseInt(values[2]);
                }
                if (values.length == 3) {
                    b = Integer.parseInt(values[2]);
                }
                if (values.length == 4) {
                    b = Integer.parseInt(values[3]);
                }
                int c = (values.length == 4 ? Integer.parseInt(values[1]) : 0);
                dInch += (c * b + a) / (double) b;
            }
            return dInch * 0.0254;
        } catch (Exception ignored) {

        }
        return 0;
    }

    /**
     * Angle from the +x axis toward +y, in degrees mapped into [0, 360). Example: dx = -1, dy = -1
     * gives -135, which becomes 225.
     */
    public static double calculateAzimuth(double x1, double y1, double x2, double y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double azimuth = Math.atan2(dy, dx) * 180.0 / Math.PI;
        if (azimuth < 0) {
            azimuth += 360.0;
        }
        if (azimuth > 360.0) {
            azimuth -= 360;
        }
        return azimuth;
    }

    /**
     * Mode 0 is decimal degrees. Mode 1 is D°M′S″ text, which is rewritten to colons and falls
     * through to mode 2. Mode 2 is D:M:S. Mode 3 is packed D.MMSSss. Mode 4 is radians converted
     * to degrees. Any other mode is a plain double. A leading sign is removed and reapplied at the
     * end. Any parse failure returns 0.
     */
    public static double parseCoordinate(String s, int mode) {
        s = s.trim();
        double result = 0;
        // Pads the fraction to an even length so packed minutes and seconds take two digits each.
        // "12.3" becomes "12.30", read in mode 3 as 12°30′. A trailing dot gets "00".
        if (s.contains(".")) {
            if (s.endsWith(".")) {
                s += "00";
            } else if (s.split("\\.")[1].length() == 1 || s.split("\\.")[1].length() == 3) {
                s += "0";
            }
        }
        try {
            if (s.length() <= 0) {
                return 0;
            }
            boolean isZheng = true;
            // The sign is applied to the whole value at the end, so "-45:30:36" gives -(45 + 30/60
            // + 36/3600) = -45.51.
            if (s.charAt(0) == '-') {
                isZheng = false;
                s = s.substring(1);
            } else if (s.charAt(0) == '+') {
                s = s.substring(1);
            }
            switch (mode) {
                case 0: {
                    result = Double.valueOf(s);
                    break;
                }
                case 1: {
                    s = s.replace("°", ":").replace("′", ":").replace("″", "");
                }
                case 2:
                case 3: {
                    String r1 = "";
                    String r2 = "";
                    String r3 = "";
                    // Example: "120.301525" splits into r1 "120", r2 "30" and r3 "1525". r3 then
                    // becomes "15.25" seconds, so the result is 120 + 0.5 + 15.25/3600.
                    if (3 == mode) {
                        if (!s.contains(".")) {
                            s = s + ".00";
                        }
                        r1 = s.substring(0, s.indexOf('.'));
                        s = s.substring(s.indexOf('.') + 1);
                        r2 = s.substring(0, 2);
                        r3 = s.substring(2);
                        if (r3.length() > 2) {
                            r3 = r3.substring(0, 2) + "." + r3.substring(2);
                        }
                    } else {
                        if (s.indexOf(':') < 0) {
                            s = s + ":";
                        }
                        r1 = s.substring(0, s.indexOf(':'));
                        s = s.substring(s.indexOf(':') + 1);
                        if (s.indexOf(':') < 0) {
                            s = s + ":";
                        }
                        r2 = s.substring(0, s.indexOf(':'));
                        r3 = s.substring(s.indexOf(':') + 1);
                    }
                    if (r2.length() <= 0) {
                        r2 = "0";
                    }
                    if (r3.length() <= 0) {
                        r3 = "0.0";
                    }
                    int iD = Integer.valueOf(r1);
                    int iM = Integer.valueOf(r2);
                    double iS = Double.valueOf(r3);

                    // Minutes and seconds are wrapped into [0, 60) without carrying into the next
                    // unit, so 75 minutes counts as 15.
                    while (iM < 0) {
                        iM += 60;
                    }
                    while (iM >= 60) {
                        iM -= 60;
                    }
                    while (iS < 0) {
                        iS += 60;
                    }
                    while (iS >= 60) {
                        iS -= 60;
                    }
                    result = iD + iM / 60.0 + iS / 3600;
                    break;
                }
                case 4: {
                    result = Math.toDegrees(Double.parseDouble(s));
                    break;
                }
                default: {
                    result = Double.parseDouble(s);
                    break;
                }
            }
            if (!isZheng) {
                result = 0 - result;
            }
        } catch (Exception eSampleException) {
        }
        return result;
    }

    /**
     * Maps display modes to formatCoordinate modes in a different order from parseCoordinate: 0 to
     * packed (3), 1 to colon (2), 2 to symbols (1), 3 to decimal (0) and 4 to radians (4), all
     * with precision 8. Unknown modes give "".
     */
    public static String formatCoordinateByMode(double coordinate, int mode) {
        switch (mode) {
            case 0: {
                return GeoUtils.formatCoordinateDefault(coordinate, 3, 8);
            }
            case 1: {
                return GeoUtils.formatCoordinateDefault(coordinate, 2, 8);
            }
            case 2: {
                return GeoUtils.formatCoordinateDefault(coordinate, 1, 8);
            }
            case 3: {
                return GeoUtils.formatCoordinateDefault(coordinate, 0, 8);
            }
            case 4: {
                return GeoUtils.formatCoordinateDefault(coordinate, 4, 8);
            }
            default: {
                return "";
            }
        }
    }

    public static double distance2D(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    /**
     * Takes degrees and metres. Both points are converted to Earth-centred coordinates, and the
     * result is the straight-line distance between them in metres, not a distance along the
     * surface.
     */
    public static double distance3DGeodetic(double lat1, double lon1, double height1, double lat2, double lon2, double height2) {
        double[] x1 = new double[1];
        double[] y1 = new double[1];
        double[] z1 = new double[1];
        double[] x2 = new double[1];
        double[] y2 = new double[1];
        double[] z2 = new double[1];

        geodeticToEcef(lat1, lon1, height1, x1, y1, z1);
        geodeticToEcef(lat2, lon2, height2, x2, y2, z2);

        return Math.sqrt(Math.pow(x1[0] - x2[0], 2) + Math.pow(y1[0] - y2[0], 2) + Math.pow(z1[0] - z2[0], 2));
    }

    public static double distance3D(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2) + Math.pow(z1 - z2, 2));
    }

    /**
     * Example: 1 m with unit 2 becomes 3.2808..., is formatted by formatMeters and is followed by
     * " ft".
     */
    public static String formatLengthWithUnit(double meters, int unitId) {
        double value = metersToUnit(meters, unitId);
        return formatMeters(value) + " " + unitSymbol(unitId);
    }

    public static String formatCoordinateDefault(double coordinate, int mode, int precision) {
        return formatCoordinate(coordinate, mode, precision, false);
    }

    /**
     * The magnitude is formatted and a "-" is put back for negative input. A "+" is added only
     * with includePrefix, and only for the DMS modes and unknown modes. A precision below 4 is
     * replaced by 8. The DMS modes give the seconds precision - 4 decimals.
     */
    public static String formatCoordinate(double coordinate, int mode, int precision, boolean includePrefix) {
        boolean isZheng = true;
        boolean showPlus = false;
        if (coordinate < 0) {
            isZheng = false;
            coordinate = 0 - coordinate;
        }
        if (precision < 4) {
            precision = 8;
        }
        String result;
        switch (mode) {
            case 0: {
                result = NumberParser.format(coordinate, precision);
                break;
            }
            case 1:
            case 2:
            case 3: {
                // Splits decimal degrees into whole degrees, whole minutes and fractional seconds.
                // For example, 120.504166667 gives 120°, 30′ and 15″.
                int iD = (int) coordinate;
                double iM = (coordinate - iD) * 60.0;
                double iS = (iM - (int) (iM)) * 60.0;

                iM = (int) iM;

                // Rounding can leave seconds or minutes just under 60, such as 59.999999. Within
                // 1e-5 of 60 the value is reset to 0 and carried into the next unit.
                if (iS - 60.0 > -0.00001 && iS - 60.0 < 0.00001) {
                    iS = 0.0;
                    iM = iM + 1;
                }

                if (iM - 60 > -0.00001 && iM - 60 < 0.00001) {
                    iM = 0;
                    iD = iD + 1;
                }
                String r3 = NumberParser.format(iS, (precision - 4));
                // Pads a single-digit seconds value to two digits, so "5.1234" becomes "05.1234",
                // keeping the packed SS field two digits wide.
                if (r3.indexOf('.') == 1) {
                    r3 = "0" + r3;
                }
                // If the seconds text is "15.0000", mode 3 yields "120.30150000". Mode 1 uses
                // degree, minute and second marks, and mode 2 uses colons. includePrefix pads
                // degrees to three digits.
                if (3 == mode) {
                    r3 = r3.replace(".", "");
                    result = String.format("%d.%02d%s", iD, (int) iM, r3);
                } else {
                    String _D = "°";
                    String _M = "′";
                    String _S = "″";
                    if (2 == mode) {
                        _D = ":";
                        _M = ":";
                        _S = "";
                    }
                    if (includePrefix) {
                        result = String.format(Locale.ENGLISH, "%03d%s%02d%s%s%s", iD, _D, (int) iM, _M, r3, _S);
                    } else {
                        result = String.format(Locale.ENGLISH, "%d%s%02d%s%s%s", iD, _D, (int) iM, _M, r3, _S);
                    }
                }
                showPlus = includePrefix;
                break;
            }
            case 4: {
                coordinate = Math.toRadians(coordinate);
                result = NumberParser.format(coordinate, precision);
                break;
            }
            default: {
                result = NumberParser.format(coordinate, 8);
                showPlus = includePrefix;
                break;
            }
        }

        if (!isZheng) {
            result = "-" + result;
        } else if (showPlus) {
            result = "+" + result;
        }
        return result;
    }

    /**
     * The ids match those of metersToUnit and unitToMeters. Unknown ids give "".
     */
    public static String unitSymbol(int unitId) {
        switch (unitId) {
            case 0:
                return "m";
            case 1:
                return "in";
            case 2:
                return "ft";
            case 3:
                return "cm";
            case 4:
                return "mm";
            case 5:
                return "usft";
            case 6:
                return "ft";
            default:
                return "";
        }
    }

    /**
     * Scales the value by the factor picked by type, and unknown types return it unchanged.
     * Example: type 0 turns 2500000 into 2.5. Type 10 divides twice by 0.3048, the foot length in
     * metres.
     */
    public static double convertUnit(double value, int type) {
        switch (type) {
            case 0: {
                value = value / 1000000.0;
                break;
            }
            case 1: {
                value = value / 10000.0;
                break;
            }
            case 10: {
                value = value / 0.3048 / 0.3048;
                break;
            }
            case 11: {
                value = value * 247.10538 / 1000000.0;
                break;
            }
            case 12: {
                value = value * 0.3861 / 1000000.0;
                break;
            }
            case 13: {
                value = value / 1854.55 / 1854.55;
                break;
            }
            case 20: {
                value = value * 0.0015;
                break;
            }
        }
        return value;
    }

    /**
     * Unit ids: 1 is inch, 2 is foot (0.3048 m), 3 is centimetre, 4 is millimetre and 5 is US
     * survey foot (0.30480061 m). Any other id, including 0, returns the metres unchanged.
     */
    public static double metersToUnit(double meters, int unitId) {
        switch (unitId) {
            case 1:
                meters = meters / 0.0254;
                break;
            case 2:
                meters = meters / 0.3048;
                break;
            case 3:
                meters = meters * 100.0;
                break;
            case 4:
                meters = meters * 1000.0;
                break;
            case 5:
                meters = meters / 0.30480061;
                break;
        }
        return meters;
    }

    /**
     * Exact inverse of metersToUnit for the same ids. Other ids return the value unchanged.
     */
    public static double unitToMeters(double value, int unitId) {
        switch (unitId) {
            case 1:
                value = value * 0.0254;
                break;
            case 2:
                value = value * 0.3048;
                break;
            case 3:
                value = value / 100.0;
                break;
            case 4:
                value = value / 1000.0;
                break;
            case 5:
                value = value * 0.30480061;
                break;
        }
        return value;
    }
}
