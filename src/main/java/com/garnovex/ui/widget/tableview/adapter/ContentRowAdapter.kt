/*
 * Concrete row adapter that inflates the content row layout and adds each new holder to the weak
 * holder cache as it is created.
 */
package com.garnovex.ui.widget.tableview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.BindingViewHolder
import app.ui.binding2.ItemViewTableContentBinding
import com.garnovex.ui.widget.tableview.tools.TableConfig

class ContentRowAdapter(config: TableConfig) : BaseRowAdapter(config) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out androidx.viewbinding.ViewBinding> {
        val vb = ItemViewTableContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentRowViewHolder(vb)
            .also { cacheHolder(it) }
    }

    /**
     * 不触发事件
     */
    fun updateClickBkgRow(rowNumber: Int?) {
        // Rebinds both rows fully instead of sending payloads, so onBindViewHolder recomputes
        // their colours from the new state; a null rowNumber only clears the old row.
        val lastRow = showingClickBkgRowNumber
        showingClickBkgRowNumber = rowNumber
        lastRow?.run(::notifyItemChanged)
        rowNumber?.run(::notifyItemChanged)
    }
}
