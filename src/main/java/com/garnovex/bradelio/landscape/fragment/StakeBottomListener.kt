/*
 * Handles mode switches and point saves from the stake fragment's bottom bar. A switch shows
 * either the graphic survey view or the stake info view, carries code, name and target height
 * between them and into SurveyPointNames, then hands the mode to the stake view model.
 */
package com.garnovex.bradelio.landscape.fragment

import android.text.TextUtils
import android.view.View
import com.garnovex.daldelin.survey.SurveyPointNames
import com.garnovex.daldelin.bradeLio.bottom.BottomFunctionListener
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R

class StakeBottomListener internal constructor(private val fragment: TsStakeFragment) : BottomFunctionListener {
    override fun refreshModeView() {
        // The bottom helper must already hold the new mode, since it decides which view is shown.
        if (fragment.tsSurveyBottomFunctionHelper.isGraphicMode) {
            fragment.binding.tsDataSurveyView.visibility = View.VISIBLE
            fragment.binding.tsStakeInfoView.visibility = View.INVISIBLE
            // surveyActivity is force-unwrapped, so it must be set before switching to graphic
            // mode.
            fragment.binding.tsDataSurveyView.showTool(fragment.surveyActivity!!)
            fragment.binding.tsDataSurveyView.setPointCode(fragment.binding.tsStakeInfoView.pointCode)
            // A name already typed in the graphic view is kept; only an empty one is filled from
            // the info view.
            if (fragment.binding.tsDataSurveyView.pointName.isEmpty())
                fragment.binding.tsDataSurveyView.setPointName(fragment.binding.tsStakeInfoView.pointName)
            fragment.binding.bottomLinearlayout.setItemText(3, fragment.getString(R.string.gis_geometry_graphic))
        } else {
            fragment.binding.bottomLinearlayout.setItemText(3, fragment.getString(R.string.button_data))
            fragment.binding.tsDataSurveyView.visibility = View.GONE
            fragment.binding.tsStakeInfoView.visibility = View.VISIBLE
            // Carry the values edited in the graphic view back to the stake info view and remember them
            if (!TextUtils.isEmpty(fragment.binding.tsDataSurveyView.pointCode)) {
                // An empty code and the default code both leave the info view on the default code;
                // only a non-default code is stored.
                if (fragment.binding.tsDataSurveyView.pointCode != SurveyPointNames.getDefaultPtCode()) {
                    fragment.binding.tsStakeInfoView.setPointCode(fragment.binding.tsDataSurveyView.pointCode)
                    SurveyPointNames.setCode(fragment.binding.tsDataSurveyView.pointCode)
                } else
                    fragment.binding.tsStakeInfoView.setPointCode(SurveyPointNames.getDefaultPtCode())
            } else
                fragment.binding.tsStakeInfoView.setPointCode(SurveyPointNames.getDefaultPtCode())
            // An empty name, or one equal to the stored name, leaves both the info view and the
            // stored name unchanged.
            if (!TextUtils.isEmpty(fragment.binding.tsDataSurveyView.pointName)) {
                if (fragment.binding.tsDataSurveyView.pointName != SurveyPointNames.getPointName()) {
                    fragment.binding.tsStakeInfoView.setPointName(fragment.binding.tsDataSurveyView.pointName)
                    SurveyPointNames.setPointName(fragment.binding.tsDataSurveyView.pointName)
                }
            }
            // The info view gets the height as formatted text, while the raw value is stored.
            val targetH = fragment.binding.tsDataSurveyView.targetH
            if (targetH != SurveyPointNames.getTargetHeight()) {
                fragment.binding.tsStakeInfoView.setTargetH(
                    StationSettings.formatLength(targetH))
                SurveyPointNames.setTargetHeight(targetH)
            }

        }
        // Runs after either branch, setting the mode on the view model and also posting it through
        // surveyModeData.
        val mode = fragment.tsSurveyBottomFunctionHelper.mode
        fragment.stakeViewModel.setSurveyMode(mode)
        fragment.stakeViewModel.surveyModeData().postValue(mode)
    }

    override fun saveCurrentPoint() {
        if (fragment.tsSurveyBottomFunctionHelper.isGraphicMode)
            fragment.surveyHelper.savePoint(
                fragment.binding.tsDataSurveyView.pointName,
                fragment.binding.tsDataSurveyView.pointCode
            )
        else {
            fragment.surveyHelper.savePoint(
                fragment.binding.tsStakeInfoView.pointName,
                fragment.binding.tsStakeInfoView.pointCode
            )
            // Focus returns to the point-code field only after saving in data mode.
            fragment.binding.tsStakeInfoView.etPointCodeRequestFocus()
        }
    }
}
