package com.renvalor.daldelin_general.tools.area

import com.garnovex.daldelin.area.DrawNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon

suspend fun SimpleGeometryViewModel.getGeometry(
    ptArray: List<DrawNode>
): Polygon? = withContext(Dispatchers.Default) {
    if (ptArray.isEmpty()) {
        return@withContext null
    }
    val geometryFactory = GeometryFactory()

    // One extra slot holds the closing point: three nodes give four coordinates.
    val coords = arrayOfNulls<Coordinate>(ptArray.size + 1)

    val listNumPoints = coords.size - 1
    for (i in 0 until listNumPoints) {
        // Latitude becomes x and longitude y.
        coords[i] = Coordinate(ptArray[i].latitude, ptArray[i].longitude)
    }
    // Close the ring by repeating the first point
    coords[ptArray.size] = Coordinate(coords[0])

    // JTS rejects rings under four coordinates, so one or two nodes would throw here.
    return@withContext geometryFactory.createPolygon(coords)
}
