package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.database.greendao.SimpleGeometryPoint
import com.garnovex.daldelin.area.DrawNode
import com.garnovex.daldelin.area.PolygonShape2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds both a JTS polygon and a PolygonShape2 from the same points, in list order; the polygon
 * is null under three points.
 */
suspend fun SimpleGeometryViewModel.calculate(
    points: List<SimpleGeometryPoint>,
) = withContext(Dispatchers.Default) {
    val nodeList: ArrayList<DrawNode> = ArrayList()
    val drawPolygonObject = PolygonShape2(-1)
    points
        .forEach {
            val node = DrawNode()
            // North goes to latitude and east to longitude.
            node.latitude = it.north
            node.longitude = it.east
            node.name = it.name
            nodeList.add(node)
            drawPolygonObject.addNode(node)
        }

    // A polygon needs at least three points
    val resultPolygon = if (points.size >= 3) {
        getGeometry(nodeList)
    } else {
        null
    }

    Pair(resultPolygon, drawPolygonObject)
}
