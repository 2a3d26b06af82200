/*
 * Callback that sets the select-all checkbox from a count captured when it is built.
 */
package com.renvalor.daldelin_general.tools.earthwork.surfacefiledetail

internal class SelectAllChecker(
    private val activity: EarthWorkSurfacePointListActivity,
    private val count: Int
) : () -> Unit {
    override fun invoke() {
        // Checked only on an exact match, so 5 of 5 items checks it and 4 of 5 clears it.
        activity.binding.checkBoxAll.isChecked =
            count == activity.adapter.itemCount
    }
}
