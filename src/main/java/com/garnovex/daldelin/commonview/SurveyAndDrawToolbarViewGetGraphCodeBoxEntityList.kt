/*
 * Returns the group list exposed by the SurveyManager singleton's allCodeBoxes property, without
 * filtering it here.
 */
package com.garnovex.daldelin.commonview

import com.garnovex.library.database.greendao.GraphCodeBoxEntity
import com.garnovex.daldelin.oda.utils.SurveyManager

/**
 * 获取所有测图分组信息
 */
internal suspend fun getGraphCodeBoxEntityList(): List<GraphCodeBoxEntity> {
    return SurveyManager.getInstance().allCodeBoxes
}
