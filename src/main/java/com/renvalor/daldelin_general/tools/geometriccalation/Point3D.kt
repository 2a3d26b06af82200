package com.renvalor.daldelin_general.tools.geometriccalation

import com.garnovex.library.util.format

/** A point by north, east and height, as the extend-point tool reads, computes and exports it. */
data class Point3D(val north: Double, val east: Double, val high: Double) {

    /** North, east and height to 3 decimals, the order of the export's column headers. */
    fun toStringList(): List<String> = listOf(north.format(3), east.format(3), high.format(3))
}
