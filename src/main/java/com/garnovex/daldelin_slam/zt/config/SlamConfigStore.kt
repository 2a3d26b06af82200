package com.garnovex.daldelin_slam.zt.config

import app.project.ProjectManager
import com.garnovex.library.configure.base.XmlConfigReader

/**
 * The ZT SLAM settings (point count, point size), kept as XML in the software's config directory.
 * Absent from the first commit; written from its callers.
 */
object SlamConfigStore {
    private val reader = XmlConfigReader("ZtSlamSettingConfig", ZtSlamSettingConfig::class.java, "ZtSlamSettingConfig.xml")
    private var config: ZtSlamSettingConfig? = null

    @JvmStatic
    fun loadConfig(): ZtSlamSettingConfig? {
        if (config == null) {
            config = reader.readXMLConfig(ProjectManager.getInstance().softwareConfigDir) ?: ZtSlamSettingConfig()
        }
        return config
    }

    @JvmStatic
    fun saveConfig() = reader.writeXMLConfig(ProjectManager.getInstance().softwareConfigDir, loadConfig())
}
