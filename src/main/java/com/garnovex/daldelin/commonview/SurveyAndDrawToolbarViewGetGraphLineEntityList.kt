/*
 * Fetches the line entities of one group by passing boxId unchanged to SurveyManager's
 * getLinesByBoxId.
 */
package com.garnovex.daldelin.commonview

import com.garnovex.library.database.greendao.GraphLineEntity
import com.garnovex.daldelin.oda.utils.SurveyManager

/**
 * 获取指定分组下的所有线信息
 */
internal suspend fun getGraphLineEntityList(boxId: Long): List<GraphLineEntity> {
    return SurveyManager.getInstance().getLinesByBoxId(boxId)
}
