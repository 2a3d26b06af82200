/*
 * Holds shared settings as mutable statics readable and writable from anywhere, plus two fixed
 * battery values.
 */
package com.garnovex.library.device.gnss.definition;

public class DeviceConstant {
    /**
     * Command states ordered from failed (-1) through none (0) and wait (1) to success (2).
     */
    public static int command_failed = -1;
    public static int command_none = 0;
    public static int command_wait = 1;
    public static int command_success = 2;

    /**
     * Boxed Boolean fields, so they can hold null if someone assigns it.
     */
    public static Boolean autoBlueConnect = true;
    public static Boolean finishAutoBlueConnect = false;
    public static Boolean autoMobileNetConnect = true;
    public static Boolean autoChangeUHF = false;

    /**
     * These stay null until other code assigns them.
     */
    public static String[] bRateStringRes = null;
    public static String[] dataBitStringRes = null;
    public static String[] stopBitStringRes = null;

    public static final double meBatteryGrip = 0.200000;
    public static final double ztBatteryGrip = 0.192385;

    public static int accept_point_wait_time = 62000;
    public static int wifi_list_wait_time = 18000;

    public static Boolean checkMeBatteryHeight = false;

}
