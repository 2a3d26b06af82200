package com.garnovex.daldelin.map.wfs.export

import org.locationtech.jts.geom.Polygon

/** A cadastral parcel outline to draw (grid coordinates) with its label. */
data class ExportPolygon(val name: String, val geometry: Polygon)
