package com.garnovex.daldelin_cad

import android.util.ArrayMap
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.data.SavePointType
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.collect.CollectManager
import com.garnovex.daldelin.collect.PointCollector
import com.garnovex.daldelin.dialog.PointNameRepeatDialog
import com.garnovex.daldelin.survey.SurveyPointNames
import kotlin.jvm.internal.Ref

/**
 * Reacts only in Quick save mode; other save types return early from both callbacks.
 */
class PointSaveListener(private val activity: BaseActivity) : PointCollector.CollectListener {

    override fun onStart() {
        // No action needed
    }

    override fun onComplete(coordinate: Coordinate?) {
        val currentSaveType = SavePointType.getCurrentSaveType()
        if (currentSaveType != SavePointType.SaveType.Quick) {
            return
        }

        // Saves only when collectedNum equals smoothTimes, so once after the last smoothing epoch;
        // a null coordinate saves nothing.
        if (coordinate != null &&
            CollectManager.getInstance().collectedNum == CollectManager.getInstance().smoothTimes
        ) {
            // An empty name or code falls back to the next generated name or the last code.
            var pointName = SurveyPointNames.getPointName()
            if (pointName.isEmpty()) {
                pointName = GreenDaoManager.getInstance().nextPtName
            }

            var ptCode = SurveyPointNames.getPointCode()
            if (ptCode.isEmpty()) {
                ptCode = GreenDaoManager.getInstance().GetLastPtCode()
            }

            // With repeats disallowed, a repeated name is not saved here; the dialog saves under
            // the name the user confirms.
            if (!SoftwareConfigManager.getInstance().getConfig().conventionConfig.isAllowNameRepeat) {
                val nameRepeated = GreenDaoManager.getInstance().checkPointNameRepeated(pointName)
                if (nameRepeated) {
                    ToastUtils.showShort(R.string.point_name_repeated_tips)
                    showNameRepeatDialog()
                } else {
                    CollectManager.getInstance().saveBasic(pointName, ptCode)
                }
            } else {
                CollectManager.getInstance().saveBasic(pointName, ptCode)
            }

            // This tip is shown even when saving waits for the dialog.
            activity.showTipsInfo(activity.getString(R.string.collect_complete))
        }
    }

    override fun onCancel() {
        // No action needed
    }

    override fun onCheck(coordinate: Coordinate?, quality: ArrayMap<String?, Any?>?) {
        // No action needed
    }

    override fun onStateChange(qualities: ArrayMap<String?, Any?>?) {
        // No action needed
    }

    override fun onSaveProcess(coordinate: Coordinate?, quality: ArrayMap<String?, Any?>?) {
        val currentSaveType = SavePointType.getCurrentSaveType()
        if (currentSaveType != SavePointType.SaveType.Quick) {
            return
        }

        // Fills the progress tip with the collected count, then the total, e.g. 3 and 5.
        val tips = String.format(
            activity.getString(R.string.collect_progress_tips),
            CollectManager.getInstance().collectedNum,
            CollectManager.getInstance().smoothTimes
        )
        activity.showTipsInfo(tips)
    }

    /**
     * 弹出点名重复对话框
     */
    private fun showNameRepeatDialog() {
        val pointName = SurveyPointNames.getPointName()
        // Unlike onComplete, whitespace is trimmed before the fallback.
        var suggestedPtName = pointName.trim()
        if (suggestedPtName.isEmpty()) {
            suggestedPtName = GreenDaoManager.getInstance().nextPtName ?: ""
        }

        // The callback reads the code from this holder only when the user confirms.
        val ptCodeRef = Ref.ObjectRef<String>()
        ptCodeRef.element = SurveyPointNames.getPointCode().trim()
        if (ptCodeRef.element.isEmpty()) {
            ptCodeRef.element = GreenDaoManager.getInstance().GetLastPtCode() ?: ""
        }

        val dialog = PointNameRepeatDialog.newInstance(suggestedPtName)
        dialog.setOnConfirmListener(NameRepeatCallback(ptCodeRef))
        dialog.show(activity)
    }

    /**
     * 点名重复回调
     */
    private class NameRepeatCallback(private val ptCodeRef: Ref.ObjectRef<String>) :
        PointNameRepeatDialog.OnConfirmListener {
        /**
         * Saves under the confirmed name whatever isRepeated says.
         */
        override fun onConfirm(name: String, isRepeated: Boolean) {
            CollectManager.getInstance().saveBasic(name, ptCodeRef.element)
        }
    }
}
