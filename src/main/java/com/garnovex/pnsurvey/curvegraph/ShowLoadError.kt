/*
 * Hides the loading indicator and shows the given error text as a long toast.
 */
package com.garnovex.pnsurvey.curvegraph

import android.widget.Toast

private fun showLoadError(
    activity: CurveGraphActivity,
    errorMsg: String
) {
    activity.dismissLoading()
    Toast.makeText(
        activity,
        errorMsg,
        Toast.LENGTH_LONG
    ).show()
}
