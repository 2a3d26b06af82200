package com.renvalor.daldelin_general

import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.library.device.util.DeviceConnectProgressManager

/**
 * The general module's helper for the screen it works on: that activity, the receiver-connect
 * progress it shows (none until a connection starts) and the check of the project's CAD file
 * history (runCadFileHistoryCheck: 0 all openable, 1 none, 2 some).
 */
class DaldelinGeneralModuleHelper(val activity: BaseActivity) {
    var connectProgressManager: DeviceConnectProgressManager? = null

    suspend fun checkCadFileHistory(projectName: String, openCadFilePath: String): Int =
        runCadFileHistoryCheck(projectName, openCadFilePath)
}
