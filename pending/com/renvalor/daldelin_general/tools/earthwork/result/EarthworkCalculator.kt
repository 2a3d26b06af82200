package com.renvalor.daldelin_general.tools.earthwork.result

import androidx.annotation.g1
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel

interface EarthworkCalculator {
    /**
     * Suspending, so callers must run it from a coroutine.
     */
    @g1
    suspend fun calculate(models: List<TriangleGeometryModel>)

    fun clear()

    fun onDestroy()
}
