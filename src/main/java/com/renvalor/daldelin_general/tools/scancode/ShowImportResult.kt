/*
 * Reports a successful import through the activity's showTipsInfo. When the helper reports that
 * the coordinate system needs changing, it also asks the user whether to open
 * CoordinateSystemActivity.
 */
package com.renvalor.daldelin_general.tools.scancode

import android.content.Intent
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemActivity

fun showImportResult(helper: DaldeLinCloudShareHelper){
    helper.activity.showTipsInfo(helper.activity.getString(R.string.import_success_tips))
    if (helper.needCoordSysChange()) {
        // The dialog's first action starts CoordinateSystemActivity and its second returns null;
        // the dialog is shown under the tag CommonTipsDialog.
        val tipsDialog = CommonTipsDialog(helper.activity.getString(R.string.global_tip),
            helper.activity.getString(R.string.coordinate_system_change), {
                val intent = Intent(helper.activity, CoordinateSystemActivity::class.java)
                helper.activity.startActivity(intent)
            }, {null})
        tipsDialog.show(helper.activity.supportFragmentManager, "CommonTipsDialog")
    }
}
