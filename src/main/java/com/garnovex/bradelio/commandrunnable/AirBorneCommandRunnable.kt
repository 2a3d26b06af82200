package com.garnovex.bradelio.commandrunnable

import android.os.Handler
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer
import com.garnovex.daldelin.bradeLio.utils.MapSurveyHelper
import com.garnovex.daldelin.commandrunnable.MapCommandRunnable
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer
import com.garnovex.daldelin.survey.base.SurveyBaseActivity

/** The map toolbar's commands on a total-station page, on the map of the page's MapSurveyHelper. */
open class AirBorneCommandRunnable(
    activity: SurveyBaseActivity?,
    handler: Handler?,
    mapSurveyHelper: MapSurveyHelper?,
    distanceMeasureRenderer: DistanceMeasureRenderer?,
    currentLocationLayerRenderer: TsCurrentLocationLayerRenderer?
) : MapCommandRunnable(activity, handler, mapSurveyHelper?.mapNavigator, distanceMeasureRenderer, currentLocationLayerRenderer)
