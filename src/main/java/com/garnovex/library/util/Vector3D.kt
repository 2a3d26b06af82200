package com.garnovex.library.util

/** A difference of two ECEF positions, in metres. */
data class Vector3D(val dx: Double, val dy: Double, val dz: Double)
