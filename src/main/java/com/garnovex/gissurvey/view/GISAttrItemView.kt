package com.garnovex.gissurvey.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.GisAttrItemViewBinding
import com.garnovex.customwidget.widget.SettingItemEditTextBar

/**
 * One attribute row of the attribute table: the field's label and value in a setting edit bar,
 * and an arrow that opens the field's dropdown list where it has one.
 */
class GISAttrItemView(context: Context) : LinearLayout(context) {
    private val binding = GisAttrItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    val editBar: SettingItemEditTextBar get() = binding.editInput

    /** Shows the dropdown arrow and hands its clicks to [onClick]. */
    fun setDropdown(onClick: () -> Unit) {
        binding.attrArrowImage.visibility = View.VISIBLE
        binding.attrArrowImage.setOnClickListener { onClick() }
    }
}
