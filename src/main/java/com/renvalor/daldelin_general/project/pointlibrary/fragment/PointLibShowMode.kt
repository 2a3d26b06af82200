package com.renvalor.daldelin_general.project.pointlibrary.fragment

/** How a point library tab shows its points: as a table, a check list or one point's details. */
enum class PointLibShowMode {
    TABLE, LIST, DETAIL
}
