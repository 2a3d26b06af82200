package com.garnovex.daldelin_slam.zt.ztme

import com.garnovex.daldelin_slam.zt.ui.ZtSlamCloudActivity

/**
 * The ZT ME scanner's point-cloud screen (absent from the first commit; written from its pieces
 * [runInsertControlPoint] and [refreshDeviceProjectName]): the ZT point-cloud screen (same binding,
 * record state and switch, control point dialog), which shows the project and inserts the control
 * point through these pieces. Nothing in the first commit opens it.
 */
class ZtMeSlamCloudActivity : ZtSlamCloudActivity() {
    override suspend fun showProjectName(projectName: String) = refreshDeviceProjectName(projectName)

    override suspend fun insertPoint(id: String, time: Int) = runInsertControlPoint(id, time)
}
