/*
 * Function object that starts recording through the activity's delayExecuteWithDialog, so the
 * start call is handed over as a deferred block instead of running immediately.
 */
package com.garnovex.daldelin_slam.zt.ui

class StartRecordAction(
    private val activity: ZtSlamMainActivity,
) : () -> Unit {
    override fun invoke() {
        startRecordDelayed()
    }

    fun startRecordDelayed() {
        activity.delayExecuteWithDialog(
            { runStartRecording(activity) },
        )
    }

    private companion object {
        private fun runStartRecording(activity: ZtSlamMainActivity) {
            ZtSlamMainActivity.startRecording(activity)
        }
    }
}
