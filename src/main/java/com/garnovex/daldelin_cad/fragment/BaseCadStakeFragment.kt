/*
 * Base fragment for CAD stake pages, parameterised by a view binding and a stake view model, with
 * subclasses supplying the toolbar, float ball, line-type and tilt-tip views. handleMessage routes
 * map-cover messages by their what code to point saving, save-type forwarding, tilt toggling and
 * select-point mode. Tilt measurement keeps state in the shared SouthLocation flags and drives the
 * device through DeviceParManage and the view model's TCM output, while the float ball and tilt
 * tip are kept in step with it. CAD calibration uses a CalibrationManager held in the view model,
 * so repeated calls open and close the same panel. EventBus and view-model listeners are
 * registered in onCreateView and released in onDestroyView, and observeViewModel binds line-type
 * and target-selection LiveData to the supplied views.
 */
package com.garnovex.daldelin_cad.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.ScFunction
import com.garnovex.customwidget.databinding.DialogCommonTipBinding
import com.garnovex.customwidget.dialog.BaseDialogFragment
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.ui.widget.EditTextWithDeleteButton
import com.garnovex.customwidget.widget.StakeoutTargetSelectToolBarView
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.device.DeviceConnectType
import com.garnovex.library.device.gnss.DeviceParManage
import com.garnovex.library.device.gnss.TopDeviceManage
import com.garnovex.library.device.gnss.callback.ConnectListener
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory
import com.garnovex.library.device.gnss.event.MainUIEvent
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.commandrunnable.MapCommandRunnable
import com.garnovex.daldelin.commonview.CadStakeLineTypeView
import com.garnovex.daldelin.commonview.FloatBallView
import com.garnovex.daldelin.dialog.SavePointDialog
import com.garnovex.daldelin.dialog.TiltTipDialog
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CadStakeManager
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.utils.CalibrationManager
import com.garnovex.daldelin_cad.utils.showLayerDialog
import com.garnovex.daldelin_cad.viewmodel.BaseCadViewModel
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses return the page's widgets from the abstract getters, and any of them may return null;
 * every use here goes through a safe call, so a page without a widget just skips that step.
 */
abstract class BaseCadStakeFragment<VB : ViewBinding, VM : CadStakeViewModel> : BaseCadFragment<VB, VM> {

    constructor() : super()

    constructor(viewModel: VM) : super(viewModel) {

    }

    abstract fun getStakeoutTargetSelectToolBarView(): StakeoutTargetSelectToolBarView?

    abstract fun getFloatBallView(): FloatBallView?

    abstract fun getLineTypeView(): CadStakeLineTypeView?

    abstract fun getTiltTipView(): View?

    abstract fun onCoverButtonClicked(type: MapCoverItemManager.BtnType)

    /** The point name, code and target height the collect page shows. */
    abstract fun getPointName(): String?

    abstract fun getPointCode(): String?

    abstract fun getTargetHeight(): Float

    /**
     * viewModel(), model and viewModel all read cadViewModel on each access, so they follow the
     * instance installed later by onViewModelBound.
     */
    protected fun viewModel(): VM = cadViewModel

    /** The page's own listeners are set once its view exists. */
    protected open fun initListeners() {}

    /** Back on the page: true when the page consumed it (closing its compass or AR view). */
    open fun onBackPressed(): Boolean = false

    protected val model: VM get() = cadViewModel

    protected val viewModel: VM get() = cadViewModel

    /** A point collected by hand: taken as the collect button takes it. */
    protected open fun onHandCollect() {
        // By default a hand collect only calls speakTips, whose own default does nothing, so a
        // page must override one of them to get any effect.
        speakTips()
    }

    /** The total-station pages set their views up and load their data under these names. */
    open fun initView() {}

    open fun initData() {}

    /**
     * The base fragment's init hooks are forwarded to initView and initData, so subclasses
     * override these instead.
     */
    override fun onInitView() = initView()

    override fun onInitData() = initData()

    /** Builds the page's stake cover for the current stake mode; runs when the page first shows. */
    open fun initMapCover() {}

    open fun updateMapCover() {}

    /**
     * super runs first, so the cover is built after the base class has finished its first-show
     * work.
     */
    override fun onFirstShow() {
        super.onFirstShow()
        initMapCover()
    }

    /** After a measurement the collect button and toolbars show the new survey state. */
    open fun refreshSurveyState(reset: Boolean) {
        // reset is passed on to updateBtnBar unchanged.
        updateBtnBar(reset)
    }

    /**
     * Acts only when a total station and an RTK are connected together. It records the requested
     * visibility, then forces GONE while the working device is the total station; for example
     * VISIBLE requested with workDevice TS is stored as VISIBLE but the view becomes GONE. In any
     * other connection mode nothing changes, which is why callers also set the tip view's
     * visibility directly.
     */
    protected fun setTiltTipVisibility(visibility: Int) {
        if (ConnectDeviceByTsAndRtk.isDeviceTypeTsAndRtk()) {
            tiltTipVisibilityInTSSingleWork = visibility
            val newVisibility: Int
            newVisibility = if (ConnectDeviceByTsAndRtk.workDevice == DeviceConnectType.TS) {
                View.GONE
            } else {
                visibility
            }

            // Skips the assignment when the view already has that visibility.
            if (getTiltTipView()?.visibility == newVisibility) return
            getTiltTipView()?.visibility = newVisibility
        }
    }

    /**
     * 全站仪和RTK同时连接时请求的倾斜提示显隐
     */
    protected var tiltTipVisibilityInTSSingleWork = View.GONE

    /**
     * This file resets it to -1 whenever tilt mode is entered or the float ball leaves tilt mode;
     * any other value comes only through the setter.
     */
    private var tiltMeasureLocal: Int = -1

    protected fun getTiltMeasureLocal(): Int = tiltMeasureLocal

    protected fun setTiltMeasureLocal(value: Int) {
        tiltMeasureLocal = value
    }

    /**
     * Stays null until createTcmTipDialog runs, and every use checks for null first.
     */
    protected var tcmTipDialog : TiltTipDialog? = null

    /**
     * Returns true for the codes it handles (23, 38, 1, 2 and 14) and false for any other, so the
     * caller can handle those.
     */
    override fun handleMessage(msg: Message): Boolean {
        when(msg.what){
            // Saves the curve node currently held by the layer renderer as a point, but only when
            // a drawing is open and a node exists; otherwise it shows the matching tip.
            23 -> {
                if (viewModel().isCadFileOpened()) {
                    val node = viewModel().layerRenderer()?.curveNode
                    if (node != null) {
                        val coordinate = Coordinate()
                        coordinate.north = node.north
                        coordinate.east = node.east
                        coordinate.high = node.height

                        coordinate.typeOfAntenna = SoftwareConfigManager.getInstance().getConfig().antennaHeightConfig.antennaType
                        coordinate.modeOfCoor = 1
                        // The device's local time is used only once a non-zero UTC time has been
                        // received, and otherwise the phone clock is used.
                        if (SouthLocation.GetInstance().getUtcTime() != 0L) {
                            coordinate.localTime = SouthLocation.GetInstance().getLocalTime()
                        } else {
                            coordinate.localTime = System.currentTimeMillis()
                        }
                        val dialog = SavePointDialog.newInstance(getString(R.string.save_point), true)
                        // The lambda captures this coordinate, so name and code are filled in and
                        // the row is inserted only when the user saves; cancelling stores nothing.
                        dialog.setOnSaveListener { name, code ->
                            // 保存坐标点
                            coordinate.pointName = name
                            coordinate.code = code
                            GreenDaoManager.getInstance().insertPointData(coordinate)
                            showTipsInfo(R.string.global_save_success)
                        }
                        dialog.show(childFragmentManager, "saveDialog")
                    } else {
                        showTipsInfo(getString(R.string.point_library_no_point_selected_tips))
                    }
                } else {
                    showTipsInfo(getString(R.string.open_cad_file_tip))
                }
            }
            38 -> {
                // Only the four save-type buttons forward message 38 to the command runnable. The
                // as cast throws if the cover's runnable is not a MapCommandRunnable.
                if (msg.obj == MapCoverItemManager.BtnType.SaveTypeTopography ||
                    msg.obj == MapCoverItemManager.BtnType.SaveTypeControl ||
                    msg.obj == MapCoverItemManager.BtnType.SaveTypeQuick ||
                    msg.obj == MapCoverItemManager.BtnType.SaveTypeAuto) {
                    (mapCoverManager.getCommandRunnable() as MapCommandRunnable).sendMessage(38, null)
                }
            }

            1 -> {
                // msg.obj must be a BtnType or the cast throws, and only TiltSurvey leads to any
                // action.
                val type = msg.obj as MapCoverItemManager.BtnType
                when(type){
                    MapCoverItemManager.BtnType.TiltSurvey -> {
                        toggleTiltMeasure()
                    }
                    else -> {}
                }
            }
            2 -> {
                // Choosing control-point saving turns tilt off by the same steps as the off branch
                // of toggleTiltMeasure, and TCM output is stopped only when an attitude flag is
                // present.
                if (msg.obj == MapCoverItemManager.BtnType.SaveTypeControl) {
                    mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false)
                    SouthLocation.GetInstance().mbUseINSTilt = false
                    if (SouthLocation.GetInstance().attitudeFlag != -1) {
                        DeviceParManage.GetInstance().outputTcm(false)
                        viewModel().setTcmOutput(false)
                    }
                    getFloatBallView()?.exitTiltMode()
                    getTiltTipView()?.visibility = View.GONE
                    setTiltTipVisibility(View.GONE)


                }
            }
            14 -> {
                // With no drawing open, the select-point button is switched back off and the
                // message is consumed.
                if (!viewModel().isCadFileOpened()) {
                    showTipsInfo(getString(R.string.please_open_the_drawing_first))
                    (mapCoverManager.getCommandRunnable() as MapCommandRunnable).setCADSelectPointActivated(false)
                    return  true
                }
                // ButtonStatus defaults to false when absent, and it is applied only while the
                // view model is active.
                val status = msg.data.getBoolean("ButtonStatus", false)
                if (viewModel().isActive()) {
                    viewModel().setSelectPointMode(status)
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * 切换倾斜测量模式
     */
    protected fun toggleTiltMeasure(): Boolean {
        // When no device is connected or the host does not support the function, the survey button
        // is unchecked and false is returned. Every other path returns true, even when the data
        // link is not one that can toggle tilt.
        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(R.string.connect_device_tips)
            mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false)
            return false
        } else if (!DeviceParManage.GetInstance().isSupportAvailable()) {
            showTipsInfo(getString(R.string.host_not_support_function))
            mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false)
            return false
        }
        // With attitudeFlag -1 the float ball toggles its tilt display first, and leaving tilt
        // mode there also resets tiltMeasureLocal.
        if (SouthLocation.GetInstance().attitudeFlag == -1) {
            getFloatBallView()?.let {
                if (!it.isTiltShown) {
                    it.showTiltIfNeeded()
                } else {
                    it.exitTiltMode()
                    tiltMeasureLocal = -1
                }
            }
        }
        // Only Bluetooth, demo and Wi-Fi links switch INS tilt; with any other linker the flag and
        // the device stay as they were.
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH
            || TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO
            || TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            // Turning off clears the flag, and TCM output is stopped only if an attitude flag is
            // present; the float ball and tip view are then hidden.
            if (SouthLocation.GetInstance().mbUseINSTilt) {
                SouthLocation.GetInstance().mbUseINSTilt = false
                if (SouthLocation.GetInstance().attitudeFlag != -1) {
                    DeviceParManage.GetInstance().outputTcm(false)
                    viewModel().setTcmOutput(false)
                }
                getFloatBallView()?.exitTiltMode()
                getTiltTipView()?.visibility = View.GONE
                setTiltTipVisibility(View.GONE)


            } else {
                // Turning on shows the tip and sets the flag. With attitudeFlag -1 the device is
                // told intDeviceAAT(true); otherwise TCM output starts and the tip dialog opens
                // when tiltMeasureFlag is not 1, the dialog exists and it is not already showing.
                getTiltTipView()?.visibility = View.VISIBLE
                setTiltTipVisibility(View.VISIBLE)
                tiltMeasureLocal = -1
                SouthLocation.GetInstance().mbUseINSTilt = true
                if (SouthLocation.GetInstance().attitudeFlag == -1) {
                    DeviceParManage.GetInstance().intDeviceAAT(true)
                } else {
                    DeviceParManage.GetInstance().outputTcm(true)
                    viewModel().setTcmOutput(true)
                    if (SouthLocation.GetInstance().tiltMeasureFlag != 1) {
                        if (tcmTipDialog != null && !(tcmTipDialog!!.isShowing)) {
                            tcmTipDialog!!.show()
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * 展开面板
     * @param goneViewWhenOpen 展开后不显示的view
     */
    protected fun doCadCorrection(goneViewWhenOpen : View) {
        // Calibration needs an open drawing that is not being edited and a CRS other than WCS;
        // each failed check shows its own tip and returns.
        if (!viewModel().isCadFileOpened()) {
            showTipsInfo(getString(R.string.open_cad_file_tip))
            return
        } else if (viewModel().isEditing()) {
            showTipsInfo(getString(R.string.calibrate_fail_tip_editing))
            return
        }
        if (OdaCoordinateTransformer.crsType == OdaCoordinateTransformer.CRSType.WCS) {
            showTipsInfo(getString(R.string.cad_calibrate_tip))
            return
        }

        // The manager lives in the view model, so later calls reuse it. The callback is attached
        // only when it is first created; click listeners are attached to the current view each call.
        var calibration = viewModel().calibrationManager
        //<editor-fold desc="初始化必须要用到的观察者和点击事件">
        if (calibration == null) {
            calibration = CalibrationManager(requireActivity())
            viewModel().calibrationManager = calibration
            calibration.callback = object : CalibrationManager.CalibrateCallback {
                override fun onIncomplete() {
                }

                // This may arrive off the main thread, so the confirm dialog is posted to the UI
                // thread. Confirm applies the calibration to the map and then resets, and cancel
                // only resets.
                override fun onPairsReady(coordinatePairs: List<CalibrationManager.CalibratePair>) {
                    ThreadUtils.runOnUiThread {
                        val tips = getString(R.string.calibrate_use)
                        val confirmText = getString(R.string.global_sure)
                        val cancelText = getString(R.string.global_cancel)
                        val dialog: BaseDialogFragment<DialogCommonTipBinding> = CommonTipsDialog(
                            // 确认校正对话框
                            null, tips, confirmText, cancelText, {
                                // The manager is read from the view model when the button is
                                // pressed rather than captured, so this uses whatever manager is
                                // stored then.
                                viewModel().calibrationManager!!.applyCalibration(requireActivity() as BaseActivity, viewModel().getMapView())
                                viewModel().calibrationManager!!.reset()
                            }, {
                                viewModel().calibrationManager!!.reset()
                            }
                        )
                        dialog.show(childFragmentManager, "CommonTipsDialog")
                    }
                }
            }
        }
            // 校正面板点坐标确定
            binding.root.findViewById<View?>(R.id.btnCalibrateCoordinateSure)?.setOnClickListener {
                // The find result is cast to EditTextWithDeleteButton, so the layout must use that
                // widget for this id.
                val coordinateText = (binding.root.findViewById<View?>(R.id.edtCalibrateCoordinateMsg) as EditTextWithDeleteButton).text.toString()
                if (coordinateText.isEmpty()) {
                    showTipsInfo(getString(R.string.calibrate_tip_input_empty))
                } else {
                    // Input splits on runs of commas and spaces, and trailing empty pieces are dropped.
                    // "100.5,200.25" gives two values and a third of 0.0; "100 200 5" gives 5.0 as
                    // the third; "100,200," still gives two parts.
                    val parts = coordinateText.split(Regex("[, ]+")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // A single value such as "100" gives one part and shows the tip instead of
                    // adding a point.
                    if (parts.size > 1) {
                        viewModel().calibrationManager!!.addPoint(ConverterUtils.toDouble(parts[0]), ConverterUtils.toDouble(parts[1]), if (parts.size > 2) ConverterUtils.toDouble(parts[2]) else 0.0)
                    } else {
                        showTipsInfo(getString(R.string.can_not_be_empty))
                    }
                }
            }
            // 选择校正点
            binding.root.findViewById<View?>(R.id.btnCalibrateSelectPoint)?.setOnClickListener {
                // Clearing the selection and turning on snap mode lets the next point be picked on
                // the map.
                ScFunction.clearSelection()
                CadMap.enableSnapMode(true)
            }
            // 退出校正
            binding.root.findViewById<View?>(R.id.btnExitCalibrate)?.setOnClickListener {
                // Exiting only resets the manager; the panel's visibility then follows whatever
                // the observers receive.
                viewModel().calibrationManager!!.reset()
            }
        //</editor-fold>

        //<editor-fold desc="控制显隐的观察者">
        if (false == calibration.showPointCoords.value) {
            // 历史记录观察
            calibration.resultText.observe(viewLifecycleOwner) { s: String ->
                (binding.root.findViewById<View>(R.id.tvCalibrateHistoryMsg) as TextView).text = s
            }
            // 当前校正信息观察
            calibration.currentTitle.observe(viewLifecycleOwner) { s: String ->
                (binding.root.findViewById<View>(R.id.tvCurrentCalibrateMsg) as TextView).text = s
            }
            // 校正面板提示文字观察
            calibration.tipText.observe(viewLifecycleOwner) { s: String? ->
                (binding.root
                    .findViewById<View>(R.id.edtCalibrateCoordinateMsg) as TextView).setHint(s)
            }
            // 输入框可用状态观察
            calibration.isTargetMode.observe(viewLifecycleOwner) { b: Boolean? ->
                (binding.root.findViewById<View>(R.id.edtCalibrateCoordinateMsg) as EditTextWithDeleteButton).isEnabled = b!!
            }
            // 校正坐标文字观察
            calibration.coordinateInput.observe(viewLifecycleOwner) { s: String ->
                (binding.root.findViewById<View>(R.id.edtCalibrateCoordinateMsg) as EditTextWithDeleteButton)
                    .setText(s)
            }
            // 显隐校正面板
            calibration.showPointCoords.observe(viewLifecycleOwner) { b: Boolean? ->
                goneViewWhenOpen.visibility = if (b == true) View.GONE else View.VISIBLE
                // The panel and goneViewWhenOpen always take opposite visibility, so opening the
                // panel hides the passed-in view.
                binding.root.findViewById<View?>(R.id.calibrateView)?.visibility = if (b == true) View.VISIBLE else View.GONE
            }
            //</editor-fold>
            calibration.nextStep()
            // Opening path, taken only when showPointCoords holds false. Observers are attached to
            // this view's lifecycle, the manager advances a step, the panel is shown, and both
            // stake managers are released so no stake runs during calibration.
            calibration.showPointCoords.value = true
            CadStakeManager.getInstance().release()
            CadRoadStakeManager.getInstance().release()
            ToastUtils.showLong(R.string.calibrate_result_tip)
        } else {
            // Closing path, also taken when showPointCoords holds null because false == null is
            // false. It resets the manager and detaches every observer this view added, so the
            // next call attaches fresh ones.
            calibration.reset()
            calibration.resultText.removeObservers(viewLifecycleOwner)
            calibration.currentTitle.removeObservers(viewLifecycleOwner)
            calibration.tipText.removeObservers(viewLifecycleOwner)
            calibration.isTargetMode.removeObservers(viewLifecycleOwner)
            calibration.coordinateInput.removeObservers(viewLifecycleOwner)
            calibration.showPointCoords.removeObservers(viewLifecycleOwner)
        }
    }


    /**
     * Observers here use the view's lifecycle owner, so this runs from onViewCreated. Subclasses
     * overriding this should call super to keep the line-type and target bindings.
     */
    open fun observeViewModel() {
        // Observers use viewLifecycleOwner, so they stop with the view and are added again when
        // the view is recreated.
        viewModel().lineTypeInfo().observe(viewLifecycleOwner) { finalStrLineTypeInfo: String ->
            getLineTypeView()?.setLineTypeText(
                finalStrLineTypeInfo
            )
        }
        viewModel().lineTypeVisible().observe(viewLifecycleOwner) { visible: Boolean ->
            getLineTypeView()?.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel().targetSelectVisible().observe(viewLifecycleOwner) { visible: Boolean ->
            getStakeoutTargetSelectToolBarView()?.visibility = if (visible) View.VISIBLE else View.GONE
        }
        // A tap cycles the line type, and the toolbar's previous, nearest and next buttons go
        // straight to the matching view-model selection.
        getLineTypeView()?.setOnClickListener { v: View? -> viewModel().switchLineType() }
        getStakeoutTargetSelectToolBarView()?.setOnClickListener(object : StakeoutTargetSelectToolBarView.OnClickListener {
            override fun onPre() {
                viewModel().selectPreviousTarget()
            }

            override fun onNear() {
                viewModel().selectNearTarget()
            }

            override fun onNext() {
                viewModel().selectNextTarget()
            }
        })
    }

    //<editor-fold desc="eventbus">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registration happens before the view is built and is undone after super.onDestroyView,
        // so events and view-model listeners cover the whole life of the view.
        EventBus.getDefault().register(this)
        viewModel().registerListeners()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        viewModel().unregisterListeners()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(deviceDisConnectResultStatus: MainUIEvent.DeviceDisConnectResultStatus?) {
        // On device disconnect, tilt is cleared from the UI: the float ball leaves tilt mode, the
        // tip hides, the requested visibility is reset even outside dual mode, the survey button
        // is unchecked and an open tip dialog is dismissed.
        getFloatBallView()?.exitTiltMode()
        getTiltTipView()?.visibility = View.GONE
        tiltTipVisibilityInTSSingleWork = View.GONE
        setTiltTipVisibility(View.GONE)
        // Requires the command runnable to exist; getCommandRunnable throws otherwise.
        mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false)
        // The dialog is dismissed only when it was created and is showing.
        if (tcmTipDialog != null && tcmTipDialog!!.isShowing) {
            tcmTipDialog!!.dismiss()
        }
    }
    //</editor-fold>

    override fun onResume() {
        super.onResume()

        // On resume with the demo linker, an active view model, no attitude flag and INS tilt off,
        // the float ball is shown again.
        if (SouthLocation.GetInstance().attitudeFlag == -1
            &&  viewModel().isActive()
            && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
            if (SouthLocation.GetInstance().mbUseINSTilt == false) {
                getFloatBallView()?.visibility = View.VISIBLE
            }
        }
    }

    open fun createTcmTipDialog(){
        // Needs an attached activity because of requireActivity; until this runs, the tilt paths
        // skip the dialog.
        tcmTipDialog = TiltTipDialog(requireActivity())
    }

    override fun onViewModelBound(viewmodel: BaseCadViewModel) {
        // The cast is unchecked, so a view model of another type surfaces only later, when a VM
        // member is used.
        cadViewModel = viewmodel as VM
    }

    /**
     * 展示图层管理弹窗
     */
    protected fun showLayerBottomPopUp() {
        // A null layer list is taken to mean no drawing is open.
        val layers = viewModel().layerList()
        if (layers == null) {
            showTipsInfo(getString(R.string.open_cad_file_tip))
            return
        }

        // The dialog is posted to the activity handler, not shown at once, and its callback shows
        // the save-success tip.
        getActivityHandler().post {
            showLayerDialog(requireActivity(), binding.root, layers, {
                showTipsInfo(StringUtils.getString(R.string.global_save_success))
            })
        }
    }

    @JvmOverloads
    open fun speakTips(voice: Boolean = false, isSurveyAndSave: Boolean? = null) {}

}
