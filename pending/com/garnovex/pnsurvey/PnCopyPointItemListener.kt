package com.garnovex.pnsurvey

import com.hjq.toast.p
import com.garnovex.pnsurvey.business.pnsurvey.bean.PointInfoBean
import com.garnovex.pnsurvey.business.pnsurvey.save.PnPointSaveActivity
import com.garnovex.pnsurvey.utils.global.GlobalSettingsHelper
import com.garnovex.ui.dialog.ChooseItemDialog
import app.db.entity.SPointOrgData

internal class PnCopyPointItemListener(
    private val point: SPointOrgData,
    private val activity: PnSurveyActivity,
) : ChooseItemDialog.ChooseItemListener {
    override fun onChooseItem(index: Int, content: String) {
        // Points of this survey mode cannot be copied
        if (point.surveyMode == 33) {
            p.C(activity.getString(R.string.pn_copy_point_not_support))
            return
        }
        // Without the pipe type binding the copy is dropped silently, and no save screen opens.
        val binding = PnSurveyActivity.getPipeTypeBinding(activity) ?: return
        val pointInfoBean = PointInfoBean().apply {
            n = point.n.toDouble()
            e = point.e.toDouble()
            h = point.h.toDouble()
            lat = point.lat.toDouble()
            lng = point.lng.toDouble()
            fixState = point.fixState
            precision = point.precision
            code = point.code
            surveyTime = point.surveyTime
            // The surveyor comes from the current global settings, not from the copied point.
            surveyor = GlobalSettingsHelper.getSurveyor()
            remark = point.remark
            pointName = point.pointName
            layerName = point.layerName
            // The index is the dialog position, so the dialog items must follow the order of
            // getPipeTypeList.
            pipeType = PnSurveyActivity.getPipeTypeList(activity)[index] as String
            // If no pipe lines are loaded, the spinner text is ignored and pipeLine stays empty.
            pipeLine = (if (PnSurveyActivity.getPipeLineList(activity).isNotEmpty()) binding.spinnerPipeLine.text.toString() else "")
        }
        activity.startActivityForResult(
            PnPointSaveActivity::class,
            putCopyPointExtras(pointInfoBean),
            null,
            copyPointResultHandler(activity),
        )
    }

}
