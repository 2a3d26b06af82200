package com.garnovex.pnsurvey.business

/** Whether a detail screen shows a pipe point or a pipe line. */
enum class PnType {
    POINT,
    LINE
}
