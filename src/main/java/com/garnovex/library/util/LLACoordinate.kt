package com.garnovex.library.util

/** A geodetic position: longitude and latitude in degrees, altitude (ellipsoidal height) in metres. */
data class LLACoordinate(val longitude: Double, val latitude: Double, val altitude: Double)
