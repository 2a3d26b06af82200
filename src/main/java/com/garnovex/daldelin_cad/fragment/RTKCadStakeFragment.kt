/*
 * Runs the RTK CAD stakeout screen, where each position update in onUpdate builds a stake result
 * from the point stake manager (stake mode 0) or the road/line stake manager (stake mode 1). It
 * then switches between the map and info views and the AR layout, based on distance, tilt and fix
 * state. onViewCreated wires the bound widgets in initListeners and keeps them in step with view
 * model LiveData through observeCadViewModel, and Handler messages and EventBus main-thread events
 * feed toolbar commands, WiFi reconnection and tilt attitude into the same views. Point collection
 * goes through the CollectManager singleton: speakTips runs a chain of gates before the topography
 * dialog, and the countdown's onFinish starts or cancels collection. The openAR flag, the arMeter
 * threshold and ARManager's global AR-open flag are shared across these paths.
 */
package com.garnovex.daldelin_cad.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.DbPointEntity
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.ScFunction
import com.garnovex.curvelib.tagCurveNode
import com.garnovex.curvelib.tagStakeResult
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.customwidget.widget.CounterDownHelper
import com.garnovex.customwidget.widget.CounterDownView
import com.garnovex.customwidget.widget.StakeoutTargetSelectToolBarView
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.data.SavePointType
import com.garnovex.library.device.DeviceConnectHelper
import com.garnovex.library.device.gnss.DeviceParManage
import com.garnovex.library.device.gnss.TopDeviceManage
import com.garnovex.library.device.gnss.callback.ConnectListener
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory
import com.garnovex.library.device.gnss.event.MainUIEvent
import com.garnovex.library.device.gnss.event.ReceiveGnssEvent
import com.garnovex.library.device.gnss.state.ARManager
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.register.RegisterManager
import com.garnovex.library.statistic.SoftwareStatisticEnum
import com.garnovex.library.util.CalculateUtil
import com.garnovex.daldelin.PluginBluetoothToWifiUtils
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.collect.CollectManager
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.commandrunnable.MapCommandRunnable
import com.garnovex.daldelin.commonview.CadStakeLineTypeView
import com.garnovex.daldelin.commonview.CompassView
import com.garnovex.daldelin.commonview.FloatBallView
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView
import com.garnovex.daldelin.commonview.toolbar.ToolbarHeightCalculator.computeMapAreaHeight
import com.garnovex.daldelin.dialog.TiltTipDialog
import com.garnovex.daldelin.map.ar.ARFrameLayout
import com.garnovex.daldelin.map.ar.ArLifecycleHelper
import com.garnovex.daldelin.map.ar.ArObjectListener
import com.garnovex.daldelin.map.ar.CadStakeARFrameLayout
import com.garnovex.daldelin.oda.consts.CadLineStakeType
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CadStakeManager
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.BottomInfoView
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment
import com.garnovex.daldelin.survey.setting.SurveySettingTabs
import com.garnovex.daldelin_cad.PointSaveListener
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.cover.CadStakeCover2
import com.garnovex.daldelin_cad.databinding.FragmentCadStakeBinding
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel
import app.ui.function.UsageLogger
import com.garnovex.ui.utils.ClickUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * Besides the stake screen base, it listens to a CounterDownView (onTick and onFinish) and to AR
 * object callbacks. It also holds EventBus subscriber methods that run on the main thread.
 */
class RTKCadStakeFragment : BaseCadStakeFragment<FragmentCadStakeBinding, CadStakeViewModel>,
    CounterDownView.ProgressListener, ArObjectListener{
    /**
     * Passes a supplied view model to the base. The no-argument constructor further down leaves
     * the view model to the base class.
     */
    constructor(viewModel: CadStakeViewModel) : super(viewModel)
    // 单屏显示参数
    private var updateCompassContainer = false

    /**
     * Created in onViewCreated and handed to CollectManager after each startCollect in onFinish.
     * onDestroyView removes it from CollectManager and nulls it, so it never outlives the view.
     */
    private var collectListener: PointSaveListener? = null
    /**
     * Distance limit for the AR view, compared against the stake result distance. The default of
     * 10 is replaced on every onResume: arMeterFar on two-camera devices, otherwise arMeterNear.
     * updateArView hides AR when the target is farther than this, and startVisualLoft shows a
     * distance tip in that case.
     */
    private var arMeter = 10
    /**
     * Only created when the user confirms the WiFi tip dialog while connected over Bluetooth.
     */
    private var pluginBluetoothToWifiUtils: PluginBluetoothToWifiUtils? = null

    /**
     * Pending request to open AR. startVisualLoft sets it when INS tilt was off and
     * toggleTiltMeasure succeeded. onUpdate clears it and calls startVisualLoft again once
     * tiltMeasureFlag reaches 1, so AR opens only after tilt measurement is running.
     */
    private var openAR = false

    /**
     * Starts the Bluetooth-to-WiFi switch. If the switch reports failure, the user is sent to the
     * device connect route to connect by hand.
     */
    private fun initWifiUtils() {
        pluginBluetoothToWifiUtils = PluginBluetoothToWifiUtils(requireActivity() as BaseActivity).apply {
            setOnConnectResult { isOpenWifiSuccess ->
                if (!isOpenWifiSuccess) {
                    ARouter.getInstance()
                        .build("/general/device/connect/DeviceConnectActivity")
                        .navigation()
                }
            }
            start(true)
        }
    }

    /**
     * Called from onViewCreated after collectListener exists. It calls the base first, then binds
     * the AR frame, the save type menu, the side panel and the direction and compass views.
     */
    override fun initListeners() {
        super.initListeners()

        binding.btnCollect.setOnClickListener(this)
        // Undoes what opening AR changed. It clears the global AR flag and the command runnable's
        // AR image state, so the toolbar button matches. It then shows the map, the info bar, the
        // direction view and the left toolbar again.
        binding.arFrameLayout.setDismissListener {
            ARManager.getInstance().setArOpen(false)
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(false)

            model.getMapView().visibility = View.VISIBLE
            binding.surveyInfoView.visibility = View.VISIBLE
            binding.directionView.visibility = View.VISIBLE
            binding.stakeContainerLeftToolView.visibility = View.VISIBLE
        }

        // The AR frame's own toolbar forwards point navigation (next, nearest, previous) to the
        // view model.
        binding.arFrameLayout.setOnClickListener(object : ARFrameLayout.ToolbarClickListener {
            override fun onNextPointClick() {
                model.nextPoint()
            }

            override fun onNearPointClick() {
                model.nearestPoint()
            }

            // Rebuilds the shared SurveySettingTabs list and then opens the stake settings route.
            // The list is cleared first, then gets the stake tab, the cover's type tabs, the info
            // bar tab and the tool bar tab. Unlike openStakeSetting, this launch passes no request
            // code or starting tab.
            override fun onSettingClick() {
                SurveySettingTabs.getInstance()
                    .clear()
                    .addFragment(CadStakeSettingFragment(), getString(R.string.StakeSetting))
                    .addTabsForType(mapCoverManager.getToolBarCover())
                    .addFragment(
                        BottomInfoSettingFragment(mapCoverManager.getToolBarCover()),
                        getString(R.string.setting_tab_info_bar)
                    )
                    .addFragment(
                        SurveyBtnBarSettingFragment(mapCoverManager.getToolBarCover()),
                        getString(R.string.setting_tab_tool_bar)
                    )
                ARouter.getInstance().build("/general/stake/StakeSettingActivity").navigation()
            }

            override fun onLastPointClick() {
                model.lastPoint()
            }

            override fun onNextLineClick() {

            }

            override fun onLastLineClick() {

            }

            override fun onPointClick() {

            }
        })
        // Supplies the near threshold as a lambda, so the layout reads the config value whenever
        // it calls it rather than a value captured here.
        binding.arFrameLayout.setArMeterNearBuilder {
            SurveyConfigManager.getInstance().config.cadStakeConfig.arMeterNear.toDouble()
        }
        // The line type button in AR only asks the model to switch. The new text comes back
        // through lineTypeTextLiveData below.
        binding.arFrameLayout.setCadStakeARListener(object :CadStakeARFrameLayout.LineTypeClickListener{
            override fun onLineTypeClick() {
                model.switchLineType()
            }
        })
        // 实景放样界面可见时更新线型文本
        model.lineTypeTextLiveData().observe(viewLifecycleOwner,
            Observer<String>() {
                // Applied only while AR is visible. LINE stake type hides the point markers, and
                // every other type shows them.
                if(binding.arFrameLayout.visibility == View.VISIBLE) {
                    binding.arFrameLayout.getLineTypeView().setLineTypeText(it)
                    val type = CadRoadStakeManager.getInstance().stakeType
                    if (type == CadLineStakeType.LINE) {
                        binding.arFrameLayout.setPointMarkersVisible(false)
                    } else {
                        binding.arFrameLayout.setPointMarkersVisible(true)
                    }
                }
            }
        )


        // 监听摄像头状态更新
        DeviceParManage.GetInstance().cameraLiveData.observe(viewLifecycleOwner, Observer { success ->
            if(success == true) {
                // Only a true camera state refreshes the intrinsics. False or null updates are
                // ignored.
                binding.arFrameLayout.updateCameraIntrinsics()
            }
        })

        // The save type manager may be absent, so every call is null-safe. The initial selection
        // comes from the persisted cadSaveType, and the submenu is limited to topography, control,
        // quick and auto.
        val saveType = binding.stakeContainerRightToolView.getSaveTypeViewManager()
        saveType?.setSaveType(SurveyConfigManager.getInstance().config.pointCollectConfigInfo.cadSaveType)
        binding.stakeContainerRightToolView.getSaveTypeViewManager()?.setSubBtnList(
            mutableListOf(
                MapCoverItemManager.BtnType.SaveTypeTopography,
                MapCoverItemManager.BtnType.SaveTypeControl,
                MapCoverItemManager.BtnType.SaveTypeQuick,
                MapCoverItemManager.BtnType.SaveTypeAuto
            )
        )

        // Stakeout state set here is later changed by onInitData, onInitView and
        // stakeoutStateLiveData.
        binding.sidePanel.setStakeout(true)
        binding.sidePanel.setHandler(getActivityHandler())

        binding.directionView.setMapView(model.getMapView())
        binding.directionView.setOdaCoordinateTransformer(true)
        binding.compassView.setMode(CompassView.Mode.STAKE)


        // Builds the side panel target label from the current stake mode. Mode 0 uses the curve
        // node name when one exists and is non-empty. Mode 1 uses settingOutText, except for LINE
        // type, which gives the literal "line". Mode -1 and any other value keep the None string.
        // For example, mode 1 with LINE type shows "line", and mode 0 with an unnamed node shows
        // None.
        binding.sidePanel.setTargetNameBuilder {
            var targetParam = getString(R.string.None)
            val stakeConfig = SurveyConfigManager.getInstance().config.cadStakeConfig
            when (stakeConfig.stakeMode) {
                0 -> {
                    val node: tagCurveNode? = CadStakeManager.getInstance().curveNode
                    if (node != null && node.name.isNotEmpty()) {
                        targetParam = node.name
                    }
                }

                1 -> {
                    val type = CadRoadStakeManager.getInstance().stakeType
                    targetParam = if (type != CadLineStakeType.LINE) {
                       CadRoadStakeManager.getInstance().settingOutText
                    } else {
                        "line"
                    }
                }

                -1 -> {
                    targetParam = getString(R.string.None)
                }
            }

            targetParam
        }

        binding.btnCollect.showTiltIfNeeded()

    }

    /**
     * Point name, code and target height are all read live from the bottom info view, so the
     * values currently entered there are used.
     */
    override fun getPointName(): String {
        return binding.surveyInfoView.pointName
    }

    override fun getPointCode(): String {
        return binding.surveyInfoView.pointCode
    }

    override fun getTargetHeight(): Float {
        return binding.surveyInfoView.targetH
    }

    /**
     * The cast holds for the runnable built by createCommandRunnable below, which is a
     * MapCommandRunnable.
     */
    override fun getCommandRunnable(): MapCommandRunnable? {
        return mapCoverManager.getCommandRunnable() as MapCommandRunnable?
    }

    /**
     * Refreshes both toolbars, the left one with refresh set to true, and turns the side panel's
     * stakeout state off.
     */
    override fun onInitData() {
        binding.stakeContainerLeftToolView.refreshToolbar(true)
        binding.stakeContainerRightToolView.refreshToolbar()
        binding.sidePanel.setStakeout(false)
    }

    /**
     * Calls the base update first, then passes the same refresh flag to both toolbars.
     */
    override fun updateBtnBar(isRefresh: Boolean) {
        super.updateBtnBar(isRefresh)
        binding.stakeContainerLeftToolView.refreshToolbar(isRefresh)
        binding.stakeContainerRightToolView.refreshToolbar(isRefresh)
    }

    /**
     * The cast relies on createMapCover always building a CadStakeCover2. The cover is put in
     * point stake mode only when stake mode is 0.
     */
    override fun onInitView() {
        val stakeCover = mapCoverManager.getToolBarCover() as CadStakeCover2
        stakeCover.setPointStake(model.getStakeConfig().stakeMode == 0)
        binding.sidePanel.setStakeout(true)
        binding.surveyInfoView.refreshLayout()
    }

    /**
     * Routes Handler message codes to local actions and returns true for the handled ones. Codes
     * not listed fall through to the base handler, which gives the result. Code 38 first stores
     * the current save type into cadSaveType, then opens settings at tab index 1. Code 11 opens
     * them at index 0.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            9 -> {
                startVisualLoft()
            }

            20 -> {
                doCadCorrection(binding.viewContainer)
            }

            11 -> {
                openStakeSetting(0)
            }

            38 -> {
                SurveyConfigManager.getInstance().config.pointCollectConfigInfo.cadSaveType =
                    SavePointType.getCurrentSaveType()
                openStakeSetting(1)
            }
            8 -> {
                onSaveState()
            }
            16 -> {
                binding.surveyInfoView.updateExpandState()
            }
            else -> return super.handleMessage(msg)
        }
        return true
    }

    /**
     * Passes this fragment to the survey activity's delayed topography dialog.
     */
    private fun showTopographyDialog() {
        getSurveyActivity().delayExecuteWithDialogForTopography(this)
    }

    /**
     * Leaves tick handling and its return value to CounterDownHelper.
     */
    override fun onTick(view: CounterDownView): Boolean = CounterDownHelper.consume(this, view)

    /**
     * Toggles collection when the countdown ends. If CollectManager is idle, it starts a new
     * collection; otherwise it cancels the running one with a tip. In Auto save mode, the name and
     * code currently in the info view are passed to CollectManager as point name and remark before
     * the builder reset and start. The save listener is attached after startCollect.
     */
    override fun onFinish() {
        if(!CollectManager.getInstance().isCollecting()) {
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                // 自动模式下使用当前点名和编码
                CollectManager.getInstance().setPointName(binding.surveyInfoView.pointName)
                CollectManager.getInstance().setRemark(binding.surveyInfoView.pointCode)
            }

            CollectManager.getInstance().resetBuilder()
            CollectManager.getInstance().startCollect(getSurveyActivity())
            CollectManager.getInstance().setCollectListener(collectListener)
        }else {
            CollectManager.getInstance().cancelWithTip(getSurveyActivity())
        }
    }

    /**
     * The collect button doubles as the float ball, so tilt checks in onResume act on it.
     */
    override fun getFloatBallView(): FloatBallView {
        return binding.btnCollect
    }

    /**
     * Returns early unless the work mode is CAD_STAKE, so in other modes neither the base
     * activation nor the model binding runs. onResume calls this on every resume.
     */
    override fun onCadActivated() {
        if (model.getWorkMode() != CadStakeViewModel.CadWorkMode.CAD_STAKE) return
        super.onCadActivated()
        model.activate()
        model.bindStakeViews(binding.sidePanel, binding.directionView)
    }

    /**
     * The flag is ignored. Casts elsewhere in this class depend on this always returning a
     * CadStakeCover2.
     */
    override fun createMapCover(flag: String): BaseToolBarCover {
        return CadStakeCover2(requireActivity(), this)
    }

    /**
     * Closes the save type popup first. It then stops when the manager is missing or does not
     * report the sub-button as handled. Only a handled click updates the selected index and goes
     * on to speakTips.
     */
    override fun onCoverButtonClicked(type: MapCoverItemManager.BtnType) {
        val manager = binding.stakeContainerRightToolView.getSaveTypeViewManager()
        manager?.dismissPop()
        if(binding.stakeContainerRightToolView.getSaveTypeViewManager()
                ?.handleSubBtnClick(type) != true) return
        binding.stakeContainerRightToolView.getSaveTypeViewManager()?.setSelectedIndex()
        speakTips()
    }

    /**
     * Only the collect button reacts, and clicks within 500 ms of the previous one are dropped.
     */
    override fun onClick(view: View?) {
        if (view == binding.btnCollect) {
            if (ClickUtils.isFastClick(500)) return
            speakTips()
        }
    }

    /**
     * AR teardown runs before super while the binding is still in use. Afterwards the collect
     * listener is detached from the CollectManager singleton and dropped.
     */
    override fun onDestroyView() {
        ArLifecycleHelper.unregister(this)
        binding.arFrameLayout.release()
        super.onDestroyView()
        CollectManager.getInstance().removeCollectListener(collectListener)
        collectListener = null
    }

    /**
     * Re-applies the level text color whenever the fragment is shown or hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // 在onHiddenChanged中确保颜色正确
        updateLevelTextColor()
        super.onHiddenChanged(hidden)
    }

    /**
     * The order matters. Toolbar heights and single-screen settings load first, then the AR timer
     * starts and arMeter is reloaded from config, then panels refresh. After that come the tilt
     * check, CAD activation and the level text color.
     */
    override fun onResume() {
        super.onResume()

        updateToolbarHeights()

        // 单屏显示参数加载
        updateCompassContainer = resources.getBoolean(R.bool.enable_update_compass_view_container)

        binding.arFrameLayout.startTimer()
        // For example, a two-camera device with arMeterFar set to 30 switches AR off beyond 30. A
        // single-camera device uses arMeterNear instead.
        arMeter = if (DeviceParManage.GetInstance().isTwoCamera) {
            SurveyConfigManager.getInstance().config.cadStakeConfig.arMeterFar
        }else {
            SurveyConfigManager.getInstance().config.cadStakeConfig.arMeterNear
        }
        binding.surveyInfoView.refreshInfo()

        binding.sidePanel.reloadConfig()

        // Acts only when attitudeFlag is -1. If the tilt UI is not shown, it is offered. If it is
        // already shown, tilt mode is exited and the local tilt state is reset to -1.
        if (SouthLocation.GetInstance().attitudeFlag == -1) {
            val floatBallView = getFloatBallView()
            if (!floatBallView.isTiltShown) {
                floatBallView.showTiltIfNeeded()
            } else {
                floatBallView.exitTiltMode()
                setTiltMeasureLocal(-1)
            }
        }

        onCadActivated()

        // 在onResume中也要调用一次以确保颜色正确
        updateLevelTextColor()
    }

    /**
     * Stops the AR timer that onResume started.
     */
    override fun onPause() {
        super.onPause()

        binding.arFrameLayout.stopTimer()
    }

    /**
     * Back first closes the compass screen through onSaveState, which toggles back to the map
     * because the compass is visible. Next it closes AR if open, and only otherwise falls back to
     * the base handling. Each of the first two cases consumes the press.
     */
    override fun onBackPressed(): Boolean {
        if (binding.layoutCompass.visibility == View.VISIBLE) {
            onSaveState()
            binding.sidePanel.toggleCompass()
            return true
        }
        if (ARManager.getInstance().isArOpen) {
            binding.arFrameLayout.stop()
            return true
        }
        return super.onBackPressed()
    }

    /**
     * 更新液泡文本颜色
     * 根据当前项目类型显示不同的颜色：
     * - 类型2：黑色
     * - 类型3：灰色
     * - 其余：白色
     */
    private fun updateLevelTextColor() {
        // The project type is read again for each comparison. Values other than 2 and 3 fall to
        // white.
        if (model.getProjectType() == 2) {
            binding.textViewLevelView.setTextColor(Color.BLACK)
        } else if (model.getProjectType() == 3) {
            binding.textViewLevelView.setTextColor(Color.GRAY)
        } else {
            binding.textViewLevelView.setTextColor(Color.WHITE)
        }
    }

    /**
     * Both toolbars get the map area height of the shared parent view.
     */
    private fun updateToolbarHeights() {
        val parentView = binding.stakeContainerLeftToolView.parent as View
        binding.stakeContainerLeftToolView.setAvailableHeight(
            computeMapAreaHeight(
                parentView,
                listOf<View?>(binding.llTop)
            )
        )

        // The right toolbar reserves an extra SizeUtils.dp2px(30F), while the left toolbar subtracts the
        // height of llTop.
        binding.stakeContainerRightToolView.setAvailableHeight(
            computeMapAreaHeight(
                parentView,
                null,
                listOf(SizeUtils.dp2px(30F))
            )
        )
    }

    /**
     * Hides AR and restores the info bar and direction view when there is no result, the target is
     * farther than arMeter, or the AR flag is off. It does this only if AR is currently visible.
     * Otherwise AR is shown and updated only while tilt measurement is on (flag 1) and the
     * solution is fixed. If either is missing, nothing changes and the result is not passed on.
     * With arMeter 10, a distance of 12 hides AR, and a distance of 8 with tilt and fix shows it.
     */
    private fun updateArView(stakeResult: tagStakeResult?) {
        if (stakeResult == null

            || stakeResult.distance > arMeter || !ARManager.getInstance()
                .isArOpen()
        ) {
            if (binding.arFrameLayout.visibility == View.VISIBLE) {
                // 显示测量界面，隐藏实景放样界面
                binding.arFrameLayout.visibility = View.GONE
                binding.surveyInfoView.visibility = View.VISIBLE
                binding.directionView.visibility = View.VISIBLE
            }
        } else {
            // 更新实景放样位置信息
            if (SouthLocation.GetInstance().tiltMeasureFlag == 1
                && SouthLocation.GetInstance().isFixState
            ) {
                if (binding.arFrameLayout.visibility == View.GONE) {
                    // 显示实景放样界面，隐藏其他界面
                    binding.arFrameLayout.visibility = View.VISIBLE
                    binding.surveyInfoView.visibility = View.GONE
                    binding.directionView.visibility = View.GONE
                }
                // The compass overlay cannot stay over AR, so it is hidden. The other views that
                // onSaveState hid are not restored here.
                if (binding.layoutCompass.visibility == View.VISIBLE) {
                    binding.layoutCompass.visibility = View.GONE
                }

                // Passed on each update while AR is eligible, so the AR overlay follows the latest
                // stake result.
                binding.arFrameLayout.setStakeResult(stakeResult)
            }
        }
    }


    /**
     * setFixed(voice) runs before any gate. The gates are checked in order: the register check, a
     * decoder register code of -1 or -2, a device connection other than SUCCESS, and a pending CAD
     * switch. The first one that trips shows its message, or returns silently for the CAD switch,
     * and ends the call. The topography dialog runs only when all four pass.
     */
    override fun speakTips(voice: Boolean, isSurveyAndSave: Boolean?) {
        CollectManager.getInstance().setFixed(voice)

        if (RegisterManager.getInstance(null)
                .isAuthorized
        ) {
            getSurveyActivity().registerOverTimeTip()
            return
        }

        if (TopDeviceManage.getInstance().intRegisterCode == -1 || TopDeviceManage.getInstance()
                .intRegisterCode == -2
        ) {
            getSurveyActivity().showDialogTipMessage(getString(R.string.decoder_error_tip))
            return
        }

        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            val error = getString(R.string.connect_device_tips)
            showTipsInfo(error)
            return
        }

        if(model.isWaitingCadSwitch()) {
            return
        }

        showTopographyDialog()
    }

    /**
     * Calls the base first, then deactivates the model.
     */
    override fun onCadDeactivated() {
        super.onCadDeactivated()
        model.deactivate()
    }

    /**
     * The listener object is created before the listeners and observers are wired. AR lifecycle
     * registration comes last and is undone in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 创建 PointSaveListener 实现
        collectListener = PointSaveListener(getSurveyActivity())
        initListeners()

        observeCadViewModel()
        observeViewModel()

        // 注册实景放样生命周期监听
        ArLifecycleHelper.register(this)
    }

    constructor() : super() {}

    /**
     * Null means this screen requests no extra map cover flags.
     */
    override fun getMapCoverFlag(): List<String>? {
        return null
    }

    override fun getBottomInfoView(): BottomInfoView {
        return binding.surveyInfoView
    }

    /**
     * LEFT maps to the left stake toolbar, and every other location maps to the right one.
     */
    override fun getToolBarView(
        flag: String,
        toolBarLocation: ToolBarLocation
    ): SurveyToolbarView {
        return when (toolBarLocation) {
            ToolBarLocation.LEFT -> binding.stakeContainerLeftToolView
            else -> binding.stakeContainerRightToolView
        }
    }

    /**
     * 创建命令Runnable
     */
    override fun createCommandRunnable(): CommonCommandRunnable {
        // Builds the map command runnable on the hosting survey activity, its Handler and the
        // model's map controller.
        return MapCommandRunnable(
            requireActivity() as SurveyBaseActivity, getActivityHandler(),
            model.getMapController(), null, null
        )
    }

    override fun getLineTypeView(): CadStakeLineTypeView {
        return binding.lineTypeView
    }

    override fun getStakeoutTargetSelectToolBarView(): StakeoutTargetSelectToolBarView {
        return binding.stakeoutTargetSelectToolBarView
    }

    /**
     * A tapped CAD point becomes a single point stake target named "Pt1", built from its position
     * with north from y, east from x and height from z. For example, a point at x 500, y 300, z 12
     * gives north 300, east 500, height 12. The road manager is disabled, the point manager is
     * activated, and stake mode is set to 0. Any other object is tried as a line design. On
     * success, line stake type and mode 1 are set and the point manager is turned off and reset.
     * On failure nothing changes.
     */
    private fun designFromObject(objectId: DbObjectId){
        val objectType = ScFunction.getTypeName(objectId)
        // 点对象 放样点
        if(objectType == "AcDbPoint"){
            val node = tagCurveNode()
            node.setName("Pt1")

            val pointEntity =  DbPointEntity.open(objectId, OpenMode.kForWrite)
            val point3d = pointEntity.position()

            node.setNorth(point3d.y)
            node.setEast(point3d.x)
            node.setHeight(point3d.z)
            CadStakeManager.getInstance().setStakePoint(node)
            CadRoadStakeManager.getInstance().setEnabled(false)

            CadStakeManager.getInstance().setActive(true)
            SurveyConfigManager.getInstance().config.cadStakeConfig.stakeMode = 0
        }
        // 其余类型,判断智能放样
        else{
            // 尝试直线放样
            if (CadRoadStakeManager.getInstance().designFromObjectFlag(objectId, false)) {
                model.setLineStakeType(CadLineStakeType.LINE)
                SurveyConfigManager.getInstance().config.cadStakeConfig.stakeMode = 1
                CadRoadStakeManager.getInstance().setEnabled(true)
                CadStakeManager.getInstance().setActive(false)
                CadStakeManager.getInstance().reset()
            }
        }
    }

    /**
     * Ignores null or null-id taps. Otherwise it replaces the current selection with this object
     * and posts a redraw. The model records and is told about the selection before the stake
     * target is derived from it.
     */
    override fun onObjectTapped(objectId: DbObjectId?) {
        if(objectId == null || objectId.isNull) return
        ScFunction.clearSelection()
        ScFunction.selectByObjectId(objectId)
        ScFunction.postInvalidate()
        model.addSelectedObject(objectId)

        model.onObjectSelected(objectId)

        designFromObject(objectId)
    }

    override fun getTiltTipView(): TextView {
        return binding.textViewLevelView
    }


    /**
     * Runs on each position update. The stake result stays null unless the time is valid and the
     * active manager is ready: for mode 0 the point manager must be visible, for mode 1 the road
     * must be ready. The argument order differs between the two: the point manager takes north
     * first, the road manager east first.
     */
    override fun onUpdate(isUpdate: Boolean) {
        if (tcmTipDialog != null && !tcmTipDialog!!.isShowing) {
            tcmTipDialog!!.show()
        }

        var stakeResult: tagStakeResult? = null
        if (SouthLocation.GetInstance().isTimeVaild) {
            if (model.getStakeConfig().stakeMode == 0) {
                if (CadStakeManager.getInstance().isVisible()) {
                    stakeResult = CadStakeManager.getInstance().stake(
                        SouthLocation.GetInstance().north,
                        SouthLocation.GetInstance().east,
                        SouthLocation.GetInstance().hight
                    )
                }
            } else if (model.getStakeConfig().stakeMode == 1) {
                if (CadRoadStakeManager.getInstance().isRoadReady()) {
                    stakeResult = CadRoadStakeManager.getInstance().getStakeResult(
                        SouthLocation.GetInstance().east,
                        SouthLocation.GetInstance().north,
                        SouthLocation.GetInstance().hight
                    )
                }
            }
        }

        // Completes a pending AR open once tilt measurement has become active, and clears the flag
        // so it happens once.
        if(openAR && SouthLocation.GetInstance().tiltMeasureFlag == 1) {
            openAR = false
            startVisualLoft()
        }

        // A null result hides AR if it is showing.
        updateArView(stakeResult)


        model.updateLevelBubble()

        // The side panel and info bar refresh is skipped while isConnectBradeLio is set. The side
        // panel also refreshes only when the model asks for it.
        if (!DeviceConnectHelper.getInstance().isConnectBradeLio) {
            if (model.needRefreshSidePanel()) {
                binding.sidePanel.refresh()
            }

            binding.surveyInfoView.refreshLayout()
        }

        // Follow mode recenters the map only on a valid location.
        if (SurveyConfigManager.getInstance().config.isFollowLocation) {
            if (SouthLocation.GetInstance().isVaild) {
                model.getMapController().zoomToSouthLocation()
            }
        }
    }

    protected override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCadStakeBinding {
        return FragmentCadStakeBinding.inflate(inflater, container, attachToParent)
    }

    /**
     * Fills the shared settings tabs the same way as the AR settings button. It then starts the
     * settings route from the activity with request code 113, so the result goes to the activity.
     * A non-zero start index is passed as extra_index, and 0 sends no extra.
     */
    private fun openStakeSetting(startIndex: Int) {
        SurveySettingTabs.getInstance()
            .clear()
            .addFragment(CadStakeSettingFragment(), getString(R.string.StakeSetting))
            .addTabsForType(mapCoverManager.getToolBarCover())
            .addFragment(
                BottomInfoSettingFragment(mapCoverManager.getToolBarCover()),
                getString(R.string.setting_tab_info_bar)
            )
            .addFragment(
                SurveyBtnBarSettingFragment(mapCoverManager.getToolBarCover()),
                getString(R.string.setting_tab_tool_bar)
            )

        if (startIndex != 0) {
            // 设置默认显示的Tab索引
            ARouter.getInstance().build("/general/stake/StakeSettingActivity")
                .withInt(
                    "extra_index",
                    startIndex
                )
                .navigation(requireActivity(), 113)
        } else
            ARouter.getInstance().build("/general/stake/StakeSettingActivity")
                .navigation(requireActivity(), 113)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(deviceSwitchEvent: MainUIEvent.DeviceSwitchEvent?) {
    }

    /**
     * Reacts only to a successful connection over WiFi. The AR frame resumes 3000 ms later through
     * the activity Handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(result: MainUIEvent.DeviceConnectResultStatus?) {
        if(result == null) return

        if(result.isConnectSuccess && TopDeviceManage.getInstance().selectedDataLinker == TopDataIOFactory.DataLinkerType.WIFI) {
            getActivityHandler().postDelayed({
                binding.arFrameLayout.resume()
            }, 3000)
        }

    }

    /**
     * Handles attitude data only when isConnectBradeLio is unset and INS tilt is in use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ReceiveGnssEvent.ReceiveAATEvent?) {
        if (event == null) return

        if (!DeviceConnectHelper.getInstance().isConnectBradeLio
            && SouthLocation.GetInstance().mbUseINSTilt
        ) {

            // While the tilt prompt is up with attitudeFlag -1, the event only drives the level
            // bubble, using the negated Y and X bubble values. It then returns without touching
            // the tilt state or the text.
            if(binding.btnCollect.isTiltShown && SouthLocation.GetInstance().attitudeFlag == -1) {
                binding.btnCollect.updateLevelAndDistance(0.0, -event.mdEBubbleY, -event.mdEBubbleX)
                return
            }

            // Acts only when the device tilt flag differs from the cached value, so the button
            // state and the collection timer change once per transition. Flag 1 enables tilt and
            // restarts collection at the configured frequency. Any other value resets the button
            // to survey when attitudeFlag is 2, and disables tilt otherwise.
            if (getTiltMeasureLocal() != SouthLocation.GetInstance().tiltMeasureFlag) {
                setTiltMeasureLocal(SouthLocation.GetInstance().tiltMeasureFlag)

                if (getTiltMeasureLocal() == 1) {
                    binding.btnCollect.setTileStatus(FloatBallView.TileStatus.TileEnable)
                    // 采集线程开启
                    cadFragmentEventCallback.restartTimer(SoftwareConfigManager.getInstance().config.systemConfig.getCollectionFrequencyMs())
                } else {
                    if (SouthLocation.GetInstance().attitudeFlag == 2) {
                        binding.btnCollect.resetToSurvey()
                    } else {
                        binding.btnCollect.setTileDisabled()
                    }
                }

                TiltTipDialog.clearDismissedFlag(true) // 状态变化后，清空超限后关闭标志，使能状态再次弹出
            }

            binding.textViewLevelView.visibility = View.VISIBLE
            setTiltTipVisibility(View.VISIBLE)

            // Index 0 keeps the slope distance derived from antenna height, roll and pitch. Index
            // 1 is replaced by the angle from getSlopeAngle.
            val antennaHigh = SouthLocation.GetInstance().antennaHigh
            val heightAndTilt =
                CalculateUtil.getSlopeDistAngle(antennaHigh, event.mdRollAngle, event.mdPitchAngle)
            heightAndTilt[1] = CalculateUtil.getSlopeAngle(event.mdRollAngle, event.mdPitchAngle)
            // The English locale keeps a dot as decimal separator. Values 1.8 and 2.5 print as
            // "1.800m" over "2.50000".
            binding.textViewLevelView.text = String.format(
                Locale.ENGLISH,
                "%.3fm\n%.5f",
                heightAndTilt[0],
                heightAndTilt[1]
            )
        }
    }

    /**
     * Toggles the compass screen. Opening it lays out the compass from the side panel and the
     * single-screen setting, and hides the collect button, both toolbars and the direction view.
     * The map is set INVISIBLE rather than GONE, so it keeps its layout space. Closing it shows
     * all of them again.
     */
    override fun onSaveState() {
        if (binding.layoutCompass.visibility != View.VISIBLE) {
            // 按单屏/双屏设置计算指南针布局
            CompassView.setLayoutMargin(
                binding.sidePanel,
                binding.layoutCompass,
                updateCompassContainer
            )

            binding.layoutCompass.visibility = View.VISIBLE

            binding.btnCollect.visibility = View.GONE
            binding.stakeContainerRightToolView.visibility = View.GONE
            model.getMapView().visibility = View.INVISIBLE
            binding.directionView.visibility = View.GONE

            binding.stakeContainerLeftToolView.visibility = View.GONE
        } else {
            binding.layoutCompass.visibility = View.GONE
            binding.btnCollect.visibility = View.VISIBLE
            binding.stakeContainerRightToolView.visibility = View.VISIBLE
            model.getMapView().visibility = View.VISIBLE
            binding.directionView.visibility = View.VISIBLE
            binding.stakeContainerLeftToolView.visibility = View.VISIBLE
        }

    }

    /**
     * The direction view follows the model setting only here. Later, onSaveState and the AR
     * dismiss listener set it visible directly.
     */
    override fun onFirstShow() {
        super.onFirstShow()

        if(model.isShowDirectionView()) {
            binding.directionView.visibility = View.VISIBLE
        }else {
            binding.directionView.visibility = View.GONE
        }
        binding.surveyInfoView.updateExpandState()
        binding.surveyInfoView.refreshLayout()
        binding.sidePanel.reloadConfig()
    }

    /**
     * Maps view model events onto the bound widgets. All observers are tied to the view lifecycle,
     * so they stop with the view.
     */
    private fun observeCadViewModel() {
        model.touchEventLiveData().observe(viewLifecycleOwner, Observer {
            // Tells the direction view whether the latest map touch was a finger lift.
            binding.directionView.setActionUp(it.action == MotionEvent.ACTION_UP)
        })

        model.reloadSidePanelEvent().observe(viewLifecycleOwner, Observer {
            binding.sidePanel.reloadConfig()
        })

        model.stakeoutStateLiveData().observe(viewLifecycleOwner
        ) { aBoolean: Boolean? -> binding.sidePanel.setStakeout(aBoolean!!) }
        model.surveyStatusUpdateEvent()
            .observe(viewLifecycleOwner) { binding.btnCollect.postSurveyStatusUpdate() }
        model.stakePointChangedEvent() // 放样点切换
            .observe(viewLifecycleOwner) { binding.surveyInfoView.refreshLayout() }

        model.btnBarUpdateEvent()
            .observe(viewLifecycleOwner) { updateBtnBar() }

        // 刷新当前点名
        model.curPointChangedEvent().observe(viewLifecycleOwner) { binding.surveyInfoView.setCurPointNameToInputInfoUtil() }

        // 清空侧边栏数据
        model.clearSidePanelEvent().observe(viewLifecycleOwner) { binding.sidePanel.clearFragmentInfo() }

        // CAD对象选中
        model.cadObjectSelectedEvent().observe(viewLifecycleOwner) { binding.sidePanel.refreshTargetName() }

        // On a stake mode change, the cover switches between point and line stake and the info bar
        // is laid out again.
        model.stakeModeChangedEvent().observe(viewLifecycleOwner) {
            val cover = mapCoverManager.getToolBarCover() as CadStakeCover2
            cover.setPointStake(model.getStakeConfig().stakeMode == 0)
            binding.surveyInfoView.refreshLayout()
        }
    }

    /**
     * Toggles AR stakeout. A Bluetooth data link only shows the WiFi tip and stops. With INS tilt
     * off, it tries to turn tilt on; on success it leaves openAR set so onUpdate opens AR later.
     * Either way it stops there.
     */
    private fun startVisualLoft() {
        if(TopDeviceManage.getInstance().selectedDataLinker == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
            showWifiConnectTip()
            return
        }

        if(!SouthLocation.GetInstance().mbUseINSTilt) {
           if(toggleTiltMeasure()) {
               openAR = true
               mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(true)
           }

            return
        }

        // Opens AR only with a usable camera, tilt flag 1, a WiFi link and AR currently closed.
        // When AR is already open, the next branch closes it instead.
        if (DeviceParManage.GetInstance().isCameraUseful &&
            SouthLocation.GetInstance().mbUseINSTilt && SouthLocation.GetInstance().tiltMeasureFlag == 1
            && TopDeviceManage.getInstance().selectedDataLinker == TopDataIOFactory.DataLinkerType.WIFI
            && !ARManager.getInstance().isArOpen
        ) {
            UsageLogger.logSubFunction(SoftwareStatisticEnum.AI.getName(), "AI_CAD")
            ARManager.getInstance().isArOpen = true

            // Point stake (mode 0) clears the AR object selection. Other modes pass the model's
            // selected CAD object.
            if (model.getStakeConfig().stakeMode == 0) {
                binding.arFrameLayout.setSelectCadObjectId(null)
            } else {
                binding.arFrameLayout.setSelectCadObjectId(model.getSelectedObjectId())
            }

            val cadStakeManager = CadStakeManager.getInstance()
            // A target farther than arMeter does not block opening. It only shows a tip with
            // arMeter in it, checking the point curve stake first and then a ready road.
            val curveStakeWorking = (cadStakeManager.isVisible() && cadStakeManager.isCurveMode()
                    && cadStakeManager.getStakeResult().distance > arMeter)


            if (curveStakeWorking) {
                var strDistanceTips = String.format(
                    getString(R.string.distance_for_auto_change_visual_loft),
                    arMeter
                )
                showTipsInfo(strDistanceTips)
            } else if (CadRoadStakeManager.getInstance()
                    .isRoadReady() && CadRoadStakeManager.getInstance().settingOutResult.distance > arMeter) {
                var strDistanceTips = String.format(
                    getString(R.string.distance_for_auto_change_visual_loft),
                    arMeter
                )
                showTipsInfo(strDistanceTips)
            }

            // Paired with the dismiss listener, which resets this AR image state to false.
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(true)
        } else if(ARManager.getInstance().isArOpen){
            ARManager.getInstance().isArOpen = false
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(false)
        } else {
            // Chooses one tip from the failed conditions in order: camera usable on WiFi, WiFi
            // without a usable camera, no fixed solution, tilt active, and otherwise the INS
            // unavailable tip. The first branch whose test is true gives the message.
            if (DeviceParManage.GetInstance().isCameraUseful &&
                TopDeviceManage.getInstance().selectedDataLinker == TopDataIOFactory.DataLinkerType.WIFI) {
                val string = getString(R.string.visual_loft_need_connect_tips)
                showTipsInfo(string)
            }else if (TopDeviceManage.getInstance().selectedDataLinker == TopDataIOFactory.DataLinkerType.WIFI){
                val string =  getString(R.string.camera_unuseful)
                showTipsInfo(string)
            } else if (!SouthLocation.GetInstance().isFixState) {
                val string =  getString(R.string.current_solution_is_not_fixed)
                showTipsInfo(string)
            } else if (SouthLocation.GetInstance().tiltMeasureFlag == 1 && SouthLocation.GetInstance().mbUseINSTilt) {
               showWifiConnectTip()
            } else {
                val string =  getString(R.string.current_inertial_navigation_system_is_unavailable)
                showTipsInfo(string)
            }
        }
    }

    /**
     * The confirm action turns on WiFi through initWifiUtils only when the device is connected
     * over Bluetooth. In every other case it opens the device connect route. The cancel action has
     * no callback.
     */
    private fun showWifiConnectTip(){
        // The dialog width is 75% of ScreenUtils.getScreenWidth(), truncated, so 1080 gives 810.
        val dlgW = (ScreenUtils.getScreenWidth() * 0.75).toInt()
        val title = getString(R.string.global_tip)
        val message1 = getString(R.string.realistic_lofting_wifi_connection)
        val neutral = getString(R.string.ProgramItemDialogTipSure)
        val negative = getString(R.string.ProgramItemDialogTipCancel)
        val commonTipsDialog = CommonTipsDialog(
            dlgW, title, message1,
            neutral, negative, {
                // 确认
                //判断是否是蓝牙模式，如果是 直接打开手机wifi
                if(TopDeviceManage.getInstance()
                        .GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS &&
                    TopDeviceManage.getInstance().selectedDataLinker == TopDataIOFactory.DataLinkerType.BLUETOOTH){
                    initWifiUtils()
                }else{
                    ARouter.getInstance()
                        .build("/general/device/connect/DeviceConnectActivity").navigation()
                }

            }, null
        )
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        commonTipsDialog.show(childFragmentManager, "CommonTipsDialog")
    }
}
