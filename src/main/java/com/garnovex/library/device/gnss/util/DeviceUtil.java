/*
 * Static helpers with no shared state. They cover device-model tests that look for substrings in
 * android.os.Build.MODEL or Build.DISPLAY, a prefix rule on instrument numbers, and a SHA-1 hex
 * digest. They also include a parser that turns a space-separated hex text command into raw bytes.
 * getSHA builds its result through bytesToHexStrings; the other methods stand alone.
 */
package com.garnovex.library.device.gnss.util;

import android.os.Build;

import com.garnovex.device.DeviceModelRegistry;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class DeviceUtil {

    /**
     * True when DeviceModelRegistry reports at least one matching model.
     */
    public static boolean isSupportHandAdapter() {
        return !DeviceModelRegistry.getInstance().findMatchingModels().isEmpty();
    }

    /**
     * Writes two uppercase hex digits per byte; %02X on a negative byte adds 256, so {0x0A, (byte)
     * 0xFF} gives "0AFF". Null or empty input gives null, not an empty string.
     */
    public static String bytesToHexStrings(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            result += String.format("%02X", bytes[i]);
        }
        return result;
    }

    /**
     * SHA-1 over the string's bytes in the platform default charset, returned as 40 uppercase hex
     * characters. If SHA-1 is unavailable the digest stays null, and so does the result.
     */
    public static String getSHA(String strSrc) {
        MessageDigest md = null;
        byte[] btInput = null;
        String result;
        try {
            md = MessageDigest.getInstance("SHA-1");
            md.update(strSrc.getBytes());
            btInput = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        result = bytesToHexStrings(btInput);
        return result;
    }


    /**
     * Rejects numbers shorter than seven characters or containing "Android" or "ANDROID". These
     * tests are case-sensitive, so "android" is not rejected. Otherwise the result is true for the
     * listed leading letters or "P30": "S123456" and "P301234" pass, "P201234" fails.
     */
    public static boolean isSupportRTK(String instrumentNumber) {
        int length = instrumentNumber.length();
        if (length < 7)
            return false;

        if(instrumentNumber.contains("Android"))
            return false;
        if(instrumentNumber.contains("ANDROID"))
            return false;
        return instrumentNumber.startsWith("S") || instrumentNumber.startsWith("Z")
                || instrumentNumber.startsWith("K") || instrumentNumber.startsWith("A")
                || instrumentNumber.startsWith("C") || instrumentNumber.startsWith("D")
                || instrumentNumber.startsWith("R")
                || instrumentNumber.startsWith("P30")
                || instrumentNumber.startsWith("Q")
                || instrumentNumber.startsWith("N")
                || instrumentNumber.startsWith("G");
    }

    /**
     * Case-sensitive substring test on Build.MODEL; a null MODEL gives false.
     */
    public static boolean isH6() {
        if (Build.MODEL != null && Build.MODEL.contains("H6")) {
            return true;
        }
        return false;
    }

    /**
     * Matches on Build.DISPLAY rather than MODEL, and any one of the four substrings is enough.
     */
    public static boolean isN80() {
        if (Build.DISPLAY != null
                && (Build.DISPLAY.contains("N80") || Build.DISPLAY.contains("SE10") || Build.DISPLAY.contains("A80")|| Build.DISPLAY.contains("X80"))) {
            return true;
        }
        return false;
    }

    public static boolean isZ4() {
        if (Build.MODEL != null
                && (Build.MODEL.contains("Z4"))) {
            return true;
        }
        return false;
    }
    /**
     * True for a MODEL containing "X10S" or lowercase "android", or failing that a DISPLAY
     * containing "SP1A".
     */
    public static boolean isX10S() {
        if (Build.MODEL != null
                && (Build.MODEL.contains("X10S")||Build.MODEL.contains("android"))) {
            return true;
        }
        if(Build.DISPLAY != null
                &&(Build.DISPLAY.contains("SP1A"))){
            return true;

        }
        return false;
    }

    public static boolean isH10() {
        if (Build.DISPLAY!= null
                && (Build.DISPLAY.contains("H10"))) {
            return true;
        }
        return false;
    }
    /**
     * Either "GT55" or "H7" in DISPLAY counts.
     */
    public static boolean isH7() {
        if (Build.DISPLAY!= null
                && (Build.DISPLAY.contains("GT55")|| Build.DISPLAY.contains("H7"))) {
            return true;
        }
        return false;
    }
    /**
     * Always returns a new empty list, so callers may add to it freely.
     */
    public static ArrayList<String> getServerList() {
        return new ArrayList<>();
    }


    /**
     * Turns ASCII hex text such as "01 03 00 0A\r\n" into {0x01, 0x03, 0x00, 0x0A}. Input that
     * does not look like such text is handed back unchanged as an already raw command: shorter
     * than 10 bytes, or without spaces at indices 2, 5 and 8. Text that passes those checks but is
     * malformed gives null instead.
     */
    public static byte[] hexCommandtoByte(byte[] cmd) {
        if (cmd == null) {
            return null;
        }

        int actualLength = cmd.length;

        if (actualLength < 10) {
            return cmd;
        }

        if (cmd[2] != 0x20 || cmd[5] != 0x20 || cmd[8] != 0x20) {
            return cmd;
        }

        // Strips trailing LF, CR and spaces, so in the example the 13 bytes shrink to 11. Dropping
        // below 8 bytes returns null, which also keeps the index from running off the front.
        while (cmd[actualLength-1] == 0x0A
                || cmd[actualLength-1] == 0x0D
                || cmd[actualLength-1] == 0x20) {
            actualLength--;

            if (actualLength < 8) {
                return null;
            }
        }

        String rted = new String(cmd, 0, actualLength);
        // Splits on single spaces, so a doubled space makes an empty token that the length test
        // below turns into null.
        String[] rteds = rted.split(" ");

        byte[] cmdFin = new byte[rteds.length];
        for (int i = 0; i < rteds.length; i++) {
            if (rteds[i].length() != 2) {
                return null;
            }
            try {
                // Values above 0x7F wrap in the cast, e.g. "FF" becomes -1.
                cmdFin[i] = (byte) Integer.parseInt(rteds[i], 16);
            } catch (Exception e) {
                return null;
            }
        }

        return cmdFin;
    }
}
