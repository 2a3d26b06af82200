package com.garnovex.library.util

/** An earth-centred, earth-fixed position in metres. */
data class ECEFCoordinate(val x: Double, val y: Double, val z: Double)
