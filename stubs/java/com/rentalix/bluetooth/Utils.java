// Stand-in for the Rentalix long-range Bluetooth SDK (com.rentalix.bluetooth, a vendor SDK not in any registry): the SDK's application holder, the one blankj UtilCode keeps.
package com.rentalix.bluetooth;

import android.app.Application;

public final class Utils {
    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
