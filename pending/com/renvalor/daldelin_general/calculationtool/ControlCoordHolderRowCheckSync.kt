package com.renvalor.daldelin_general.calculationtool

class ControlCoordHolderRowCheckSync(
    private val holder: ComputeConversionListActivity.ControlCoordHolder,
    private val activity: ComputeConversionListActivity,
) : () -> Unit {
    override fun invoke() {
        // Unrecorded positions read as unchecked; the position is read at invoke time, not
        // construction.
        holder.itemBinding.checkBox.isChecked =
            activity.selectedItems.get(holder.adapterPosition, false)
    }
}
