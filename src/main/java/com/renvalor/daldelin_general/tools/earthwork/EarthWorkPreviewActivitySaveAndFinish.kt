/*
 * Shows a save-success tip, hides the loading dialog, then closes the activity.
 */
package com.renvalor.daldelin_general.tools.earthwork

import com.renvalor.daldelin_general.R

suspend fun EarthWorkPreviewActivity.saveAndFinish(activity: EarthWorkPreviewActivity) {
    activity.showTipsInfo(R.string.global_save_success)
    activity.hideLoadingDialog()
    activity.finish()
}
