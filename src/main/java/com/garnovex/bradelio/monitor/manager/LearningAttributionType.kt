package com.garnovex.bradelio.monitor.manager

/**
 * The page the learning attribution screen shows: the attribution page, adding a point pair (a
 * learned point with its known coordinates), or choosing the learned point from the list.
 */
enum class LearningAttributionType {
    ATTRIBUTION_1,
    ATTRIBUTION_ADD_POINTS,
    ATTRIBUTION_SELECT_LEARNING_POINTS
}
