/*
 * Capture-failure handler: on the UI thread it hides the loading dialog and toasts a tip,
 * appending any non-empty message after a colon.
 */
package com.garnovex.daldelin_slam.zt.ztme

import com.hjq.toast.Toaster
import com.garnovex.daldelin.R

internal val ZtMeSlamMainActivity.captureFailureAction: (String) -> Unit
    get() = { message ->
        runOnUiThread {
            hideLoadingDialog()
            if (message.isEmpty()) {
                Toaster.show(R.string.slam_wq_capture_failed_tip2)
            } else {
                Toaster.show(getString(R.string.slam_wq_capture_failed_tip) + ":" + message)
            }
        }
    }
