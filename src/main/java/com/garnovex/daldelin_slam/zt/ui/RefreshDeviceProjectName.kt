/*
 * Shows the given project name in the activity's project-name view.
 */
package com.garnovex.daldelin_slam.zt.ui

suspend fun ZtSlamCloudActivity.refreshDeviceProjectName(projectName: String) {
    projectNameView.update(projectName)
}
