package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.database.greendao.SimpleGeometry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SimpleGeometryViewModel.loadGeometryDetails(
    geometry: SimpleGeometry
) = withContext(Dispatchers.IO) {
    val geometryId = geometry.geometryId

    val pointList = getGeometryPointList(geometryId)
    geometry.points = pointList

    // Points are always reloaded. Area and length are recomputed only when the last edit is newer
    // than the last calculation.
    val outDatedCache = geometry.calculateTime < geometry.lastEditTime
    if (outDatedCache.not()) {
        return@withContext
    }

    val resultGeometry = calculate(geometry.points).first
    resultGeometry?.run {
        val area = I()
        geometry.area = area
        geometry.length = a0()
    }
    // This is stamped even when under three points leave area and length unchanged.
    geometry.calculateTime = System.currentTimeMillis()
}
