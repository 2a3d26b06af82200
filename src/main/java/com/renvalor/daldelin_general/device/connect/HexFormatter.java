/*
 * Formats received bytes as hex text for the serial debugging log.
 */
package com.renvalor.daldelin_general.device.connect;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HexFormatter {
    private WeakReference<SerialDebuggingActivity> activityRef;

    public HexFormatter(WeakReference<SerialDebuggingActivity> activityRef) {
        this.activityRef = activityRef;
    }

    public ArrayList<String> createLogList() {
        return new ArrayList<>();
    }

    /**
     * Each byte gives two uppercase hex digits and a space, so {0x0A, 0xFF} with len 2 gives "0A
     * FF ". The length is taken from len, not from data.length.
     */
    public String toHexString(byte[] data, int len) {
        String temp = "";
        for (int i = 0; i < len; i++) {
            temp += String.format("%02X ", data[i]);
        }
        return temp;
    }
}
