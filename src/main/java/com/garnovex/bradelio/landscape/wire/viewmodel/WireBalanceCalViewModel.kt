package com.garnovex.bradelio.landscape.wire.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.garnovex.bradelio.manager.wire.LeftAndRightItem
import com.garnovex.bradelio.manager.wire.MiddleItem
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.WirePointBean
import com.garnovex.bradelio.manager.wire.WireSurvey
import com.garnovex.surveyingadjustment.CloseError
import java.io.File
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Balance (adjustment) of a connected traverse A-B ... C-D: B and C are the first and last
 * stations, A the first station's back point, D the last station's front point. The observed
 * angles (front minus back, averaged over the rounds) carry the azimuth of A-B along the wire;
 * their closure against the azimuth of C-D is shared out equally, and the coordinate closure
 * at C in proportion to the leg lengths. Without D no angle is corrected.
 */
class WireBalanceCalViewModel : ViewModel() {
    var survey: WireSurvey? = null
    var leftAndRightItems: MutableList<LeftAndRightItem> = ArrayList()
    var middleItems: MutableList<MiddleItem> = ArrayList()
    val balanceResult = MutableLiveData<Boolean>()
    val closeErrorResult = MutableLiveData<CloseError?>()

    fun buildFilePath(directory: String, prefix: String, suffix: String): String =
        File(directory, prefix + suffix).absolutePath

    /** The angular closure limit in arc seconds: the level's azimuth closure times sqrt(n). */
    fun calculateAngularLimit(level: Int, stationCount: Int): Double =
        (WireDataManager.getInstance(Utils.getApp()).getAzimuthClosureError(level).toDoubleOrNull()
            ?: Double.NaN) * sqrt(stationCount.toDouble())

    /** The denominator of the level's relative closure limit (1/N). */
    fun calculateRelativeLimit(level: Int): Double =
        WireDataManager.getInstance(Utils.getApp()).getClosureError(level).toDouble()

    private fun known(point: WirePointBean?) = point != null && (point.n != 0.0 || point.e != 0.0)

    private fun azimuth(from: WirePointBean, to: WirePointBean) =
        normalize(Math.toDegrees(atan2(to.e - from.e, to.n - from.n)))

    private fun normalize(angle: Double): Double = ((angle % 360.0) + 360.0) % 360.0

    fun calculate() {
        val wire = survey ?: return
        val stations = wire.stationSurveys
        val n = stations.size
        val a = stations[0].roundSurveys.firstOrNull()?.leftBackPoint
        val b = stations[0].stationPoint
        val c = stations[n - 1].stationPoint
        val d = stations[n - 1].roundSurveys.firstOrNull()?.leftFrontPoint
        if (!known(a) || !known(b) || !known(c)) {
            balanceResult.postValue(false)
            closeErrorResult.postValue(null)
            return
        }
        val beta = DoubleArray(n) { stations[it].averageAngle?.get(0) ?: Double.NaN }
        // Leg i joins station i and i + 1: the mean of the front distance at i and the back one at i + 1.
        val legs = DoubleArray(n - 1) {
            val values = listOf(stations[it].averageDistance[0], stations[it + 1].averageDistance[1])
                .filter { d -> d != -1.0 }
            if (values.isEmpty()) Double.NaN else values.average()
        }
        val startAzimuth = azimuth(a!!, b)
        // Angular closure in seconds: carried azimuth of C-D minus its known azimuth.
        var angleClosure = Double.NaN
        if (known(d) && n > 0) {
            val carried = startAzimuth + beta.sum() - n * 180.0
            angleClosure = (normalize(carried - azimuth(c, d!!) + 180.0) - 180.0) * 3600.0
        }
        val correction = if (angleClosure.isNaN()) 0.0 else -angleClosure / n
        val corrected = DoubleArray(n) { beta[it] + correction / 3600.0 }

        val azimuths = DoubleArray(n)
        var az = startAzimuth
        for (i in 0 until n) {
            az = normalize(az + corrected[i] - 180.0)
            azimuths[i] = az
        }
        val dx = DoubleArray(n - 1) { legs[it] * cos(Math.toRadians(azimuths[it])) }
        val dy = DoubleArray(n - 1) { legs[it] * sin(Math.toRadians(azimuths[it])) }
        val fx = dx.sum() - (c.n - b.n)
        val fy = dy.sum() - (c.e - b.e)
        val total = legs.sum()
        val wireClosure = sqrt(fx * fx + fy * fy)
        val vx = DoubleArray(n - 1) { -fx * legs[it] / total }
        val vy = DoubleArray(n - 1) { -fy * legs[it] / total }

        val rows = ArrayList<LeftAndRightItem>()
        val middle = ArrayList<MiddleItem>()
        rows.add(LeftAndRightItem(a.pointName, a.n, a.e))
        middle.add(MiddleItem(startAzimuth, -1.0))
        var x = b.n
        var y = b.e
        for (i in 0 until n) {
            val name = stations[i].stationPoint.pointName
            rows.add(LeftAndRightItem(name, beta[i], correction / 3600.0, corrected[i], x, y, false))
            if (i < n - 1) {
                middle.add(MiddleItem(azimuths[i], legs[i], dx[i], dy[i], vx[i], vy[i], false))
                x += dx[i] + vx[i]
                y += dy[i] + vy[i]
            }
        }
        if (known(d)) {
            rows.add(LeftAndRightItem(d!!.pointName, d.n, d.e))
            middle.add(MiddleItem(azimuths[n - 1], -1.0))
        }
        leftAndRightItems = rows
        middleItems = middle
        val result = CloseError().apply {
            this.angleClosure = angleClosure
            incrementX = fx
            incrementY = fy
            this.wireClosure = wireClosure
            relativeClosureDenominator = total / wireClosure
        }
        balanceResult.postValue(!fx.isNaN() && !fy.isNaN())
        closeErrorResult.postValue(result)
    }
}
