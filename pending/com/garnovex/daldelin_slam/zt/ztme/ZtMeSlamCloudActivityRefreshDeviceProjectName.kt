package com.garnovex.daldelin_slam.zt.ztme

/**
 * Only passes the name to projectNameHolder.setProjectName.
 */
internal val ZtMeSlamCloudActivity.refreshDeviceProjectName: suspend (String) -> Unit
    get() = { projectName ->
        projectNameHolder.setProjectName(projectName)
    }
