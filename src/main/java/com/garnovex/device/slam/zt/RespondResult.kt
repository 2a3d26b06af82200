package com.garnovex.device.slam.zt

/** Outcome handed to a [SlamFunctionCallback]. */
enum class RespondResult {
    SUCCESS, FAILED
}
