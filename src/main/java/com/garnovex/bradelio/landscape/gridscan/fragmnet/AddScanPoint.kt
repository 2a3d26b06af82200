/*
 * Saves a measured point under the current project, draws it on the map if bound, lists it in the
 * view model, and after one second starts the next scan unless finished.
 */
package com.garnovex.bradelio.landscape.gridscan.fragmnet

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.bradelio.landscape.gridscan.database.GridScanDataBaseHelper
import kotlinx.coroutines.delay
import entity.GridScanData

suspend fun addScanPoint(p: MeasurementPoint, fragment: GridScanSurveyScanFragment) {
    val scanData: GridScanData = GridScanDataBaseHelper.addScanData(p, fragment.viewModelOf().projectName())
    fragment.mapBinding()?.showScanData(scanData)
    fragment.viewModelOf().scanDataList().add(scanData)
    delay(1000)
    if (!fragment.viewModelOf().isFinished()) {
        fragment.viewModelOf().nextScan()
    }
}
