/*
 * Hides the loading indicator, then shows a long toast reporting that no header was found.
 */
package com.garnovex.pnsurvey.curvegraph

import android.widget.Toast
import com.garnovex.pnsurvey.R

private fun showNoHeaderFound(activity: CurveGraphActivity) {
    activity.dismissLoading()
    Toast.makeText(activity, activity.getString(R.string.pn_no_header_found), Toast.LENGTH_LONG).show()
}
