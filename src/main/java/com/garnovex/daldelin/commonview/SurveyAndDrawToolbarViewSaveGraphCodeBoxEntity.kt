/*
 * Writes an edited group entity back through SurveyManager's updateCodeBox and returns nothing to
 * the caller.
 */
package com.garnovex.daldelin.commonview

import com.garnovex.library.database.greendao.GraphCodeBoxEntity
import com.garnovex.daldelin.oda.utils.SurveyManager

/**
 * 更新测图分组信息
 */
internal suspend fun saveGraphCodeBoxEntityToDatabase(entity: GraphCodeBoxEntity) {
    SurveyManager.getInstance().updateCodeBox(entity)
}
