package com.garnovex.bradelio.setting

/** The way the joystick turns the instrument: one of the four arrows, or stop. */
enum class TurnDirection {
    stop, left, right, top, bottom
}
