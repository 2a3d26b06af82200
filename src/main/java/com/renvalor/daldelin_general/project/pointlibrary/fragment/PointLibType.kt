package com.renvalor.daldelin_general.project.pointlibrary.fragment

/** Which points a point library tab holds: the project's surveyed and entered points. */
enum class PointLibType {
    SURVEY
}
