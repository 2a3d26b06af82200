/*
 * Groups the points of a flat coordinate list into consecutive triples and turns each triple into
 * a gray closed-outline feature in the given schema.
 */
package com.garnovex.daldelin.stake.surface

import android.graphics.Color
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.Schema
import com.garnovex.library.data.NCoordinate
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.CoordinateList

internal suspend fun SurfaceItemManager.createFeatureList(
    list: List<NCoordinate>,
    schema: Schema
): List<Feature2> {
    val result = ArrayList<Feature2>()
    val colorNormal = Color.parseColor("#666666")
    val polyVertices = CoordinateList()
    // With seven input points, two outlines are built and the seventh point is dropped, because
    // the list never reaches three again.
    for (v in list) {
        polyVertices.add(Coordinate(v.x, v.y, v.z))
        // every three vertices become one closed triangle outline
        if (polyVertices.size == 3) {
            // closeRing appends the first vertex again, so each line string ends where it starts.
            polyVertices.closeRing()
            val arrayVertices = polyVertices.toCoordinateArray()
            val poly = geomFact.createLineString(arrayVertices)
            val feature = Feature2(schema)
            feature.setGeometry(poly)
            feature.setValue("intColor", colorNormal)
            feature.setValue("intColorType", 0)
            result.add(feature)
            polyVertices.clear()
        }
    }
    return result
}
