/*
 * Shows or hides the survey buttons by index, depending on the current stake collection mode.
 * Point-plane and center-point modes show them at index 0 and hide them at 1, stopping a
 * measurement in progress. Distance-offset mode does the reverse, and it clears the helper's
 * result when that helper is active. Any other mode or index leaves the views unchanged.
 */
package com.garnovex.bradelio.portrait.fragment

import android.view.View
import androidx.core.view.isVisible
import config.AppConfig
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum

internal class RefreshSurveyBtnTask(
    private val index: Int,
    private val fragment: TsPortraitCollectFragment
) {
    fun run() {
        when (AppConfig.stakeType) {
            TsSurveyStakeEnum.POINT_PLANE_COLLECT,
            TsSurveyStakeEnum.CENTER_POINT_COLLECT -> {
                when (index) {
                    0 -> {
                        fragment.binding.imgSurveyBtnView.setImgSurveyBtnVisible(View.VISIBLE)
                        fragment.binding.surveyBtn.isVisible = true
                    }
                    1 -> {
                        // This branch uses imgSurveyBtnView's own visibility setter, while the
                        // distance-offset branch toggles the whole view.
                        fragment.binding.imgSurveyBtnView.setImgSurveyBtnVisible(View.GONE)
                        fragment.binding.surveyBtn.isVisible = false
                        // Stop a running measurement once the survey button is hidden
                        if (AppConfig.isSurveying) {
                            fragment.mapSurveyHelper?.tsSurveyHelper?.stopMeasure()
                            // Refresh so that the UI shows the measurement as stopped.
                            fragment.refreshUi()
                        }
                    }
                    else -> { }
                }
            }
            TsSurveyStakeEnum.DISTANCE_OFFSET_COLLECT -> {
                when (index) {
                    0 -> {
                        fragment.binding.imgSurveyBtnView.isVisible = false
                        fragment.binding.surveyBtn.isVisible = false
                    }
                    1 -> {
                        fragment.binding.imgSurveyBtnView.isVisible = true
                        fragment.binding.surveyBtn.isVisible = true
                        // The previous result is cleared only when the helper is active, and a
                        // null helper or a null inner helper skips this step.
                        if (fragment.mapSurveyHelper?.tsSurveyHelper?.isActive == true) {
                            fragment.mapSurveyHelper?.tsSurveyHelper?.setResult(null)
                        }
                    }
                    else -> { }
                }
            }
            else -> { }
        }
    }
}
