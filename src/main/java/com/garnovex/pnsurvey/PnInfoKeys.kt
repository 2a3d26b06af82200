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

    // The limit-checking collector's save screen also lists these six; the code gives neither
    // their names nor their values, so these keys are this project's own plain names and nothing
    // registers them: the list leaves them out.
    val keyNameB = "PnInfoKeyB"
    val keyNameC = "PnInfoKeyC"
    val keyNameF = "PnInfoKeyF"
    val keyNameG = "PnInfoKeyG"
    val keyNameH = "PnInfoKeyH"
    val keyNameK = "PnInfoKeyK"

    companion object {
        @JvmField
        val names = PnInfoKeys()
    }
}
