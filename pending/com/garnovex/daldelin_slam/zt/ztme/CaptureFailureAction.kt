package com.garnovex.daldelin_slam.zt.ztme

import com.hjq.toast.p_2
import com.garnovex.daldelin.R

internal val ZtMeSlamMainActivity.captureFailureAction: (String) -> Unit
    get() = { message ->
        runOnUiThread {
            hideLoadingDialog()
            // An empty message falls back to a generic tip; otherwise the message follows a colon.
            if (message.isEmpty()) {
                p_2.A(R.string.slam_wq_capture_failed_tip2)
            } else {
                p_2.C(getString(R.string.slam_wq_capture_failed_tip) + ":" + message)
            }
        }
    }
