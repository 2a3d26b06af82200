/*
 * Asks the SLAM SDK to insert a control point for the given delay. If the HTTP call succeeds and
 * the JSON body's code is 0, it shows a countdown dialog on the UI thread. When the countdown
 * ends, the dialog is dismissed and a success toast is shown. A failed response or any thrown
 * error is reported by a failure toast instead.
 */
package com.garnovex.daldelin_slam.wq.cloud

import com.hjq.toast.Toaster
import com.garnovex.customwidget.widget.CounterDownView
import com.garnovex.device.slam.wq.SlamSDK4WQ
import com.garnovex.daldelin.R

internal suspend fun WqSlamCloudActivity.insertControlPoint(gcpId: String, delaySeconds: Int) {
    try {
        val response = SlamSDK4WQ.insertControlPoint(gcpId, delaySeconds).execute()
        // A missing body or code field counts as failure, because null never equals 0.
        var success = response.isSuccessful && response.body()?.asJsonObject?.get("code")?.asInt == 0

        if (success) {
            runOnUiThread { showInsertControlPointCountdown(delaySeconds) }
        } else {
            Toaster.show(getString(R.string.slam_wq_control_point_insert_failed) + response.toString())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Toaster.show(getString(R.string.slam_wq_control_point_insert_failed) + e.message)
    }
}

private fun WqSlamCloudActivity.showInsertControlPointCountdown(delaySeconds: Int) {
    showCounterDownDialog(delaySeconds, object : CounterDownView.ProgressListener {
        override fun onTick(view: CounterDownView?): Boolean {
            return false
        }

        override fun onFinish() {
            counterDownDialog?.dismissAllowingStateLoss()
            Toaster.show(R.string.slam_wq_control_point_insert_success)
        }
    })
}
