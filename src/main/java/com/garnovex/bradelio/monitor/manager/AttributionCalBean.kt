package com.garnovex.bradelio.monitor.manager

/**
 * One point pair of the learning attribution: the learned point's name and coordinates, and the
 * known coordinates typed for it.
 */
class AttributionCalBean(
    val name: String,
    val north: Double,
    val earth: Double,
    val height: Double,
    val knownNorth: Double,
    val knownEarth: Double,
    val knownHeight: Double
)
