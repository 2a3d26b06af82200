// Stand-in for the Rentalix total-station service SDK (com.rentalix, a vendor SDK not in any registry): the SDK's build switches. In single-config mode a failed remote call answers "not connected"
// (code 3080) instead of throwing; the switch is off unless the app turns it on.
package com.rentalix.common;

public final class Extensions {
    private static boolean singleConfig;

    public static boolean isSingleConfig() {
        return singleConfig;
    }

    public static void setSingleConfig(boolean value) {
        singleConfig = value;
    }
}
