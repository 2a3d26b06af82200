/*
 * Builds a JTS polygon from surveyed coordinates and saves JTS coordinates as named points in the
 * database. Each method returns a new LiveData that is filled later. The work runs on a background
 * dispatcher inside viewModelScope, and the result is set on the main thread. Input with too few
 * points gets an immediate answer and no coroutine is launched. East maps to x, north to y and
 * height to z in both directions.
 */
package com.renvalor.daldelin_general.tools.areacutting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnovex.library.data.Coordinate
import com.garnovex.library.data.CoordinateUtils
import com.garnovex.library.data.NCoordinate
import com.garnovex.library.database.GreenDaoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.CoordinateList
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon

class AreaCuttingViewModel : ViewModel() {

    private val factory = GeometryFactory()

    /**
     * Fewer than three points cannot enclose an area, so null is set at once; for points A, B and
     * C the ring becomes A, B, C, A.
     */
    fun createPolygon(list: ArrayList<Coordinate>): LiveData<Polygon?> {
        val result = MutableLiveData<Polygon?>()
        if (list.size < 3) {
            result.value = null
            return result
        }
        viewModelScope.launch(Dispatchers.Main) {
            // Geometry is built off the main thread, and any exception while building the ring or
            // polygon yields null instead of propagating.
            val polygon = withContext(Dispatchers.Default) {
                try {
                    val coordinateList = CoordinateList()
                    val coordinates = list.map {
                        val high = it.high
                        org.locationtech.jts.geom.Coordinate(it.east, it.north, high)
                    }
                    coordinateList.addAll(coordinates)
                    // A JTS polygon shell must be closed, so closeRing appends a copy of the first
                    // coordinate unless the last already equals it.
                    coordinateList.closeRing()
                    factory.createPolygon(coordinateList.toCoordinateArray())
                } catch (e: Exception) {
                    null
                }
            }
            result.value = polygon
        }
        return result
    }

    /**
     * Points are named prefix_index, so the prefix "cut" gives cut_0, cut_1 and so on; the Boolean
     * reports whether every insert succeeded.
     */
    fun savePoints(
        coordinates: List<org.locationtech.jts.geom.Coordinate>,
        namePrefix: String,
    ): LiveData<Pair<Boolean, List<NCoordinate>>> {
        val result = MutableLiveData<Pair<Boolean, List<NCoordinate>>>()
        if (coordinates.isEmpty()) {
            result.value = false to emptyList()
            return result
        }

        viewModelScope.launch(Dispatchers.Main) {
            val data = withContext(Dispatchers.IO) {
                var isOk = true
                val newPoints = arrayListOf<NCoordinate>()
                coordinates.forEachIndexed { index, coordinate ->
                    val high = if (coordinate.z.isNaN()) 0.0 else coordinate.z
                    try {
                        // The y value is passed as north and the x value as east, matching the
                        // mapping in createPolygon.
                        val coordinate1 = CoordinateUtils.fromNeh(
                            coordinate.y,
                            coordinate.x,
                            high
                        )
                        coordinate1.modeOfCoor = 7
                        coordinate1.pointName = "${namePrefix}_${index}"
                        GreenDaoManager.getInstance().insertPointData(coordinate1)
                        newPoints.add(
                            NCoordinate(
                                coordinate1.pointName,
                                coordinate.x,
                                coordinate.y,
                                high
                            )
                        )
                    } catch (e: Exception) {
                        // A failed conversion or insert marks the result as failed and empties the
                        // points collected so far.
                        isOk = false
                        newPoints.clear()
                    }
                }
                isOk to newPoints
            }
            // This coroutine runs on Dispatchers.Main, so setting value directly is allowed here.
            result.value = data
        }

        return result
    }

    companion object {
        private const val TAG = "AreaCuttingViewModel"
    }
}
