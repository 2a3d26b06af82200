/*
 * Content row holder whose row view comes from the inflated binding.
 */
package com.garnovex.ui.widget.tableview.adapter

import app.ui.binding2.ItemViewTableContentBinding
import com.garnovex.ui.widget.tableview.view.rowview.BaseRowView

class ContentRowViewHolder(vb: ItemViewTableContentBinding) : BaseRowViewHolder<ItemViewTableContentBinding>(vb) {
    override val rowView: BaseRowView get() = binding.rowView
}
