package com.renvalor.daldelin_general.tools.earthwork.surfacefilelist

/** One surface file of the earthwork folder (absent from the tree; written from its callers). */
data class SurfaceFileItem(val surfaceFileName: String, val filePath: String)
