package com.garnovex.daldelin.bradeLio.bean

/**
 * Offsets of the target from the prism, in metres: left/right (lr), up/down (ud) and
 * front/back (fb), each with its direction choice (iLR, iUD, iFB: 0 or 1, the radio button index).
 */
data class DistanceOffsetBean(
    var lr: Double = 0.0,
    var ud: Double = 0.0,
    var fb: Double = 0.0,
    var iLR: Int = 0,
    var iUD: Int = 0,
    var iFB: Int = 0,
)
