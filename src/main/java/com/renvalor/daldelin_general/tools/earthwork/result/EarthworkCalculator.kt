/*
 * Declares a suspending UI-thread calculation over triangle geometry models, plus result clearing
 * and teardown hooks.
 */
package com.renvalor.daldelin_general.tools.earthwork.result

import androidx.annotation.UiThread
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel

interface EarthworkCalculator {
    @UiThread
    suspend fun calculate(models: List<TriangleGeometryModel>)

    fun clear()

    fun onDestroy()
}
