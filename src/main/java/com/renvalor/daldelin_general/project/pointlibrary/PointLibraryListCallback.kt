package com.renvalor.daldelin_general.project.pointlibrary

/**
 * What PointLibraryListFragment tells its host (absent from the tree; written from its calls): the
 * picked row, the selection state and the point count. The host is the parent fragment or the
 * activity that implements it.
 */
interface PointLibraryListCallback {
    fun onRowPositionChanged(position: Int)

    fun updateSelectState(isAllSelected: Boolean, count: Int)

    fun setPointCount(count: Int)
}

fun PointLibraryListFragment.getCallback(): PointLibraryListCallback? =
    parentFragment as? PointLibraryListCallback ?: activity as? PointLibraryListCallback
