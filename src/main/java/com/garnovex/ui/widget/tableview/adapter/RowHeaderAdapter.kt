package com.garnovex.ui.widget.tableview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.list.BindingViewHolder
import app.ui.binding2.TableRowHeaderBinding
import com.garnovex.ui.widget.tableview.tools.TableConfig
import com.garnovex.ui.widget.tableview.view.rowview.RowHeaderView

/**
 * Adapter of the table's fixed columns. Besides the row backgrounds it keeps the rows' check
 * state (RowData.selected) for multi-select mode; a CheckedPayload repaints only the check box.
 */
class RowHeaderAdapter(config: TableConfig) : BaseRowAdapter(config) {

    data class CheckedPayload(val checked: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewBinding> {
        val vb = TableRowHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RowHeaderAdapter2(vb).also { cacheHolder(it) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewBinding>, position: Int, payloads: MutableList<Any>) {
        val checked = payloads.filterIsInstance<CheckedPayload>().lastOrNull()
        if (checked == null) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        ((holder as RowHeaderAdapter2).rowView as RowHeaderView).setCheckedState(checked.checked)
    }

    /** Leaving multi-select mode drops every check; the check boxes are shown or hidden again. */
    override fun setSelectMode(selectMode: Boolean) {
        super.setSelectMode(selectMode)
        if (!selectMode) data.forEach { it.selected = false }
        notifyDataSetChanged()
    }

    fun selectAll(selectAll: Boolean) {
        data.forEach { it.selected = selectAll }
        notifyItemRangeChanged(0, itemCount, CheckedPayload(selectAll))
    }

    /** Flips the row's check and returns the new state. */
    fun toggleRowSelection(position: Int): Boolean {
        val row = data[position]
        row.selected = !row.selected
        notifyItemChanged(position, CheckedPayload(row.selected))
        return row.selected
    }

    /**
     * 不触发事件
     */
    fun updateClickBkgRow(rowNumber: Int?) {
        val lastRow = showingClickBkgRowNumber
        showingClickBkgRowNumber = rowNumber
        lastRow?.run(::notifyItemChanged)
        rowNumber?.run(::notifyItemChanged)
    }
}
