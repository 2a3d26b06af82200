/*
 * Saves the project name to the store, then shows it on the record label.
 */
package com.garnovex.daldelin_slam.wq.cloud

internal suspend fun WqSlamCloudActivity.applyProjectName(projectName: String) {
    projectNameStore.update(projectName)
    binding.txtRecordProject.text = projectName
}
