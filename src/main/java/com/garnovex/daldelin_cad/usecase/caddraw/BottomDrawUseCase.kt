package com.garnovex.daldelin_cad.usecase.caddraw

import com.garnovex.cadx.GePoint3d
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.consts.GraphGeometryType
import com.garnovex.daldelin.oda.utils.CadGraphUtils
import com.garnovex.daldelin.oda.utils.CoordinateHistory
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.library.coordinatesystem.CoordTransformManager
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory

/**
 * Drawing from the bottom draw bar: the points picked on the drawing (local x, y, z) are kept as
 * longitude/latitude in the draw history, and committing turns them into a point, a line or a
 * polygon entity of the current layer.
 */
class BottomDrawUseCase(
    repo: CadUseCaseRepo,
    private val history: CoordinateHistory,
    private val onChanged: () -> Unit
) : CadBaseUseCase(repo) {

    fun addPoint(pt: GePoint3d) {
        val blh = CoordTransformManager.getInstance().neh2blhArray(pt.y, pt.x, pt.z)
        history.addCoordinate(Coordinate(blh[1], blh[0], blh[2]))
        repo.layerRenderer?.setCurrentCoordinate(Coordinate(blh[1], blh[0], blh[2]))
        onChanged()
    }

    /** The picked points become one entity; false when there are too few points for it. */
    fun commit(type: GraphDrawType): Boolean {
        val factory = GeometryFactory()
        val points = history.coordinates
        val geometry = when (type) {
            GraphDrawType.POINT -> if (points.size >= 1) factory.createPoint(points.last()) else null
            GraphDrawType.POLYGON -> if (points.size >= 3) {
                points.closeRing()
                factory.createPolygon(points.toCoordinateArray())
            } else null
            else -> if (points.size >= 2) factory.createLineString(points.toCoordinateArray()) else null
        } ?: return false
        val geometryType = when (type) {
            GraphDrawType.POINT -> GraphGeometryType.POINT
            GraphDrawType.POLYGON -> GraphGeometryType.POLYGON
            GraphDrawType.LINE -> GraphGeometryType.LINE
            else -> GraphGeometryType.MULTILINE
        }
        CadGraphUtils.getInstance().addGeometry(geometry, geometryType.value, CadGraphUtils.getInstance().getBlankLabel())
        history.clearAll()
        repo.layerRenderer?.setCurrentCoordinate(null)
        onChanged()
        return true
    }
}
