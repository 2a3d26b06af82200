package com.renvalor.daldelin_general.calculationtool

import com.renvalor.daldelin_general.R

// With "select all" checked every row is deleted, otherwise only the selected rows.
internal suspend fun ComputeConversionListActivity.deleteSelectedData() {
    val status = if (!mBinding.checkBoxAll.isChecked) {
        viewModel.deleteSelected(selectedItems)
    } else {
        viewModel.clearData()
    }

    // Selection is cleared and the list reloaded whether or not the delete succeeded.
    selectedItems.clear()
    toggleViewMode(false)
    loadData(false)

    if (status) {
        showTipsInfo(R.string.delete_success)
    } else {
        showTipsInfo(R.string.delete_fail)
    }
}
