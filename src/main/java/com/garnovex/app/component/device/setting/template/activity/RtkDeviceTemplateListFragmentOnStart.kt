/*
 * Hides the host activity's loading dialog, then runs the ready commands; the cast throws if the
 * host is not a BaseCustomActivity.
 */
package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import com.garnovex.ui.activity.BaseCustomActivity

internal fun RtkDeviceTemplateListFragment.onStart(readyCommandList: List<RtkCommandEntity2>) {
    (requireActivity() as BaseCustomActivity).HideLoadingDialog()
    executeCommands(readyCommandList)
}
