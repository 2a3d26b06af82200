package com.garnovex.daldelin_slam.zt.ztme

/**
 * Only passes the name to projectNameView.update.
 */
internal val ZtMeSlamCloudActivity.refreshDeviceProjectName: suspend (String) -> Unit
    get() = { projectName ->
        projectNameView.update(projectName)
    }
