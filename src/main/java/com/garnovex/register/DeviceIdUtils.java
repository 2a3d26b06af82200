/*
 * Collects two device identifiers: a MAC address with its colons removed, and an IMEI-style ID.
 * getMacAddress tries the wlan0 network interface first, then the eth0 sysfs address file, then
 * the output of running cat on the wlan0 sysfs file. getImei asks TelephonyManager first and falls
 * back to CTelephoneInfo. Exceptions along both fallback chains are caught and either printed or
 * ignored.
 */
package com.garnovex.register;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceIdUtils {

    /** 过滤不合格ime号 */
    /** 是否全部都是同一个字符 */
    private static Boolean isRepeatedChars(String s) {
        // An empty string seeds c with '0' and skips the loop, so it counts as repeated and
        // returns true.
        char c = s.length() > 0 ? s.charAt(0) : '0';
        for (int i = 0; i < s.length(); i++) {
            if (c != s.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** 是否合格 */
    private static Boolean isValidImei(String s) {
        // Only the repeat check uses the trimmed value. A 15-digit "123456789012345" passes, while
        // "111111111111111" fails the repeat check and a 10-character ID fails the length range of
        // 11 to 19.
        return (s.length() > 10 && s.length() < 20 && !isRepeatedChars(s.trim()));
    }



    public static String getMacAddress() {
        String macSerial = getWifiMacAddress();

        if (TextUtils.isEmpty(macSerial)) {
            try {
                // Keeping the first 17 characters leaves "AA:BB:CC:DD:EE:FF" without its trailing
                // newline. A missing file or shorter content throws, and the catch falls through
                // to the wlan0 fallback.
                macSerial = readFileText("/sys/class/net/eth0/address")
                        .toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    String str = "";
                    String pp = "";
                    pp = "cat " + "/sys/class/net/wlan0/address";
                    Process pp2 = Runtime.getRuntime().exec(pp);
                    InputStreamReader ir = new InputStreamReader(pp2.getInputStream());
                    LineNumberReader input = new LineNumberReader(ir);
                    // Only the first non-null line of the command output is used, trimmed.
                    for (; null != str; ) {
                        str = input.readLine();
                        if (str != null) {
                            macSerial = str.trim();
                            break;
                        }
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

            }
        }

        if (!TextUtils.isEmpty(macSerial)) {
            // Colons are stripped, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
            macSerial = macSerial.replaceAll(":", "");
        } else {
            macSerial = "";
        }

        return macSerial;
    }


    private static String getWifiMacAddress() {
        String wifiMac = "";
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 counts, and the first match decides the result.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X applied to a byte prints two uppercase hex digits even for negative
                    // values, so (byte)0xAF gives "AF:".
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    // Removes the colon left after the last byte.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        // Reached when no wlan0 interface exists or the lookup threw, giving "".
        return wifiMac;
    }


    public static String getImei(Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null device ID throws here, is caught, and leaves imei as "".
            if (isValidImei(telephonyManager.getDeviceId().trim())) {
                imei = telephonyManager.getDeviceId().trim();
            }
        } catch (Exception e) {
        }

        try {
            // IDs of 11 to 14 characters pass isValidImei but are still replaced through the
            // fallback below.
            if (TextUtils.isEmpty(imei) || imei.length() <= 14) {
                CTelephoneInfo.getInstance(context).loadDeviceIds();
                String _imei = CTelephoneInfo.getInstance(context).getImei();
                // A CTelephoneInfo IMEI of at least 15 characters wins. Otherwise its getDeviceId
                // result is used, whatever its length.
                if (!TextUtils.isEmpty(_imei) && _imei.length() >= 15) {
                    imei = _imei;
                } else {
                    imei = CTelephoneInfo.getInstance(context).getDeviceId();
                }
            }
        } catch (Exception e) {
            String str = "getIMEI: " + e.getMessage();
        }

        return imei;
    }

    private static String readFileText(String path) throws Exception {

        FileReader reader = new FileReader(path);
        String result = readAllText(reader);
        reader.close();
        return result;

    }

    private static String readAllText(Reader r) throws Exception {
        StringBuilder builder = new StringBuilder();
        int count;
        char[] chars = new char[4096];
        // read returns -1 at end of stream, which ends the loop. Each chunk of up to 4096 chars is
        // appended in order.
        for (; (count = r.read(chars)) >= 0; ) {
            builder.append(chars, 0, count);
        }
        return builder.toString();
    }

}
