package com.garnovex.bradelio.landscape.fragment

import android.text.TextUtils
import android.view.View
import com.garnovex.daldelin.survey.SurveyPointNames
import com.garnovex.daldelin.bradeLio.bottom.BottomFunctionListener
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R

/**
 * Bottom Action Callback for Landscape Mode
 * 横屏底部功能回调
 *
 * Handles CAD/Survey mode switching and saving of the point note and point info.
 * 处理CAD/测量模式切换以及点备注和点信息的保存。
 */
class BottomActionCallback(
    private val fragment: TsSurveyFragment
) : BottomFunctionListener {

    /**
     * The branch follows the helper's current mode, and both branches end by publishing that mode
     * to the view model.
     */
    override fun onModeChanged() {
        // Handle CAD/Survey mode switching in landscape mode
        // 处理横屏模式下的CAD/测量模式切换
        if (fragment.tsSurveyBottomFunctionHelper.isCadMode()) {
            // Switch to CAD mode
            // 切换到CAD模式
            fragment.binding.surveyContentLayout.visibility = View.INVISIBLE
            fragment.binding.dataSurveyView.visibility = View.VISIBLE
            // The !! throws if the fragment has no survey activity at this point.
            fragment.binding.dataSurveyView.showTool(fragment.getSurveyActivity()!!)
            fragment.binding.toolBar.setItemVisible(2, false)

            // Transfer data from survey mode to CAD mode
            // 将测量模式的数据转换到CAD模式
            fragment.binding.dataSurveyView.setPointCode(SurveyPointNames.getCode(), false)
            fragment.binding.dataSurveyView.setPointName(SurveyPointNames.getName())

            // Handle point note
            // 处理点的备注
            if (fragment.binding.noteEditTexView.visibility == View.VISIBLE) {
                // The CAD view shows a note only when the survey note editor is visible, and then
                // takes the editor's text.
                fragment.binding.dataSurveyView.showPointNote(true)
                fragment.binding.dataSurveyView.setPointNote(fragment.binding.noteEditTexView.noteText)
            } else {
                fragment.binding.dataSurveyView.showPointNote(false)
            }

            // Change button text for CAD mode
            // 更改CAD模式下的按钮文本
            fragment.binding.bottomButtonBar.setItemText(3, fragment.getString(R.string.gis_geometry_graphic))
        } else {
            // Switch back to Survey mode
            // 切换回测量模式
            fragment.binding.bottomButtonBar.setItemText(3, fragment.getString(R.string.button_data))

            // Transfer data from CAD mode to survey mode
            // 将CAD模式的数据转换到测量模式
            if (!TextUtils.isEmpty(fragment.binding.dataSurveyView.pointCode) &&
                fragment.binding.dataSurveyView.pointCode != SurveyPointNames.getCode()
            ) {
                // The CAD code wins only when it is non-empty and differs from the shared code.
                // Otherwise the survey view gets the shared code, so an empty CAD code never
                // clears it.
                fragment.binding.surveyInfoView.setPointCode(fragment.binding.dataSurveyView.pointCode)
                SurveyPointNames.setCode(fragment.binding.dataSurveyView.pointCode)
            } else {
                fragment.binding.surveyInfoView.setPointCode(SurveyPointNames.getCode())
            }
            // The name follows the same rule but has no else branch, so an empty or unchanged CAD
            // name leaves the survey view's name as it is.
            if (!TextUtils.isEmpty(fragment.binding.dataSurveyView.pointName) &&
                fragment.binding.dataSurveyView.pointName != SurveyPointNames.getName()
            ) {
                fragment.binding.surveyInfoView.setPointName(fragment.binding.dataSurveyView.pointName)
                SurveyPointNames.setName(fragment.binding.dataSurveyView.pointName)
            }
            // The target height is copied whenever it differs, zero included, and is displayed in
            // the current distance units.
            val targetH = fragment.binding.dataSurveyView.targetH
            if (targetH != SurveyPointNames.getTargetHeight()) {
                fragment.binding.surveyInfoView.setTargetH(StationSettings.formatLength(targetH))
                SurveyPointNames.setTargetHeight(targetH)
            }

            fragment.binding.dataSurveyView.visibility = View.GONE
            fragment.binding.surveyContentLayout.visibility = View.VISIBLE
            // Info is refreshed only after the survey content is visible again.
            fragment.refreshInfo()
        }

        // Update ViewModel with current mode
        // 使用当前模式更新ViewModel
        val tsme = fragment.tsSurveyBottomFunctionHelper.surveyMode
        // setSurveyMode stores the mode now. postValue delivers it to observers later on the main
        // thread.
        fragment.getViewModel().setSurveyMode(tsme)
        fragment.getViewModel().getSurveyModeLiveData().postValue(tsme)
    }

    /**
     * The note is set before savePoint. When the editor is hidden, an empty string replaces any
     * earlier note.
     */
    override fun onSaveNote() {
        // 处理点的备注保存
        if (fragment.binding.noteEditTexView.visibility == View.VISIBLE) {
            // In CAD mode the note comes from the CAD view, even though visibility is checked on
            // the survey note editor.
            if (fragment.tsSurveyBottomFunctionHelper.isCadMode()) {
                fragment.cadSurveyHelper.getTsSurveyHelper().setPointNote(fragment.binding.dataSurveyView.pointNote)
            } else {
                fragment.cadSurveyHelper.getTsSurveyHelper().setPointNote(fragment.binding.noteEditTexView.noteText)
            }
        } else {
            fragment.cadSurveyHelper.getTsSurveyHelper().setPointNote("")
        }
        if (fragment.tsSurveyBottomFunctionHelper.isCadMode()) {
            fragment.cadSurveyHelper.getTsSurveyHelper().savePoint(
                fragment.binding.dataSurveyView.pointName,
                fragment.binding.dataSurveyView.pointCode
            )
        } else {
            fragment.cadSurveyHelper.getTsSurveyHelper().savePoint(
                fragment.binding.surveyInfoView.getPointName(),
                fragment.binding.surveyInfoView.getPointCode()
            )
            // Point info is cleared only after a survey-mode save; the CAD view keeps its fields.
            fragment.binding.surveyInfoView.clearPointInfo()
        }
    }
}
