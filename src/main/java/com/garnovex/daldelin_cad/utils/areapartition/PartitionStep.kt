package com.garnovex.daldelin_cad.utils.areapartition

/** The steps of an area partition: pick the polygon, its point(s), enter the areas, see the parts. */
enum class PartitionStep {
    _0_SELECT_POLYGON,
    _1_SELECT_POINT,
    _2_SELECT_FILL_AREA,
    _3_SHOW_RES
}
