package com.garnovex.daldelin.bradeLio.bean

/**
 * What a total-station measuring action does: measure only, measure in both faces (F1/F2),
 * save the last measurement, or measure and save.
 */
enum class TsSurveyTypeEnum {
    SURVEY,
    F1F2_SURVEY_SAVE,
    SAVE,
    SURVEY_SAVE
}
