/*
 * Hides the connection progress dialog held by the helper, and does nothing when the helper has no
 * progress manager.
 */
package com.renvalor.daldelin_general

import com.garnovex.library.device.util.DeviceConnectProgressManager

fun hideConnectProgressDialog(helper: DaldelinGeneralModuleHelper) {
    val connectProgressManager: DeviceConnectProgressManager? = helper.connectProgressManager
    if (connectProgressManager != null) {
        connectProgressManager.hideDialog()
    }
}
