package com.renvalor.daldelin_general.tools.earthwork

/**
 * The earthwork triangle filter (absent from the tree; written from EarthWorkTool's use): a
 * triangle stays when its longest/shortest side ratio is at most [maxAspectRatio] and its smallest
 * angle (degrees) at least [minAngle].
 */
data class FilterCriteria(val maxAspectRatio: Double, val minAngle: Double)
