package com.garnovex.library.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date/time texts, hex and MD5 helpers. */
public class StringUtil {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private StringUtil() {
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }

    /** "yyyy-MM-dd HH:mm:ss" of the given time in milliseconds. */
    public static String getLongTimeToDateTime(long time) {
        return format(DATE_TIME, time);
    }

    /** Default new-project name from a time: "yyyyMMdd_HHmmss". */
    public static String getLongTimeToDateForNewPrj(long time) {
        return format("yyyyMMdd_HHmmss", time);
    }

    /** The current time in the given pattern; an empty pattern gives "yyyyMMddHHmmss". */
    public static String getCurrentDataTime(String pattern) {
        return format(pattern == null || pattern.isEmpty() ? "yyyyMMddHHmmss" : pattern, System.currentTimeMillis());
    }

    /** time (milliseconds) in the given pattern. */
    public static String getCurrentLocationDataTime(String pattern, long time) {
        return format(pattern, time);
    }

    public static String getCurrentTime() {
        return format(DATE_TIME, System.currentTimeMillis());
    }

    public static long dateToStamp(String dateTime) {
        try {
            Date d = new SimpleDateFormat(DATE_TIME, Locale.ENGLISH).parse(dateTime);
            return d == null ? 0L : d.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String stampToDate(long time) {
        return format(DATE_TIME, time);
    }

    /** Time-zone id for an offset in hours: 8 gives "GMT+08:00", -3.5 gives "GMT-03:30". */
    public static String getTimeZoneString(double offsetHours) {
        long minutes = Math.round(Math.abs(offsetHours) * 60);
        return String.format(Locale.ENGLISH, "GMT%s%02d:%02d", offsetHours < 0 ? "-" : "+", minutes / 60, minutes % 60);
    }

    /** A number as plain text without exponent ("1.0E-5" gives "0.00001"). */
    public static String getStrWithoutE(Object value) {
        if (value == null) {
            return "";
        }
        try {
            return new BigDecimal(value.toString().trim()).toPlainString();
        } catch (NumberFormatException e) {
            return value.toString();
        }
    }

    public static int hexStringToAlgorism(String hex) {
        return Integer.parseInt(hex.trim(), 16);
    }

    /** Four binary digits per hex digit: "A1" gives "10100001". */
    public static String hexStringToBinary(String hex) {
        StringBuilder sb = new StringBuilder();
        for (char c : hex.trim().toCharArray()) {
            String bits = Integer.toBinaryString(Character.digit(c, 16));
            sb.append("0000".substring(bits.length())).append(bits);
        }
        return sb.toString();
    }

    /** The first length bytes as upper-case hex pairs separated by spaces. */
    public static String bytesToHexString(byte[] bytes, int length) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int n = Math.min(length, bytes.length);
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", bytes[i] & 0xff));
        }
        return sb.toString();
    }

    /** The character whose code is the hex value ("41" gives "A"). */
    public static String asciiToString(String hex) {
        return String.valueOf((char) Integer.parseInt(hex.trim(), 16));
    }

    public static boolean isJSON(String text) {
        if (text == null) {
            return false;
        }
        String s = text.trim();
        try {
            if (s.startsWith("{")) {
                new JSONObject(s);
                return true;
            }
            if (s.startsWith("[")) {
                new JSONArray(s);
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }

    /** name without its leading '*' characters (CAD layer names). */
    public static String removeLeadingAsterisk(String name) {
        if (name == null) {
            return null;
        }
        int i = 0;
        while (i < name.length() && name.charAt(i) == '*') {
            i++;
        }
        return name.substring(i);
    }

    private static String md5(String text, Charset charset) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** Lower-case hex MD5 of the UTF-8 text; throws on null. */
    public static String calculateMD5Strict(String text) {
        try {
            return md5(text, StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lower-case hex MD5 of the UTF-8 text; "" for null or on failure. */
    public static String calculateMD5Safe(String text) {
        if (text == null) {
            return "";
        }
        try {
            return md5(text, StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Lower-case hex MD5 of the text in the named charset (UTF-8 when null). */
    public static String calculateMD5WithEncoding(String text, String charsetName) {
        try {
            return md5(text, charsetName == null ? StandardCharsets.UTF_8 : Charset.forName(charsetName));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
