// Stand-in for the Umeng common SDK (com.umeng.umsdk:common, not served by any registry): the
// distribution channel the app was built for; null when the build names none.
package com.umeng.commonsdk;

public class UMConfigure {
    public static String sChannel;
}
