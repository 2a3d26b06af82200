package com.garnovex.ui.dialog

/**
 * The action list as the stake-out screens open it: a title and the rows, no cancel row.
 */
class ListDialog(title: String, items: List<Item>) : ActionListDialog(title, items, null) {
    class Item(text: String, color: Int, action: () -> Unit) : ActionListDialog.ActionItem(text, color, action)
}
