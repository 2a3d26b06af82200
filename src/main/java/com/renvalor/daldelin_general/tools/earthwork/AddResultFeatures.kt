/*
 * Saves the picked points as network nodes. When the result geometry is a closed triangle, it
 * stores that triangle with its vertex heights and inserts a matching map feature whose id is the
 * stored triangle's id. Nodes are saved before the triangle, and the function returns true once it
 * reaches the end.
 */
package com.renvalor.daldelin_general.tools.earthwork

import android.util.Log
import com.garnovex.core.vector.Feature2
import org.locationtech.jts.geom.CoordinateList
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.GeometryFactory

suspend fun EarthWorkPreviewActivity.addResultFeatures(points: MutableList<Feature2>, resultFeature: Geometry): Boolean {
    val geometryFactory = GeometryFactory()

    val networkNodeList = points.map {
        val coordinate = it.geometry.coordinate
        coordinateToNodeModel(coordinate)
    }.apply {
        Log.d("EarthWork", "addResult: 添加点 数量 = $size")
    }
    SjwOrmHelper.getInstance().saveNetworkNodes(networkNodeList)

    // A closed triangle ring has four coordinates (first point repeated at the end)
    val fourCoordinateList = CoordinateList(resultFeature.coordinates)
    if (fourCoordinateList.size == 4) {
        val heights = DoubleArray(4)
        val polygon = geometryFactory.createPolygon(fourCoordinateList.toCoordinateArray())
        // Each vertex's z value, including the repeated closing vertex, fills heights in ring
        // order.
        for ((i, coor) in fourCoordinateList.withIndex()) {
            heights[i] = coor.z
        }
        val trianglePolygon= toTriangleGeometryModel(polygon, heights)
        // The id returned by the store becomes the feature id, so a later lookup by feature id
        // reaches this stored triangle.
        val id = SjwOrmHelper.getInstance().saveTriangleGeometry(trianglePolygon)
        val resultPolygonFeature = Feature2(featureSchema()).apply {
            setGeometry(resultFeature)
            this.id = id
            setValue("intColor", fillColor())
            setValue("intColorType", 0)
        }
        dataset?.insertFeature(resultPolygonFeature)
    }

    return true
}
