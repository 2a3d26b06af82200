/*
 * Waits one second, then runs the model's auto-survey helper, if one is set.
 */
package com.garnovex.bradelio.landscape.wire.viewmodel

import kotlinx.coroutines.delay

suspend fun autoSurveyAfterDelay(model: WireSurveyViewModel) {
    delay(1000) // 延时1秒
    // 延时后执行的操作
    model.autoSurveyHelper?.runAutoSurvey()
}
