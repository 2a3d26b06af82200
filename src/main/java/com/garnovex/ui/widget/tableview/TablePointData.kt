package com.garnovex.ui.widget.tableview

/** A survey point as shown by the table test screen: name, north, east, height and code. */
data class TablePointData(
    val name: String,
    val north: Double,
    val east: Double,
    val height: Double,
    val code: String
)
