package com.garnovex.ui.dialog

import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2

/**
 * The titled single-choice list of the ui library: tapping an item reports its index and text
 * and closes the dialog; with canInput an edit icon hands over to onInput instead.
 */
class ChooseItemDialog(
    title: String,
    items: List<String>,
    selectedIndex: Int,
    canInput: Boolean,
    listener: ChooseItemListener?,
    onInput: (() -> Unit)? = null
) : CommonSingleChooseDialog2(
    title, items, selectedIndex, canInput,
    listener?.let { l ->
        object : ISingleChooseListener {
            override fun onChooseItem(position: Int, result: String) = l.onChooseItem(position, result)
        }
    },
    onInput
) {
    fun interface ChooseItemListener {
        fun onChooseItem(index: Int, content: String)
    }
}
