/*
 * Loads the survey codes of one group by forwarding boxId unchanged to SurveyManager's
 * getSurveyCodes.
 */
package com.garnovex.daldelin.commonview

import com.garnovex.library.features.SurveyCode
import com.garnovex.daldelin.oda.utils.SurveyManager

/**
 * 获取分组所有的属性
 */
internal suspend fun loadCodeBoxCodeBoxId(boxId: Long): List<SurveyCode> {
    return SurveyManager.getInstance().getSurveyCodes(boxId)
}
