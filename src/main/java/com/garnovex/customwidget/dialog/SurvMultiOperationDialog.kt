package com.garnovex.customwidget.dialog

import com.garnovex.ui.dialog.ActionListDialog

/**
 * The operation chooser of the total-station screens: coloured rows, a tap closes it and runs
 * that row's operation.
 */
class SurvMultiOperationDialog(title: String, items: List<Item>) : ActionListDialog(title, items, null) {
    class Item(text: String, color: Int, action: () -> Unit) : ActionListDialog.ActionItem(text, color, action)
}
