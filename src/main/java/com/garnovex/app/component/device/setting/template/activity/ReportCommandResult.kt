/*
 * Sets the command's dialog state to 0 on success and 3 on failure.
 */
package com.garnovex.app.component.device.setting.template.activity

internal fun RtkDeviceTemplateListFragment.reportCommandResult(cmdValue: String, suc: Boolean) {
    progressDialog?.updateCommandState(cmdValue, if (suc) 0 else 3)
}
