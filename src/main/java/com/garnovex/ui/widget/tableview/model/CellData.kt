package com.garnovex.ui.widget.tableview.model

/**
 * One cell of a table row: the column it belongs to, its text (null lets the table format the
 * row's origin data) and an optional icon (0 = none).
 */
class CellData @JvmOverloads constructor(
    val columnName: String,
    val content: String? = null,
    val iconResId: Int? = 0
) {
    /** A header cell shows its column name. */
    val headerText: String get() = columnName
}
