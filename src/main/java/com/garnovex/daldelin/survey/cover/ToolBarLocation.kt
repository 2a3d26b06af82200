package com.garnovex.daldelin.survey.cover

/**
 * Where a survey screen's tool bar sits on the map cover: the button columns left and right of the
 * map, and the bar along the bottom.
 */
enum class ToolBarLocation {
    LEFT,
    RIGHT,
    BOTTOM
}
