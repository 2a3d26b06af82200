/*
 * Updates the list selection once commands finish, depending on whether an execution is still
 * current.
 */
package com.garnovex.app.component.device.setting.template.activity

import java.util.Collections

internal fun RtkDeviceTemplateListFragment.updateSelectedTemplateAfterCommands() {
    val currentTemplates = templateAdapter.data
    val prevSelectedId = viewModel.selectedTemplateId.value
    val prevSelectedPosition = currentTemplates.indexOfFirst { it.template.templateID == prevSelectedId }
    // While an execution is current, the selected id is cleared to -1 and only the previously
    // selected row is redrawn.
    if (hasCurrentExecution()) {
        viewModel.selectedTemplateId.value = -1L
        templateAdapter.notifyItemChanged(prevSelectedPosition)
    } else {
        val selectTemplate = currentTemplates[templateAdapter.selectedPosition]
        // Swapping the chosen template with row 0 moves it to the front, for example rows 3 and 0
        // trade places, so the whole list is redrawn.
        Collections.swap(currentTemplates, templateAdapter.selectedPosition, 0)
        templateAdapter.selectedPosition = 0
        viewModel.selectedTemplateId.value = selectTemplate.template.templateID
        templateAdapter.notifyDataSetChanged()
        progressDialog?.dismissAllowingStateLoss()
    }
}
