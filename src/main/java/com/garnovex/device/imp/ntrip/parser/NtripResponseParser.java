/*
 * Classifies a caster reply by searching its text for the ICY, 401, bad user and source table
 * markers. The results live in static fields, so every instance of every subclass, and
 * NtripDeviceImpl, read one shared set. parse fills them only on the first call after reset. Later
 * calls leave them unchanged until reset runs again.
 */
package com.garnovex.device.imp.ntrip.parser;

import androidx.annotation.CallSuper;

import com.garnovex.device.base.data.DataParser;

public abstract class NtripResponseParser extends DataParser {

    public static boolean parsed;
    public static String response = "";
    public static boolean icy;
    public static boolean icyOk;
    public static boolean unauthorized;
    public static boolean badUser;
    public static boolean sourceTableOk;

    public static void reset() {
        response = "";
        parsed = false;
        icy = false;
        unauthorized = false;
        badUser = false;
        sourceTableOk = false;
        icyOk = false;
    }

    @Override
    @CallSuper
    public void parse(byte[] buffer, int length) throws Exception {
        if (parsed) return;
        // The whole array is decoded with the default charset; length is not used here.
        response = new String(buffer);
        // icy requires the marker at the very start, while icyOk accepts it anywhere in the text.
        icy = response.startsWith("ICY 200 OK");
        icyOk = response.contains("ICY 200 OK");
        unauthorized = response.contains("401 Unauthorized");
        badUser = response.contains("ERROR - Bad User");
        sourceTableOk = response.contains("SOURCETABLE 200 OK");
        parsed = true;
    }
}
