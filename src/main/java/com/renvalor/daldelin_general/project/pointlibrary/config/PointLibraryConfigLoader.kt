package com.renvalor.daldelin_general.project.pointlibrary.config

import com.garnovex.daldelin.datamanager.pointlibrary.FilterPointType
import com.garnovex.daldelin.datamanager.pointlibrary.FilterTimeType

/**
 * The point library's filter: the time range and the point types listed. Nothing in the build
 * edits it, so it keeps its defaults: all times, every point type.
 */
object PointLibraryConfigLoader {

    class PointLibraryConfig {
        var filterTimeType = FilterTimeType.AllTime
        var startTime = 0L
        var endTime = 0L
        var filterPointTypes: List<FilterPointType> = FilterPointType.values().toList()
    }

    private val config = PointLibraryConfig()

    fun loadConfig(): PointLibraryConfig = config

    fun getFilterPointTypes(): List<FilterPointType> = config.filterPointTypes
}
