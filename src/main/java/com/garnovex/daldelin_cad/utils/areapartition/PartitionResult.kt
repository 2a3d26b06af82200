package com.garnovex.daldelin_cad.utils.areapartition

import org.locationtech.jts.geom.Coordinate

/**
 * One cut of a polygon for a target area: the area of the part, the cut line's points along the
 * cut, the part on the first side and the rest of the polygon.
 */
class PartitionResult(
    private val area: Double,
    private val linePoints: List<Coordinate>,
    private val polygon: List<Coordinate>,
    private val reversePolygon: List<Coordinate>
) {
    fun getArea(): Double = area
    fun getLinePoints(): List<Coordinate> = linePoints
    fun getPolygon(): List<Coordinate> = polygon
    fun getReversePolygon(): List<Coordinate> = reversePolygon
}
