package com.garnovex.daldelin.bradeLio.bean

/**
 * The survey or stakeout function a total-station screen is running (NONE: none yet). Passed
 * between screens by name or ordinal.
 */
enum class TsSurveyStakeEnum {
    NONE,
    POINT_SURVEY,
    POINT_STAKE,
    LINE_STAKE,
    LINE_STAKE_BY_PILE,
    SURFACE_STAKE,
    CAD_STAKE,
    GRID_STAKE,
    REFERENCE_LINE_STAKEOUT,
    REFERENCE_ARC_STAKEOUT,
    PHOTO_SURVEY,
    DISTANCE_OFFSET_COLLECT,
    POINT_PLANE_COLLECT,
    CENTER_POINT_COLLECT,
    REMOTE_HEIGHT_COLLECT,
    WIRE_SURVEY
}
