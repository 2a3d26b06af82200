package com.garnovex.bradelio.monitor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.garnovex.bradelio.monitor.manager.MonitorAutoCollectManager
import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean
import com.garnovex.bradelio.monitor.manager.CollectMsgBeanTip
import com.garnovex.bradelio.monitor.manager.LearnPointBean
import com.garnovex.bradelio.monitor.manager.MonitorAuxiliaryUtil
import com.garnovex.bradelio.monitor.manager.MonitorRoundSurvey
import com.garnovex.bradelio.monitor.manager.MonitorSurvey
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.utils.StationSettings

/**
 * The collect page's state for MonitorAutoCollectManager: the learn points of the cycle and the
 * one being measured, the measured readings (surveyData) and messages (msgTips) it observes, and
 * the limit decisions it asks for. Each check starts its own limitMsgs and failedPoints.
 */
class MonitorAutoCollectViewmodel : ViewModel() {
    val surveyData = MutableLiveData<MeasurementPoint>()
    val msgTips = MutableLiveData<CollectMsgBeanTip>()
    /** The learn point being aimed at (the page shows it). */
    val selectedPoint = MutableLiveData<LearnPointBean>()

    var learnPoints: MutableList<LearnPointBean> = ArrayList()
    var limitBean: LimitSettingBean? = null
    var currentPoint: LearnPointBean? = null
    var isReSurveying = false
    /** Whether the round driver is monitoring (SurveyHandler drops its steps otherwise). */
    val isMonitoring get() = MonitorAutoCollectManager.getInstance(Utils.getApp()).isAutoCollecting()
    val failedPoints: MutableList<LearnPointBean> = ArrayList()
    val limitMsgs: MutableList<String> = ArrayList()

    private val util get() = MonitorAuxiliaryUtil.getInstance(Utils.getApp())

    fun selectPoint(point: LearnPointBean) {
        selectedPoint.value = point
    }

    /**
     * A reading of the current point: over the coarse N/E/Z limits against its learned
     * coordinate it is refused (the driver measures again), else it goes on as survey data.
     */
    fun handleSurvey(point: MeasurementPoint) {
        val learned = currentPoint
        val coarse = if (learned == null) emptyList() else
            util.checkCoorDiff(learned, doubleArrayOf(0.0, 0.0, 0.0, point.north, point.east, point.height))
        if (coarse.isNotEmpty()) {
            msgTips.value = CollectMsgBeanTip(coarse.joinToString(""), CollectMsgBeanTip.TipType.ERROR_TEXT_PROCESS)
            return
        }
        surveyData.value = point
    }

    /** The closing sight of a face against its opening sight (the zero direction, learn point 0). */
    fun checkZeroLimit(first: MeasuredPointBean, closing: MeasuredPointBean, back: Int): Boolean {
        reset()
        val msg = util.checkSingleHorizontalDiff(first, closing, back)
        if (msg.isEmpty()) return false
        fail(msg, learnPoints.firstOrNull())
        return true
    }

    /** Within the round: the spread of 2C and of the index error over its directions. */
    fun checkRoundLimit(back: Int, round: MonitorRoundSurvey): Boolean {
        reset()
        val limit = limitBean ?: return false
        spread(round.pt2CMap, limit.get2CLimit(), "2C", back)
        spread(round.ptIAngleMap, limit.getIndexErrorLimit(), "i", back)
        return limitMsgs.isNotEmpty()
    }

    /** Between rounds: the zero-direction closure of this round against each earlier one. */
    fun checkMeasBackLimit(back: Int, round: MonitorRoundSurvey, survey: MonitorSurvey): Boolean {
        reset()
        val limit = limitBean ?: return false
        val max = StationSettings.secondsToDegrees(limit.horizontalDiffZeroMutualDiff * 10)
        survey.roundSurveys.forEachIndexed { i, earlier ->
            val diff = round.haZeroDiff - earlier.haZeroDiff
            if (Math.abs(diff) > max) {
                fail("【$back/${i + 1}】Δ0 ${StationSettings.formatDouble(diff)}", learnPoints.firstOrNull())
            }
        }
        return limitMsgs.isNotEmpty()
    }

    private fun spread(values: Map<String, Double>, limitSeconds: Double, what: String, back: Int) {
        if (values.size < 2) return
        val max = StationSettings.secondsToDegrees(limitSeconds * 10)
        val mean = values.values.average()
        val spread = values.values.max() - values.values.min()
        if (spread <= max) return
        // the direction farthest from the round's mean is the one to measure again
        val worst = values.maxByOrNull { Math.abs(it.value - mean) }!!.key
        fail("【$back】$what $worst ${StationSettings.formatDouble(spread)}", learnPoints.firstOrNull { it.name == worst })
    }

    private fun reset() {
        limitMsgs.clear()
        failedPoints.clear()
    }

    private fun fail(msg: String, point: LearnPointBean?) {
        limitMsgs.add(msg)
        if (point != null && !failedPoints.contains(point)) failedPoints.add(point)
    }
}
