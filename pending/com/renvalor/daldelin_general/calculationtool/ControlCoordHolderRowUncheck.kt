package com.renvalor.daldelin_general.calculationtool

class ControlCoordHolderRowUncheck(
    private val holder: ComputeConversionListActivity.ControlCoordHolder,
) : () -> Unit {
    override fun invoke() {
        // Clears only the box; selectedItems is not touched here.
        holder.itemBinding.checkBox.isChecked = false
    }
}
