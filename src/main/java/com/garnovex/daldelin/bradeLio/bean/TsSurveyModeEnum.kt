package com.garnovex.daldelin.bradeLio.bean

/** How a total-station survey screen shows its work: on the map or as a data panel. */
enum class TsSurveyModeEnum {
    MAP,
    DATA
}
