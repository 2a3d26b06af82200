package com.garnovex.daldelin_slam.wq.config

import app.project.ProjectManager
import com.garnovex.library.configure.base.XmlConfigReader

/**
 * The WQ SLAM settings (point count, point size, save point cloud, custom project name), kept as
 * XML in the software's config directory. Absent from the first commit; written from its callers.
 */
object SlamSettingsManager {
    private val reader = XmlConfigReader("WqSlamSettingConfig", WqSlamSettingConfig::class.java, "WqSlamSettingConfig.xml")
    private var config: WqSlamSettingConfig? = null

    @JvmStatic
    fun getConfig(): WqSlamSettingConfig? {
        if (config == null) {
            config = reader.readXMLConfig(ProjectManager.getInstance().softwareConfigDir) ?: WqSlamSettingConfig()
        }
        return config
    }

    @JvmStatic
    fun save() = reader.writeXMLConfig(ProjectManager.getInstance().softwareConfigDir, getConfig())
}
