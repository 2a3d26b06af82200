/*
 * Action that hands its depth id to the activity's onDepthDownloaded on the activity's UI thread.
 */
package com.garnovex.daldelin_slam.wq.measure

internal class StartCaptureSuccessDepthAction(
    private val activity: WqSlamMainActivity,
    private val depthId: String
) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    public fun invokeAction() {
        // Runs at once if already on the UI thread, else queued.
        activity.runOnUiThread { applyDepthId(activity, depthId) }
    }

    private fun applyDepthId(activity: WqSlamMainActivity, depthId: String) {
        activity.onDepthDownloaded(depthId)
    }
}
