/*
 * Filters triangles by the given criteria through the shared EarthWorkManager.
 */
package com.renvalor.daldelin_general.tools.earthwork

suspend fun EarthWorkPreviewActivity.openAndFilterFileData(filterData: FilterCriteria): Boolean = EarthWorkManager.getInstance()
    .filterTriangles(
        filterData
    )
