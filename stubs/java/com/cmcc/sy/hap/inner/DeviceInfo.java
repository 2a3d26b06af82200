// Stand-in for the China Mobile CMCC CORS SDK (com.cmcc.sy.hap, not public): the SDK's device facts, read from android.os.Build.
package com.cmcc.sy.hap.inner;

import android.os.Build;

public final class DeviceInfo {
    public static String getManufacturer() { return Build.MANUFACTURER; }
    public static String getBrand() { return Build.BRAND; }
    public static String getProduct() { return Build.PRODUCT; }
}
