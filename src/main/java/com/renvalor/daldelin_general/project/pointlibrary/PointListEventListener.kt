package com.renvalor.daldelin_general.project.pointlibrary

/** What a point list view reports to its tab: the row picked, and the checked count in multi-select. */
interface PointListEventListener {
    fun onItemSelected(position: Int)

    fun onSelectionChanged(allSelected: Boolean, count: Int)
}
