package com.garnovex.bradelio.landscape.gridscan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bradelio.BaseDevice
import app.device2.DeviceManager
import app.survey2.DeviceSettings
import com.garnovex.device.bradelio.imp.surveymodel.DirectionalRotateModel
import entity.GridScanAngle
import entity.GridScanData

/**
 * The scan of a grid scan survey: the grid's directions (from the setting page), the one being
 * measured ([count]) and the points stored so far. [nextScan] turns the telescope to the next
 * direction and posts it ([scanAngleLiveData]); the page measures it once the turn has ended and stores the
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
    private var scanning = false

    fun start(name: String, angles: List<GridScanAngle>) {
        projectName = name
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

    /** Turns the telescope to the direction (its vertical taken from the horizon), as the traverse's robot turns. */
    private fun turnTo(angle: GridScanAngle) {
        val device = DeviceManager.device
        DirectionalRotateModel(device, (device as BaseDevice).getContent() as DeviceSettings, DirectionalRotateModel.RotateTypeEnum.ROTATE_ANGLE).apply {
            setAngles(angle.ha, 90 - angle.va, DirectionalRotateModel.directionEnum.shortest_path, DirectionalRotateModel.directionEnum.shortest_path)
            startObserving()
        }
    }
}
