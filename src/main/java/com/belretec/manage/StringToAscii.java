/*
 * Builds instrument command frames as strings of space-separated hex byte values, plus the
 * hex-conversion and checksum helpers they rely on. Frame builders encode formatted numbers with
 * parseAscii, add fixed byte sequences, and append a checksum. The checksum is either an XOR from
 * calculateJiaoYan or a sum-based character in the RT builders, which render bytes with
 * ByteToHexString. toHex and toHexUtil give unpadded uppercase digits, while toHexString gives
 * padded lowercase ones.
 */
package com.belretec.manage;

import protocol.Terminators;

import device.protocol.FrameBuilder;

public class StringToAscii {
    /**
     * The value is parsed as hex and cast to one char, so "41" gives "A". Input that is not hex
     * throws NumberFormatException.
     */
    public static String asciiToString(String value) {
        StringBuffer sbu = new StringBuffer();
        int temp = Integer.parseInt(value, 16);
        //对于小于0xFF的ASCII，直接转换
        sbu.append((char) temp);
        return sbu.toString();
    }

    /**
     * 速凯校验码计算
     */
    public static String sokkiaJiaoyan(int s1) {
        // Turns each of the two nibbles into the character code of its uppercase hex digit. Adding
        // 55 to 10..15 gives 'A'..'F', and adding 48 to 0..9 gives '0'..'9'. Those codes are then
        // printed in hex. For example, 60 has nibbles 3 and 12, codes 51 and 67, and returns "33
        // 43".
        StringBuffer sb = new StringBuffer();
        int[] s = new int[3];
        int ch1 = s1 / 16;
        if (ch1 > 9) {
            s[0] = ch1 + 55;
        } else {
            s[0] = ch1 + 48;
        }
        int ch2 = s1 % 16;
        if (ch2 > 9) {
            s[1] = ch2 + 55;
        } else {
            s[1] = ch2 + 48;
        }
        s[2] = 0;
        return sb.append(toHex(s[0])).append(" ").append(toHex(s[1])).toString();
    }

    /**
     * A multiply-by-131-and-add hash over space-separated hex tokens. Zero bytes count as 48. For
     * example, "01 02" gives 1, then 1*131+2 = 133. Overflow wraps, and an empty token throws.
     */
    public static int bkdr_hash(String hexString) {
        int seed = 131; // 31 131 1313 13131 131313 etc..
        int hash = 0;
        String[] split = hexString.split(" ");
        for (int i = 0; i < split.length; i++) {
            hash = (hash * seed);
            int data = Integer.parseInt(split[i], 16);
            if (data == 0) {
                hash += 48;
            } else {
                hash += Integer.parseInt(split[i], 16);
            }
        }
        // Clearing the sign bit keeps a wrapped hash non-negative.
        return hash & 0x7FFFFFFF;
    }

    public static String create360SetAzimuth(double hSet) {
        FrameBuilder frameBuilder = new FrameBuilder();
        StringBuilder sb = new StringBuilder();
        // The formatted value loses its decimal point and each remaining character becomes its
        // ASCII hex byte.
        String parse = parseAscii(frameBuilder.formatValue(hSet, 2).replace(".", ""));
        sb.append("4a 2b ");
        sb.append(parse);
        sb.append(" 64");
        // The XOR checksum covers every byte appended so far, from the fixed prefix to the 64
        // byte.
        String s = calculateJiaoYan(sb.toString());
        sb.append(" ").append(s).append(" ");
        sb.append("0d 0a").append(" ");
        sb.append("43 30 36 37 03 0d 0a");
        return sb.toString();
    }


    /**
     * Same number encoding with one decimal place, between fixed byte sequences, with no computed
     * checksum.
     */
    public static String create700SetAzimuth(double hSet) {
        FrameBuilder frameBuilder = new FrameBuilder();
        String parse = parseAscii(frameBuilder.formatValue(hSet, 1).replace(".", ""));
        StringBuilder sb = new StringBuilder();
        sb.append("50 55 54 2F 32 31 2E 2E 2E 34 2B ");
        sb.append(parse);
        sb.append(" 30 5F 0d 0a");
        return sb.toString();
    }

    public static String commandRTS850(String cmd) {
        // Wraps cmd as byte 0x01, "RT", byte 0x02, cmd, byte 0x03.
        String ss = String.format("%cRT%c%s%c", new Object[]{1, 2, cmd, 3});
        byte[] bytes = ss.getBytes();
        String s = ByteToHexString(bytes, bytes.length);
        String[] split = s.split(" ");
        int count = 0;
        // Starting at 1 leaves the leading 0x01 out of the sum. split drops the empty token after
        // the final space, so every token parses.
        for (int i = 1; i < split.length; i++) {
            count += Integer.parseInt(split[i], 16);
        }
        // The checksum character is sum mod 64 plus 32, which falls in 32..95. For cmd "A",
        // 0x52+0x54+0x02+0x41+0x03 = 236, and 236 mod 64 = 44, giving 76 ('L', 4c).
        ss = String.format("%s%c%s", new Object[]{ss, (char) (count % 64 + 32), Terminators.END});
        bytes = ss.getBytes();
        return ByteToHexString(bytes, bytes.length);
    }

    /**
     * XORs all tokens, accepting upper- or lowercase hex. The decimal digits of the result are
     * then returned as ASCII hex.
     */
    public static String calculateJiaoYan(String ss) {
        String[] strings = ss.split(" ");
        int[] i = new int[strings.length];
        for (int j = 0; j < strings.length; j++) {
            i[j] = Integer.parseInt(strings[j], 16);
        }
        int a = 0;
        for (int j = 0; j < i.length; j++) {
            a = a ^ i[j];
        }
        // 150 gives "150", which is "31 35 30". 47 is prefixed with 0 to give "047", which is "30
        // 34 37".
        if (a > 100) {
            return parseAscii(String.valueOf(a));
        } else {
            return parseAscii(String.valueOf(0) + String.valueOf(a));
        }
    }

    /**
     * Same framing and checksum as commandRTS850.
     */
    public static String createRTS850SetAzimuth(String cmd) {
        String ss = String.format("%cRT%c%s%c", new Object[]{1, 2, cmd, 3});
        byte[] bytes = ss.getBytes();
        String s = ByteToHexString(bytes, bytes.length);
        String[] split = s.split(" ");
        int count = 0;
        for (int i = 1; i < split.length; i++) {
            count += Integer.parseInt(split[i], 16);
        }
        ss = String.format("%s%c%s", new Object[]{ss, (char) (count % 64 + 32), Terminators.END});
        bytes = ss.getBytes();
        return ByteToHexString(bytes, bytes.length);
    }

    /**
     * 十进制Ascii转换成十六进制Ascii
     */
    public static String parseAscii(String ss) {
        // Bytes come from the default charset and are joined by single spaces with no trailing
        // space. toHex does not pad, so a byte below 16 yields one digit.
        StringBuilder sb = new StringBuilder();
        byte[] bb = ss.getBytes();
        for (int i = 0; i < bb.length; i++) {
            if (i != bb.length - 1) {
                sb.append(toHex(bb[i]));
                sb.append(" ");
            } else {
                sb.append(toHex(bb[i]));
            }
        }
        //返回带空格的AscII码
        return sb.toString();
    }

    /**
     * 一个二进制数转换成十六进制时，不够2位，高位补0
     */
    public static String littleParseAscii(String ss) {
        // Unlike parseAscii, short values are padded to two digits and every byte is followed by a
        // space, so "1" gives "31 ".
        StringBuilder sb = new StringBuilder();
        byte[] bb = ss.getBytes();
        for (int i = 0; i < bb.length; i++) {
            String aa = toHex(bb[i]);
            if (aa.length() < 2) {
                aa = "0" + aa;
            }
            sb.append(aa);
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Recurses on n/16 and appends the digit for n%16. For example, 300 splits into 18 and C, and
     * 18 into 1 and 2, giving "12C". Values -15..15 return a single digit.
     */
    public static String toHex(int n) {
        StringBuilder sb = new StringBuilder();
        if (n / 16 == 0) {
            //最低位 二进制数转换成十六进制
            return toHexUtil(n);
        } else {
            String t = toHex(n / 16);
            int nn = n % 16;
            sb.append(t).append(toHexUtil(nn));
        }
        return sb.toString();
    }

    /**
     * Adds 256 to a negative byte to get 0..255, then pads to two lowercase digits. For example,
     * -1 gives "ff" and 10 gives "0a".
     */
    public static String toHexString(byte b) {
        int value = 0;
        if (b >= 0) {
            value = b;
        } else {
            value = 256 + b;
        }
        String hexStr = Integer.toHexString(value);
        if (hexStr.length() == 1) {
            hexStr = "0" + hexStr;
        }
        return hexStr;
    }

    /**
     * Values other than 10..15 are written in decimal, so 7 gives "7".
     */
    public static String toHexUtil(int n) {
        String rt = "";
        switch (n) {
            case 10:
                rt += "A";
                break;
            case 11:
                rt += "B";
                break;
            case 12:
                rt += "C";
                break;
            case 13:
                rt += "D";
                break;
            case 14:
                rt += "E";
                break;
            case 15:
                rt += "F";
                break;
            default:
                rt += n;
        }
        return rt;
    }

    /**
     * Every byte, including the last, is followed by a space. A length past the array end throws.
     */
    public static String ByteToHexString(byte[] byteBuffer, int length) {
        StringBuffer buf = new StringBuffer();
        int i = 0;
        while (i < length) {
            buf.append(toHexString(byteBuffer[i]) + " ");
            i++;
        }
        return buf.toString();
    }
}
