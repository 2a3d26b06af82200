/*
 * Handles a pick in the choose-item dialog by copying a stored point's coordinates, accuracy and
 * attributes into a new PointInfoBean and opening PnPointSaveActivity. The extras come from
 * putCopyPointExtras, and the result goes to copyPointResultHandler.
 */
package com.garnovex.pnsurvey

import com.hjq.toast.Toaster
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
        if (point.location == 33) {
            Toaster.show(activity.getString(R.string.pn_copy_point_not_support))
            return
        }
        // Without the pipe-type view binding there is no line spinner to read, so the copy is
        // dropped with no message.
        val binding = PnSurveyActivity.getPipeTypeBinding(activity) ?: return
        val pointInfoBean = PointInfoBean().apply {
            north = point.northing.toDouble()
            east = point.easting.toDouble()
            high = point.height.toDouble()
            latitude = point.lat.toDouble()
            longitude = point.lng.toDouble()
            status = point.status
            rms = point.rms.toDouble()
            code = point.code
            utcTime = point.utcTime
            surveyor = GlobalSettingsHelper.getSurveyor()
            remark = point.remark
            fullName = point.pointName
            layerName = point.layerName
            // The dialog index picks the naming seed from the pipe type list, so the dialog's
            // items must match that list in order.
            pointNameSeed = PnSurveyActivity.getPipeTypeList(activity)[index]
            // The spinner text is used only when pipe lines exist; an empty list gives an empty
            // line type.
            linePipeTypeId = (if (PnSurveyActivity.getPipeLineList(activity).isNotEmpty()) binding.spinnerPipeLine.text.toString() else "")
        }
        activity.startActivityForResult(
            PnPointSaveActivity::class,
            putCopyPointExtras(pointInfoBean),
            null,
            copyPointResultHandler(activity),
        )
    }

}
