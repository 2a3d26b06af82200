package com.renvalor.daldelin_general.tools.earthwork.result

import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel
import org.locationtech.jts.geom.Coordinate

/**
 * An earthwork calculation's outcome (absent from the tree; written from ToolsEarthWorkViewModel):
 * the volumes as TerrainVolumeCalculator gives them (total, cut, fill, area), the surface's
 * triangles and the cut/fill sections (ring, side).
 */
class EarthWorkResult(
    val success: Boolean,
    val message: String,
    val volumes: List<Double>,
    val triangles: List<TriangleGeometryModel>,
    val sections: List<Pair<List<Coordinate>, Int>>,
)

/** What to calculate: a surface file against a level height or else against a second surface file. */
class EarthWorkResultParam(
    val filePath: String,
    val elevation: Double?,
    val referredFilePath: String?,
) {
    fun isValid(): Boolean = filePath.isNotEmpty() && (elevation != null || !referredFilePath.isNullOrEmpty())
}
