/*
 * Callback that matches one list row's point checkbox to the activity's set of selected positions.
 */
package com.renvalor.daldelin_general.tools.earthwork.surfacefiledetail

internal class PointCheckedUpdater(
    private val holder: EarthWorkSurfacePointListActivity.PointHolder,
    private val activity: EarthWorkSurfacePointListActivity
) : () -> Unit {
    override fun invoke() {
        // The holder's adapter position is read when the callback runs, not when it is built.
        holder.binding.checkBoxPoint.isChecked =
            activity.selectedPositions.contains(holder.adapterPosition)
    }
}
