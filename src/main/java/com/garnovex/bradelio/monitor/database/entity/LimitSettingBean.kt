/*
 * Holds one limit setting as plain mutable fields and gives the same fields several names. That
 * way the limit settings page, the round checks and the round driver each read and write them by
 * their own names. The no-argument constructor leaves everything at zero or false, with a null id.
 * The long constructor fills every field but id, in declaration order; the short one sets only the
 * id string, name, flag, observation method and measure-back count. Every alias is a property or
 * function with no field of its own, so a value written through one name is read back through all
 * the others.
 */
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
    /**
     * A boxed Long so it can be null before the row is stored; with autoGenerate, Room treats null
     * as unset and assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var limitID: String? = null
    var limitName: String? = null
    /**
     * One flag with three names: isApply, isApplied and isCurrent all read and write it.
     */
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

    /**
     * Arguments are positional and mostly Double, in the order of the fields after id. The
     * compiler cannot tell two swapped limits apart, so callers must keep this order.
     */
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

    /**
     * Differs from limitID only in the case of its last letter; both are the same value.
     */
    var limitId: String?
        get() = limitID
        set(value) { limitID = value }
    var isApplied: Boolean
        get() = isApply
        set(value) { isApply = value }

    // The limits under the names the round checks (MonitorAuxiliaryUtil) read them by.
    fun get2CLimit() = horizontalDiffC2
    /**
     * Several fields feed two readers. horizontalDiffC2 is both get2CLimit and
     * horizontalTolerance2, and horizontalSameC2 is both getHaLimit and horizontalTolerance3. A
     * value typed on the settings page is therefore what the round checks compare against.
     */
    fun getHaLimit() = horizontalSameC2
    fun getHaZeroLimit() = horizontalZeroMutualDiff
    fun getVaLimit() = verticalSameIndicator
    /**
     * getIndexErrorLimit reads verticalDiffIndicator, the same field as verticalTolerance2, while
     * getVaLimit above reads verticalSameIndicator, which the page calls verticalTolerance3.
     */
    fun getIndexErrorLimit() = verticalDiffIndicator
    fun getSdLimit() = slantSameDiff
    fun getNorthLimit() = coarseCompareN
    fun getEastLimit() = coarseCompareE
    fun getHeightLimit() = coarseCompareZ

    // ... and under the names the round driver (MonitorAutoCollectManager) reads them by.
    fun getTemplateName() = limitName
    /**
     * Two separate counts. getMaxReMeasCount is surveyReMeasureFailCount, which the page sets as
     * surveyFailCount; getMaxReLimitCount is surveyReLimitFailCount, which the page sets as
     * failCount.
     */
    fun getMaxReMeasCount() = surveyReMeasureFailCount
    fun getMaxReLimitCount() = surveyReLimitFailCount
    fun getArtRetestInterval() = targetRetestInterval
    /**
     * Left and right map to different fields. If the page sets targetReadings to 3 and
     * targetControlPoints to 1, getAtrRetestLeft returns 3 and getAtrRetestRight returns 1.
     */
    fun getAtrRetestLeft() = targetNumberRetests
    fun getAtrRetestRight() = targetControlRetests
    /**
     * Same field as isTargetBlocked on the settings page.
     */
    fun isStopMonitorOnLimit() = targetPauseSurvey

    // ... and under the limit settings page's names (MonitorLimitSettingFragment), its fields in
    // the order of the binding's views.
    constructor(limitID: String?, limitName: String?, isApply: Boolean, surveyObserveMethod: Int, surveyMeasBack: Int) : this() {
        this.limitID = limitID
        this.limitName = limitName
        this.isApply = isApply
        this.surveyObserveMethod = surveyObserveMethod
        this.surveyMeasBack = surveyMeasBack
    }
    /**
     * Each alias below is a get/set pair over one field; for example, setting surveyLimit1 to 2.0
     * makes surveyHorizontalDiff and getHaLimit's neighbours unaffected but surveyHorizontalDiff
     * itself 2.0.
     */
    var surveyLimit1: Double get() = surveyHorizontalDiff; set(value) { surveyHorizontalDiff = value }
    var surveyLimit2: Double get() = surveyVerticalDiff; set(value) { surveyVerticalDiff = value }
    var surveyLimit3: Double get() = surveyDistanceDiff; set(value) { surveyDistanceDiff = value }
    var surveyReadings: Int get() = surveyNumberReadings; set(value) { surveyNumberReadings = value }
    var surveyFailCount: Int get() = surveyReMeasureFailCount; set(value) { surveyReMeasureFailCount = value }
    var failCount: Int get() = surveyReLimitFailCount; set(value) { surveyReLimitFailCount = value }
    var learningControlPoints: Int get() = learnControlPoints; set(value) { learnControlPoints = value }
    var learningReadings: Int get() = learnNumberReadings; set(value) { learnNumberReadings = value }
    var learningLimit1: Double get() = learnHorizontalDiff; set(value) { learnHorizontalDiff = value }
    var learningLimit2: Double get() = learnVerticalDiff; set(value) { learnVerticalDiff = value }
    var learningLimit3: Double get() = learnDistanceDiff; set(value) { learnDistanceDiff = value }
    var horizontalTolerance1: Double get() = horizontalAxisErrorC2; set(value) { horizontalAxisErrorC2 = value }
    var horizontalTolerance2: Double get() = horizontalDiffC2; set(value) { horizontalDiffC2 = value }
    var horizontalTolerance3: Double get() = horizontalSameC2; set(value) { horizontalSameC2 = value }
    var horizontalTolerance4: Double get() = horizontalAngleBetween; set(value) { horizontalAngleBetween = value }
    var horizontalTolerance5: Double get() = horizontalZeroMutualDiff; set(value) { horizontalZeroMutualDiff = value }
    var horizontalTolerance6: Double get() = horizontalDiffZeroMutualDiff; set(value) { horizontalDiffZeroMutualDiff = value }
    var verticalTolerance1: Double get() = verticalIndicatorDiffIAngle; set(value) { verticalIndicatorDiffIAngle = value }
    var verticalTolerance2: Double get() = verticalDiffIndicator; set(value) { verticalDiffIndicator = value }
    var verticalTolerance3: Double get() = verticalSameIndicator; set(value) { verticalSameIndicator = value }
    var verticalTolerance4: Double get() = verticalMutualDiff; set(value) { verticalMutualDiff = value }
    var coarseTolerance1: Double get() = coarseCompareN; set(value) { coarseCompareN = value }
    var coarseTolerance2: Double get() = coarseCompareE; set(value) { coarseCompareE = value }
    var coarseTolerance3: Double get() = coarseCompareZ; set(value) { coarseCompareZ = value }
    var slantTolerance1: Double get() = slantLeftRightDiff; set(value) { slantLeftRightDiff = value }
    var slantTolerance2: Double get() = slantSameDiff; set(value) { slantSameDiff = value }
    var targetControlPoints: Int get() = targetControlRetests; set(value) { targetControlRetests = value }
    var targetReadings: Int get() = targetNumberRetests; set(value) { targetNumberRetests = value }
    /**
     * targetLimit is the retest interval, the same value getArtRetestInterval hands the driver.
     */
    var targetLimit: Double get() = targetRetestInterval; set(value) { targetRetestInterval = value }
    var isTargetBlocked: Boolean get() = targetPauseSurvey; set(value) { targetPauseSurvey = value }
    var isCurrent: Boolean get() = isApply; set(value) { isApply = value }
    /**
     * name and getTemplateName both read limitName.
     */
    var name: String? get() = limitName; set(value) { limitName = value }

    // The positioning tolerance setLimitBean hands the instrument: no column holds one, so a
    // stored setting gives 0 and setLimitBean leaves the instrument as it is.
    fun getTolerance() = 0.0
}
