/*
 * Handles the landscape bottom bar's mode switch and save actions by working directly on the
 * fragment's binding views and helpers. onModeChanged swaps which of the two point views is shown
 * and copies point code, name, note and target height between them, using SurveyPointNames as the
 * shared store. It then records the helper's current mode in the view model. onSaveNote sets the
 * note first and then saves the point from whichever view matches the current mode.
 */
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

    override fun onModeChanged() {
        // Handle CAD/Survey mode switching in landscape mode
        // 处理横屏模式下的CAD/测量模式切换
        if (fragment.tsSurveyBottomFunctionHelper.isCadMode()) {
            // Switch to CAD mode
            // 切换到CAD模式
            fragment.binding.tsSurveyInfoView.visibility = View.INVISIBLE
            fragment.binding.tsDataSurveyView.visibility = View.VISIBLE
            // The `!!` makes a survey activity a precondition of entering CAD mode; a null result
            // throws here.
            fragment.binding.tsDataSurveyView.showTool(fragment.getSurveyActivity()!!)
            fragment.binding.tsRightToolbarView.setItemVisible(2, false)

            // Transfer data from survey mode to CAD mode
            // 将测量模式的数据转换到CAD模式
            fragment.binding.tsDataSurveyView.setPointCode(SurveyPointNames.getCode())
            // The CAD view starts from the values that SurveyPointNames holds, which survey mode
            // keeps up to date.
            fragment.binding.tsDataSurveyView.setPointName(SurveyPointNames.getPointName())

            // Handle point note
            // 处理点的备注
            if (fragment.binding.noteEditTexView.visibility == View.VISIBLE) {
                // The note is carried into the CAD view only while the note editor is visible;
                // otherwise the CAD note field is hidden.
                fragment.binding.tsDataSurveyView.showPointNote(true)
                fragment.binding.tsDataSurveyView.setPointNote(fragment.binding.noteEditTexView.noteText)
            } else {
                fragment.binding.tsDataSurveyView.showPointNote(false)
            }

            // Change button text for CAD mode
            // 更改CAD模式下的按钮文本
            fragment.binding.bottomLinearlayout.setItemText(3, fragment.getString(R.string.gis_geometry_graphic))
        } else {
            // Switch back to Survey mode
            // 切换回测量模式
            fragment.binding.bottomLinearlayout.setItemText(3, fragment.getString(R.string.button_data))

            // Transfer data from CAD mode to survey mode
            // 将CAD模式的数据转换到测量模式
            if (!TextUtils.isEmpty(fragment.binding.tsDataSurveyView.pointCode) &&
                fragment.binding.tsDataSurveyView.pointCode != SurveyPointNames.getCode()
            ) {
                // The CAD code wins only if it is non-empty and differs from the stored one. For
                // example, CAD "A1" with stored "B2" sets both to "A1", while an empty CAD code
                // shows "B2".
                fragment.binding.tsSurveyInfoView.pointCode = fragment.binding.tsDataSurveyView.pointCode
                SurveyPointNames.setCode(fragment.binding.tsDataSurveyView.pointCode)
            } else {
                fragment.binding.tsSurveyInfoView.pointCode = SurveyPointNames.getCode()
            }
            // Unlike the code, the name has no else branch, so an empty or unchanged CAD name
            // leaves the info view's name as it was.
            if (!TextUtils.isEmpty(fragment.binding.tsDataSurveyView.pointName) &&
                fragment.binding.tsDataSurveyView.pointName != SurveyPointNames.getPointName()
            ) {
                fragment.binding.tsSurveyInfoView.pointName = fragment.binding.tsDataSurveyView.pointName
                SurveyPointNames.setPointName(fragment.binding.tsDataSurveyView.pointName)
            }
            // The raw value is stored, but the info view receives it formatted by
            // StationSettings.formatLength.
            val targetH = fragment.binding.tsDataSurveyView.targetH
            if (targetH != SurveyPointNames.getTargetHeight()) {
                fragment.binding.tsSurveyInfoView.setTargetH(StationSettings.formatLength(targetH))
                SurveyPointNames.setTargetHeight(targetH)
            }

            // The info view becomes visible again before refreshInfo runs, so the refresh acts on
            // the view being shown.
            fragment.binding.tsDataSurveyView.visibility = View.GONE
            fragment.binding.tsSurveyInfoView.visibility = View.VISIBLE
            fragment.refreshInfo()
        }

        // Update ViewModel with current mode
        // 使用当前模式更新ViewModel
        val tsme = fragment.tsSurveyBottomFunctionHelper.surveyMode
        // The mode is set directly and also posted, so LiveData observers receive it later on the
        // main thread.
        fragment.getViewModel().setSurveyMode(tsme)
        fragment.getViewModel().getSurveyModeLiveData().postValue(tsme)
    }

    /**
     * The note must be set before savePoint, because the save that follows uses the helper's
     * current note.
     */
    override fun onSaveNote() {
        // 处理点的备注保存
        if (fragment.binding.noteEditTexView.visibility == View.VISIBLE) {
            if (fragment.tsSurveyBottomFunctionHelper.isCadMode()) {
                // In CAD mode the note comes from the data view, which received the editor's text
                // when the mode switched.
                fragment.cadSurveyHelper.tsSurveyHelper.setNote(fragment.binding.tsDataSurveyView.pointNote)
            } else {
                fragment.cadSurveyHelper.tsSurveyHelper.setNote(fragment.binding.noteEditTexView.noteText)
            }
        } else {
            // A hidden note editor means an empty note is set instead of keeping the previous one.
            fragment.cadSurveyHelper.tsSurveyHelper.setNote("")
        }
        if (fragment.tsSurveyBottomFunctionHelper.isCadMode()) {
            fragment.cadSurveyHelper.tsSurveyHelper.savePoint(
                fragment.binding.tsDataSurveyView.pointName,
                fragment.binding.tsDataSurveyView.pointCode
            )
        } else {
            fragment.cadSurveyHelper.tsSurveyHelper.savePoint(
                fragment.binding.tsSurveyInfoView.pointName,
                fragment.binding.tsSurveyInfoView.pointCode
            )
            // Point info is cleared only after a survey-mode save; the CAD view's fields are left
            // unchanged.
            fragment.binding.tsSurveyInfoView.clearPointInfo()
        }
    }
}
