/*
 * Receives the string chosen in a dialog and writes it into the view's accept-point single-select
 * bar.
 */
package com.garnovex.app.component.device.setting.template.view

import com.garnovex.app.component.device.R

internal class AcceptPointDialogCallback(
    private val view: CorsParamsEditView,
) : (String) -> Unit {
    override fun invoke(data: String) {
        val sdb = view.findViewById<HostItemSingleSelectDialogBar>(R.id.sdbAcceptPoint)
        sdb.setValue(data)
    }
}
