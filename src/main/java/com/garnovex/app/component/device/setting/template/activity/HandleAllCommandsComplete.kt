/*
 * Finishes a command batch on the template list screen. It rebinds the progress view and makes the
 * dialog cancelable, then branches on the result code. Afterwards it reloads the templates if the
 * GNSS device is still connected.
 */
package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.R
import com.garnovex.device.DeviceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RtkDeviceTemplateListFragment.handleAllCommandsComplete(resultCode: Int) {
    bindProgressView(view!!)
    progressDialog?.setCancelable(true)

    when (resultCode) {
        // Only code 0 switches to the main dispatcher to rework the list selection.
        0 -> {
            withContext(Dispatchers.Main) {
                updateSelectedTemplateAfterCommands()
            }
        }

        100 -> {
            progressDialog?.showCompleted()
            progressDialog?.dismissAllowingStateLoss()
        }

        // Shows the send-error text before closing the dialog. Any unmatched code leaves the
        // dialog open.
        500 -> {
            showMessage(getString(R.string.sthlib_app_rtk_command_send_error))
            progressDialog?.showCompleted()
            progressDialog?.dismissAllowingStateLoss()
        }
    }

    if (DeviceManager.gnss?.isConnected == true) {
        refreshTemplates()
    }
}
