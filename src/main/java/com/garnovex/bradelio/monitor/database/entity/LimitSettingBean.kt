package com.garnovex.bradelio.monitor.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A monitoring limit setting (table monitorLimitNew, created by MONITOR_MIGRATION_1_2; columns as
 * MonitorLimitDaoImpl2 binds them): observation method, rounds, re-measure counts and the limits of
 * a survey, of learning and of the round checks. isApplied is the isApply column.
 */
@Entity(tableName = "monitorLimitNew")
class LimitSettingBean() {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var limitID: String? = null
    var limitName: String? = null
    var isApply = false
    var surveyObserveMethod = 0
    var surveyMeasBack = 0
    var surveyReMeasureFailCount = 0
    var surveyReLimitFailCount = 0
    var surveyNumberReadings = 0
    var surveyHorizontalDiff = 0.0
    var surveyVerticalDiff = 0.0
    var surveyDistanceDiff = 0.0
    var learnNumberReadings = 0
    var learnControlPoints = 0
    var learnHorizontalDiff = 0.0
    var learnVerticalDiff = 0.0
    var learnDistanceDiff = 0.0
    var coarseCompareN = 0.0
    var coarseCompareE = 0.0
    var coarseCompareZ = 0.0
    var horizontalAxisErrorC2 = 0.0
    var horizontalDiffC2 = 0.0
    var horizontalSameC2 = 0.0
    var horizontalAngleBetween = 0.0
    var horizontalZeroMutualDiff = 0.0
    var horizontalDiffZeroMutualDiff = 0.0
    var verticalIndicatorDiffIAngle = 0.0
    var verticalDiffIndicator = 0.0
    var verticalSameIndicator = 0.0
    var verticalMutualDiff = 0.0
    var slantLeftRightDiff = 0.0
    var slantSameDiff = 0.0
    var targetRetestInterval = 0.0
    var targetNumberRetests = 0
    var targetControlRetests = 0
    var targetPauseSurvey = false

    constructor(
        limitID: String?, limitName: String?, isApply: Boolean, surveyObserveMethod: Int,
        surveyMeasBack: Int, surveyReMeasureFailCount: Int, surveyReLimitFailCount: Int,
        surveyNumberReadings: Int, surveyHorizontalDiff: Double, surveyVerticalDiff: Double,
        surveyDistanceDiff: Double, learnNumberReadings: Int, learnControlPoints: Int,
        learnHorizontalDiff: Double, learnVerticalDiff: Double, learnDistanceDiff: Double,
        coarseCompareN: Double, coarseCompareE: Double, coarseCompareZ: Double,
        horizontalAxisErrorC2: Double, horizontalDiffC2: Double, horizontalSameC2: Double,
        horizontalAngleBetween: Double, horizontalZeroMutualDiff: Double,
        horizontalDiffZeroMutualDiff: Double, verticalIndicatorDiffIAngle: Double,
        verticalDiffIndicator: Double, verticalSameIndicator: Double, verticalMutualDiff: Double,
        slantLeftRightDiff: Double, slantSameDiff: Double, targetRetestInterval: Double,
        targetNumberRetests: Int, targetControlRetests: Int, targetPauseSurvey: Boolean
    ) : this() {
        this.limitID = limitID
        this.limitName = limitName
        this.isApply = isApply
        this.surveyObserveMethod = surveyObserveMethod
        this.surveyMeasBack = surveyMeasBack
        this.surveyReMeasureFailCount = surveyReMeasureFailCount
        this.surveyReLimitFailCount = surveyReLimitFailCount
        this.surveyNumberReadings = surveyNumberReadings
        this.surveyHorizontalDiff = surveyHorizontalDiff
        this.surveyVerticalDiff = surveyVerticalDiff
        this.surveyDistanceDiff = surveyDistanceDiff
        this.learnNumberReadings = learnNumberReadings
        this.learnControlPoints = learnControlPoints
        this.learnHorizontalDiff = learnHorizontalDiff
        this.learnVerticalDiff = learnVerticalDiff
        this.learnDistanceDiff = learnDistanceDiff
        this.coarseCompareN = coarseCompareN
        this.coarseCompareE = coarseCompareE
        this.coarseCompareZ = coarseCompareZ
        this.horizontalAxisErrorC2 = horizontalAxisErrorC2
        this.horizontalDiffC2 = horizontalDiffC2
        this.horizontalSameC2 = horizontalSameC2
        this.horizontalAngleBetween = horizontalAngleBetween
        this.horizontalZeroMutualDiff = horizontalZeroMutualDiff
        this.horizontalDiffZeroMutualDiff = horizontalDiffZeroMutualDiff
        this.verticalIndicatorDiffIAngle = verticalIndicatorDiffIAngle
        this.verticalDiffIndicator = verticalDiffIndicator
        this.verticalSameIndicator = verticalSameIndicator
        this.verticalMutualDiff = verticalMutualDiff
        this.slantLeftRightDiff = slantLeftRightDiff
        this.slantSameDiff = slantSameDiff
        this.targetRetestInterval = targetRetestInterval
        this.targetNumberRetests = targetNumberRetests
        this.targetControlRetests = targetControlRetests
        this.targetPauseSurvey = targetPauseSurvey
    }

    var limitId: String?
        get() = limitID
        set(value) { limitID = value }
    var isApplied: Boolean
        get() = isApply
        set(value) { isApply = value }

    // The limits under the names the round checks (MonitorAuxiliaryUtil) read them by.
    fun get2CLimit() = horizontalDiffC2
    fun getHaLimit() = horizontalSameC2
    fun getHaZeroLimit() = horizontalZeroMutualDiff
    fun getVaLimit() = verticalSameIndicator
    fun getIndexErrorLimit() = verticalDiffIndicator
    fun getSdLimit() = slantSameDiff
    fun getNorthLimit() = coarseCompareN
    fun getEastLimit() = coarseCompareE
    fun getHeightLimit() = coarseCompareZ

    // ... and under the names the round driver (MonitorAutoCollectManager) reads them by.
    fun getTemplateName() = limitName
    fun getMaxReMeasCount() = surveyReMeasureFailCount
    fun getMaxReLimitCount() = surveyReLimitFailCount
    fun getArtRetestInterval() = targetRetestInterval
    fun getAtrRetestLeft() = targetNumberRetests
    fun getAtrRetestRight() = targetControlRetests
    fun isStopMonitorOnLimit() = targetPauseSurvey

    // The positioning tolerance setLimitBean hands the instrument: no column holds one, so a
    // stored setting gives 0 and setLimitBean leaves the instrument as it is.
    fun getTolerance() = 0.0
}
