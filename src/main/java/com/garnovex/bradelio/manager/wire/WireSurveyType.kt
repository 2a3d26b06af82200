package com.garnovex.bradelio.manager.wire

/** The target the automatic wire survey aims at next: a face (left/right) and a side (front/back). */
enum class WireSurveyType {
    NONE, POINT_LEFT_FRONT, POINT_LEFT_BACK, POINT_RIGHT_FRONT, POINT_RIGHT_BACK
}
