package com.garnovex.daldelin.bradeLio.utils

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.daldelin.R
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.library.data.Coordinate
import com.garnovex.library.data.CoordinateUtils
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

/**
 * The total-station side of a survey screen. While the screen is resumed it follows the measured
 * points TSDataObserveHelper publishes (BradeLioLiveData.stakeDataLiveData); a point counts once
 * it is valid (its distance arrived). save() takes the latest point (or, in survey state
 * STATE_EDITING, the point being edited), gives it the point name, code and note set before, and
 * stores it: a coordinate in the point library plus the raw observation (angles, distances,
 * station, heights) beside it. A taken name is refused with a toast; an empty name takes the
 * library's next free name. A measurement that is not to be stored only shows its point
 * (listener.onPointSelected).
 */
class TSSurveyHelper(private val context: Context?) {

    interface SurveyListener {
        /** The measured point or the saved points changed. */
        fun onSurveyChanged()

        /** A measured point is ready to be shown (survey without saving). */
        fun onPointSelected(point: MeasurementPoint)
    }

    private var listener: SurveyListener? = null
    private val listeners = ArrayList<SurveyListener>()
    private var pointName = ""
    private var pointCode = ""
    private var note = ""
    private var saveEnabled = true
    private var unsaved = false
    private var surveyState = STATE_IDLE
    private var currentResult: MeasurementPoint? = null
    private var editingResult: MeasurementPoint? = null
    private var observing = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        if (context != null) helpers[context] = this
    }

    private var storeMeasured = false

    private val pointObserver = Observer<MeasurementPoint?> { point ->
        if (!registering && point != null && point.valid) {
            currentResult = point.copy()
            saveEnabled = true
            unsaved = true
            if (AppConfig.isSurveying) {
                AppConfig.isSurveying = false
                if (storeMeasured) save(false) else handOn()
            }
            // after the measurement ended, so that the screens show it ended
            changed()
        }
    }

    /**
     * Set while the observers are registered: LiveData hands them the last reading at once, taken
     * before this screen followed the readings (not its measured point).
     */
    private var registering = false

    /**
     * A distance reading (or a failed one) ends the measurement also when no station is set up yet
     * (the resection's sightings): only with a station does a point follow it.
     */
    private val distanceObserver = Observer<Bundle?> {
        if (!registering && AppConfig.isSurveying) {
            AppConfig.isSurveying = false
            changed()
        }
    }

    /**
     * A measurement on the instrument (or, while one runs, its stop). The measured point is
     * stored when store is true (save), else handed to the listener to show.
     */
    fun startSurvey(store: Boolean) {
        val facade = BradeLioDeviceHelper.getInstance().getBradeLioFacade()
        if (AppConfig.isSurveying) {
            AppConfig.isSurveying = false
            facade?.setPowerOn(false)
        } else {
            storeMeasured = store
            AppConfig.isSurveying = true
            AppConfig.isDistanceMode = true
            resume()
            facade?.setPowerOn(true)
        }
        changed()
    }

    /**
     * Auto refresh off: the survey request a page made (AppConfig.isSurveying) is measured now on
     * the instrument, and its point is handed on (onPointSelected) rather than stored; on: the
     * helper only follows the points as they come.
     */
    fun setAutoRefresh(auto: Boolean) {
        if (auto || !AppConfig.isSurveying) return
        storeMeasured = false
        AppConfig.isDistanceMode = true
        resume()
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.setPowerOn(true)
    }

    /** A measurement started on the instrument is stopped; its point is no longer awaited. */
    fun stopMeasure() {
        if (!AppConfig.isSurveying) return
        AppConfig.isSurveying = false
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.setPowerOn(false)
        changed()
    }

    /** The helper follows the measured points (between resume and pause). */
    val isActive: Boolean
        get() = observing

    fun setListener(listener: SurveyListener?) {
        this.listener = listener
    }

    /** A further listener, told after the one set with setListener. */
    fun addListener(listener: SurveyListener) {
        listeners.add(listener)
    }

    private fun changed() {
        listener?.onSurveyChanged()
        listeners.forEach { it.onSurveyChanged() }
    }

    fun resume() {
        if (!observing) {
            observing = true
            registering = true
            BradeLioLiveData.stakeDataLiveData.observeForever(pointObserver)
            BradeLioLiveData.bundleLiveData.observeForever(distanceObserver)
            registering = false
        }
    }

    fun pause() {
        if (observing) {
            observing = false
            BradeLioLiveData.stakeDataLiveData.removeObserver(pointObserver)
            BradeLioLiveData.bundleLiveData.removeObserver(distanceObserver)
        }
    }

    fun release() {
        pause()
        listener = null
        listeners.clear()
        scope.cancel()
        if (context != null && helpers[context] === this) helpers.remove(context)
    }

    fun setPointInfo(name: String?, code: String?) {
        pointName = name.orEmpty()
        pointCode = code.orEmpty()
    }

    fun setNote(note: String?) {
        this.note = note.orEmpty()
    }

    /** Stores the point to save under this name and code (see save(store)). */
    fun savePoint(name: String?, code: String?) {
        setPointInfo(name, code)
        save(true)
    }

    /** The point the offset calibration edits; survey state STATE_EDITING saves it. */
    var offset: MeasurementPoint?
        get() = editingResult
        set(value) = setEditingResult(value)

    /**
     * Off once the current point was saved elsewhere (the two-face save), so save() does not store
     * it twice; the next measured point turns saving on again.
     */
    fun setSaveEnabled(enabled: Boolean) {
        saveEnabled = enabled
        if (!enabled) unsaved = false
    }

    /** A measured point arrived that neither this helper nor the two-face save has stored. */
    fun hasUnsavedResult(): Boolean = unsaved && saveEnabled && currentResult != null

    fun setResult(point: MeasurementPoint?) {
        currentResult = point
        saveEnabled = true
    }

    fun getCurrentResult(): MeasurementPoint? = currentResult

    /** A point worked out on the page (point-plane) is the one to save next. */
    fun setPoint(point: MeasurementPoint) = setResult(point)

    /** Stores the point to save (see save(store)). */
    fun save() {
        save(true)
    }

    /** Takes the point TSDataObserveHelper holds now, if its distance arrived. */
    fun refreshResult() {
        val point = TSDataObserveHelper.getInstance().stakeData
        if (point != null && point.valid) {
            currentResult = point.copy()
            saveEnabled = true
        }
    }

    fun setEditingResult(point: MeasurementPoint?) {
        editingResult = point?.copy()
    }

    fun setSurveyState(state: Int) {
        surveyState = state
    }

    /** The point to save or show, with the name and code set before; null when none was measured. */
    private fun measuredPoint(): MeasurementPoint? {
        val source = (if (surveyState == STATE_EDITING) editingResult else currentResult) ?: return null
        surveyState = STATE_IDLE
        val point = source.copy()
        point.name = pointName
        point.code = pointCode
        return point
    }

    /** A measurement that is not stored: its point is handed to the listeners to show. */
    private fun handOn() {
        val point = measuredPoint() ?: return
        listener?.onPointSelected(point)
        listeners.forEach { it.onPointSelected(point) }
    }

    /**
     * Stores the measured point (while saving is enabled). The survey screens' save paths hand
     * lastMeasured as type == SAVE (true for Save, false for SURVEY_SAVE and the two faces' mean);
     * both store the same point, so it takes no part. Returns false when there is no measured point.
     */
    fun save(lastMeasured: Boolean): Boolean {
        val point = measuredPoint() ?: return false
        if (!saveEnabled) return true
        scope.launch {
            val saved = withContext(Dispatchers.IO) {
                if (isPointNameRepeated()) null else insertStationSurveyPoint(toCoordinate(point), point)
            }
            when (saved) {
                null -> ToastUtils.showShort(R.string.point_name_repeated_tips)
                true -> {
                    unsaved = false
                    BradeLioLiveData.integerLiveData.value = GreenDaoManager.getInstance().allSurveyBaseItem.size
                    changed()
                }
                false -> ToastUtils.showShort(R.string.ts_point_save_failed)
            }
        }
        return true
    }

    /** The point as the station set-up stores its points: with the time of the survey and the observation. */
    private fun toCoordinate(point: MeasurementPoint): Coordinate {
        val coordinate = CoordinateUtils.fromNehWithDevice(point.north, point.east, point.height)
        coordinate.setPointName(pointName)
        coordinate.setCode(pointCode)
        coordinate.setNote(note)
        coordinate.setHA(point.horizontalAngle)
        coordinate.setVA(point.verticalAngle)
        coordinate.setSD(point.slopeDistance)
        coordinate.setHD(point.horizontalDistance)
        coordinate.setVD(point.verticalDistance)
        coordinate.setTargetH(point.targetHeight)
        return coordinate
    }

    companion object {
        const val STATE_IDLE = 0

        /** The point being edited (offset calibration) is the one to save. */
        const val STATE_EDITING = 7

        /** The helpers of the screens that are open, by screen, until release(). */
        private val helpers = WeakHashMap<Context, TSSurveyHelper>()

        /** The helper the given screen made, or null. */
        @JvmStatic
        fun of(context: Context): TSSurveyHelper? = helpers[context]

        @JvmStatic
        fun getPointName(helper: TSSurveyHelper): String = helper.pointName

        /** Stores the raw observation of point beside the library point surveyBaseId. */
        @JvmStatic
        fun savePointData(helper: TSSurveyHelper, surveyBaseId: Long, point: MeasurementPoint) {
            val station = TSDataObserveHelper.getInstance().stationItem
            val item = BradeLioSurveyExitItem()
            item.surveyBaseId = surveyBaseId
            item.stationId = station?.id
            item.setHA(point.horizontalAngle)
            item.setVA(point.verticalAngle)
            item.setHD(point.horizontalDistance)
            item.setVD(point.verticalDistance)
            item.setSD(point.slopeDistance)
            item.north = point.north
            item.east = point.east
            item.high = point.height
            item.deviceH = station?.deviceH ?: 0.0
            item.targetH = point.targetHeight
            item.stationSide = point.side
            item.edmType = StationSettings.unitConfig.edmMode
            item.prismConstant = StationSettings.unitConfig.prismConstant.toFloat()
            GreenDaoManager.getInstance().bradeLioSurveyExitItemDao.insert(item)
        }
    }
}
