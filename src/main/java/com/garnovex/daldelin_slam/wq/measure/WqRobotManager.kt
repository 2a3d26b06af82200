package com.garnovex.daldelin_slam.wq.measure

import com.garnovex.daldelin_slam.wq.bean.WqSlamProject

/**
 * The older-firmware screen's download channel to the scanner (absent from the first commit; written
 * from its caller [CaptureResultCallback]): [execute] fetches the depth maps and poses of the scanner's
 * project [projectId] into the photo project [stationId] of the album, as the main screen's view model
 * does for the current firmware, and calls [onDone] once they are saved.
 */
class WqRobotManager(private val viewModel: WqSlamMainViewModel) {
    fun execute(projectId: String, stationId: String, onDone: () -> Unit) {
        viewModel.downloadMeasureData(projectId, WqSlamProject("${WqSlamProject.getAlbumDirPath()}/$stationId"), onDone)
    }
}
