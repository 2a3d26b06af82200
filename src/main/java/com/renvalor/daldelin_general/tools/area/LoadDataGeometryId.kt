/*
 * Reads the area survey geometry id from the shared survey configuration, off the calling thread.
 */
package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.configure.SurveyConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The read runs on Dispatchers.IO, so main-thread callers only suspend and are not blocked.
 */
suspend fun SimpleGeometryViewModel.loadGeometryId(): Long? = withContext(Dispatchers.IO) {
    val surveyConfig = SurveyConfigManager.getInstance().config
    return@withContext surveyConfig
        .areaSurveyConfig
        .geometryId
}
