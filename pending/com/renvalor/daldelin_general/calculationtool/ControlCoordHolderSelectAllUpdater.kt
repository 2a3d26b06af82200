package com.renvalor.daldelin_general.calculationtool

class ControlCoordHolderSelectAllUpdater(
    private val activity: ComputeConversionListActivity,
    private val count: Int,
) : () -> Unit {
    override fun invoke() {
        // Ticked only when count equals the adapter's row count; 0 of 0 ticks it.
        activity.activityBinding.selectAllCheckBox.isChecked = count == activity.adapter.itemCount
    }
}
