/*
 * Handles the ToCAD toolbar button on top of the airborne command handling. When the draw helper
 * still holds pending points, it shows a stop dialog whose callback finishes the drawing.
 * Otherwise it posts message 39 to the handler. Every other button type falls through to the
 * parent class.
 */
package com.garnovex.bradelio.commandrunnable

import android.os.Handler
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer
import com.garnovex.daldelin.oda.utils.GraphDrawHelper
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer
import com.garnovex.daldelin.bradeLio.utils.MapSurveyHelper

class ToCadCommandRunnable(
    activity: SurveyBaseActivity?,
    handler: Handler?,
    cadSurveyHelper: MapSurveyHelper?,
    distanceMeasureLayerRenderer: DistanceMeasureRenderer?,
    private val surveyAndDrawHelper: GraphDrawHelper,
    currentLocationLayerRenderer: TsCurrentLocationLayerRenderer?
) : AirBorneCommandRunnable(
    activity,
    handler,
    cadSurveyHelper,
    distanceMeasureLayerRenderer,
    currentLocationLayerRenderer
) {

    /**
     * Runs only from the dialog callback in run, so drawing is finished just after the user
     * confirms.
     */
    private fun stopSurveyDraw() {
        surveyAndDrawHelper.finishDrawingSimple()
    }

    /**
     * Returns true for ToCAD on both branches, so the button counts as handled even when only the
     * dialog opened.
     */
    override fun run(btnType: String): Boolean {
        if (btnType == MapCoverItemManager.BtnType.ToCAD.name) {
            if (surveyAndDrawHelper.hasPendingPoints()) {
                showStopSurveyDrawDialog { stopSurveyDraw() }
            } else {
                // message 39 is the host handler's ToCAD request
                handler?.sendEmptyMessage(39)
            }
            return true
        }
        // The parent's result is passed back unchanged for non-ToCAD buttons.
        return super.run(btnType)
    }
}
