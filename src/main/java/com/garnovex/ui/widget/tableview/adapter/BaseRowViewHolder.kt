/*
 * Base holder that exposes its row view; bindRow hands it the config before the data and then sets
 * its width from config.rowWidth, passing a minimum of 1.
 */
package com.garnovex.ui.widget.tableview.adapter

import app.list.BindingViewHolder
import com.garnovex.ui.widget.tableview.tools.TableConfig
import com.garnovex.ui.widget.tableview.tools.setWidthInRange2
import com.garnovex.ui.widget.tableview.view.rowview.BaseRowView
import com.garnovex.ui.widget.tableview.model.RowData

abstract class BaseRowViewHolder<VB : androidx.viewbinding.ViewBinding>(vb: VB) : BindingViewHolder<VB>(vb) {
    abstract val rowView: BaseRowView

    open fun bindRow(data: RowData, config: TableConfig, position: Int) {
        rowView.setConfig(config)
        rowView.setData(data)
        rowView.setWidthInRange2(config.rowWidth, min = 1)
    }
}
