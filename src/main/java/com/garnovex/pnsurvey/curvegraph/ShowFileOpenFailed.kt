/*
 * Hides the loading indicator, then shows a long toast saying the file could not open.
 */
package com.garnovex.pnsurvey.curvegraph

import android.widget.Toast
import com.garnovex.pnsurvey.R

private fun showFileOpenFailed(activity: CurveGraphActivity) {
    activity.dismissLoading()
    Toast.makeText(
        activity,
        activity.getString(R.string.pn_file_open_failed),
        Toast.LENGTH_LONG
    ).show()
}
