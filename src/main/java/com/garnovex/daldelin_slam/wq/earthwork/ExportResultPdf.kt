/*
 * Shows a single-button tips dialog whose message is a string resource followed by the saved PDF
 * file's path.
 */
package com.garnovex.daldelin_slam.wq.earthwork

import com.garnovex.customwidget.dialog.CommonSingleTipsDialog
import com.garnovex.daldelin.R
import java.io.File

internal fun exportResultPdf(activity: WqEarthworkActivity, savePdfFile: File){
    CommonSingleTipsDialog.DialogBuilder(activity).apply {
        setMessage(
            activity.getString(R.string.export_success_tips1) + savePdfFile.path
        )
        show()
    }
}
