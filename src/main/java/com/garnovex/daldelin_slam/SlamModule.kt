package com.garnovex.daldelin_slam

import android.app.Application
import app.export.driver.TextExporter
import com.garnovex.component.Module
import com.garnovex.component.ModuleInfo
import com.garnovex.daldelin.R
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager

/**
 * The SLAM module (absent from the first commit): registers the point file format that the
 * data-transmission screen exports through ("slam_file_format_name_flag", a text export whose
 * fields the screen gives), as the total-station module registers its own formats.
 */
class SlamModule : Module {
    private val moduleInfo = ModuleInfo().apply { name = SlamModule::class.java.simpleName }

    override fun name(): String = moduleInfo.name

    override fun info(): ModuleInfo = moduleInfo

    override fun init(application: Application) {
        val bean = FileFormatBean(FORMAT_NAME, "0,5,6,7,2,1,3", ",", "txt", false, FileFormatSource.REGISTER.value)
        ExportFormatManager.getInstance().saveFormatWithDriver(R.string.slam_point_format, bean, TextExporter())
    }

    override fun unInit(application: Application) {}

    companion object {
        const val FORMAT_NAME = "slam_file_format_name_flag"
    }
}
