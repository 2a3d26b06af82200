package com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode

import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadBean
import com.garnovex.ui.widget.tableview.model.RowData

/** Turns a tab's points into table rows and cell texts for the shown data heads. */
interface ShowModeCallback {
    /** The row of one point under the given heads, or null when the object is not a point of this tab. */
    fun createRowData(typeList: List<DataHeadBean>, originData: Any): RowData?

    fun getCellValue(rawData: Any, headBean: DataHeadBean): String
}
