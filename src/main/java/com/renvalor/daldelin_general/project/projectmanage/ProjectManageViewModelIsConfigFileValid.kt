/*
 * Treats a config file as valid when ProjectManager reads a non-blank project name from it; any
 * exception while reading counts as invalid.
 */
package com.renvalor.daldelin_general.project.projectmanage

import app.project.ProjectManager
import java.io.File

/**
 * 读取配置文件中的工程名
 * @return 配置文件是否有效
 */
suspend fun isConfigFileValid(configFile: File): Boolean {
    try {
        val configStr = ProjectManager.getInstance().readProjectName(configFile.absolutePath)
        return if (configStr.isNotBlank()) {
            true
        } else {
            false
        }
    } catch (e: Exception) {
        return false
    }
}
