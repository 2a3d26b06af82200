/*
 * Collects three observations into the activity-scoped `tsCollectViewModel.points` list and turns
 * them into one computed point. Slot 0 comes from distance data posted on
 * `BradeLioLiveData.dataLiveData`. Slots 1 and 2 come from angle results on
 * `commonViewModel.angleResultLiveData`. Each change runs `checkCalculateResult`, which calls
 * `computeArcSurveyPoint` once all three slots are filled and enables bottom item 3 only for a
 * status-0 result; `goToResult` then saves that result and posts `TsCollectEnum.RESULT`.
 * `onViewCreated` builds the map helper and pads the list to three slots, `onResume` registers two
 * `observeForever` observers, and `onPause` removes them again.
 */
package com.garnovex.bradelio.landscape.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.database.greendao.BradeLioNewStationItem
import com.garnovex.library.util.ValueUtils
import config.AppConfig
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.base.CustomKeyEventListener2
import com.garnovex.daldelin.base.CustomKeyEventListenerProvider
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.BottomInfoView
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverFactory
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint
import com.garnovex.daldelin.bradeLio.bean.TsCollectEnum
import com.garnovex.daldelin.bradeLio.bean.TsSurveyModeEnum
import com.garnovex.daldelin.bradeLio.utils.MapSurveyHelper
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils
import com.garnovex.daldelin.bradeLio.utils.computeArcSurveyPoint
import com.garnovex.daldelin.bradeLio.utils.setSurveySingle
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import app.survey.callback.CommonViewModel
import com.garnovex.bradelio.R
import com.garnovex.bradelio.commandrunnable.AirBorneCommandRunnable
import com.garnovex.bradelio.cover.BradeLioCover
import com.garnovex.bradelio.databinding.LandRoundLineBinding
import com.garnovex.bradelio.databinding.LayoutCylineCenterResultDialogBinding
import com.garnovex.bradelio.dialog.ResultDialog
import com.garnovex.bradelio.landscape.viewmodel.TsCollectViewModel
import com.garnovex.ui.dialog.BaseBindingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts the map cover and right toolbar, and hands hardware key events to the bottom button bar.
 */
class PointRoundLineFragment :
    BaseBindingFragment<LandRoundLineBinding>(),
    CustomKeyEventListenerProvider,
    CoverOwner {

    companion object {
        @JvmStatic
        fun newInstance(): PointRoundLineFragment = PointRoundLineFragment()
    }

    /**
     * Scoped to the activity, so the collected points and angle texts outlive this fragment's
     * view.
     */
    private val tsCollectViewModel by activityViewModels<TsCollectViewModel>()

    private var tsSurveyModeEnum: TsSurveyModeEnum = TsSurveyModeEnum.DATA
    private var mapSurveyHelper: MapSurveyHelper? = null
    private val commonViewModel: CommonViewModel by activityViewModels()
    /**
     * 0 means the first angle was chosen, 1 the second angle and 2 the distance; an angle result
     * uses it to pick which label to update.
     */
    private var selectType = 0
    /**
     * Stays null until `checkCalculateResult` gets through its checks; `goToResult` accepts it
     * only when its status is 0.
     */
    private var surveyResult: MeasurementPoint? = null
    /**
     * Armed by `selectFirstPoint` or `selectSecondPoint` and cleared by the first angle result
     * that arrives afterwards, so each selection consumes exactly one result.
     */
    private var isSurveyAngle = false
    private lateinit var observerTsSurveyBean: Observer<MeasurementPoint?>
    private var newBean: MeasurementPoint? = null
    /**
     * Slot in `points` currently being filled: 0 holds the distance, 1 the first angle and 2 the
     * second angle.
     */
    private var index = 0
    private lateinit var mapCoverManager: MapCoverFactory
    private lateinit var edmChangeLiveData: Observer<Int?>

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): LandRoundLineBinding {
        return LandRoundLineBinding.inflate(layoutInflater, container, false)
    }

    override fun createCommandRunnable(): CommonCommandRunnable {
        // Passes whatever `mapSurveyHelper` holds at call time, which is null until
        // `onViewCreated` assigns it.
        return AirBorneCommandRunnable((requireActivity() as SurveyBaseActivity?)!!, null, mapSurveyHelper, null,mapSurveyHelper?.currentLocationRenderer)
    }

    override fun createMapCover(flag: String): BaseToolBarCover {
        return BradeLioCover(requireActivity(), this)
    }

    override fun getToolBarView(
        flag: String,
        toolBarLocation: ToolBarLocation
    ): SurveyToolbarView? {
        // Only the right-hand position gets a toolbar; every other location gets none.
        return when (toolBarLocation) {
            ToolBarLocation.RIGHT -> binding.tsRightToolbarView
            else -> null
        }
    }

    override fun getBottomInfoView(): BottomInfoView? {
        return null
    }

    override fun getMapCoverFlag(): List<String>? {
        return null
    }

    override fun getKeyEventListener(): CustomKeyEventListener2? {
        return binding.bottomLinearlayout
    }

    /**
     * Releases the map helper before the base class tears the view down.
     */
    override fun onDestroyView() {
        mapSurveyHelper?.release()
        super.onDestroyView()
    }

    /**
     * Observers added with `observeForever` are not bound to a lifecycle, so they must be removed
     * here to stop them firing while the fragment is paused. Pending stake data is also cleared.
     */
    override fun onPause() {
        super.onPause()
        mapSurveyHelper?.pause()
        if (BradeLioLiveData.stakeDataLiveData.value != null) {
            BradeLioLiveData.stakeDataLiveData.value = null
        }
        BradeLioLiveData.dataLiveData.removeObserver(observerTsSurveyBean)
        BradeLioLiveData.countLiveData.removeObserver(edmChangeLiveData)
    }

    override fun onResume() {
        super.onResume()
        mapSurveyHelper?.resume()

        // A new observer is created on every resume; `onPause` removes the instance stored in this
        // field, so the two calls must stay paired.
        observerTsSurveyBean = Observer { bean ->
            if (!isVisible) {
                return@Observer
            }
            if (bean == null) {
                return@Observer
            }
            val oldBean: MeasurementPoint? = tsCollectViewModel.points[index]
            // Repeated posts with the same horizontal distance as the stored point for the current slot are
            // ignored, so the slot, the label and the calculation are only touched on a real
            // change.
            if (oldBean != null && tsCollectViewModel.points[index]?.horizontalDistance == bean.horizontalDistance) {
                return@Observer
            }
            // The horizontal angle is converted to seconds and stored as the azimuth; the
            // coordinates and distances are copied unchanged.
            newBean = MeasurementPoint()
            newBean!!.azimuth = StationSettings.degreesToSeconds(bean.horizontalAngle)
            newBean!!.verticalAngle = StationSettings.degreesToSeconds(bean.verticalAngle)
            newBean!!.north = bean.north
            newBean!!.east = bean.east
            newBean!!.height = bean.height
            newBean!!.targetHeight = bean.targetHeight
            newBean!!.slopeDistance = bean.slopeDistance
            newBean!!.verticalDistance = bean.verticalDistance
            newBean!!.horizontalDistance = bean.horizontalDistance
            newBean!!.side = bean.side

            // 存储点数据
            tsCollectViewModel.points[index] = newBean
            binding.tvHD.text = StationSettings.formatValue(newBean!!.horizontalDistance)
            // Passing false suppresses only the success tip; error tips for statuses 1 to 3 are
            // still shown.
            checkCalculateResult(false)
            // 更新目标位置
            mapSurveyHelper?.currentLocationRenderer?.setTargetPosition(
                doubleArrayOf(
                    bean.north, bean.east, bean.height
                )
            )
        }

        BradeLioLiveData.dataLiveData.observeForever(observerTsSurveyBean)
        // Recomputes on resume so the result button matches the slots kept in the view model.
        checkCalculateResult(false)

        // The posted count is not read; any post just reloads the height field from the stored
        // configuration.
        edmChangeLiveData = Observer { count ->
            if (!isVisible) {
                return@Observer
            }

            fillDefaultDistance()
        }
        BradeLioLiveData.countLiveData.observeForever(edmChangeLiveData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here because it needs the inflated map view; `onPause` and `onResume` then pause
        // and resume it.
        mapSurveyHelper = MapSurveyHelper(activity as SurveyBaseActivity, binding.mapView, false)

        mapSurveyHelper?.start()

        mapCoverManager = MapCoverFactory(this).build()
        mapCoverManager.getToolBarCover().refreshToolBar()

        // Each angle status moves the direction marker, and the map redraw is throttled.
        commonViewModel.angleStatusLiveData.observe(viewLifecycleOwner) { status ->
            mapSurveyHelper?.directRenderer?.setTargetPosition(status.angle)
            mapSurveyHelper?.mapNavigator?.refreshThrottled()
        }
        // Only a true value toggles the mode; false is ignored.
        this.commonViewModel.switchModeLiveData.observe(viewLifecycleOwner) {
            if (it) {
                switchSurveyMode()
            }
        }

        // Pads the list to three slots so the indexed writes to 0, 1 and 2 never go out of range.
        // Because the view model outlives the view, existing slots are kept on recreation.
        if (tsCollectViewModel.points.size == 0) {
            tsCollectViewModel.points.add(null)
            tsCollectViewModel.points.add(null)
            tsCollectViewModel.points.add(null)
        }

        initView()

        // Angle results are ignored unless a point selection armed `isSurveyAngle`. An angle-only
        // point stores a slope distance of 0.
        commonViewModel.angleResultLiveData.observe(viewLifecycleOwner) { angleResultLiveData ->
            if (angleResultLiveData == null) {
                return@observe
            }
            if (isSurveyAngle) {
                newBean = MeasurementPoint()
                newBean!!.azimuth = StationSettings.degreesToSeconds(angleResultLiveData.hAngle)
                newBean!!.verticalAngle = StationSettings.degreesToSeconds(angleResultLiveData.vAngle)
                newBean!!.slopeDistance = 0.0
                newBean!!.side = angleResultLiveData.side

                // The slot is written only while `AppConfig.isSurveying` is false. Either way the
                // calculation is rerun and the flag is cleared.
                if (!AppConfig.isSurveying) {
                    // 存储点数据
                    tsCollectViewModel.points[index] = newBean
                }
                checkCalculateResult()
                isSurveyAngle = false
                // The formatted text is stored in the view model first, so `initView` can restore
                // the label after the view is recreated.
                if (selectType == 0) {
                    tsCollectViewModel.setHAngleText(
                        StationSettings.formatAngle(angleResultLiveData.hAngle)
                    )
                    binding.tvAAngle.setText(tsCollectViewModel.getHAngleText())
                } else {
                    tsCollectViewModel.setVAngleText(
                        StationSettings.formatAngle(angleResultLiveData.hAngle)
                    )
                    binding.tvBAngle.setText(tsCollectViewModel.getVAngleText())
                }
            }
        }
        // Survey-state changes can arrive off the main thread, so the stop button is refreshed
        // from a main-dispatcher coroutine.
        mapSurveyHelper?.tsSurveyHelper?.addListener(object : TSSurveyHelper.SurveyListener {

            override fun onPointSelected(bean: MeasurementPoint) {
            }

            override fun onSurveyChanged() {
                activity?.lifecycleScope?.launch(Dispatchers.Main) {
                    updateStopButton()
                }
            }

        })
        mapSurveyHelper?.resume()

        setSurveySingle()
    }

    /**
     * The current mode is passed to the view model before it is toggled. Item 5's label changes
     * together with which of the data and map layouts is visible.
     */
    private fun switchSurveyMode() {
        commonViewModel.setSurveyMode(tsSurveyModeEnum)
        if (tsSurveyModeEnum == TsSurveyModeEnum.MAP) {
            tsSurveyModeEnum = TsSurveyModeEnum.DATA
            binding.bottomLinearlayout.setItemText(5, getString(R.string.polygon_shapes))
            binding.lyData.visibility = View.VISIBLE
            binding.lyMap.visibility = View.GONE
        } else if (tsSurveyModeEnum == TsSurveyModeEnum.DATA) {
            tsSurveyModeEnum = TsSurveyModeEnum.MAP
            binding.bottomLinearlayout.setItemText(5, getString(R.string.button_data))
            binding.lyData.visibility = View.GONE
            binding.lyMap.visibility = View.VISIBLE
        }

    }

    /**
     * A blank field yields 0; any other text is parsed by `StationSettings.parseLength` and
     * narrowed to `Float`.
     */
    private fun getDistanceValue(): Float {
        if (!TextUtils.isEmpty(binding.etTsHeight.text.toString())) {
            return StationSettings.parseLength(binding.etTsHeight.text.toString()).toFloat()
        }
        return 0f
    }

    /**
     * The result is cleared and the button disabled first, so every early return leaves
     * calculation unavailable.
     */
    private fun checkCalculateResult(showTip: Boolean = true) {
        surveyResult = null
        setCalcButtonEnabled(false)
        // 所有点都有数据才能计算
        if (tsCollectViewModel.points.any { it == null }) {
            return
        }

        // 第一个点的slopeDistance必须有效
        if (tsCollectViewModel.points[0]!!.slopeDistance == 0.0 || tsCollectViewModel.points[0]!!.slopeDistance.isNaN()) {
            return
        }
        val currentStationData: BradeLioNewStationItem = TSDataObserveHelper.getInstance().stationItem
        surveyResult = computeArcSurveyPoint(tsCollectViewModel.points, currentStationData)

        if (surveyResult != null && surveyResult!!.status == 0) {
            if (showTip) {
                showTipsInfo(getString(R.string.calculte_succes))
            }

            setCalcButtonEnabled(true)
        } else {
            // A null result, or a status other than 0 to 3, produces no tip at all.
            when (surveyResult?.status) {
                1 -> {
                    showTipsInfo(getString(R.string.main_tips_error_calculate))
                }
                2 -> {
                    showTipsInfo(getString(R.string.main_tips_error_direction))
                }
                3 -> {
                    showTipsInfo(getString(R.string.main_tips_error_draw))
                }
            }
        }
    }

    private fun initView() {
        // The two tool panels appear only on devices that `DeviceFlags.isSpecialDevice` accepts.
        if (!DeviceFlags.isSpecialDevice(activity)) {
            binding.bradeLioToolFragment.visibility = View.GONE
            binding.toolFragmentSecond.visibility = View.GONE
        }

        binding.tvBAngle.text = tsCollectViewModel.getVAngleText()
        binding.tvAAngle.text = tsCollectViewModel.getHAngleText()
        // Positions 1 and 2 first push the height field to `TSDataObserveHelper` as the target
        // height. Every position below 5 marks surveying as active before its action runs, so
        // position 4 only sets that flag.
        binding.bottomLinearlayout.setOnItemClickListener { parent: View, position: Int ->

            when (position) {
                1, 2 -> {
                    TSDataObserveHelper.getInstance().setTargetHeight(getDistanceValue())
                }
            }

            if (position < 5) {
                AppConfig.isSurveying = true
            }
            when (position) {
                0 -> {
                    // 选中第1个点
                    selectFirstPoint()
                }

                1 -> {
                    // 选中第2个点
                    selectSecondPoint()
                }

                2 -> {
                    // 开始/停止测距
                    startStopMeasure()
                }

                3 -> {
                    // 观测成果
                    goToResult()
                }

                5 -> {
                    // 数据,地图切换
                    switchSurveyMode()
                }
            }
        }
        // The result button starts disabled and is enabled only by a status-0 calculation.
        binding.bottomLinearlayout.setItemEnable(3, false)
        binding.tvUnit.setText(StationSettings.getLengthUnitName())
        fillDefaultDistance()

        // Each non-blank edit is saved through `BradeLioUtils.setMeasuredHeight`; clearing the
        // field leaves the last saved value in place.
        binding.etTsHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    return
                }

                BradeLioUtils.setMeasuredHeight(binding.etTsHeight.text.toString())
            }
        })
        this.setCalcButtonEnabled(false)

        // Restores the horizontal distance label from the current slot, if that slot is already
        // filled.
        val point: MeasurementPoint? = tsCollectViewModel.points.get(index)
        if (point != null) {
            binding.tvHD.setText(StationSettings.formatValue(point.horizontalDistance))
        }
    }

    /**
     * Only a status-0 result is saved and moves the collection state to `RESULT`; anything else
     * shows an error tip.
     */
    private fun goToResult() {
        if (surveyResult != null && surveyResult!!.status == 0) {
            tsCollectViewModel.saveResult(surveyResult)
            this.commonViewModel.collectState().postValue(TsCollectEnum.RESULT)
            return
        }
        showTipsInfo(getString(R.string.EarthworkCalError))
    }

    /**
     * Setting the text fires the watcher above, which writes the same formatted value back through
     * `BradeLioUtils.setMeasuredHeight`.
     */
    private fun fillDefaultDistance() {
        val sheight = StationSettings.formatValue(
            ValueUtils.StringToDouble(
                BradeLioConfig.measuredHeight
            )
        )
        binding.etTsHeight.setText(sheight)
    }

    /**
     * Shows nothing when no result has been computed.
     */
    private fun showResultDialog() {
        if (surveyResult != null) {
            val resultDialog: BaseBindingDialog<LayoutCylineCenterResultDialogBinding> =
                ResultDialog(getString(R.string.result), surveyResult!!)
            resultDialog.show(childFragmentManager, "")
        }
        //观测成果弹出框
    }

    /**
     * Clears slot 1 so a stale angle cannot enter the calculation, disables the result button, and
     * arms the next angle result to fill the slot.
     */
    private fun selectFirstPoint() {
        selectType = 0
        index = 1
        tsCollectViewModel.points[index] = null
        this.checkCalculateResult()
        this.isSurveyAngle = true
    }

    /**
     * Same as `selectFirstPoint`, but targets slot 2 and the second angle label.
     */
    private fun selectSecondPoint() {
        selectType = 1
        index = 2
        tsCollectViewModel.points[index] = null
        this.checkCalculateResult()
        this.isSurveyAngle = true
    }

    /**
     * Turns off auto refresh and points the next distance data at slot 0. The slot is cleared and
     * angle capture disarmed only while surveying is inactive.
     */
    private fun startStopMeasure() {
        selectType = 2
        index = 0
        mapSurveyHelper?.tsSurveyHelper?.setAutoRefresh(false)
        if (!AppConfig.isSurveying) {
            tsCollectViewModel.points[index] = null
            this.checkCalculateResult()
            this.isSurveyAngle = false
        }
        if (mapSurveyHelper?.tsSurveyHelper != null) {
            updateStopButton()
        }
    }

    /**
     * Item 2 reads "stop" while `AppConfig.isSurveying` is true; otherwise it shows the horizontal
     * distance text.
     */
    private fun updateStopButton() {
        if (!AppConfig.isSurveying) {
            binding.bottomLinearlayout.setItemText(2, R.string.ts_hor_distance)
        } else {
            binding.bottomLinearlayout.setItemText(2, R.string.stop)
        }

    }

    /**
     * Item 3 of the bottom bar is the button that opens the observation result.
     */
    private fun setCalcButtonEnabled(enable: Boolean) {
        binding.bottomLinearlayout.setItemEnable(3, enable)
    }
}
