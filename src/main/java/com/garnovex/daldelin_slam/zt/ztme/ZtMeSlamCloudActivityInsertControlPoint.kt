/*
 * Sends a control-point insert request for an id and, when the reply body contains "OK", shows a
 * countdown of the given time that toasts success when it finishes. Any other reply, or any thrown
 * error, toasts a failure message instead.
 */
package com.garnovex.daldelin_slam.zt.ztme

import com.hjq.toast.Toaster
import com.garnovex.customwidget.widget.CounterDownView
import com.garnovex.device.slam.zt.SlamSDK4ZT
import com.garnovex.daldelin.R

private val showInsertCountdown: ZtMeSlamCloudActivity.(Int) -> Unit = { time ->
    showCounterDownDialog(
        time,
        object : CounterDownView.ProgressListener {
            override fun onFinish() {
                counterDownDialog?.dismissAllowingStateLoss()
                Toaster.show(R.string.slam_wq_control_point_insert_success)
            }

            override fun onTick(view: CounterDownView?): Boolean {
                return false
            }
        },
    )
}

internal val ZtMeSlamCloudActivity.runInsertControlPoint: suspend (String, Int) -> Unit
    get() = { id, time ->
        runCatching {
            val response = SlamSDK4ZT.insertControlPoint(id).execute()
            // A non-successful response or a null body yields null, which fails the OK check; e.g.
            // a body of " ok\n" trims and matches case-insensitively.
            val responseBody = if (response.isSuccessful) response.body()?.trim() else null
            if (responseBody?.contains("OK", ignoreCase = true) == true) {
                runOnUiThread { showInsertCountdown(time) }
            } else {
                // This failure toast appends the string form of the whole response object.
                Toaster.show(getString(R.string.slam_wq_control_point_insert_failed) + response)
            }
        }.onFailure {
            it.printStackTrace()
            Toaster.show(getString(R.string.slam_wq_control_point_insert_failed) + it.message)
        }
    }
