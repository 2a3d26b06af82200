/*
 * Exports a wire survey by passing the host activity, the path made absolute and the survey to
 * exportSurveyData, returning its success flag.
 */
package com.garnovex.bradelio.landscape.wire.fragment

import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.bradelio.manager.wire.WireSurvey
import com.garnovex.bradelio.manager.wire.exportSurveyData
import java.io.File

internal fun WireManageListFragment.exportSurvey(
    filepathName: String,
    wireSurvey: WireSurvey
): Boolean {
    // The cast throws when the fragment is detached or its activity is not a BaseActivity.
    return exportSurveyData(
        activity as BaseActivity,
        File(filepathName).absolutePath,
        wireSurvey
    )
}
