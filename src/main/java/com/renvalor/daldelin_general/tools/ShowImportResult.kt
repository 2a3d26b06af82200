/*
 * Applies a parsed control point list to the activity. A list with items updates the control list,
 * the file name view and the imported flag, and any other result shows a failure tip.
 */
package com.renvalor.daldelin_general.tools

import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.calculationtool.ControlCoordParItem
import java.io.File

suspend fun showImportResult(
    activity: ExportPlaneCoordinateResultFileActivity,
    list: List<ControlCoordParItem>?,
    path : String
) {
// 显示导入结果
        activity.hideLoadingDialog()
        // A null list and an empty list both count as a failed import.
        if (list != null && list.size > 0) {
            activity.updateControlList(list)
            activity.showTipsInfo(R.string.import_success_tips)
            // Only the file's name, not its full path, goes into the name view.
            val file = File(path)
            activity.fileNameView()!!.setText(file.name)
            activity.setImported(true)
        } else {
            activity.showTipsInfo(R.string.import_fail_tips)
        }
}
