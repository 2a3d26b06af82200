/*
 * Re-enables the apply button in the fragment's view; requireView throws when no view exists.
 */
package com.garnovex.app.component.device.setting.template.activity

import android.widget.TextView
import com.garnovex.app.component.device.R

internal fun RtkDeviceTemplateListFragment.onApply() {
    val vbtnApply = requireView().findViewById<TextView>(R.id.btnApply)
    vbtnApply.isEnabled = true
}
