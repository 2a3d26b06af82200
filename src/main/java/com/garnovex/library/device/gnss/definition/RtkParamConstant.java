/*
 * Shared string constants for link types, working modes and EXT. As compile-time constants they
 * are copied into callers, so compare them with equals or in a string switch.
 */
package com.garnovex.library.device.gnss.definition;

public class RtkParamConstant {
    public static final String UHF = "UHF";
    public static final String WIFI = "WIFI";
    public static final String BLUETOOTH = "BLUETOOTH";
    public static final String BASE = "BASE";
    public static final String ROVER = "ROVER";
    public static final String STATIC = "STATIC";
    public static final String CELLULAR_NET = "CELLULAR_NET";
    public static final String DUAL = "DUAL";
    public static final String NO_DATALINK = "NO_DATALINK";

    public static final String EXT = "EXT";
}
