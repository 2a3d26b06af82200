/*
 * Writes the given geometry id, which may be null, into the shared survey config's area section
 * and persists it.
 */
package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager

class SaveGeometryIdAction(private val id: Long?) {
    suspend operator fun invoke() {
        val instance = SurveyConfigManager.getInstance()
        (instance.config as SurveyConfigInfo).apply {
            areaSurveyConfig.geometryId = id
            instance.saveConfig()
        }
    }
}
