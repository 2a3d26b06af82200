/*
 * Turns two diagonal corner angles into a grid of named scan points for the instrument, and can
 * switch its edm mode off. computeScanList takes its step angles from ha and va, or derives them
 * from sd, hdInterval and vdInterval when scanningMethodIndex is 0. It then checks the corner
 * span, fills scanAngleList through generateScanPoints and posts the point count to
 * scanAnglePointLiveData, posting 0 whenever it rejects the input. angleList must hold both
 * corners before computeScanList runs, and initDefaultAngles seeds them.
 */
package com.garnovex.bradelio.landscape.gridscan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.garnovex.device.bradelio.bean.BradeLioEnum
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.bradelio.R
import com.garnovex.bradelio.landscape.gridscan.manager.GridScanSurveyFragmentType
import entity.GridScanAngle
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class GridScanSurveyViewModel2 : ViewModel() {
    private val TAG = "GridScanSurveyViewModel"

    var sd: Double = 0.0
    var vdInterval: Double = 0.0
    var hdInterval: Double = 0.0
    var va: Double = 0.0
    var ha: Double = 0.0
    var fragmentTypeLiveData = MutableLiveData<GridScanSurveyFragmentType>()
    val angleList = ArrayList<GridScanAngle>()
    val scanAngleList = ArrayList<GridScanAngle>()
    var scanAnglePointLiveData = MutableLiveData<Int>()

    var scanningMethodIndex: Int = 1//0距离，1角度
    var startNameInterval: Int = 1
    var startName = "Scan1"


    private fun generateScanPoints(
        corner1Horizontal: Double, corner1Vertical: Double,
        corner2Horizontal: Double, corner2Vertical: Double,
        horizontalInterval: Double, verticalInterval: Double,
        startPointName: String = "scan1", nameIncrement: Int = 1
    ): List<GridScanAngle> {
        // The corners may be given in either order; taking the min and max here lets both loops
        // below always count upward.
        val startHz = min(corner1Horizontal, corner2Horizontal)
        val endHz = max(corner1Horizontal, corner2Horizontal)
        val startZ = min(corner1Vertical, corner2Vertical)
        val endZ = max(corner1Vertical, corner2Vertical)

        // the start name up to its last digit
        val numbered = startPointName.take(startPointName.indexOfLast { it.isDigit() } + 1)
        // With an increment other than 1, the name's trailing number and the text before it are
        // kept, so "Scan5" with increment 2 gives Scan5, Scan7, Scan9. A name with no digit yields
        // the counter 1 and an empty prefix.
        var pointName = if (nameIncrement == 1) 1 else numbered.takeLastWhile { it.isDigit() }.toIntOrNull() ?: 1
        // 保留最后一个数字之前的前缀，编号从该数字续接
        val namePrefix = if (nameIncrement == 1) startPointName.dropLast(1) else numbered.dropLastWhile { it.isDigit() }
        // 生成扫描点列表
        val scanPoints: MutableList<GridScanAngle> = mutableListOf()

        // 生成扫描点
        var currentVertical = startZ
        // Both bounds are inclusive, and points are laid out row by row with the vertical angle
        // fixed for each row. For example, horizontal 10 to 12 at step 1 gives three columns per
        // row.
        while (currentVertical <= endZ) {
            var currentHorizontal = startHz
            while (currentHorizontal <= endHz) {
                scanPoints.add(GridScanAngle("$namePrefix$pointName", currentHorizontal, currentVertical))
                // The counter starts at 1 (or at the start name's number when the increment is not 1)
                // and adds nameIncrement each time. With increment 1,
                // "Scan1" yields Scan1, Scan2, Scan3.
                pointName += nameIncrement
                currentHorizontal += horizontalInterval
            }
            currentVertical += verticalInterval
        }

        return scanPoints
    }


    fun computeScanList() {
        scanAngleList.clear()
        if (scanningMethodIndex == 0) {
            if (sd <= 0) {
                scanAnglePointLiveData.postValue(0)
                return
            }
            // 由弦长和距离换算角度间隔
            ha = Math.toDegrees(
                2.0 * Math.asin((hdInterval / (2 * sd)))
            )
            va = Math.toDegrees(
                2.0 * Math.asin((vdInterval / (2 * sd)))
            )
        }

        // A step of zero or less would stop the loops in generateScanPoints from ever advancing,
        // so it is rejected here.
        if (ha <= 0 || va <= 0) {
            scanAnglePointLiveData.postValue(0)
            return
        }

        // This needs at least two entries in angleList, which initDefaultAngles provides.
        val firstAngle = angleList[0]
        val secondAngle = angleList[1]
        StringBuilder().also {
            it.append("firstAngle: ")
            it.append("${firstAngle.ha} ")
            it.append(firstAngle.va)
            it.append(")")
        }
        StringBuilder().also {
            it.append("secondAngle: ")
            it.append("${secondAngle.ha} ")
            it.append(secondAngle.va)
        }
        // The span in each axis must be at least one step, so the grid has at least two columns
        // and two rows.
        if ((abs(firstAngle.ha - secondAngle.ha) < ha)
        ) {
            scanAnglePointLiveData.postValue(0)
            return
        }

        if ((abs(firstAngle.va - secondAngle.va) < va)) {
            scanAnglePointLiveData.postValue(0)
            return
        }

        val anglePointList = generateScanPoints(
            firstAngle.ha,
            firstAngle.va,
            secondAngle.ha,
            secondAngle.va,
            ha,
            va,
            startName,
            startNameInterval
        )
        scanAngleList.addAll(anglePointList)
        // postValue is used, so the count reaches observers on the main thread even when this runs
        // elsewhere.
        scanAnglePointLiveData.postValue(scanAngleList.size)
    }

    fun initDefaultAngles() {
        // Corners are seeded only when the list is empty, so corners that are already set survive
        // repeated calls. The -1.0 angles are placeholders.
        if (angleList.size == 0) {
            angleList.add(
                GridScanAngle(
                    Utils.getApp().getString(R.string.first_diagonal_point),
                    -1.0,
                    -1.0
                )
            )
            angleList.add(
                GridScanAngle(
                    Utils.getApp().getString(R.string.two_diagonal_point),
                    -1.0,
                    -1.0
                )
            )
        }
    }

    fun disableEdm() {
        InstViewModel.getInstance().updateRobotMode(false, false)
        val unitConfig = StationSettings.unitConfig
        // This runs only when edmMode is not already 0. The setting and the shared state are
        // always updated, but the device is told only while it is connected.
        if (unitConfig.edmMode != 0) {
            unitConfig.edmMode = 0
            val bradelioEdmTypeEnum = BradeLioEnum.edmTypeEnum.no
            InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.no)

            if (BradeLioDeviceHelper.getInstance().isConnected) {
                BradeLioDeviceHelper.getInstance().bradeLioFacade.setEdmType(
                    bradelioEdmTypeEnum
                )
            }
        }
    }
}
