/*
 * After an import succeeds, shows a success tip and, when the helper flags a coordinate change,
 * also shows a confirm dialog.
 */
package com.renvalor.daldelin_general.tools.scancode

import android.content.Intent
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemActivity

fun DaldeLinCloudShareHelper.onImportSuccess() {
    activity.showTipsInfo(activity.getString(R.string.import_success_tips))
    // When the flag is false, the tip is the only feedback.
    if (isCoordinateChangeNeeded) {
        CommonTipsDialog(
            activity.getString(R.string.global_tip),
            activity.getString(R.string.coordinate_system_change),
            {
                // Confirming opens CoordinateSystemActivity from the same activity.
                activity.startActivity(Intent(activity, CoordinateSystemActivity::class.java))
            },
            { null }).show(activity.supportFragmentManager, "CommonTipsDialog")
    }
}
