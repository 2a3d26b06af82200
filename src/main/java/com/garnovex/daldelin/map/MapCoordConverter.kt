/*
 * Maps coordinates to MapView screen pixels, returned as floats in arrays sized like the input.
 * Survey inputs first pass through convertNehToBlh, which uses the shared CoordTransformManager.
 * Already converted pairs go straight to the view's transform. A null view gives an all-zero array
 * from each projection function.
 */
package com.garnovex.daldelin.map

import android.graphics.Point
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.map.view.MapView
import org.locationtech.jts.geom.Coordinate

/**
 * The output has three slots because convertNehToBlh returns three values. Only slots 0 and 1
 * receive screen x and y, and slot 2 stays 0.
 */
fun projectSingleCoord(mapViewImp: MapView?, doubles: DoubleArray): FloatArray {
    val doubleArray = convertNehToBlh(doubles)
    val projectPoint = FloatArray(doubleArray.size)

    mapViewImp?.also {
        val mapPoint = Point()
        val doubleArray1 = doubleArrayOf(doubleArray[0], doubleArray[1], 0.0)
        it.transform().toScreenPoint(Coordinate(doubleArray1[0], doubleArray1[1]), mapPoint)
        projectPoint[0] = mapPoint.x.toFloat()
        projectPoint[1] = mapPoint.y.toFloat()
    }

    return projectPoint
}

fun projectCoords(mapViewImp: MapView?, SurveyCoord: DoubleArray): FloatArray {
    val projectCoord = FloatArray(SurveyCoord.size)

    mapViewImp?.also {
        val mapPoint = Point()
        var i = 0
        // Walks x,y pairs. For size 5 the loop handles i=0 and i=2, then stops at i=4, so a
        // trailing odd value stays 0.
        while (i < SurveyCoord.size - 1) {
            val doubleArray1 = DoubleArray(3)
            doubleArray1[0] = SurveyCoord[i]
            doubleArray1[1] = SurveyCoord[i + 1]
            doubleArray1[2] = 0.0
            it.transform().toScreenPoint(Coordinate(doubleArray1[0], doubleArray1[1]), mapPoint)
            projectCoord[i] = mapPoint.x.toFloat()
            projectCoord[i + 1] = mapPoint.y.toFloat()
            i += 2
        }
    }

    return projectCoord
}

fun projectSurveyCoords(mapViewImp: MapView?, xy: DoubleArray): FloatArray {
    val projectCoord = FloatArray(xy.size)

    mapViewImp?.also {
        val mapPoint = Point()
        var i = 0
        while (i < xy.size - 1) {
            val doubleArray = DoubleArray(3)
            doubleArray[0] = xy[i]
            doubleArray[1] = xy[i + 1]
            doubleArray[2] = 0.0
            // Unlike projectCoords, each pair is converted first, with 0.0 as the third input.
            val doubleArray1 = convertNehToBlh(doubleArray)
            val doubleArray2 = doubleArrayOf(doubleArray1[0], doubleArray1[1], 0.0)
            it.transform().toScreenPoint(Coordinate(doubleArray2[0], doubleArray2[1]), mapPoint)
            projectCoord[i] = mapPoint.x.toFloat()
            projectCoord[i + 1] = mapPoint.y.toFloat()
            i += 2
        }
    }

    return projectCoord
}

fun convertNehToBlh(coordinate: DoubleArray): DoubleArray {
    val coordInstance = CoordTransformManager.getInstance()
    val doubleArray = coordInstance.neh2blhArray(coordinate[0], coordinate[1],
        if (coordinate.size == 3) coordinate[2] else 0.0)
    // Swaps the first two results: [a, b, c] from the library becomes [b, a, c], and callers use
    // element 0 as the Coordinate x.
    return doubleArrayOf(doubleArray[1], doubleArray[0], doubleArray[2])
}
