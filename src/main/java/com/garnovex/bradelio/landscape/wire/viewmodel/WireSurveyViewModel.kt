/*
 * Drives a traverse ("wire") survey screen. It holds the selected wire, station and round from
 * WireDataManager, the left-face and right-face point surveys of that round, and the
 * ObservableField strings that data binding shows. selectWireSurvey has to run first, because the
 * lateinit wire, station and round fields throw until they are set. Each measurement arrives in
 * two steps: onAngleDataEvent caches the latest AngleResult from EventBus, then a MeasurementPoint
 * from stakeDataLiveData is written with that angle into the target chosen by
 * onMeasurePositionSelected, followed by the 2C check and possibly a round advance. refreshUi
 * rebuilds the bound strings from the current round, and the wire is written back through
 * WireDataManager every 20 seconds after startAutoSave and again in onDestroy.
 */
package com.garnovex.bradelio.landscape.wire.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R
import com.garnovex.bradelio.manager.wire.WireConst
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.WirePointBean
import com.garnovex.bradelio.manager.wire.WirePointSurvey
import com.garnovex.bradelio.manager.wire.WireRoundSurvey
import com.garnovex.bradelio.manager.wire.WireStationSurvey
import com.garnovex.bradelio.manager.wire.WireSurvey
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.device.bradelio.data.AngleResult
import config.AppConfig
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WireSurveyViewModel() : ViewModel() {
    private val TAG = "WireSurveyViewModel"
    /**
     * Set only in bindLifecycle. A view model built with the no-argument constructor keeps null
     * here and passes null to WireDataManager.getInstance.
     */
    private var mContext: Context? = null

    /**
     * Set by selectWireSurvey; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wireSurvey: WireSurvey
    /**
     * Current station, replaced by selectWireSurvey, selectStation, addStation, startNewStation
     * and createStationSurvey. Only currentStationSurvey checks whether it is set.
     */
    private lateinit var stationSurvey: WireStationSurvey
    /**
     * Round shown in the UI; the selecting methods keep it in step with roundIndex.
     */
    private lateinit var roundSurvey: WireRoundSurvey
    /**
     * Both faces are reloaded from roundSurvey in every refreshUi, so applyAngleMeasurement writes
     * into the faces of the round shown last.
     */
    private lateinit var leftPointSurvey: WirePointSurvey
    private lateinit var rightPointSurvey: WirePointSurvey

    private var isBranchSurvey: Boolean = false

    /**
     * Size in arc seconds of the last 2C difference that exceeded the limit; 0.0 after a check
     * that passed.
     */
    private var limitNum: Double = 0.0

    /**
     * Button that was turned into a stop button, its text before that, and the views disabled with
     * it; restoreButtonState puts all three back.
     */
    private var tvSurvey: TextView? = null
    private var oldText: String? = null
    private var otherViewToBeDisabled: Array<out View?>? = null

    /**
     * When non-empty, shown on the surveying button in place of the stop string.
     */
    private var customSurveyingTip: String? = null

    @JvmField
    var stationName = ObservableField<String>()
    /**
     * True when roundIndex + 1 equals totalMeasureBack, as set by refreshUi; tryNextRound refuses
     * to add a round while it is true.
     */
    @JvmField
    var isLastRound = ObservableField<Boolean>()
    /**
     * Set by checkTwoCLimit; while it is true, a finished measurement stops the auto survey
     * instead of advancing.
     */
    @JvmField
    var isLimit = ObservableField<Boolean>()
    var stationLiveData: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    var angleLR = ObservableField<String>()

    /**
     * Latest live readings from onAngleDataEvent, each followed by angleUnit; the horizontal one
     * goes through reverseAngle and the vertical one does not.
     */
    @JvmField
    var ha = ObservableField<String>()
    @JvmField
    var va = ObservableField<String>()

    /**
     * Left face rows: row 1 always holds the back point and row 2 the front point.
     */
    @JvmField
    var leftNameRow1 = ObservableField<String>()
    @JvmField
    var leftNameRow2 = ObservableField<String>()

    /**
     * Right face rows depend on measureOrder: with MEASURE_ORDER_1 row 1 holds the front point and
     * row 2 the back point, and any other order swaps them.
     */
    @JvmField
    var rightNameRow1 = ObservableField<String>()
    @JvmField
    var rightNameRow2 = ObservableField<String>()

    @JvmField
    var leftHARow1 = ObservableField<String>()
    @JvmField
    var leftHARow2 = ObservableField<String>()

    @JvmField
    var rightHARow1 = ObservableField<String>()
    @JvmField
    var rightHARow2 = ObservableField<String>()

    /**
     * Per-face averages of the current round; each stays blank until that face is surveyed.
     */
    @JvmField
    var leftAngle = ObservableField<String>()
    @JvmField
    var rightAngle = ObservableField<String>()

    //测回半角
    @JvmField
    var measureBackAngle = ObservableField<String>()

    //测站平均组分角
    @JvmField
    var aveBackAngle = ObservableField<String>()

    //测回数
    @JvmField
    var measBack = ObservableField<String>()

    //后视点的斜距测量
    @JvmField
    var backPointSideName = ObservableField<String>()
    /**
     * Filled in refreshUi from the front side: the left and right faces' front-side distances,
     * with backPointSideName built from the left front point's name; backAveHD shows element 0 of
     * getAverageDistance.
     */
    @JvmField
    var leftBackHD = ObservableField<String>()
    @JvmField
    var rightBackHD = ObservableField<String>()
    @JvmField
    var backAveHD = ObservableField<String>()

    //前视点的斜距测量
    @JvmField
    var frontPointSideName = ObservableField<String>()
    /**
     * Filled from the back side: the faces' back-side distances, with frontPointSideName built
     * from the left back point's name; frontAveHD shows element 1 of getAverageDistance.
     */
    @JvmField
    var leftFrontHD = ObservableField<String>()
    @JvmField
    var rightFrontHD = ObservableField<String>()
    @JvmField
    var frontAveHD = ObservableField<String>()

    /**
     * Supplied by the caller or built from the activity; onResume resumes it, onDestroy releases
     * it, and stopTsSurvey stops its survey.
     */
    private var tsSurveyHelper: TSSurveyHelper? = null

    var autoSurveyHelper: WireAutoSurveyHelper? = null

    /**
     * Copied from the wire in selectWireSurvey.
     */
    var typeZX = 0

    /**
     * Target the next measurement is written to; POINT_NONE means no target.
     * onMeasurePositionSelected sets it, and stopSurvey and selectWireSurvey clear it.
     */
    private var measurePosition = WireConst.POINT_NONE
    /**
     * Taken from the wire. In startNewStation it decides whether the right face sees the shared
     * beans as front and back or swapped; in refreshUi it decides how the right rows are filled.
     */
    private var measureOrder = WireConst.MEASURE_ORDER_1

    /**
     * Rounds a station needs, getMeasBack() + 1, set in selectWireSurvey; a station holding more
     * rounds is trimmed to this count when it is selected.
     */
    private var totalMeasureBack: Int = 1
    /**
     * All three stay -1 until a wire, station and round are chosen; wireIndex is where
     * saveWireSurvey writes the wire back.
     */
    private var wireIndex: Int = -1
    private var stationIndex: Int = -1
    private var roundIndex: Int = -1

    /**
     * Created by startAutoSave and cancelled in onDestroy.
     */
    private var autoSaveTimer: Timer? = null
    /**
     * Set in bindLifecycle; the weak reference does not keep the activity from being collected.
     */
    private var attachActivityRef: WeakReference<Activity>? = null

    /**
     * Gives every bound field a non-null start so bindings show blank text; the two side headings
     * start as "-" until refreshUi builds them.
     */
    init {
        isLastRound.set(false)
        isLimit.set(false)
        angleLR.set(
            if (StationSettings.unitConfig.hAngleMode == 0) Utils.getApp().getString(R.string.HRWithColon)
            else Utils.getApp().getString(R.string.HLWithColon)
        )
        stationName.set("")

        ha.set("")
        va.set("")

        leftNameRow1.set("")
        leftNameRow2.set("")
        rightNameRow1.set("")
        rightNameRow2.set("")

        leftHARow1.set("")
        leftHARow2.set("")
        rightHARow1.set("")
        rightHARow2.set("")

        leftAngle.set("")
        rightAngle.set("")
        measureBackAngle.set("")
        aveBackAngle.set("")
        measBack.set("")

        backPointSideName.set("-")
        leftBackHD.set("")
        rightBackHD.set("")
        backAveHD.set("")
        frontPointSideName.set("-")
        leftFrontHD.set("")
        rightFrontHD.set("")
        frontAveHD.set("")
    }

    /**
     * The primary constructor runs the init block first, and a TSSurveyHelper is built from the
     * activity when none is given. autoSurveyHelper is created after bindLifecycle, and the
     * measurement observer checks it for null.
     */
    constructor(
        activity: BaseActivity,
        lifecycleOwner: LifecycleOwner,
        helper: TSSurveyHelper? = null
    ) : this() {
        tsSurveyHelper = helper ?: TSSurveyHelper(activity)

        bindLifecycle(activity, lifecycleOwner)

        autoSurveyHelper = WireAutoSurveyHelper(activity, this)
    }

    /**
     * Registers this view model with EventBus on ON_CREATE and unregisters it on ON_DESTROY. The
     * isRegistered checks keep a second binding from registering twice, which EventBus rejects
     * with an exception. addObserver replays events up to the owner's current state, so binding an
     * owner that is already created registers at once.
     */
    fun bindLifecycle(activity: BaseActivity, lifecycleOwner: LifecycleOwner) {
        attachActivityRef = WeakReference<Activity>(activity)
        mContext = activity

        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    if (!EventBus.getDefault().isRegistered(this@WireSurveyViewModel)) {
                        EventBus.getDefault().register(this@WireSurveyViewModel)
                    }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    if (EventBus.getDefault().isRegistered(this@WireSurveyViewModel)) {
                        EventBus.getDefault().unregister(this@WireSurveyViewModel)
                    }
                }
            }
        })

        // A measurement point is paired with the last cached angle. Before any angle event,
        // applyAngleMeasurement does nothing and the rest still runs. The 2C check follows each
        // point, so isLimit reflects the latest pair of faces.
        BradeLioLiveData.stakeDataLiveData.observe(lifecycleOwner) { measurementPoint ->
            if (null == measurementPoint) {
                return@observe
            }
            applyAngleMeasurement(angleResult, measurementPoint)
            checkTwoCLimit()
            // Over the limit, the auto survey is switched off and the surveying button is not
            // restored here.
            if (isLimit.get() == true) {//如果限差超出，自动保存功能取消
                if (autoSurveyHelper != null) {
                    autoSurveyHelper?.isStartSurvey = false
                }
            } else {
                lifecycleOwner.lifecycleScope.launch {
                    // Posted to the main looper, so it runs after the current observer callback
                    // has returned.
                    Handler(Looper.getMainLooper()).post {
                        restoreButtonState()
                        // Only targets comparing at or below POINT_RIGHT_BACK notify the auto
                        // survey helper; the round moves on once both of its faces are measured.
                        if (measurePosition <= WireConst.POINT_RIGHT_BACK) {
                            if (autoSurveyHelper != null) {
                                autoSurveyHelper?.measureFinish()
                                if (!hasUnsurveyedSide()) tryNextRound()
                            }
                        }
                    }
                }
            }
        }
        // A true flag restores the surveying button and re-enables the other views; false is
        // ignored.
        BradeLioLiveData.flagLiveData.observe(lifecycleOwner) {
            if (it) {
                restoreButtons()
            }
        }
    }

    /**
     * Arc seconds of the last 2C excess, or 0.0; see checkTwoCLimit.
     */
    fun secondsOffset(): Double = limitNum

    fun measureOrderValue(): Int = measureOrder

    fun measurePositionValue(): Int = measurePosition

    fun roundIndexValue(): Int = roundIndex

    fun roundCount(): Int = stationSurvey.getRoundSurveysSize()

    fun stationIndexValue(): Int = stationIndex

    fun currentStationPoint(): WirePointBean = stationSurvey.getStationPoint()

    fun stationCount(): Int = wireSurvey.getStationSurveys().size

    fun wireStationCount(): Int = wireSurvey.getStationSurveys().size

    /**
     * Maps a target position to the current round's point; any other value gives null.
     */
    fun pointAt(selectPosition: Int): WirePointBean? = when (selectPosition) {
        WireConst.POINT_LEFT_FRONT -> roundSurvey.getLeftFrontPoint()
        WireConst.POINT_LEFT_BACK -> roundSurvey.getLeftBackPoint()
        WireConst.POINT_RIGHT_FRONT -> roundSurvey.getRightFrontPoint()
        WireConst.POINT_RIGHT_BACK -> roundSurvey.getRightBackPoint()
        else -> null
    }

    fun totalMeasureBackValue(): Int = totalMeasureBack

    /** A target is chosen and its measurement not yet stopped. */
    fun isSurveying(): Boolean = measurePosition != WireConst.POINT_NONE

    /**
     * Clearing measurePosition first means a measurement that still arrives is written to no
     * target. The auto survey and the instrument survey then stop, and the button is restored.
     */
    fun stopSurvey() {
        measurePosition = WireConst.POINT_NONE
        autoSurveyHelper?.isStartSurvey = false
        stopTsSurvey()
        restoreButtonState()
    }

    /** Every round the wire asks for stands at this station and is measured on both faces. */
    fun isAllRoundsDone(): Boolean =
        stationSurvey.getRoundSurveysSize() >= totalMeasureBack && stationSurvey.isAllRoundSurveyed()

    /** The last round is measured on both faces and the wire asks for more rounds. */
    fun canStartNewRound(): Boolean = isOnLastRound() && !hasUnsurveyedSide() && isLastRound.get() == false

    /** How many targets of the current round's right face are measured (0 before the right face starts). */
    fun getPointIndex(): Int = (if (rightPointSurvey.frontPointSurveyed()) 1 else 0) +
        (if (rightPointSurvey.backPointSurveyed()) 1 else 0)

    fun currentRoundSurvey(): WireRoundSurvey = roundSurvey

    /**
     * Returns null instead of throwing while no station is loaded.
     */
    fun currentStationSurvey(): WireStationSurvey? =
        if (::stationSurvey.isInitialized) stationSurvey else null

    fun currentWireSurvey(): WireSurvey = wireSurvey

    /**
     * Needs at least one round in the station; shows the last one.
     */
    fun selectLastRound() {
        roundIndex = stationSurvey.getRoundSurveysSize() - 1
        roundSurvey = stationSurvey.getRoundSurveys().get(roundIndex)
        refreshUi()
    }

    /**
     * Reselecting the current round returns without a refresh. The position must not be negative.
     */
    fun selectRound(position: Int, tip: String) {
        if (roundIndex == position) return
        // A position equal to or greater than the round count shows tip and keeps the current round.
        if (stationSurvey.getRoundSurveysSize() <= position) {
            ToastUtils.showShort(tip)
            return
        }
        roundIndex = position
        roundSurvey = stationSurvey.getRoundSurveys().get(position)
        refreshUi()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setSurveyingButton(button: TextView?, extra: Array<out TextView?>? = null) {
        extra?.forEach {
            if (null != it) {
                it.isEnabled = false
            }
        }
        tvSurvey = button
        oldText = tvSurvey?.text.toString()

        otherViewToBeDisabled = extra
        tvSurvey?.let {

            if (null != customSurveyingTip
                && customSurveyingTip!!.isNotEmpty()
            ) {
                it.text = customSurveyingTip
            } else {
                it.text = it.context.resources.getString(R.string.stop)
            }

        }
    }

    private fun restoreButtons() {
        restoreButtonState()
    }

    /**
     * The remembered button and views are kept, so a second call restores them again; before any
     * selection it does nothing.
     */
    private fun restoreButtonState() {
        tvSurvey?.text = oldText
        otherViewToBeDisabled?.forEach {
            if (null != it) {
                it.isEnabled = true
            }
        }
    }

    /**
     * Returns the 2C difference for the side being measured, and only once both faces have read
     * that side. Otherwise it returns null. The right-face reading is turned by 180 degrees before
     * it is subtracted. For example, right 190.0 becomes 10.0, and left 10.002 then gives 0.002
     * degrees; across north, left 0.0 and right 180.0 give 0.
     */
    private fun computeTwoCAngle(): DoubleArray? {
        var sortAngles: DoubleArray? = null
        // Front and back readings are compared separately: either face's front position compares
        // the front pair, and either back position compares the back pair.
        if (measurePosition == WireConst.POINT_LEFT_FRONT
            || measurePosition == WireConst.POINT_RIGHT_FRONT
        ) {
            if (leftPointSurvey.frontPointSurveyed()) {
                if (rightPointSurvey.frontPointSurveyed()) {
                    val rAngle1: Double = rightPointSurvey.getFrontSideHAngle()
                    val lAngle1: Double = leftPointSurvey.getFrontSideHAngle()
                    // Turns the right-face reading by 180 degrees; exactly 180 takes the adding
                    // branch and becomes 360, which the wrap below treats like 0.
                    val fangle1 = if (rAngle1 > 180) rAngle1 - 180 else rAngle1 + 180
                    // Wraps the difference into -180..180. Adding 540 keeps the dividend positive
                    // for readings in 0..360, since Kotlin's % keeps the dividend's sign. Example:
                    // left 359.999 and right 180.001, which turns into 0.001; 359.998 + 540 =
                    // 899.998, % 360 = 179.998, minus 180 = -0.002, so 0.002 is stored.
                    val fangle2: Double = (lAngle1 - fangle1 + 540) % 360 - 180

                    sortAngles = DoubleArray(1)
                    sortAngles[0] = abs(fangle2)
                }
            }
        } else if (measurePosition == WireConst.POINT_LEFT_BACK
            || measurePosition == WireConst.POINT_RIGHT_BACK
        ) {
            if (leftPointSurvey.backPointSurveyed()) {
                if (rightPointSurvey.backPointSurveyed()) {
                    val rAngle1: Double = rightPointSurvey.getBackSideHAngle()
                    val lAngle1: Double = leftPointSurvey.getBackSideHAngle()
                    val bangle1 = if (rAngle1 > 180) rAngle1 - 180 else rAngle1 + 180
                    val bangle2: Double = (lAngle1 - bangle1 + 540) % 360 - 180

                    sortAngles = DoubleArray(1)
                    sortAngles[0] = abs(bangle2)
                }
            }
        }

        return sortAngles
    }

    private fun disableHelper() {
        tsSurveyHelper?.setSaveEnabled(false)
    }

    /**
     * Returns without touching isLimit or limitNum until both faces have read the side, so earlier
     * values stay. Otherwise the degree difference becomes arc seconds and is compared with 13 for
     * wire levels up to 3 and with 18 above that. Example: 0.004 degrees is 14.4 seconds, which is
     * over the limit at level 3 but within it at level 4.
     */
    private fun checkTwoCLimit() {
        val angles = computeTwoCAngle() ?: return

        isLimit.set(false)
        limitNum = 0.0
        //根据设置中的两差限差判断(每个测站的两差限差不一样，根据站等级进行划分)
        if (wireSurvey.getLevelZX() <= 3) {//三等及以上站
            if (angles[0] * 60.0 * 60.0 > 13.0) {
                limitNum = angles[0] * 60 * 60
                isLimit.set(true)
            }
        } else {//四等及以下站
            if (angles[0] * 60.0 * 60.0 > 18.0) {
                limitNum = angles[0] * 60 * 60
                isLimit.set(true)
            }
        }
    }

    /**
     * Horizontal angles pass through reverseAngle before formatting, while onAngleDataEvent
     * formats vertical angles without it.
     */
    private fun formatAngleText(angle: Double): String =
        StationSettings.formatAngle(StationSettings.reverseAngle(angle))

    /**
     * Read once when the view model is built; later unit changes are not picked up here.
     */
    private var angleUnit: String = StationSettings.getAngleUnitName()

    /**
     * Shows just the unit while the station has no average; otherwise it shows element 0 of the
     * average, formatted like the other horizontal angles.
     */
    private fun updateStationAverage() {
        val average = stationSurvey.getAverageAngle()
        aveBackAngle.set(
            if (null == average) angleUnit
            else formatAngleText(average[0]) + angleUnit
        )
    }

    fun allStationsSurveyed(): Boolean {
        return wireSurvey.isAllStationSurveyed
    }

    fun isStationMissing(): Boolean {
        // 未加载测站时抛出异常
        stationSurvey
        return false
    }

    fun hasSameNameStation(): Boolean = wireSurvey.hasSameNameStation()

    /**
     * A name is taken in three cases: on edit (isAdd false) it exists and the current station is
     * not the last; it appears anywhere but the first or last entry; or it names a station up to
     * two places before or after stationIndex. Names at the first or last entry escape the middle
     * check, so a wire may close on its starting name. Example: with stations A, B, C, A, adding A
     * at stationIndex 3 finds C and B nearby and passes; at stationIndex 1, station 0 is A, so the
     * name is taken.
     */
    private fun isNameTaken(name: String, isAdd: Boolean): Boolean {
        //        当前测站在总测站列表中的索引
        //获取全部的测站
        val stationList = wireSurvey.getStationNames()
        if (!isAdd && stationList.contains(name)) {
            //编辑已存在名称，需要判断
            if (stationIndex != stationList.size - 1) {
                //非支导线编辑已存在名称
                return true
            }
        }
        if (stationList.contains(name)
            && stationList.get(stationList.size - 1) != name
            && stationList.get(0) != name
        ) {
            //两者之间（首尾本身光滑点可相同）
            return true
        }

        //        判断测量中的两个点名称是否与周围的两个点名称一致
        var isRepeat = false
        if (stationIndex - 1 >= 0) {
            val previewStationSurvey =
                wireSurvey.getStationSurveys().get(stationIndex - 1) as WireStationSurvey
            if (previewStationSurvey.getStationPoint().getPointName() == name) {
                isRepeat = true
            }
        }
        if (stationIndex - 2 >= 0) {
            val previewPreviewStationSurvey =
                wireSurvey.getStationSurveys().get(stationIndex - 2) as WireStationSurvey
            if (previewPreviewStationSurvey.getStationPoint().getPointName() == name) {
                isRepeat = true
            }
        }

        if (stationIndex + 1 <= wireSurvey.getStationSurveys().size - 1) {
            val nextStationSurvey =
                wireSurvey.getStationSurveys().get(stationIndex + 1) as WireStationSurvey
            if (nextStationSurvey.getStationPoint().getPointName() == name) {
                isRepeat = true
            }
        }
        if (stationIndex + 2 <= wireSurvey.getStationSurveys().size - 1) {
            val nextNextStationSurvey =
                wireSurvey.getStationSurveys().get(stationIndex + 2) as WireStationSurvey
            if (nextNextStationSurvey.getStationPoint().getPointName() == name) {
                isRepeat = true
            }
        }
        return isRepeat
    }

    fun isOnLastRound(): Boolean {
        return roundIndex == stationSurvey.getRoundSurveysSize() - 1
    }

    /**
     * True until both faces of the current round are surveyed.
     */
    fun hasUnsurveyedSide(): Boolean {
        return !(roundSurvey.leftSurveyed() && roundSurvey.rightSurveyed())
    }

    // 保存导线数据，isExit 为 true 时弹出提示
    private fun saveWireSurvey(isExit: Boolean) {
        wireSurvey.setUpdateTime(System.currentTimeMillis())
        val surveyDataManager: WireDataManager = WireDataManager.getInstance(mContext)
        surveyDataManager.update(wireSurvey, wireIndex)

        if (isExit) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.saveDataAuto))
        }
    }

    /**
     * The flag passed tells whether this wire has a single station. Round 0 is selected
     * afterwards, so the station must still hold a round.
     */
    fun clearStationData() {
        stationSurvey.clearStationData(wireSurvey.getStationSurveys().size == 1)

        roundSurvey = stationSurvey.getRoundSurveys().get(0)
        roundIndex = 0

        refreshUi()
    }

    fun refreshUi() {
        stationName.set("") //先设置数据源为空，让TextView整体数据改变
        stationName.set(stationSurvey.getStationPoint().getPointName())
        // Example: totalMeasureBack 2 and roundIndex 1 give true.
        isLastRound.set((roundIndex + 1) == totalMeasureBack)

        // Recomputed from the station's place in the wire's list; it is -1 when the station is not
        // in that list.
        stationIndex = wireSurvey.getStationSurveys().indexOf(stationSurvey)

        leftPointSurvey = roundSurvey.getLeftWirePointSurvey()
        rightPointSurvey = roundSurvey.getRightWirePointSurvey()

        val leftFront = leftPointSurvey.getFrontPoint()
        val leftBack = leftPointSurvey.getBackPoint()
        val rightFront = rightPointSurvey.getFrontPoint()
        val rightBack = rightPointSurvey.getBackPoint()
        // A row changes only when its point exists; otherwise it keeps its earlier text.
        if (leftBack != null) {
            leftNameRow1.set(leftBack.getPointName() ?: "")
            // A reading whose integer part is -1 counts as unmeasured and shows blank: -1.0 and
            // -1.7 both do, and -0.5 does not.
            leftHARow1.set(
                if (leftPointSurvey.getBackSideHAngle().toInt() == -1) {
                    ""
                } else formatAngleText(leftPointSurvey.getBackSideHAngle())
            )
        }

        leftFront?.let {
            leftNameRow2.set(leftFront.getPointName() ?: "")
            leftHARow2.set(
                if (leftPointSurvey.getFrontSideHAngle().toInt() == -1) {
                    ""
                } else formatAngleText(leftPointSurvey.getFrontSideHAngle())
            )
        }

        if (rightFront != null) {
            val frontPointName = rightFront.getPointName() ?: ""
            val rightPointHA = if (rightPointSurvey.getFrontSideHAngle().toInt() == -1) {
                ""
            } else {
                formatAngleText(rightPointSurvey.getFrontSideHAngle())
            }
            // With MEASURE_ORDER_1 the right front point fills row 1; other orders put it in row
            // 2, and the back point below mirrors this.
            if (measureOrder == WireConst.MEASURE_ORDER_1) {
                rightNameRow1.set(frontPointName)
                rightHARow1.set(rightPointHA)
            } else {
                rightNameRow2.set(frontPointName)
                rightHARow2.set(rightPointHA)
            }
        }

        if (rightBack != null) {
            val rightBackPointName = rightBack.getPointName() ?: ""
            val rightBackPointHA = if (rightPointSurvey.getBackSideHAngle().toInt() == -1) {
                ""
            } else {
                formatAngleText(rightPointSurvey.getBackSideHAngle())
            }
            if (measureOrder == WireConst.MEASURE_ORDER_1) {
                rightNameRow2.set(rightBackPointName)
                rightHARow2.set(rightBackPointHA)
            } else {
                rightNameRow1.set(rightBackPointName)
                rightHARow1.set(rightBackPointHA)
            }
        }

        leftAngle.set(if (roundSurvey.leftSurveyed()) formatAngleText(roundSurvey.getLeftAverageAngle()) else "")
        rightAngle.set(if (roundSurvey.rightSurveyed()) formatAngleText(roundSurvey.getRightAverageAngle()) else "")

        // The round angle appears only once both faces are surveyed.
        measureBackAngle.set(if (roundSurvey.leftSurveyed() && roundSurvey.rightSurveyed()) formatAngleText(
            roundSurvey.getAverageAngle()
        ) else "")
        updateStationAverage()
        measBack.set((roundIndex + 1).toString())

        //设置距离游标的数值
        if (stationSurvey.getRoundSurveysSize() > 0) {

            val stationAveHD = stationSurvey.getAverageDistance()
            backPointSideName.set(
                stationName.get() + '-'
                        + if (leftFront != null) leftFront.getPointName() else ""
            )
            leftBackHD.set(
                if (leftPointSurvey.frontPointSurveyed()) formatDistanceText(
                    leftPointSurvey.getFrontSideD(
                        false
                    )
                ) else ""
            )
            rightBackHD.set(
                if (rightPointSurvey.frontPointSurveyed()) formatDistanceText(
                    rightPointSurvey.getFrontSideD(
                        false
                    )
                ) else ""
            )
            // Element 0 of the station average feeds the front-side column and element 1 the
            // back-side column; an integer part of -1 shows blank.
            backAveHD.set(if (stationAveHD[0].toInt() == -1) "" else formatDistanceText(stationAveHD[0]))

            frontPointSideName.set(
                stationName.get() + '-'
                        + if (leftBack != null) leftBack.getPointName() else ""
            )
            leftFrontHD.set(
                if (leftPointSurvey.backPointSurveyed()) formatDistanceText(
                    leftPointSurvey.getBackSideD(
                        false
                    )
                ) else ""
            )
            rightFrontHD.set(
                if (rightPointSurvey.backPointSurveyed()) formatDistanceText(
                    rightPointSurvey.getBackSideD(
                        false
                    )
                ) else ""
            )
            frontAveHD.set(if (stationAveHD[1].toInt() == -1) "" else formatDistanceText(stationAveHD[1]))
        }

    }

    private fun formatDistanceText(distance: Double): String =
        StationSettings.formatLength(distance)

    fun addStation(
        name: String,
        n: Double,
        e: Double,
        z: Double,
        targetH: Double,
        available: Boolean
    ) {
        // A name that isNameTaken reports is refused. Otherwise the wire creates a station for
        // measureOrder, the station takes the given coordinates and is added to the wire, and its
        // last round is shown.
        if (isNameTaken(name, true)) {
            //说明存在
            ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
        } else {
            wireSurvey.createStationSurvey(measureOrder)?.let {
                this.stationSurvey = it
            }
            stationSurvey.getStationPoint().setPointName(name)
            stationSurvey.getStationPoint().setN(n)
            stationSurvey.getStationPoint().setE(e)
            stationSurvey.getStationPoint().setZ(z)
            stationSurvey.getStationPoint().setTargetH(targetH)
            stationSurvey.getStationPoint().setAvailable(available)
            wireSurvey.addWireStationSurvey(stationSurvey)

            roundSurvey = stationSurvey.getLastRoundSurveys()
            roundIndex = stationSurvey.getRoundSurveysSize() - 1
            refreshUi()
            updateStationAverage()
        }
    }

    /**
     * Latest angle event; each measurement point received later is paired with it.
     */
    private var angleResult: AngleResult? = null

    //加点
    fun addRoundPoint(
        selectPosition: Int,
        name: String,
        n: Double,
        e: Double,
        z: Double,
        targetH: Double,
        available: Boolean
    ) {
        // Sets a target point in every round of the station after these checks: it must not be the
        // station's name or be taken per isNameTaken, must not repeat the first round's
        // opposite-side name, and, past the first station, must not appear among the later station
        // names.
        val stationPointName = stationSurvey.getStationPoint().getPointName()
        if (stationPointName == name) {
            //测量点名与测站名相同
            ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
            return
        }

        if (isNameTaken(name, true)) {
            //说明存在
            ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
            return
        }

        // LEFT_FRONT is checked together with RIGHT_BACK against the first round's left back name,
        // and LEFT_BACK together with RIGHT_FRONT against its left front name. The write further
        // down groups LEFT_FRONT with RIGHT_FRONT.
        if (selectPosition == WireConst.POINT_LEFT_FRONT || selectPosition == WireConst.POINT_RIGHT_BACK) {
            //        如果是前后视点重复情况
            val firstRoundSurvey = stationSurvey.getRoundSurveys().get(0)
            val leftBackName = firstRoundSurvey.getLeftBackPoint().getPointName()
            if (leftBackName != "") {
                if (leftBackName == name) {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
                    return
                }
            }

        } else if (selectPosition == WireConst.POINT_LEFT_BACK || selectPosition == WireConst.POINT_RIGHT_FRONT) {
            //        如果是前后视点重复情况
            val firstRoundSurvey = stationSurvey.getRoundSurveys().get(0)
            val leftFrontName = firstRoundSurvey.getLeftFrontPoint().getPointName()
            if (leftFrontName.compareTo("") != 0
                && leftFrontName.compareTo(name) == 0
            ) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
                return
            }

            // From the second station on, the first station's name is dropped and the rest are
            // searched. A match is allowed only when the wire has a same-name station and
            // stationIndex is the last index. Example: with names A, B, C, stationIndex 2 and a
            // same-name station, B is let through; at stationIndex 1, B is refused.
            if (stationIndex - 1 >= 0) {
                val wireNameList = wireSurvey.getStationNames()
                val previousIndex = wireNameList.size - 1
                val hasSamePoint = wireSurvey.hasSameNameStation()
                wireNameList.removeAt(0)

                if (wireNameList.contains(name) && !hasSamePoint) {
                    //两者之间（首尾本身光滑点可相同）
                    ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
                    return
                }

                if (wireNameList.contains(name) && hasSamePoint && stationIndex != previousIndex) {
                    //两者之间（首尾本身光滑点可相同）
                    ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
                    return
                }
            }

        }

        // The loop variable shadows the roundSurvey field, so the field is untouched. A new bean
        // goes to each round, so the rounds do not share one point object from this call; front
        // positions set the left front point and back positions the left back point.
        for (roundSurvey in stationSurvey.getRoundSurveys()) {
            val wirePointBean = WirePointBean()
            wirePointBean.setPointName(name)
            wirePointBean.setN(n)
            wirePointBean.setE(e)
            wirePointBean.setZ(z)
            wirePointBean.setTargetH(targetH)
            wirePointBean.setAvailable(available)
            if (selectPosition == WireConst.POINT_LEFT_FRONT || selectPosition == WireConst.POINT_RIGHT_FRONT) {
                roundSurvey.setLeftFontPoint(wirePointBean)
            } else if (selectPosition == WireConst.POINT_LEFT_BACK || selectPosition == WireConst.POINT_RIGHT_BACK) {
                roundSurvey.setLeftBackPoint(wirePointBean)
            }

        }

        refreshUi()

    }

    //开始新的测站
    fun startNewStation(
        name: String,
        n: Double,
        e: Double,
        z: Double,
        targetH: Double,
        isKnowPt: Boolean,
        isCustomLevel: Boolean = false
    ) {

        // Builds the station and its first round here rather than through
        // wireSurvey.createStationSurvey.
        stationSurvey = WireStationSurvey()

        val station = WirePointBean()
        station.setPointName(name)
        // With isCustomLevel the station gets point type 1 and the coordinates of the latest
        // stored station item, and n, e, z and targetH are ignored. Without a stored item the bean
        // keeps its defaults.
        if (isCustomLevel) {
            val site: BradeLioNewStationItem? =
                GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem()

            station.setPointType(1)
            if (null != site) {
                station.setN(site.getBuildSiteNorth())
                station.setE(site.getBuildSiteEast())
                station.setZ(site.getBuildSiteHigh())
                station.setTargetH(site.getTargetH())
            }
        } else {
            station.setN(n)
            station.setE(e)
            station.setZ(z)
            station.setTargetH(targetH)
        }
        station.setAvailable(isKnowPt)
        stationSurvey.setStationPoint(station)

        // One front bean and one back bean are shared by both faces, so a name or coordinate set
        // through one face shows on the other. With MEASURE_ORDER_1 the right face sees them as
        // front and back; other orders swap them.
        val front = WirePointBean()
        val back = WirePointBean()

        roundSurvey = WireRoundSurvey()
        leftPointSurvey = WirePointSurvey()
        leftPointSurvey.setStationPoint(station)
        leftPointSurvey.setFrontPoint(front)
        leftPointSurvey.setBackPoint(back)
        rightPointSurvey = WirePointSurvey()
        rightPointSurvey.setStationPoint(station)
        //如果是方向观测法，前后界限与左边颠倒
        rightPointSurvey.setFrontPoint(if (measureOrder == WireConst.MEASURE_ORDER_1) front else back)
        rightPointSurvey.setBackPoint(if (measureOrder == WireConst.MEASURE_ORDER_1) back else front)
        roundSurvey.setLeftWirePointSurvey(leftPointSurvey)
        roundSurvey.setRightWirePointSurvey(rightPointSurvey)
        stationSurvey.addWireRoundSurvey(roundSurvey)
        // stationIndex is recomputed by refreshUi from the wire's list.
        roundIndex = 0
        wireSurvey.addWireStationSurvey(stationSurvey)


        refreshUi()
        updateStationAverage()
    }

    fun selectWireSurvey(mSelectIndex: Int): Boolean {
        // wireIndex and measurePosition change before the range check, so they are set even when
        // false comes back.
        wireIndex = mSelectIndex
        measurePosition = WireConst.POINT_NONE
        if (mSelectIndex >= WireDataManager.getInstance(mContext).getWireSurveys().size) return false
        wireSurvey = WireDataManager.getInstance(mContext).getWireSurveys().get(mSelectIndex)

        // Example: getMeasBack() 1 gives 2 rounds per station.
        totalMeasureBack = wireSurvey.getMeasBack() + 1
        measureOrder = wireSurvey.getMeasOrder()
        typeZX = wireSurvey.getTypeZX()

        if (wireSurvey.getStationSurveys().size != 0) {

            stationSurvey = wireSurvey.getLastStationSurvey()
            stationIndex = wireSurvey.getStationSurveys().size - 1

            val roundSurveysSize = stationSurvey.getRoundSurveysSize()
            if (roundSurveysSize != 0) {
                // Removes rounds from the end down to totalMeasureBack so earlier indices stay
                // valid; with 2 needed and 4 held, rounds 3 and 2 go.
                if (totalMeasureBack < roundSurveysSize) {
                    //对圆测错误的测回进行删量
                    for (i in (roundSurveysSize - 1) downTo totalMeasureBack) {
                        stationSurvey.removeWireRoundSurvey(i)
                    }
                }
            } else {
                // A loaded station without rounds gets one, so getLastRoundSurveys below has a
                // round to return.
                stationSurvey.addWireRoundSurvey(measureOrder)
            }
            roundSurvey = stationSurvey.getLastRoundSurveys()
            roundIndex = stationSurvey.getRoundSurveysSize() - 1

            refreshUi()

        } else {

            // With no stations only roundIndex resets; stationSurvey and roundSurvey stay as an
            // earlier selection left them, or unset.
            roundIndex = 0

        }

        return true
    }

    //选择测站
    fun selectStation(index: Int) {
        // Out-of-range indices are ignored.
        if (index < 0 || index >= wireSurvey.getStationSurveys().size) return

        stationSurvey = wireSurvey.getStationSurveys().get(index)
        stationIndex = index

        val roundSurveysSize = stationSurvey.getRoundSurveysSize()
        if (roundSurveysSize != 0) {
            // Same trimming as selectWireSurvey, after which the last round is shown.
            if (totalMeasureBack < roundSurveysSize) {
                //对圆测错误的测回进行删量
                for (i in (roundSurveysSize - 1) downTo totalMeasureBack) {
                    stationSurvey.removeWireRoundSurvey(i)
                }
            }
        }
        roundSurvey = stationSurvey.getLastRoundSurveys()
        roundIndex = stationSurvey.getRoundSurveysSize() - 1

        refreshUi()
    }

    //开启定时器自动保存
    fun startAutoSave() {
        // 每隔20秒保存一次
        autoSaveTimer = Timer()
        // Runs on the Timer's background thread. The first save comes 20000 ms after the start,
        // then one every 20000 ms.
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // 保存文件
                saveWireSurvey(false)
            }
        }

        autoSaveTimer!!.schedule(timerTask, 20000, 20000)
    }

    fun onMeasurePositionSelected(button: TextView?, extraToBeDisable: Array<TextView>?, position: Int) {
        // The target is set before the button changes and before saving is turned off on the
        // survey helper, so the result that arrives next is written to it.
        measurePosition = position
        setSurveyingButton(button, extraToBeDisable)
        disableHelper()
    }

    fun tryNextRound(boolean: Boolean = true): Boolean {
        // With the default check, a round is added only from the last round. roundIndex must also
        // be below totalMeasureBack with isLastRound false. Example: 3 rounds needed and
        // roundIndex 1 means isLastRound is false, so index 2 and a new round are added; refreshUi
        // then sets isLastRound true, and later calls return false.
        if (boolean) {
            if (roundIndex != (stationSurvey.getRoundSurveysSize() - 1)) return false
        }
        if (roundIndex < totalMeasureBack && isLastRound.get() == false) {
            roundIndex++
            stationSurvey.addWireRoundSurvey(measureOrder)
            roundSurvey = stationSurvey.getLastRoundSurveys()
            refreshUi()
            return true
        }
        return false
    }

    /**
     * EventBus delivers this on the main thread, and priority 1 puts it ahead of default-priority
     * subscribers in the same mode. Null events are ignored; the angle is cached for the next
     * measurement point and shown live.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onAngleDataEvent(ntsAngleDataEvent: AngleResult?) {

        if (null == ntsAngleDataEvent) {
            return
        }

        angleResult = ntsAngleDataEvent

        ha.set(formatAngleText(ntsAngleDataEvent.horizontalAngle) + angleUnit)
        va.set(StationSettings.formatAngle(ntsAngleDataEvent.verticalAngle) + angleUnit)
    }

    fun onDestroy() {
        // The timer is cancelled before the final save, so no timed save is scheduled after it.
        // This save shows the saved toast, and the instrument helper is released last.
        autoSaveTimer?.let {
            it.cancel()
            autoSaveTimer = null
        }
        saveWireSurvey(true)

        tsSurveyHelper?.release()
    }

    fun onResume() {
        tsSurveyHelper?.resume()
    }

    fun stopTsSurvey() {
        // Stops the instrument's survey only while AppConfig.isSurveying is set.
        if (AppConfig.isSurveying) tsSurveyHelper?.startSurvey(false)
    }

    fun editPoint(
        name: String,
        coordinates: DoubleArray,
        available: Boolean,
        isPrePoint: Boolean
    ) {
        // coordinates holds N, E, Z and target height at indices 0 to 3. Only the current round's
        // points change here, while addRoundPoint and editStation write every round.
        if (isPrePoint) {
            //编辑前视点
            var stationPointNameSame: Boolean =
                stationSurvey.getStationPoint().getPointName() == name
            //判断测量中的两个点名称是否与周围的两个点名称一致
            val wireNameList = wireSurvey.getStationNames()
            // previousIndex is the index just before the last station.
            val previousIndex = wireNameList.size - 2
            val hasSameNameStation: Boolean = wireSurvey.hasSameNameStation()

//                移除本测站后视之后的测站名(判断是否与其前两个测站，后两个测站名称同名)
            if (stationIndex + 1 < wireNameList.size) {
                wireNameList.removeAt(stationIndex + 1)
            }

//                移除第一个测站名(判断是否与其前两个测站，后两个测站名称同名)
            if (wireNameList.size > 0) {
                if (stationIndex == previousIndex) {
                    wireNameList.removeAt(0)
                }
            }
            if (wireNameList.contains(name) && !hasSameNameStation) {
                //两者之间（首尾本身光滑点可相同）
                stationPointNameSame = true
            }

            // With a same-name station, a match is still allowed at the last station, index
            // previousIndex + 1.
            if (wireNameList.contains(name) && hasSameNameStation && stationIndex != previousIndex + 1) {
                //两者之间（首尾本身光滑点可相同）
                stationPointNameSame = true
            }

            if (stationPointNameSame) {
                //是否与当前编辑点测站名称相同
                ToastUtils.showShort(Utils.getApp().getString(R.string.editPointFailed))
                return
            }

            roundSurvey.getLeftFrontPoint().setPointName(name)
            roundSurvey.getLeftFrontPoint().setTargetH(coordinates[3])
            roundSurvey.getLeftFrontPoint().setAvailable(available)

            roundSurvey.getRightFrontPoint().setPointName(name)
            roundSurvey.getRightFrontPoint().setTargetH(coordinates[3])
            roundSurvey.getRightFrontPoint().setAvailable(available)

            // Coordinates change only at the first station or when the left front point has type
            // 0; anywhere else only the name, target height and availability change.
            if (stationIndex == 0 || roundSurvey.getLeftFrontPoint().getPointType() == 0
            ) {
                roundSurvey.getLeftFrontPoint().setN(coordinates[0])
                roundSurvey.getLeftFrontPoint().setE(coordinates[1])
                roundSurvey.getLeftFrontPoint().setZ(coordinates[2])

                roundSurvey.getRightFrontPoint().setN(coordinates[0])
                roundSurvey.getRightFrontPoint().setE(coordinates[1])
                roundSurvey.getRightFrontPoint().setZ(coordinates[2])
            }
        } else {
            //编辑后视点
            val stationPointNameSame: Boolean =
                stationSurvey.getStationPoint().getPointName() == name

            // The previous station's name is removed; then any remaining station name, or the
            // station's own name, refuses the edit.
            val wireNameList = wireSurvey.getStationNames()
            if (stationIndex - 1 >= 0) {
                wireNameList.removeAt(stationIndex - 1)
            }

            if (wireNameList.contains(name)
                || stationPointNameSame
            ) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.editPointFailed))
                return
            }

            val wireStationSurvey = wireSurvey.getStationSurveys().get(stationIndex)
            "changeStationList stationIndex: $stationIndex stationSurvey.roundSurveys.size: ${wireStationSurvey.getRoundSurveys().size}"
            roundSurvey.getLeftBackPoint().setPointName(name)
            roundSurvey.getLeftBackPoint().setTargetH(coordinates[3])
            roundSurvey.getLeftBackPoint().setAvailable(available)

            roundSurvey.getRightBackPoint().setPointName(name)
            roundSurvey.getRightBackPoint().setTargetH(coordinates[3])
            roundSurvey.getRightBackPoint().setAvailable(available)

            // Back-point coordinates change only at the first station.
            if (stationIndex == 0) {
                roundSurvey.getLeftBackPoint().setN(coordinates[0])
                roundSurvey.getLeftBackPoint().setE(coordinates[1])
                roundSurvey.getLeftBackPoint().setZ(coordinates[2])

                roundSurvey.getRightBackPoint().setN(coordinates[0])
                roundSurvey.getRightBackPoint().setE(coordinates[1])
                roundSurvey.getRightBackPoint().setZ(coordinates[2])
            }
        }

        refreshUi()
    }

    fun applyAngleMeasurement(
        ntsAngleData: AngleResult?,
        ntsSurveyResult: MeasurementPoint?
    ) {
        // Writes the cached angles and the result's distances into the face and side given by
        // measurePosition. POINT_NONE matches no branch and only refreshes. Back sides also take
        // north and east from the result.
        if (null == ntsAngleData || null == ntsSurveyResult) return

        when (measurePosition) {
            WireConst.POINT_LEFT_FRONT -> {
                leftPointSurvey.setFrontSideHAngle(ntsAngleData.horizontalAngle)
                leftPointSurvey.setFrontSideVAngle(ntsAngleData.verticalAngle)
                leftPointSurvey.setFrontSideHD(ntsSurveyResult.horizontalDistance)
                leftPointSurvey.setFrontSideSD(ntsSurveyResult.slopeDistance)
                leftPointSurvey.getFrontPoint().setVD(ntsSurveyResult.verticalDistance)

                // When the face has a station point, the target's Z is shifted by the station's
                // target height minus the target's own. Example: Z 100.0, target height 1.5 and
                // station target height 1.6 give 100.1.
                if (null != leftPointSurvey.getStationPoint()) {
                    var targetH1 = leftPointSurvey.getFrontPoint().getZ()
                    targetH1 -= leftPointSurvey.getFrontPoint().getTargetH()
                    targetH1 += leftPointSurvey.getStationPoint().getTargetH()
                    leftPointSurvey.getFrontPoint().setZ(targetH1)
                }

            }
            WireConst.POINT_LEFT_BACK -> {
                leftPointSurvey.setBackSideHAngle(ntsAngleData.horizontalAngle)
                leftPointSurvey.setBackSideVAngle(ntsAngleData.verticalAngle)
                leftPointSurvey.setBackSideHD(ntsSurveyResult.horizontalDistance)
                leftPointSurvey.setBackSideSD(ntsSurveyResult.slopeDistance)
                leftPointSurvey.getBackPoint().setVD(ntsSurveyResult.verticalDistance)

                leftPointSurvey.getBackPoint().setVD(ntsSurveyResult.verticalDistance)
                leftPointSurvey.getBackPoint().setN(ntsSurveyResult.north)
                leftPointSurvey.getBackPoint().setE(ntsSurveyResult.east)

                if (null != leftPointSurvey.getStationPoint()) {
                    var targetH1 = leftPointSurvey.getBackPoint().getZ()
                    targetH1 -= leftPointSurvey.getBackPoint().getTargetH()
                    targetH1 += leftPointSurvey.getStationPoint().getTargetH()
                    leftPointSurvey.getBackPoint().setZ(targetH1)
                }
            }
            WireConst.POINT_RIGHT_FRONT -> {
                rightPointSurvey.setFrontSideHAngle(ntsAngleData.horizontalAngle)
                rightPointSurvey.setFrontSideVAngle(ntsAngleData.verticalAngle)
                rightPointSurvey.setFrontSideHD(ntsSurveyResult.horizontalDistance)
                rightPointSurvey.setFrontSideSD(ntsSurveyResult.slopeDistance)
                rightPointSurvey.getFrontPoint().setVD(ntsSurveyResult.verticalDistance)

                if (null != rightPointSurvey.getStationPoint()) {
                    var targetH1 = rightPointSurvey.getFrontPoint().getZ()
                    targetH1 -= rightPointSurvey.getFrontPoint().getTargetH()
                    targetH1 += rightPointSurvey.getStationPoint().getTargetH()
                    rightPointSurvey.getFrontPoint().setZ(targetH1)
                }

            }
            WireConst.POINT_RIGHT_BACK -> {
                rightPointSurvey.setBackSideHAngle(ntsAngleData.horizontalAngle)
                rightPointSurvey.setBackSideVAngle(ntsAngleData.verticalAngle)
                rightPointSurvey.setBackSideHD(ntsSurveyResult.horizontalDistance)
                rightPointSurvey.setBackSideSD(ntsSurveyResult.slopeDistance)
                rightPointSurvey.getBackPoint().setVD(ntsSurveyResult.verticalDistance)

                rightPointSurvey.getBackPoint().setN(ntsSurveyResult.north)
                rightPointSurvey.getBackPoint().setE(ntsSurveyResult.east)

                if (null != rightPointSurvey.getStationPoint()) {
                    var targetH1 = rightPointSurvey.getBackPoint().getZ()
                    targetH1 -= rightPointSurvey.getBackPoint().getTargetH()
                    targetH1 += rightPointSurvey.getStationPoint().getTargetH()
                    rightPointSurvey.getBackPoint().setZ(targetH1)
                }
            }
        }

        refreshUi()
    }

    //清除后视和前视数据
    fun clearBackAndFrontData() {
        // Clears the left face's back side and the right face's front side; the UI is not
        // refreshed here.
        leftPointSurvey.clearBackSurveyData()
        rightPointSurvey.clearFrontSurveyData()
    }

    fun clearFrontAndBackData() {
        // The opposite pairing: left front and right back, again without a refresh.
        leftPointSurvey.clearFrontSurveyData()
        rightPointSurvey.clearBackSurveyData()
    }

    /**
     * 新建测站
     */
    fun createStationSurvey() {
        // Only stationSurvey changes; roundSurvey and the indices keep their values until a
        // selection.
        stationSurvey = wireSurvey.createStationSurvey(measureOrder)
    }

    /**
     * 修改测站
     */
    fun editStation(
        selectPosition: Int,
        name: String,
        n: Double,
        e: Double,
        z: Double,
        targetH: Double,
        available: Boolean
    ) {
        // The station's own name is refused, and front positions also go through isNameTaken. The
        // same opposite-side and later-station checks as in addRoundPoint follow.
        val stationPointNameSame: Boolean =
            stationSurvey.getStationPoint().getPointName().equals(name)
        if (stationPointNameSame) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.editPointFailed))
            return
        }

        if (selectPosition == WireConst.POINT_LEFT_FRONT || selectPosition == WireConst.POINT_RIGHT_FRONT) {
            if (isNameTaken(name, true)) {
                //说明存在
                ToastUtils.showShort(Utils.getApp().getString(R.string.editPointFailed))
                return
            }
        }

        if (selectPosition == WireConst.POINT_LEFT_FRONT || selectPosition == WireConst.POINT_RIGHT_BACK) {
            //        如果是前后视点重复情况
            val firstRoundSurvey = stationSurvey.getRoundSurveys().get(0)
            val leftBackName = firstRoundSurvey.getLeftBackPoint().getPointName()
            if (leftBackName != "") {
                if (leftBackName == name) {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
                    return
                }
            }
        } else if (selectPosition == WireConst.POINT_LEFT_BACK || selectPosition == WireConst.POINT_RIGHT_FRONT) {
            //        如果是前后视点重复情况
            val firstRoundSurvey = stationSurvey.getRoundSurveys().get(0)
            val leftFrontName = firstRoundSurvey.getLeftFrontPoint().getPointName()
            if (leftFrontName.compareTo("") != 0 && leftFrontName.compareTo(name) == 0) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
                return
            }
            if (stationIndex - 1 >= 0) {
                val wireNameList = wireSurvey.getStationNames()
                val previousIndex = wireNameList.size - 1
                val hasSamePoint = wireSurvey.hasSameNameStation()
                wireNameList.removeAt(0)

                if (wireNameList.contains(name) && !hasSamePoint) {
                    //两者之间（首尾本身光滑点可相同）
                    ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
                    return

                }

                if (wireNameList.contains(name) && hasSamePoint && stationIndex != previousIndex) {
                    //两者之间（首尾本身光滑点可相同）
                    ToastUtils.showShort(Utils.getApp().getString(R.string.addPointFailed))
                    return
                }
            }
        }

        // As in addRoundPoint, a new bean goes to each round, but this time through the NotClear
        // setters.
        for (roundSurvey in stationSurvey.getRoundSurveys()) {
            val wirePointBean = WirePointBean()
            wirePointBean.setPointName(name)
            wirePointBean.setN(n)
            wirePointBean.setE(e)
            wirePointBean.setZ(z)
            wirePointBean.setTargetH(targetH)
            wirePointBean.setAvailable(available)
            if (selectPosition == WireConst.POINT_LEFT_FRONT || selectPosition == WireConst.POINT_RIGHT_FRONT) {
                roundSurvey.setLeftFontPointNotClear(wirePointBean)
            } else if (selectPosition == WireConst.POINT_LEFT_BACK || selectPosition == WireConst.POINT_RIGHT_BACK) {
                roundSurvey.setLeftBackPointNotClear(wirePointBean)
            }
        }
        refreshUi()
    }
}
