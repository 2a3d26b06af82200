/*
 * Asks the device SDK to insert a control point and, when the reply body reads OK, runs a
 * countdown dialog on the UI thread that toasts success when it finishes; any other reply or a
 * thrown error toasts a failure.
 */
package com.garnovex.daldelin_slam.zt.ui

import com.hjq.toast.Toaster
import com.garnovex.customwidget.widget.CounterDownView
import com.garnovex.device.slam.zt.SlamSDK4ZT
import com.garnovex.daldelin.R

private fun ZtSlamCloudActivity.startCountdown(time: Int) {
    showCounterDownDialog(time, object : CounterDownView.ProgressListener {
        override fun onFinish() {
            counterDownDialog?.dismissAllowingStateLoss()
            Toaster.show(R.string.slam_wq_control_point_insert_success)
        }

        override fun onTick(view: CounterDownView?): Boolean {
            return false
        }
    })
}

suspend fun ZtSlamCloudActivity.insertControlPoint(id: String, time: Int) {
    try {
        val response = SlamSDK4ZT.insertControlPoint(id).execute()
        var isSuccess = false;
        if (response.isSuccessful) {
            // A null body becomes the text "null" and fails this check; surrounding whitespace and
            // letter case are ignored.
            if (response.body()?.trim().toString().equals("OK", ignoreCase = true)) {
                //打开对话框
                runOnUiThread {
                    startCountdown(time)
                }
                isSuccess = true
            }
        }
        if (!isSuccess) {
            // The failure text has the response's string form appended.
            Toaster.show(this.getString(R.string.slam_wq_control_point_insert_failed) + response)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        Toaster.show(getString(R.string.slam_wq_control_point_insert_failed) + t.message)
    }
}
