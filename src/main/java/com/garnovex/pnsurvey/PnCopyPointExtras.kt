package com.garnovex.pnsurvey

import android.app.Activity
import android.content.Intent
import com.garnovex.pnsurvey.business.PointTypeAdd
import com.garnovex.pnsurvey.business.pnsurvey.bean.PointInfoBean

/** The save screen's extras for a copied point (the keys of ToSavePointExtras, point_type Copy). */
internal fun putCopyPointExtras(pointInfo: PointInfoBean): (Intent) -> Unit = { intent ->
    intent.putExtra("pn_point_info", pointInfo)
    intent.putExtra("point_type", PointTypeAdd.Copy)
}

/** A saved copy is reported as a saved point is. */
internal fun copyPointResultHandler(activity: PnSurveyActivity): (Int, Intent?) -> Unit = { resultCode, _ ->
    if (resultCode == Activity.RESULT_OK) activity.showTipsInfo(R.string.global_save_success)
}
