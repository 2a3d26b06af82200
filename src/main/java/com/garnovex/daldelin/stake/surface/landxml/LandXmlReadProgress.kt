package com.garnovex.daldelin.stake.surface.landxml

/** EventBus event of a LandXML read: start is set on the first event, percent is the share of faces read. */
data class LandXmlReadProgress(val start: Boolean, val percent: Int)
