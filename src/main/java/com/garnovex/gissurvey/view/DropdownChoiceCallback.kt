package com.garnovex.gissurvey.view

import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2

/** Puts the choice picked in a field's dropdown list into the field's row. */
class DropdownChoiceCallback(private val view: GISAttrItemView, private val items: Array<String>) :
    CommonSingleChooseDialog2.ISingleChooseListener {
    override fun onChooseItem(position: Int, result: String) {
        view.editBar.value = items.getOrElse(position) { result }
    }
}
