/*
 * Checks the satellite cut angle typed into the input dialog and writes it into the fragment's
 * cut-angle bar, or shows a short toast when the entry is rejected.
 */
package com.garnovex.app.component.device.setting.template.activity

import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.R
import com.garnovex.app.component.device.setting.template.dialog.InputDialog
import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar

internal class CutAngleInputListener(
    private val fragment: RtkDeviceSettingTemplateEditFragment,
) : InputDialog.InputDialogListener {
    override fun onPositive(id: Int, input: String) {
        try {
            val cutAngle = input.toInt()
            // Accepts 0 through 89, so 45 is written while 90 or -1 only shows the toast.
            if (cutAngle < 90 && cutAngle >= 0) {
                fragment.requireView().findViewById<HostItemSingleSelectDialogBar>(R.id.sfdCutAngle).setValue(cutAngle.toString())
            } else {
                ToastUtils.showShort(R.string.sthlib_app_satellite_angle)
            }
        } catch (error: Exception) {
            error.printStackTrace()
            ToastUtils.showShort(R.string.sthlib_app_satellite_angle)
        }
    }

    override fun onCancel() = Unit
}
