package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.database.greendao.SimpleGeometryPoint
import com.garnovex.daldelin.area.AreaShape
import com.garnovex.daldelin.area.SurfaceAreaCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SimpleGeometryViewModel.calculateLengthArea(
    points: List<SimpleGeometryPoint>
): AreaShape.BoundingBox2 = withContext(Dispatchers.Default) {
    val surfaceAreaCalculator = SurfaceAreaCalculator()

    points
        .forEach {
            // Each point is added with north, east and height, in list order, before buildResult
            // runs.
            surfaceAreaCalculator.addPoint(it.north, it.east, it.high)
        }


    surfaceAreaCalculator.buildResult()
}
