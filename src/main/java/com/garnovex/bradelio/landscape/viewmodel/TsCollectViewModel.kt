package com.garnovex.bradelio.landscape.viewmodel

import com.garnovex.bradelio.landscape.wire.viewmodel.WireSurveyViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.bean.TsSurveyModeEnum
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.computeSurveyCoordinate
import com.garnovex.device.bradelio.data.AngleResult
import com.garnovex.library.data.Coordinate

/**
 * The survey host's state: the function it runs, the point measured last, and for point-plane
 * the three measured points of the plane, the one being measured and whether the plane is set; for
 * opposite side the points chosen and the lines between them.
 */
class TsCollectViewModel : ViewModel() {
    var surveyType: TsSurveyStakeEnum = TsSurveyStakeEnum.POINT_SURVEY

    /** The wire (traverse) survey of a wire page, which the portrait wire pages read; null without one. */
    var wireSurveyViewModel: WireSurveyViewModel? = null

    val result = MutableLiveData<MeasurementPoint?>()

    /** The mode the survey page shows (map or data), as its bottom bar switched it. */
    val surveyMode = MutableLiveData<TsSurveyModeEnum>()

    fun setSurveyMode(mode: TsSurveyModeEnum) {
        surveyMode.value = mode
    }

    /** Opposite side: the points chosen, whether every line starts at the first, the lines' figures (buildSegmentStatsList). */
    private val selectedPoints = ArrayList<Coordinate>()
    private var rightSide = false
    private var segmentStats: ArrayList<ArrayList<Double>>? = null

    /** Centre point: the distance reading (slot 0) and the two edge sightings (1, 2), with the edges' angles as shown. */
    val points = ArrayList<MeasurementPoint?>()
    private var hAngleText = ""
    private var vAngleText = ""

    fun setHAngleText(text: String) {
        hAngleText = text
    }

    fun getHAngleText() = hAngleText

    fun setVAngleText(text: String) {
        vAngleText = text
    }

    fun getVAngleText() = vAngleText

    /** The point worked out on a page (the circle's centre) becomes the result the result page shows and saves. */
    fun saveResult(point: MeasurementPoint?) {
        // its direction from the station (ticks) is the horizontal angle the page shows and saves
        point?.horizontalAngle = StationSettings.secondsToDegrees(point?.azimuth ?: 0.0)
        result.value = point
    }

    private val planePoints = ArrayList<MeasurementPoint?>()
    private var currentPointIndex = 0
    private val planeConfirm = MutableLiveData<Boolean>()

    fun selectedPoints(): ArrayList<Coordinate> = selectedPoints

    fun setRightSide(right: Boolean) {
        rightSide = right
    }

    fun isRightSide() = rightSide

    fun setSegmentStats(stats: ArrayList<ArrayList<Double>>) {
        segmentStats = stats
    }

    /** The lines worked out, or null when there are none. */
    fun calculationResult(): ArrayList<ArrayList<Double>>? = segmentStats?.takeIf { it.isNotEmpty() }

    fun planePoints(): ArrayList<MeasurementPoint?> = planePoints

    fun currentPointIndex(): Int = currentPointIndex

    fun setCurrentPointIndex(index: Int) {
        currentPointIndex = index
    }

    fun planeConfirmLiveData(): MutableLiveData<Boolean> = planeConfirm

    /**
     * Type 0 checks that the three plane points span a plane (status 1 when they don't); type 1
     * intersects the telescope's present line of sight with it (status 2 without a plane). Null
     * without a station.
     */
    fun calculatePlane(type: Int): MeasurementPoint? {
        val observe = TSDataObserveHelper.getInstance()
        val station = observe.stationItem ?: return null
        val angles = observe.angles
        val angle = AngleResult()
        angle.horizontalAngle = angles[0]
        // the sight's elevation angle (computeOffsetDelta's first element is then the height difference)
        angle.verticalAngle = StationSettings.secondsToDegrees(BradeLioCalculator.getInstance().calcVerticalAngle(angles[1]))
        angle.surveySide = angles[4].toInt()
        val config = StationSettings.unitConfig
        return computeSurveyCoordinate(config.heightMode, config.fGrid, config.refractionCoefficient.toFloat(), station,
            station.deviceH, observe.targetHeight.toDouble(), planePoints, angle, type)
    }

    /** The point of the plane the telescope points at, or null while there is none. */
    fun currentPoint(): MeasurementPoint? =
        if (planePoints.size < 3 || planePoints.contains(null)) null else calculatePlane(1)?.takeIf { it.status == 0 }
            // the sight's angles as the instrument reads them (horizontal angle, zenith angle)
            ?.also {
                it.horizontalAngle = it.azimuth
                it.verticalAngle = TSDataObserveHelper.getInstance().angles[1]
            }
}
