/*
 * Backs the surface-staking screen: it holds three swappable LiveData holders (CAD-open flag,
 * finish coordinate, opened surface item) and feeds display values to the shared SurveyDataBus.
 * initDataBus installs lambdas on the bus, and the bus calls them later, so point code and name
 * are worked out from the current stake node and config at request time. getPointName keeps state
 * across calls in SurveyDataBus.pointIndex. updateHeightDisplay and updatePointName push formatted
 * strings onto the bus under DataBusKey names.
 */
package com.garnovex.bradelio.landscape.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garnovex.curvelib.tagCurveNode
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurfaceStakeItem
import com.garnovex.library.util.ConverterUtils
import com.garnovex.library.util.PointNameUtil
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.databus.SurveyDataBus
import com.garnovex.daldelin.stake.PointNameGenerator
import com.garnovex.daldelin.stake.StakeCurveManager
import com.garnovex.daldelin.stake.surface.SurfaceStakeManager
import com.garnovex.daldelin.survey.cover.MapCoverFactory
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation


import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint

import java.io.File

class SurfaceStakeViewModel : ViewModel() {
    private var openCadLiveData = MutableLiveData<Boolean>()
    private var finishLiveData = MutableLiveData<Coordinate>()
    private var openSurfaceLiveData = MutableLiveData<SurfaceStakeItem>()

    private fun getPointCode(): String {
        // The node is passed to getStakeNodeItem as an out-parameter and read afterwards, so a
        // fresh holder is made on each call.
        val stakeNodeItem = tagCurveNode()
        val nodeIndex = StakeCurveManager.getInstance().currentIndex
        StakeCurveManager.getInstance().getStakeNodeItem(nodeIndex, stakeNodeItem)
        // 1: code of the current stake node, 2: code of the last saved point
        return when (SurveyConfigManager.getInstance().config.pointStakeSetting.codeRule) {
            1 -> {
                // A node or database with no code yields an empty string rather than null, and so
                // does any rule other than 1 or 2.
                stakeNodeItem.code ?: ""
            }
            2 -> {
                GreenDaoManager.getInstance().GetLastPtCode() ?: ""
            }
            else -> ""
        }
    }

    /**
     * Picks the next point name by pointNameRule, using the current stake node's name as the base;
     * a rule outside 0–3 returns an empty string.
     */
    private fun getPointName(): String {
        val pointStakeSettting = SurveyConfigManager.getInstance().config.pointStakeSetting
        val stakeNodeItem = tagCurveNode()
        val nodeIndex = StakeCurveManager.getInstance().currentIndex
        StakeCurveManager.getInstance().getStakeNodeItem(nodeIndex, stakeNodeItem)
        val lastStakeName = stakeNodeItem.name ?: ""
        var pointName = ""
        when (pointStakeSettting.pointNameRule) {
            0 -> {
                pointName = PointNameGenerator.nextPointName(lastStakeName)
            }
            1 -> {
                val pointSize =
                    GreenDaoManager.getInstance().allSurveyBaseItem.size
                // -1 marks an unset index; it is seeded with the count of saved survey items. For
                // example, with 12 saved items it becomes 12, which matches, so the name is
                // derived from the stake name.
                if (SurveyDataBus.pointIndex == -1) {
                    SurveyDataBus.pointIndex = pointSize
                }
                if (SurveyDataBus.pointIndex == pointSize) {
                    pointName = if (lastStakeName.isNotEmpty()) {
                        // The index equals the item count, so the next name steps from the last
                        // stake name by the configured step length, or falls back to the default
                        // point name when the node has no name.
                        PointNameUtil.getNextName(
                            lastStakeName, SurveyConfigManager.getInstance().getConfig()
                                .getPointNameStepLength()
                        )
                    } else {
                        SurveyConfigManager.getInstance().config.defaultPointName ?: ""
                    }
                } else {
                    // The index points inside the saved list, so the name is taken from the
                    // database instead.
                    pointName = GreenDaoManager.getInstance().nextPtName ?: ""
                }
            }
            2 -> {
                pointName =
                    (pointStakeSettting.prefixSuffix ?: "") + PointNameGenerator.nextPointName(lastStakeName)
            }
            3 -> {
                pointName =
                    PointNameGenerator.nextPointNameWithPrefix(
                        lastStakeName, pointStakeSettting.prefixSuffix ?: ""
                    )
            }
        }
        // Only rule 1 keeps the cached point index between calls
        if (pointStakeSettting.pointNameRule != 1) {
            SurveyDataBus.pointIndex = -1
        }

        return pointName
    }

    fun getFinishLiveData(): MutableLiveData<Coordinate> {
        return finishLiveData
    }

    /**
     * Returns true only when the right toolbar shows a Note button. If the list exists but lacks
     * one, the note view is switched off. A missing cover or an empty list returns false without
     * touching the note view.
     */
    fun checkNoteButton(mapCoverManager: MapCoverFactory): Boolean {
        val mapCover =
            mapCoverManager.getToolBarCover()
        val listBtn = mapCover?.getShowingToolBarBtnList(ToolBarLocation.RIGHT)
        var isFind = false
        if (listBtn != null && listBtn.isNotEmpty()) {
            for (record in listBtn) {
                if (record.name == MapCoverItemManager.BtnType.Note.name) {
                    isFind = true
                }
            }
            if (!isFind) {
                val runnable = mapCoverManager?.getCommandRunnable()
                runnable?.setNoteViewActive(false)
            }
            return isFind
        } else {
            return false
        }
    }

    fun getOpenCadLiveData(): MutableLiveData<Boolean> {
        return openCadLiveData
    }

    fun getOpenSurfaceLiveData(): MutableLiveData<SurfaceStakeItem> {
        return openSurfaceLiveData
    }

    /**
     * Replacing a holder means observers still attached to the old one no longer receive values.
     */
    fun setFinishLiveData(finishLiveData: MutableLiveData<Coordinate>) {
        this.finishLiveData = finishLiveData
    }

    fun setOpenCadLiveData(openCadLiveData: MutableLiveData<Boolean>) {
        this.openCadLiveData = openCadLiveData
    }

    /** The surface item that was opened for staking, handed on to the open-surface observers. */
    fun setStakeItem(item: SurfaceStakeItem?) {
        // Assigning value must happen on the main thread.
        openSurfaceLiveData.value = item
    }

    fun setOpenSurfaceLiveData(newSurface: MutableLiveData<SurfaceStakeItem>) {
        openSurfaceLiveData = newSurface
    }


    fun initDataBus() {
        // Both lambdas capture this ViewModel, and the bus evaluates them on demand rather than
        // once here.
        SurveyDataBus.setCodeProvider {
            getPointCode()
        }
        SurveyDataBus.setPointNameProvider {
            getPointName()
        }
    }

    fun updateHeightDisplay(bean: MeasurementPoint) {
        // One-slot array filled by getHeight with the design height when it returns true.
        val height = DoubleArray(1)
        val gPoint = org.locationtech.jts.geom.Coordinate(bean.east, bean.north, bean.height)
        if (SurfaceStakeManager.getInstance().getHeight(gPoint, height)) {
            val deltaText = ConverterUtils.getLengthFromMeterByConfigValue(height[0])
            // Fill/dig is the measured minus the design height: a measured 12.30 m over a design
            // 12.00 m gives 0.30 m, before unit conversion.
            val fillText = ConverterUtils.getLengthFromMeterByConfigValue(bean.height - height[0])
            SurveyDataBus.putValue(DataBusKey.DesignHeight.name, deltaText)
            SurveyDataBus.putValue(DataBusKey.FillDig.name, fillText)
            SurveyDataBus.putValue(
                DataBusKey.Height.name,
                ConverterUtils.getLengthFromMeterByConfigValue(bean.height)
            )
        } else {
            // When no design height is found for the point, all three keys are cleared to "--" so
            // stale values are not shown.
            SurveyDataBus.putValue(DataBusKey.DesignHeight.name, "--")
            SurveyDataBus.putValue(DataBusKey.FillDig.name, "--")
            SurveyDataBus.putValue(DataBusKey.Height.name, "--")
        }
    }

    /**
     * A null or empty name leaves the bus unchanged.
     */
    fun updatePointName(item: SurfaceStakeItem?) {
        val nameT = item?.name
        if (!TextUtils.isEmpty(nameT)) {
            // A name that is an existing file path shows only its last segment, so a file at
            // "/x/road.dxf" shows "road.dxf". Any other name is shown unchanged.
            val file = File(nameT)
            val show = when {
                file.exists() -> {
                    file.name
                }

                else -> {
                    nameT
                }
            }
            SurveyDataBus.putValue(DataBusKey.PointName.name, show)
        }
    }
}
