package com.garnovex.bradelio.landscape.gridscan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import entity.GridScanAngle
import entity.GridScanData
import kotlin.math.cos
import kotlin.math.sin

/**
 * The scan of a grid scan survey: the grid's directions (from the setting page), the one being
 * measured ([count]) and the points stored so far. [nextScan] turns the telescope to the next
 * direction and asks the scan page to measure it ([scanAngleLiveData]); the page stores the
 * point (addScanPoint) or skips the direction (advanceAfterDelay).
 */
class GridScanSurveyViewModel : ViewModel() {
    val exitRequestLiveData = MutableLiveData<Boolean>()
    /** The direction to measure now; null once the grid is done. */
    val scanAngleLiveData = MutableLiveData<GridScanAngle?>()

    var count = 0
    var failedCount = 0
    private val scanAngles = ArrayList<GridScanAngle>()
    private val scanData = ArrayList<GridScanData>()
    private var projectName = ""
    private var distance = 0.0
    private var scanning = false

    fun start(name: String, angles: List<GridScanAngle>, sd: Double) {
        projectName = name
        distance = sd
        scanAngles.clear()
        scanAngles.addAll(angles)
        scanData.clear()
        count = 0
        failedCount = 0
        scanning = true
        nextScan()
    }

    fun projectName(): String = projectName

    fun scanDataList(): ArrayList<GridScanData> = scanData

    fun total(): Int = scanAngles.size

    fun isFinished(): Boolean = count >= scanAngles.size

    /** Back leaves the scan only when it is not running. */
    fun isExitAllowed(): Boolean = !scanning || isFinished()

    fun stop() {
        scanning = false
    }

    fun nextScan() {
        if (!scanning || isFinished()) {
            scanning = false
            scanAngleLiveData.postValue(null)
            return
        }
        val angle = scanAngles[count]
        turnTo(angle)
        scanAngleLiveData.postValue(angle)
    }

    /** Turns the telescope to the direction: a point at the scan distance from the station. */
    private fun turnTo(angle: GridScanAngle) {
        val station = TSDataObserveHelper.getInstance().stationItem ?: return
        val d = if (distance > 0) distance else 10.0
        val ha = Math.toRadians(angle.ha)
        val va = Math.toRadians(angle.va)
        BradeLioDeviceHelper.getInstance().pointTo(
            station.buildSiteNorth + d * sin(va) * cos(ha),
            station.buildSiteEast + d * sin(va) * sin(ha),
            station.buildSiteHigh + station.deviceH + d * cos(va)
        )
    }
}
