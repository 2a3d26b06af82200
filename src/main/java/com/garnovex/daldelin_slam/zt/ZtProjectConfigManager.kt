package com.garnovex.daldelin_slam.zt

import app.project.ProjectManager
import com.garnovex.library.configure.base.XmlConfigReader

/**
 * The ZT photo projects' configs ([ZtProjectConfig], `config.xml` in the photo project's folder
 * `ZtSlamPhoto/<project>` of the current project). Absent from the first commit; written from its
 * callers, the ZT main screens' photo callbacks, which read a project's config and save it back.
 */
class ZtProjectConfigManager {
    private val reader = XmlConfigReader("ZtProjectConfig", ZtProjectConfig::class.java, ZtProjectConfig.CONFIG_FILE_NAME)

    private fun projectDir(projectName: String) = "${ProjectManager.getInstance().getCurrentProjectDir()}/ZtSlamPhoto/$projectName"

    /** The project's config, or a new one when it has none yet. */
    fun getProjectConfig(projectName: String): ZtProjectConfig = reader.readXMLConfig(projectDir(projectName)) ?: ZtProjectConfig()

    fun saveProjectConfig(projectName: String, config: ZtProjectConfig) = reader.writeXMLConfig(projectDir(projectName), config)
}
