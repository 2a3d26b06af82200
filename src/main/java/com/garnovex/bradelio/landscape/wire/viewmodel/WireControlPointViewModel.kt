package com.garnovex.bradelio.landscape.wire.viewmodel

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.WirePointBean
import com.garnovex.bradelio.manager.wire.WireSurvey

/**
 * The four control points of a wire: the first station's back point and the first station (start
 * side), the last station and its front point (end side). Their coordinates, once entered, go to
 * every point of that name in the wire and the wire is stored.
 */
class WireControlPointViewModel : ViewModel() {
    private var survey: WireSurvey? = null
    private val points = arrayOfNulls<WirePointBean>(4)

    fun setWireSurvey(survey: WireSurvey?) {
        this.survey = survey
    }

    fun currentSurvey(): WireSurvey? = survey

    fun loadPoints() {
        val stations = survey?.stationSurveys ?: return
        points.fill(null)
        if (stations.isEmpty()) return
        val first = stations[0]
        val last = stations[stations.size - 1]
        points[0] = first.roundSurveys.firstOrNull()?.leftBackPoint?.takeIf { !it.pointName.isNullOrEmpty() }
        points[1] = first.stationPoint
        points[2] = last.stationPoint.takeIf { stations.size > 1 }
        points[3] = last.roundSurveys.firstOrNull()?.leftFrontPoint?.takeIf { !it.pointName.isNullOrEmpty() }
    }

    fun firstPoint(): WirePointBean? = points[0]
    fun secondPoint(): WirePointBean? = points[1]
    fun thirdPoint(): WirePointBean? = points[2]
    fun fourthPoint(): WirePointBean? = points[3]

    fun commitChanges() {
        val wire = survey ?: return
        val known = points.filterNotNull().associateBy { it.pointName }
        for (station in wire.stationSurveys) {
            val beans = listOf(station.stationPoint) + station.roundSurveys.flatMap {
                listOf(it.leftFrontPoint, it.leftBackPoint, it.rightFrontPoint, it.rightBackPoint)
            }
            for (bean in beans) {
                val point = known[bean?.pointName] ?: continue
                bean.n = point.n
                bean.e = point.e
                bean.z = point.z
            }
        }
        val manager = WireDataManager.getInstance(Utils.getApp())
        manager.update(wire, manager.wireSurveys.indexOf(wire))
    }
}
