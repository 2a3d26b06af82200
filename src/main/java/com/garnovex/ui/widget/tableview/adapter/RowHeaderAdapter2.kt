/*
 * View holder whose row view is the binding's row header; after the base binding, the check box is
 * shown only when config enables checking.
 */
package com.garnovex.ui.widget.tableview.adapter

import app.ui.binding2.TableRowHeaderBinding
import com.garnovex.ui.widget.tableview.tools.TableConfig
import com.garnovex.ui.widget.tableview.view.rowview.BaseRowView
import com.garnovex.ui.widget.tableview.model.RowData

class RowHeaderAdapter2(vb: TableRowHeaderBinding) :
	BaseRowViewHolder<TableRowHeaderBinding>(vb) {
	
	override val rowView: BaseRowView get() = binding.rowHeader
	
	override fun bindRow(data: RowData, config: TableConfig, position: Int) {
		super.bindRow(data, config, position)
		// A selected row shows as checked only while checking is enabled.
		binding.rowHeader.setCheckedState(data.selected && config.isCheckEnabled)
		binding.rowHeader.setCheckVisibility(config.isCheckEnabled)
	}
	
}
