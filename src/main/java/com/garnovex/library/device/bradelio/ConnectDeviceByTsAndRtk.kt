package com.garnovex.library.device.bradelio

import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.device.DeviceConnectType

/**
 * Connection state of a combined set-up where one controller works with a total station and a
 * GNSS receiver: which of the two is connected, which one the screens work with, and the
 * communication mode chosen for each.
 */
class ConnectDeviceByTsAndRtk {
    companion object {
        /** The total station is connected. */
        var zalreBex: Boolean = false

        /** The GNSS receiver is connected. */
        var rtkConnect: Boolean = false

        /** The instrument the survey screens work with. */
        var workDevice: DeviceConnectType = DeviceConnectType.TS

        /** Index of the communication mode chosen for the total station. */
        var tsCommunicationMode: Int = 0

        /** Index of the communication mode chosen for the GNSS receiver. */
        var rtkCommunicationMode: Int = 0

        /** The configured device type is the combined TS + RTK one. */
        fun isDeviceTypeTsAndRtk(): Boolean =
            ConnectConfigManager.getInstance().getConfig().deviceTypeConfig.deviceType == DeviceConnectType.TS_RTK.value
    }
}
