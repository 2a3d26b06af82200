package com.garnovex.daldelin.map.wfs.export

import com.garnovex.cadx.GePoint3d

/** A cadastral control point to draw: its label and its position in the drawing. */
data class ExportPoint(val name: String, val position: GePoint3d)
