/*
 * Queries the group matching the toolbar helper's current codeBoxId; it switches no thread itself,
 * so showPopupWindowAfterLoad calls it inside Dispatchers.IO.
 */
package com.garnovex.daldelin.commonview

import com.garnovex.library.database.greendao.GraphCodeBoxEntity
import com.garnovex.daldelin.oda.utils.SurveyManager

/**
 * 在IO线程获取当前测图分组信息
 */
internal suspend fun loadGraphCodeBoxEntity(obj: SurveyAndDrawToolbarView): GraphCodeBoxEntity {
    return SurveyManager.getInstance().queryCodeBox(obj.mSurveyAndDrawHelper.codeBoxId)
}
