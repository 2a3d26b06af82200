/*
 * Callback that unchecks the point checkbox on one list row, whatever the selection holds.
 */
package com.renvalor.daldelin_general.tools.earthwork.surfacefiledetail

internal class PointUncheckedUpdater(
    private val holder: EarthWorkSurfacePointListActivity.PointHolder
) : () -> Unit {
    override fun invoke() {
        holder.binding.checkBoxPoint.isChecked = false
    }
}
