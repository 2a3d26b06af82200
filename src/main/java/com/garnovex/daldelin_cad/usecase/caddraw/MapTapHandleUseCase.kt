package com.garnovex.daldelin_cad.usecase.caddraw

import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.ScFunction
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo

/**
 * A tap on the drawing page: while a tool picks points the kernel snaps at the tap (the map
 * listener hears the snapped point); otherwise the entity under the tap is selected.
 */
class MapTapHandleUseCase(repo: CadUseCaseRepo) : CadBaseUseCase(repo) {

    /** Which side of an entity a tap lies on. */
    enum class Direction { TOP, BOTTOM, LEFT, RIGHT, UNKNOWN }

    /** An entity's extent on the drawing. */
    class Bounds(val minX: Float, val minY: Float, val maxX: Float, val maxY: Float)

    fun onTap(x: Int, y: Int, drawType: GraphDrawType) {
        if (!CadMap.isDatabaseWritable()) return
        val point = OdaCoordinateTransformer.fetchWcsPoint(x, y)
        // fetchWcsPoint answers north first
        if (isPointTool(drawType)) {
            ScFunction.snapByPoint(point.y, point.x, point.z)
        } else {
            ScFunction.selectByPoint(point.y, point.x, point.z)
        }
    }

    private fun isPointTool(type: GraphDrawType): Boolean =
        type == GraphDrawType.DISTANCE || type == GraphDrawType.AREA || type == GraphDrawType.ANGLE ||
                GraphDrawType.isBasicGeometry(type)
}
