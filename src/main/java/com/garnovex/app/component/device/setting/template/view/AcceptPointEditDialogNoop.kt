/*
 * Zero-argument callback object whose invoke does nothing when called.
 */
package com.garnovex.app.component.device.setting.template.view

object AcceptPointEditDialogNoop : () -> Unit {
    override fun invoke() {
    }
}
