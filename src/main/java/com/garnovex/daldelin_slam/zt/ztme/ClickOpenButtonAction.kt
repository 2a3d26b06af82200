/*
 * Suspending action whose only effect is hiding the activity's loading dialog.
 */
package com.garnovex.daldelin_slam.zt.ztme

internal suspend fun clickOpenButtonAction(
    activity: ZtMeMessageActivity,
) {
    activity.hideLoadingDialog()
}
