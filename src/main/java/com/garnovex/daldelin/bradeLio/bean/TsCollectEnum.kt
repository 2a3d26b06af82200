package com.garnovex.daldelin.bradeLio.bean

/** Step of a total-station collect: measuring, collecting the point, showing the result. */
enum class TsCollectEnum {
    SURVEY,
    COLLECT,
    RESULT
}
