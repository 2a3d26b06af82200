package com.garnovex.daldelin_slam.wq.bean

import org.locationtech.jts.geom.Coordinate

/**
 * A point measured on a photo: the photo, the pixel, the depth there and the point it gives in the
 * scan's coordinates (absent from the first commit; written from its caller, WqSlamMeasureUtil).
 */
data class CalculatePointResult(val imageName: String, val x: Float, val y: Float, val depth: Double, val point: Coordinate)
