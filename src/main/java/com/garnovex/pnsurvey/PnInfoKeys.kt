package com.garnovex.pnsurvey

/**
 * Keys of the pipe survey's own bottom-info items in MapCoverItemManager.dataItems: the five pipe
 * items that SurveyConfigInfo.PnSurveyConfigInfo's default info list names. Bury depth and top
 * height are the pipe locator's items that PipelineModule registers; PnSurveyModule registers the
 * other three.
 */
class PnInfoKeys private constructor() {
    val keyNameI = "PipeLineThisPointName"
    val keyNameE = "PipeLineLastPointName"
    val keyNameA = "PipeLineBuryDepth"
    val keyNameD = "PipeLineGroundHeight"
    val keyNameJ = "PipeLineTopHeight"

    companion object {
        @JvmField
        val names = PnInfoKeys()
    }
}
