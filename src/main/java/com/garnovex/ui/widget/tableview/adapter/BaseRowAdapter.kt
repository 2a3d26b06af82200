/*
 * Binds RowData rows into row views and tracks two background states: one clicked row, kept by
 * position, and a set of highlighted rows, kept by rowId. A full bind picks the background from
 * both states. Partial binds that carry PayloadChangeBkg only repaint the background, which is how
 * showClickBkgRow and highlightRows update rows without rebinding their contents. Subclasses
 * create the holders and register them through cacheHolder, and getCachedHolders returns that same
 * live list.
 */
package com.garnovex.ui.widget.tableview.adapter

import android.view.View
import app.list.BaseListAdapter
import app.list.BindingViewHolder
import com.garnovex.ui.widget.tableview.tools.TableConfig
import com.garnovex.ui.widget.tableview.model.RowData
import java.lang.ref.WeakReference
import garnovex.ui.table.CellRenderer

abstract class BaseRowAdapter(val config: TableConfig) : BaseListAdapter<RowData>() {
    var onRowEventListener: CellRenderer? = null

    /**
     * Position of the row painted with the click colour, or null for none; it is a position, so it
     * is not moved when rows are inserted or removed.
     */
    protected var showingClickBkgRowNumber: Int? = null
    /**
     * Holds only ids that were found in data when highlightRows ran, in the order they were added.
     */
    protected val highlightedRowIdNumber = LinkedHashSet<String>(0)

    /**
     * Weak references, so holders dropped by the list can still be garbage collected while this
     * list exists.
     */
    private val holderCache = mutableListOf<WeakReference<BaseRowViewHolder<*>>>()

    override fun onBindViewHolder(holder: BindingViewHolder<out androidx.viewbinding.ViewBinding>, position: Int) {
        val h = holder as BaseRowViewHolder<*>
        h.rowView.setRowEventListener(onRowEventListener)
        h.bindRow(data[position], config, position)
        // The click colour wins over highlight; for example, row 3 both clicked and highlighted
        // gets clickBkgColor, and null clears the background.
        h.rowView.setBkgColor(
            when {
                showingClickBkgRowNumber != null && showingClickBkgRowNumber == position -> config.clickBkgColor
                highlightedRowIdNumber.contains(data[position].rowId) -> config.highLightColor
                else -> null
            }
        )

        h.rowView.setOnClickListener { v -> onRowClick(this@BaseRowAdapter, h, v) }
    }

    private fun onRowClick(adapter: BaseRowAdapter, h: BaseRowViewHolder<*>, v: View) {
        // Reads adapterPosition at click time instead of the bound position, so the reported index
        // follows later row shifts.
        adapter.onRowEventListener?.onItemClick(v, h.adapterPosition)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<out androidx.viewbinding.ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind; otherwise only PayloadChangeBkg is applied and any
        // other payload type is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val h = holder as BaseRowViewHolder<*>
            for (p in payloads) {
                when (p) {
                    is PayloadChangeBkg -> {
                        h.rowView.setBkgColor(p.bkgColor)
                    }
                }
            }
        }
    }

    protected fun cacheHolder(holder: BaseRowViewHolder<*>) {
        holderCache.add(WeakReference(holder))
    }

    fun getCachedHolders(): MutableList<WeakReference<BaseRowViewHolder<*>>> {
        return holderCache
    }

    fun removeById(id: String) {
        findPositionById(id)?.run { removeAt(this) }
    }

    open fun setSelectMode(selectMode: Boolean) {
        if (showingClickBkgRowNumber != null) {
            showingClickBkgRowNumber = null //不再背景置顶
            notifyDataSetChanged()
        }
    }

    /**
     * 背景置顶，不触发事件
     */
    fun showClickBkgRow(position: Int) {
        // Clears the old clicked row first; if it equals position, both payloads reach the same
        // row and the later click colour is applied last.
        showingClickBkgRowNumber?.run { notifyItemChanged(this, PayloadChangeBkg(null)) }

        notifyItemChanged(position, PayloadChangeBkg(config.clickBkgColor))
        showingClickBkgRowNumber = position
    }

    fun highlightRows(rowIds: List<String>?) {
        // Throws before any state changes, so earlier highlights stay intact.
        config.highLightColor ?: throw IllegalArgumentException("设置高亮背景之前必须设置config中的highLightColor")
        //取消上一次的高亮
        highlightedRowIdNumber.forEach { rowId ->
            findPositionById(rowId)?.run { notifyItemChanged(this, PayloadChangeBkg(null)) }
        }
        // Old ids are dropped even if they were no longer found in data.
        highlightedRowIdNumber.clear()
        //高亮
        rowIds?.forEach { rowId ->
            findPositionById(rowId)?.run {
                notifyItemChanged(this, PayloadChangeBkg(config.highLightColor))
                highlightedRowIdNumber.add(rowId)
            }
        }
    }

    /**
     * Linear scan; with duplicate ids the first match wins, and null means not found.
     */
    fun findPositionById(rowId: String): Int? {
        for ((index, rowData) in data.withIndex()) {
            if (rowData.rowId == rowId) {
                return index
            }
        }
        return null
    }

    fun getSelectedRowPair(): Pair<Int, RowData>? {
        // A negative stored position yields null rather than a pair.
        return showingClickBkgRowNumber?.takeIf { it >= 0 }?.run {
            Pair(this, data[this])
        }
    }

    /**
     * Payload for a background-only repaint; a null colour clears the background.
     */
    data class PayloadChangeBkg(val bkgColor: Int?)
}
