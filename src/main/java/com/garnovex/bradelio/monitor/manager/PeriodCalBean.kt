package com.garnovex.bradelio.monitor.manager

/**
 * One target's values over a round (MonitorRoundSurvey's period map) or summed and averaged over
 * all rounds (periodCalculation): mean directions, 2C, zenith distance and differences, degrees.
 */
class PeriodCalBean {
    var pointName: String? = null
    var loopTime: Long? = null
    var createTime: String? = null
    var targetH = 0.0
    var sd = 0.0
    var twoC = 0.0
    var haL = 0.0
    var ha1 = 0.0
    var ha2 = 0.0
    var averHa = 0.0
    var zeroingDifferenceOfDial = 0.0
    var zenithDistance = 0.0
    var zeroDirection = 0.0
    var dial = 0.0
    var diffN = 0.0
    var diffE = 0.0
    var diffZ = 0.0
    var diffHa = 0.0
    var diffVa = 0.0
    var diffSD = 0.0
}
