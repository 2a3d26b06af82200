package com.garnovex.daldelin_slam.wq.bean

/**
 * An earthwork calculation's result: cut (dig) and fill volumes in m³ and the area's plan area in m²
 * (absent from the first commit; written from its caller, the earthwork screen's result piece).
 */
data class CalculateVolumeResult(val digVolume: Double, val fillVolume: Double, val area2d: Double)
