package com.garnovex.daldelin_slam.wq.utils

import com.garnovex.daldelin_slam.wq.bean.MeasurePointItem
import com.garnovex.daldelin_slam.wq.bean.WqSlamProject
import com.garnovex.daldelin_slam.wq.config.WqProjectConfig
import com.garnovex.library.configure.base.XmlConfigReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * A WQ photo project's files (absent from the first commit; written from its caller,
 * WqSlamMeasureUtil): its config ([WqProjectConfig], `config.xml`) and the points measured on its
 * photos (`MeasurePoint.json`, one entry per saved point).
 */
class WqSlamUtil {
    private val reader = XmlConfigReader("WqProjectConfig", WqProjectConfig::class.java, WqProjectConfig.CONFIG_FILE_NAME)

    /** The project's config, or a new one when it has none yet. */
    fun getProjectConfig(slamProject: WqSlamProject): WqProjectConfig = reader.readXMLConfig(slamProject.projectDir) ?: WqProjectConfig()

    /** Adds [item] to the project's measured points. */
    fun saveMeasurePoint(slamProject: WqSlamProject, item: MeasurePointItem) {
        val file = File(slamProject.projectDir, MEASURE_POINT_FILE_NAME)
        val items: MutableList<MeasurePointItem> = if (file.isFile) {
            Gson().fromJson(file.readText(), object : TypeToken<MutableList<MeasurePointItem>>() {}.type)
        } else mutableListOf()
        items.add(item)
        file.parentFile?.mkdirs()
        file.writeText(Gson().toJson(items))
    }

    private companion object {
        const val MEASURE_POINT_FILE_NAME = "MeasurePoint.json"
    }
}
