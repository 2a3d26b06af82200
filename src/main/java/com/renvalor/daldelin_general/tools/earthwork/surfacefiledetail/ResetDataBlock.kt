/*
 * Resets the shared EarthWorkManager, then saves nodes converted from the given surface points.
 */
package com.renvalor.daldelin_general.tools.earthwork.surfacefiledetail

import com.renvalor.daldelin_general.tools.earthwork.EarthWorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resetDataBlock(pointList: List<SurfacePoint>) {
    EarthWorkManager.getInstance().reset()
    // The conversion runs on the Default dispatcher, and saving continues on the caller's context;
    // an empty list leaves an empty node list to save.
    val nodes = withContext(Dispatchers.Default) {
        pointList.map { it.toNetworkNodeModel() }
    }
    EarthWorkManager.getInstance().saveNodes(nodes)
}
