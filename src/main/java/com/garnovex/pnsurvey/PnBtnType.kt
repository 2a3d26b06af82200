package com.garnovex.pnsurvey

/**
 * The pipe survey screen's own toolbar buttons. A constant's name is its key in
 * MapCoverItemManager.buttonItems (PnSurveyModule registers them) and in the button list that
 * SurveyConfigInfo.PnSurveyConfigInfo stores, and the command its click hands to the screen's
 * command runnable.
 */
enum class PnBtnType {
    PnShowText,
    PnPointDetail,
    PnLineDetail,
    PnAddLine,
    PnPointCopy,
    PnBoltPoint,
    PnAddPoint,
    PnMidPoint,
    PnDataManage
}
