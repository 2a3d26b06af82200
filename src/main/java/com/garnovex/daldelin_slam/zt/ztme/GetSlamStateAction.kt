/*
 * Suspending action that delegates to ZtMeMessageActivity.updateSlamState for the given activity.
 */
package com.garnovex.daldelin_slam.zt.ztme

internal suspend fun getSlamStateAction(
    activity: ZtMeMessageActivity,
) {
    ZtMeMessageActivity.updateSlamState(activity)
}
