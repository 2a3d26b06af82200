/*
 * Opens a numeric input dialog asking for the satellite cut angle, and hands the entry to
 * CutAngleInputListener to check and apply.
 */
package com.garnovex.app.component.device.setting.template.activity

import android.text.InputType
import com.garnovex.app.component.device.R
import com.garnovex.app.component.device.setting.template.dialog.InputDialog

internal class CutAngleDialogAction(
    private val fragment: RtkDeviceSettingTemplateEditFragment,
) : () -> Unit? {
    override fun invoke(): Unit? {
        val inputDialog = InputDialog.newInstance(fragment.getString(R.string.sthlib_app_satellite_angle), 100, InputType.TYPE_CLASS_NUMBER)
        inputDialog.setInputDialogListener(CutAngleInputListener(fragment))
        // When the fragment has no fragment manager, nothing is shown and null is returned.
        return fragment.fragmentManager?.let { manager -> inputDialog.show(manager, "InputDialog") }
    }
}
