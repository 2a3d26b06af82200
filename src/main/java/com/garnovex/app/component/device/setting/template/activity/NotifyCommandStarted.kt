/*
 * Marks the command as state 1 in any open progress dialog.
 */
package com.garnovex.app.component.device.setting.template.activity

internal fun RtkDeviceTemplateListFragment.notifyCommandStarted(cmd: String) {
    progressDialog?.updateCommandState(cmd, 1)
}
