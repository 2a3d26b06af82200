package com.garnovex.daldelin.oda.utils

import org.locationtech.jts.geom.Coordinate

/**
 * The vertices (scaled to the drawing unit) of the CAD entity being staked out or edited, in
 * drawing order, and whether it is closed. Filled when a line is designed for stakeout and emptied
 * before the next entity.
 */
object OdaCadHelper {
    @JvmField
    val instance: OdaCadHelper = this

    private val vertices = mutableListOf<Coordinate>()

    var isClosed: Boolean = false

    fun addVertex(coordinate: Coordinate) {
        vertices.add(coordinate)
    }

    fun size(): Int = vertices.size

    fun getCoordinate(index: Int): Coordinate = vertices[index]

    fun reset() {
        vertices.clear()
        isClosed = false
    }
}
