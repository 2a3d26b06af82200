/*
 * Shows a short toast once a command has been retried past its limit.
 */
package com.garnovex.app.component.device.setting.template.activity

import com.blankj.utilcode.util.ToastUtils
import com.garnovex.app.component.device.R
import com.garnovex.app.component.device.setting.template.deviceenum.CommandResourceMaps

internal fun RtkDeviceTemplateListFragment.onReExecuteOverMaxTime(cmd: String) {
    val strError = getString(R.string.sthlib_app_retry_over_limitation)
    val resourceId = CommandResourceMaps.commandResourceMap[cmd]
    // A cmd found in CommandResourceMaps gets the setting label, its map value and the failed
    // label joined without spaces; an unmapped cmd gets the generic retry-limit message.
    val showText = resourceId?.let {
        getString(R.string.sthlib_app_setting) + it + getString(R.string.sthlib_app_failed)
    } ?: run {
        strError
    }
    ToastUtils.showShort(showText)
}
