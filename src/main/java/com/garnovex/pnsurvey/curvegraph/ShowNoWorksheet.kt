/*
 * Hides the loading indicator, then shows a long toast reporting that no worksheet was found.
 */
package com.garnovex.pnsurvey.curvegraph

import android.widget.Toast
import com.garnovex.pnsurvey.R

private fun showNoWorksheet(activity: CurveGraphActivity) {
    activity.dismissLoading()
    Toast.makeText(
        activity,
        activity.getString(R.string.pn_no_worksheet),
        Toast.LENGTH_LONG
    ).show()
}
