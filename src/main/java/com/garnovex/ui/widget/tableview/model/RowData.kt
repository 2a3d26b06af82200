package com.garnovex.ui.widget.tableview.model

/**
 * One table row: its id (used to find the row again), its cells in column order, the object it
 * was built from, an optional background colour and the multi-select flag.
 */
class RowData @JvmOverloads constructor(
    val rowId: String,
    val cells: List<CellData>,
    val originData: Any,
    val backgroundColor: Int? = null
) {
    var selected: Boolean = false

    companion object {
        private val DEFAULT_ORIGIN = Any()

        /** Origin of rows that stand for no object, such as the column header rows. */
        @JvmStatic
        fun defaultOrigin(): Any = DEFAULT_ORIGIN
    }
}
