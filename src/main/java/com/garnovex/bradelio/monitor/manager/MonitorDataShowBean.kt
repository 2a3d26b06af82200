package com.garnovex.bradelio.monitor.manager

/**
 * A row of the monitoring result lists: a target's face-left/face-right readings averaged
 * (calculateAverageMap) or its period result (periodCalculation). Angles in degrees.
 */
class MonitorDataShowBean {
    var targetPointName: String? = null
    var loopTime: Long? = null
    var createTime: String? = null
    var backTime = 0L
    var pointType = 0
    var measN = 0.0
    var measE = 0.0
    var measZ = 0.0
    var measHa = 0.0
    var measVa = 0.0
    var measHd = 0.0
    var measVd = 0.0
    var measSd = 0.0
    var measHaL = 0.0
    var measHaR = 0.0
    var measVaL = 0.0
    var measVaR = 0.0
    var measSdL = 0.0
    var measSdR = 0.0
    var measVdL = 0.0
    var measVdR = 0.0
    var diffN = 0.0
    var diffE = 0.0
    var diffZ = 0.0
    var diffHa = 0.0
    var diffVa = 0.0
    var diffSD = 0.0
    var twoC = 0.0
    var iAngle = 0.0
    var prismH = 0.0
    var dial = 0.0
    var zeroDirection = 0.0
    var zenithDistance = 0.0
    var limit = false

    /** The data list's name for limit. */
    val isLimit get() = limit
}
