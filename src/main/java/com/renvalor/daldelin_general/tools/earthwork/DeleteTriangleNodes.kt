/*
 * Removes one triangle and its three network nodes. It looks up the stored triangle and the nodes
 * with ids 3*id-2, 3*id-1 and 3*id, drops the map feature, deletes all four records, and logs the
 * node count before and after.
 */
package com.renvalor.daldelin_general.tools.earthwork

import android.util.Log

suspend fun EarthWorkPreviewActivity.deleteTriangleNodes(id:Long): Int {
    val triangleGeometryModel = SjwOrmHelper.getInstance().findTriangleGeometryById(id)
    // Each triangle owns three consecutive network nodes
    val pointA = SjwOrmHelper.getInstance().findNetworkNodeById(3 * id - 2)
    val pointB = SjwOrmHelper.getInstance().findNetworkNodeById(3 * id - 1)
    val pointC = SjwOrmHelper.getInstance().findNetworkNodeById(3 * id)

    dataset?.removeById(id)

    Log.d("EarthWork", "delete: triangleGeometryModel = $triangleGeometryModel")
    Log.d("EarthWork", "delete: pointA = $pointA")
    Log.d("EarthWork", "delete: pointB = $pointB")
    Log.d("EarthWork", "delete: pointC = $pointC")

    Log.d("EarthWork", "delete: before count = ${SjwOrmHelper.getInstance().countNetworkNodes()}")
    SjwOrmHelper.getInstance().delete(triangleGeometryModel)
    SjwOrmHelper.getInstance().delete(pointA)
    SjwOrmHelper.getInstance().delete(pointB)
    SjwOrmHelper.getInstance().delete(pointC)

    val countNetworkNodes = SjwOrmHelper.getInstance().countNetworkNodes()
    // The returned Int is whatever Log.d returns, not the node count.
    return Log.d("EarthWork", "delete: after count = $countNetworkNodes")
}
