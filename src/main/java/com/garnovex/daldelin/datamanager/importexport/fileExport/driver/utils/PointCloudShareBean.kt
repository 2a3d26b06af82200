package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils

import com.garnovex.library.database.greendao.BradeLioSurveyExitItem
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.SurveyExtItem

/** The content of a point-share file (written and read as JSON): the shared points. */
data class PointCloudShareBean(val items: List<PointCloudShareBeanItem>)

/** One shared point: its base record, its extension record and, for a total-station point, its observation. */
data class PointCloudShareBeanItem(
    val surveyBaseItem: SurveyBaseItem,
    val surveyExtItem: SurveyExtItem,
    val bradeLioSurveyExitItem: BradeLioSurveyExitItem?
)
