/*
 * Finds the stake-out point closest to a measured position and selects it in the scene.
 * calculateNearest collects stake indices from CadRoadStakeManager, copies each stake's north,
 * east and height into a fresh StakeCoordinate tagged with its index, then scans for the smallest
 * 3D distance. The search runs on the caller's dispatcher; only the final selectStake call is
 * switched to Dispatchers.Main.
 */
package com.garnovex.daldelin_cad.usecase.cadstake

import com.garnovex.library.data.Coordinate
import com.garnovex.road.SettingOutMode
import com.garnovex.road.StakeCoordinate
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 计算工具用例。
 *
 * 功能说明：
 * - 查找当前测量位置最近的放样点，并在场景中选中该点。
 */
class CalculateUseCase(
    repo: CadUseCaseRepo
) : CadBaseUseCase(repo) {

    /**
     * 查找并选中距离当前测量坐标最近的放样点。
     *
     * @param currentLocation 当前测量坐标点。
     */
    suspend fun calculateNearest(currentLocation: Coordinate) {
        val allStakeIndex = ArrayList<Int>()
        // Fills allStakeIndex in place. If it stays empty, the scan below finds no candidate and
        // nothing is selected.
        CadRoadStakeManager.getInstance().collectStakes(allStakeIndex, true, true, true)

        val allStakeCoordinate = mutableListOf<StakeCoordinate>()
        for (i in allStakeIndex) {
            // The original is only a read buffer. The copy carries just north, east, height and
            // the manager index.
            val originalStakeCoordinate = StakeCoordinate()
            val stakeCoordinate = StakeCoordinate()

            // 读取失败时仍加入一个空的放样坐标
            if (!CadRoadStakeManager.getInstance().getStake(i, originalStakeCoordinate)) {
                allStakeCoordinate.add(stakeCoordinate)
                continue
            }

            stakeCoordinate.north = originalStakeCoordinate.north
            stakeCoordinate.east = originalStakeCoordinate.east
            stakeCoordinate.height = originalStakeCoordinate.height
            // The index is stored so the chosen stake can later be selected through the manager by
            // that index.
            stakeCoordinate.index = i

            allStakeCoordinate.add(stakeCoordinate)
        }

        var nearestDistance = 0.0
        var nearestStakeCoordinate: StakeCoordinate? = null
        for (info in allStakeCoordinate) {
            val northDistance = info.north - currentLocation.north
            val eastDistance = info.east - currentLocation.east
            val heightDistance = info.height - currentLocation.high
            val distance = sqrt(
                northDistance * northDistance +
                    eastDistance * eastDistance +
                    heightDistance * heightDistance
            )
            // A null candidate means "no candidate yet", so the first stake in the list always becomes the
            // initial nearest.
            if (nearestStakeCoordinate == null || distance < nearestDistance) {
                nearestDistance = distance
                nearestStakeCoordinate = info
            }
        }

        // This is null only when no stakes were collected, in which case no selection is made.
        nearestStakeCoordinate?.let { stake ->
            withContext(Dispatchers.Main) {
                CadRoadStakeManager.getInstance()
                    .selectStake(SettingOutMode.SETTING_OUT_MODE_STAKE, stake.index)
            }
        }
    }
}
