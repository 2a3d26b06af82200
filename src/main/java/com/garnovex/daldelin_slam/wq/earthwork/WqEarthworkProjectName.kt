/*
 * Shows the given project name in the activity's record project text view.
 */
package com.garnovex.daldelin_slam.wq.earthwork

internal fun setProjectName(activity: WqEarthworkActivity, projectName: String) {
    activity.binding.txtRecordProject.text = projectName
}
