/*
 * Marks the command as state 2 in any open progress dialog.
 */
package com.garnovex.app.component.device.setting.template.activity

internal fun RtkDeviceTemplateListFragment.notifyCommandRetrying(cmd: String) {
    progressDialog?.updateCommandState(cmd, 2)
}
