/*
 * Turns one total-station reading into a surveyed point and a stake-out offset. The angle and
 * distance readings are corrected first, and the corrected distances are written back into the
 * caller's array and published on SurveyDataBus. A station record then places the point, which
 * goes to a callback and to either the CAD point stake manager or the road stake manager,
 * depending on the configured stake mode. The method returns the offset from the surveyed point to
 * the target stake.
 */
package com.garnovex.daldelin_cad.usecase.cadstake

import com.blankj.utilcode.util.SPUtils
import com.garnovex.curvelib.tagStakeResult
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.garnovex.road.StakeCoordinate
import com.garnovex.daldelin.databus.SurveyDataBus
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CadStakeManager
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin.bradeLio.utils.DosAngleCorrector

class CadStakeCoordinateUseCase(repo: CadUseCaseRepo) : CadBaseUseCase(repo) {
    /**
     * Reads tsAngle[0], tsAngle[1], tsAngle[4] and distances[1], and overwrites distances[0] and
     * distances[2]. A null tsAngle throws NullPointerException at the first step. A null station
     * item makes the method return null, but only after the distances have already been published.
     */
    fun calculateStakeCoordinates(
        tsAngle: DoubleArray?,
        distances: DoubleArray,
        stationCoordinate: DoubleArray,
        stakeCoordinate: DoubleArray,
        targetH: Float,
        lastBradeLioNewStationItem: BradeLioNewStationItem?,
        onSurveyCoordinateCallback: (DoubleArray) -> Unit,
        updataTsLineStakeCoordinateCallback: () -> Unit
    ): DoubleArray? {
        // 对 DOS 角度应用修正
        val correctedDosAngle =
            BradeLioCalculator.getInstance().applyDosCorrection(tsAngle!![1])
        // 根据站点方向调整方位角
        val stationSide =
            SPUtils.getInstance("CommonSpManage").getInt(
                "ts_StationSide",
                1
            )
        // The station side comes from the CommonSpManage preferences and is 1 when unset;
        // tsAngle[4] is truncated to an Int before it reaches adjustAzimuth.
        val correctedAzimuth = BradeLioCalculator.getInstance().adjustAzimuth(
            stationSide,
            tsAngle[4].toInt(),
            tsAngle[0]
        )
        // 计算距离分量
        val correctedResult = DosAngleCorrector.calcDistances(
            correctedDosAngle,
            distances[1],
            StationSettings.unitConfig.distanceCorrection
        )
        // 更新距离数组
        distances[0] = correctedResult[1]
        // The two components come back in reverse order: result element 1 goes to slot 0 and
        // element 0 to slot 2, while slot 1 keeps the raw reading that every later calculation
        // uses.
        distances[2] = correctedResult[0]
        SurveyDataBus.putTsDistanceValues(distances)

        // Everything after this needs the station position and instrument height, so without a
        // station item no survey callback runs and the caller gets null.
        if (lastBradeLioNewStationItem == null) return null

        val rtkNEZ = doubleArrayOf(
            lastBradeLioNewStationItem.buildSiteNorth,
            lastBradeLioNewStationItem.buildSiteEast,
            lastBradeLioNewStationItem.buildSiteHigh
        )
        // The result is indexed north, east, height, in that order, as the Coordinate setters
        // below show.
        val surveyResult = DosAngleCorrector.calcCoordinate(
            rtkNEZ[0],
            rtkNEZ[1],
            rtkNEZ[2],
            distances[1],
            correctedAzimuth,
            correctedDosAngle,
            StationSettings.unitConfig.coordinateCorrection,
            StationSettings.unitConfig.distanceCorrection,
            lastBradeLioNewStationItem.getDeviceH(),
            targetH.toDouble()
        )

        onSurveyCoordinateCallback(surveyResult)

        val results = Coordinate()
        results.setNorth(surveyResult[0])
        results.setEast(surveyResult[1])
        results.setHigh(surveyResult[2])

        // Mode 0 stakes against CAD points. Any other value uses road stakeout, which also
        // publishes the start and last stake positions and runs the line callback.
        if (SurveyConfigManager.getInstance().config.cadStakeConfig.stakeMode == 0) {
            CadStakeManager.getInstance().stake(results.north, results.east, results.high)
        } else {
            // The road manager takes east before north, unlike the point manager above.
            val stakeResultPositionNEZ: tagStakeResult =
                CadRoadStakeManager.getInstance()
                    .getStakeResult(results.east, results.north, results.high)
            // The flag only chooses which data-bus channel receives the result; a missing start or
            // last stake is sent as 0.0 for both its north and east.
            if (DeviceFlags.isStakeValuesEnabled()) {
                val startStakeCoordinate: StakeCoordinate? =
                    CadRoadStakeManager.getStartStake()
                val lastStakeCoordinate: StakeCoordinate? =
                    CadRoadStakeManager.getLastStake()
                SurveyDataBus.putTsStakeValues(
                    stakeResultPositionNEZ,
                    (if (startStakeCoordinate != null) startStakeCoordinate.getNorth() else 0.0),
                    (if (startStakeCoordinate != null) startStakeCoordinate.getEast() else 0.0),
                    (if (lastStakeCoordinate != null) lastStakeCoordinate.getNorth() else 0.0),
                    (if (lastStakeCoordinate != null) lastStakeCoordinate.getEast() else 0.0),
                    stakeCoordinate[0],
                    stakeCoordinate[1]
                )
            } else {
                val startStakeCoordinate: StakeCoordinate? =
                    CadRoadStakeManager.getStartStake()
                val lastStakeCoordinate: StakeCoordinate? =
                    CadRoadStakeManager.getLastStake()
                SurveyDataBus.putTsStakeResultValues(
                    stakeResultPositionNEZ,
                    (if (startStakeCoordinate != null) startStakeCoordinate.getNorth() else 0.0),
                    (if (startStakeCoordinate != null) startStakeCoordinate.getEast() else 0.0),
                    (if (lastStakeCoordinate != null) lastStakeCoordinate.getNorth() else 0.0),
                    (if (lastStakeCoordinate != null) lastStakeCoordinate.getEast() else 0.0),
                    stakeCoordinate[0],
                    stakeCoordinate[1]
                )
            }
            updataTsLineStakeCoordinateCallback()
        }
        // The delta is computed in both stake modes from the same corrected azimuth, angle and
        // slot 1 distance that produced the surveyed point.
        val resultStakeToCoordinate = DosAngleCorrector.calcStakeDelta(
            StationSettings.unitConfig.coordinateCorrection,
            StationSettings.unitConfig.distanceCorrection,
            distances[1],
            correctedAzimuth,
            correctedDosAngle,
            stationCoordinate,
            surveyResult,
            stakeCoordinate
        )

        return resultStakeToCoordinate
    }
}
