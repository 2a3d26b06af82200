package com.renvalor.daldelin_general.tools.areacutting

import org.locationtech.jts.geom.Coordinate

/**
 * An area cut: the area cut off, the cut line's crossings with the polygon (ordered along the
 * cut), the part cut off and the part that remains.
 */
data class CutResult(
    val area: Double,
    val cutPoints: List<Coordinate>,
    val cutPolygon: List<Coordinate>,
    val remainPolygon: List<Coordinate>
)
