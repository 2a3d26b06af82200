/*
 * Bottom-bar callbacks for the collect fragment: on a mode change it copies the helper's current
 * mode into the survey view model, and on request it pushes the data view's point name, code and
 * note into the survey helper.
 */
package com.garnovex.bradelio.landscape.fragment

import com.garnovex.daldelin.bradeLio.bean.TsSurveyModeEnum
import com.garnovex.daldelin.bradeLio.bottom.BottomFunctionListener

class SurveyModeListener(private val fragment: TsCollectFragment) : BottomFunctionListener {
    override fun onSurveyModeChanged() {
        val g = fragment.tsSurveyBottomFunctionHelper.isSurveyRunning()
        val p = fragment.tsSurveyBottomFunctionHelper.isDataPending()
        // Mode changes are ignored unless a survey is running or data is pending.
        if (!g && !p) {
            return
        }

        val tsme = fragment.tsSurveyBottomFunctionHelper.currentMode()
        fragment.surveyViewModel.setSurveyMode(tsme)
        fragment.surveyViewModel.surveyMode.value = tsme
        // Only DATA mode saves the map zoom level.
        if (tsme == TsSurveyModeEnum.DATA) {
            fragment.mapSurveyHelper.mapNavigator.saveZoomLevel()
        }
    }

    override fun pushPointInfo() {
        fragment.mapSurveyHelper.tsSurveyHelper.setPointInfo(
            fragment.binding.tsDataSurveyView.pointName,
            fragment.binding.tsDataSurveyView.pointCode
        )
        fragment.mapSurveyHelper.tsSurveyHelper.setNote(fragment.binding.tsDataSurveyView.pointNote)
    }
}
