/*
 * Runs the total-station CAD stakeout screen. It wires view-model events to the side panel,
 * toolbars, bottom info view and collect button, and dispatches activity-handler messages by code:
 * settings, measuring, zooming to a known position and storing the save type. In onViewCreated,
 * observers are registered first, then createTcmTipDialog sets click handlers, save types and the
 * target-name builder, and then the side panel is bound. onResume recomputes toolbar heights and
 * reactivates the view model, but only while the work mode is TS_CAD_STAKE.
 */
package com.garnovex.daldelin_cad.fragment.ts

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.customwidget.widget.StakeoutTargetSelectToolBarView
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.data.SavePointType
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.device.DeviceConnectHelper
import com.garnovex.library.device.gnss.event.MainUIEvent
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.arouter.ITsServiceProvider
import com.garnovex.daldelin.collect.CollectManager
import com.garnovex.daldelin.commandrunnable.MapCommandRunnable
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.commonview.CadStakeLineTypeView
import com.garnovex.daldelin.commonview.FloatBallView
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView
import com.garnovex.daldelin.commonview.toolbar.ToolbarHeightCalculator
import com.garnovex.daldelin.oda.consts.CadLineStakeType
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CadStakeManager
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.survey.cover.BottomInfoView
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.MapCoverFactory
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment
import com.garnovex.daldelin.survey.setting.SurveySettingTabs
import com.garnovex.daldelin.bradeLio.bean.TsSurveyTypeEnum
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.cover.TSCadStakeCover
import com.garnovex.daldelin_cad.databinding.FragmentCadStakeTsBinding
import com.garnovex.daldelin_cad.fragment.BaseCadStakeFragment
import com.garnovex.daldelin_cad.fragment.CadStakeSettingFragment
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel
import com.garnovex.daldelin_cad.viewmodel.TsCadStakeViewModel
import com.garnovex.ui.utils.ClickUtils
import config.AppConfig

import org.locationtech.jts.geom.Coordinate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fills in the base stake fragment's hooks with views from FragmentCadStakeTsBinding and actions
 * from TsCadStakeViewModel.
 */
class TsCadStakeFragment2 : BaseCadStakeFragment<FragmentCadStakeTsBinding, TsCadStakeViewModel> {

    /**
     * The no-argument constructor lets the Android framework recreate the fragment.
     */
    constructor() : super()

    /**
     * Hands an existing view model to the base class instead of letting the base obtain one.
     */
    constructor(cadViewModel: TsCadStakeViewModel) : super(cadViewModel)

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops receiving events once the
     * fragment's view is destroyed.
     */
    private fun initEvent() {

        viewModel.sidePanelRefreshEvent.observe(viewLifecycleOwner) { event ->
            binding.sidePanel.refresh()
        }
        viewModel.stakeoutStateEvent.observe(viewLifecycleOwner) { stakeout ->
            binding.sidePanel.setStakeout(stakeout)
        }
        // A survey status change refreshes both the right toolbar and the collect button's status.
        viewModel.surveyStatusEvent.observe(viewLifecycleOwner) { event ->
            binding.tsRightToolbarView.refresh()
            binding.btnCollect.postSurveyStatusUpdate()
        }
        viewModel.bottomInfoRefreshEvent.observe(viewLifecycleOwner) { event ->
            binding.surveyInfoView.refreshInfo()
        }
        viewModel.updateBtnBarEvent.observe(viewLifecycleOwner) { event ->
            updateBtnBar()
        }

        viewModel.pointNameUpdateEvent.observe(viewLifecycleOwner) { event ->
            binding.surveyInfoView.setCurPointNameToInputInfoUtil()
        }
        viewModel.clearSidePanelEvent.observe(viewLifecycleOwner) {
            binding.sidePanel.clearFragmentInfo()
        }
        viewModel.targetNameRefreshEvent.observe(viewLifecycleOwner) {
            binding.sidePanel.refreshTargetName()
        }
        // pointStakeMode is true only when stakeMode is 0. The cast relies on the current cover
        // being the TSCadStakeCover built by createMapCover.
        viewModel.stakeModeChangedEvent.observe(viewLifecycleOwner) {
            (MapCoverFactory.getCurrentCover(mapCoverManager) as TSCadStakeCover).pointStakeMode =
                (viewModel.getStakeConfig().stakeMode == 0)
            binding.surveyInfoView.refreshInfo()
        }
    }

    /**
     * Both toolbars are measured against the parent of the left tool view. The right one also
     * passes a 30dp reserve, which is 60px at density 2, so it gets less height.
     */
    private fun updateToolbarHeights() {
        val mapContainer = binding.stakeContainerLeftToolView.parent as View
        binding.stakeContainerLeftToolView.setAvailableHeight(
            ToolbarHeightCalculator.computeMapAreaHeight(mapContainer))
        binding.stakeContainerRightToolView.setAvailableHeight(
            ToolbarHeightCalculator.computeMapAreaHeight(mapContainer, null, listOf(SizeUtils.dp2px(30f))))
    }

    /**
     * The command runnable is read from the cover manager and cast, so it is null when the manager
     * holds none.
     */
    override fun getCommandRunnable(): MapCommandRunnable? =
        mapCoverManager.getCommandRunnable() as MapCommandRunnable?

    override fun getStakeoutTargetSelectToolBarView(): StakeoutTargetSelectToolBarView =
        binding.stakeoutTargetSelectToolBarView

    /**
     * The target height comes from what is currently entered in the bottom info view.
     */
    override fun getTargetHeight(): Float {
        return binding.surveyInfoView.targetH
    }

    /**
     * The target name is refreshed only when the second target coordinate is exactly 0.0.
     */
    override fun onUpdate(update: Boolean) {
        if (viewModel.targetCoordinate[1] == 0.0) {
            binding.sidePanel.refreshTargetName()
        }
    }

    /**
     * Dispatches on msg.what. Any code not listed falls through to the base class, whose answer is
     * returned; listed codes return true.
     */
    override fun handleMessage(msg: Message): Boolean {
        var result = true
        when (msg.what) {
            11 -> {
                // The AR distance option is hidden on this total-station settings tab.
                val cadStakeSettingFragment = CadStakeSettingFragment()
                cadStakeSettingFragment.setArDistanceVisible(false)
                val tsServiceProvider =
                    ARouter.getInstance().build("/bradeLio/TsServiceProvider").navigation() as ITsServiceProvider
                // clear() runs before the tabs are added, so tabs from an earlier opening do not
                // pile up. The order is stake, collect, info bar, tool bar, and the collect tab
                // comes from the TS service provider resolved through ARouter.
                SurveySettingTabs.getInstance().clear()
                    .addFragment(cadStakeSettingFragment, getString(R.string.StakeSetting))
                    .addFragment(tsServiceProvider.createCollectSettingFragment(), getString(R.string.collect_setting))
                    .addFragment(
                        BottomInfoSettingFragment(MapCoverFactory.getCurrentCover(mapCoverManager)),
                        getString(R.string.setting_tab_info_bar)
                    )
                    .addFragment(
                        SurveyBtnBarSettingFragment(MapCoverFactory.getCurrentCover(mapCoverManager)),
                        getString(R.string.setting_tab_tool_bar)
                    )
                // The settings activity is started for a result with request code 113.
                ARouter.getInstance().build("/general/stake/StakeSettingActivity").navigation(
                    requireActivity(),
                    113
                )
            }
            3 -> {
                speakTips()
            }
            4 -> {
                // The survey type is set to SAVE before startMeasure, so this measurement is
                // stored.
                viewModel.setSurveyType(TsSurveyTypeEnum.SAVE)
                viewModel.startMeasure()
            }
            16 -> {
                onHandCollect()
            }
            20 -> {
                doCadCorrection(binding.viewContainer)
            }

            18 -> {
                showLayerBottomPopUp()
            }

            // Move the stake target to the last measured point, else to the GNSS position or the station position
            36 -> {
                val lastPoint = viewModel.tsMeasureHelper.targetPosition
                // The last measured point is used only if it has at least three values and nonzero
                // X and Y. For example, [0.0, 5.0, 1.0] falls through to the device checks.
                if (lastPoint != null && lastPoint.size > 2 && lastPoint[0] != 0.0 && lastPoint[1] != 0.0) {
                    val coordinate = Coordinate()
                    coordinate.setX(lastPoint[0])
                    coordinate.setY(lastPoint[1])
                    coordinate.setZ(lastPoint[2])
                    // Survey coordinates are turned into map-view coordinates before zooming.
                    val cadCoordinate = OdaCoordinateTransformer.toMapViewCoordinate(coordinate)
                    viewModel.stakeMapController.zoomToPoint(cadCoordinate.x, cadCoordinate.y)
                } else if (ConnectDeviceByTsAndRtk.isDeviceTypeTsAndRtk()) {
                    if (SouthLocation.GetInstance().isVaild()) {
                        viewModel.stakeMapController.zoomToSouthLocation()
                    } else {
                        if (activity != null) {
                            showTipsInfo(R.string.global_collect_env_gps_unvalid)
                        }
                    }

                } else {
                    // With no usable measured point, the latest station record is used. Its north
                    // value goes into X and its east value into Y.
                    val item = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem()
                    if (item != null) {
                        val coordinate = Coordinate()
                        coordinate.setX(item.buildSiteNorth)
                        coordinate.setY(item.buildSiteEast)
                        coordinate.setZ(item.buildSiteHigh)
                        val cadCoordinate = OdaCoordinateTransformer.toMapViewCoordinate(coordinate)
                        viewModel.stakeMapController.zoomToPoint(cadCoordinate.x, cadCoordinate.y)
                    } else {
                        // Shown when neither a measured point nor a station record exists.
                        showTipsInfo(
                            getString(R.string.ts_missing_prism_position)
                        )
                    }
                }
            }

            38 -> {
                // Stores the save type currently selected in the config used by TS CAD stakeout.
                SurveyConfigManager.getInstance().config.pointCollectConfigInfo.tsCadStakeSaveType = SavePointType.getCurrentSaveType()
            }
            35 -> {
                viewModel.performStakeAction()
            }
            else -> {
                result = super.handleMessage(msg)
            }
        }
        return result
    }

    override fun getFloatBallView(): FloatBallView = binding.btnCollect

    override fun getLineTypeView(): CadStakeLineTypeView = binding.lineTypeView

    override fun getTiltTipView(): TextView = binding.textViewLevelView

    override fun getPointCode(): String? = binding.surveyInfoView.pointCode

    /**
     * The host activity must be a SurveyBaseActivity. The runnable shares the activity handler,
     * stake map controller and TS measure helper with this screen.
     */
    override fun createCommandRunnable(): CommonCommandRunnable {
        return MapCommandRunnable(
            requireActivity() as SurveyBaseActivity,
            getActivityHandler(), viewModel.stakeMapController, null, viewModel.tsMeasureHelper
        )
    }

    /**
     * flag is ignored, and each call builds a new TSCadStakeCover.
     */
    override fun createMapCover(flag: String): BaseToolBarCover {

        return TSCadStakeCover(requireActivity(), this)
    }

    /**
     * Applies the same stake-mode rule as the stake-mode observer, then redraws the info view.
     */
    override fun onInitView() {
        (MapCoverFactory.getCurrentCover(mapCoverManager) as TSCadStakeCover).pointStakeMode =
            (viewModel.getStakeConfig().stakeMode == 0)
        binding.surveyInfoView.refreshInfo()
    }

    /**
     * The left toolbar is refreshed with true; the side panel starts outside stakeout mode.
     */
    override fun onInitData() {
        binding.stakeContainerLeftToolView.refreshToolbar(true)
        binding.stakeContainerRightToolView.refreshToolbar()
        binding.sidePanel.setStakeout(false)
    }

    /**
     * The base refresh runs first, then both toolbars are refreshed with the same reset flag.
     */
    override fun updateBtnBar(reset: Boolean) {
        super.updateBtnBar(reset)
        binding.stakeContainerLeftToolView.refreshToolbar(reset)
        binding.stakeContainerRightToolView.refreshToolbar(reset)
    }

    override fun getBottomInfoView(): BottomInfoView? {
        return binding.surveyInfoView
    }

    override fun getToolBarView(
        flag: String,
        toolBarLocation: ToolBarLocation
    ): SurveyToolbarView? {
        // Only LEFT and RIGHT map to views; any other location gets no toolbar.
        return when(toolBarLocation) {
            ToolBarLocation.LEFT -> {
                binding.stakeContainerLeftToolView
            }
            ToolBarLocation.RIGHT -> {
                binding.stakeContainerRightToolView
            }
            else -> null
        }
    }

    override fun onFirstShow() {
        super.onFirstShow()
        // The robot-TS tool panel is visible only when the connected device is a robot total
        // station.
        binding.bradeLioToolFragment.visibility = if(BradeLioDeviceHelper.getInstance().isRobotTs) View.VISIBLE else View.GONE
        binding.surveyInfoView.let {
            it.updateExpandState()
            it.refreshInfo()
        }
        // Reloads the side panel's configuration each time the screen is first shown.
        binding.sidePanel.reloadConfig()
    }
    override fun getPointName(): String? {
        return binding.surveyInfoView.pointName
    }

    /**
     * Nothing happens outside TS_CAD_STAKE mode. Otherwise the view model is activated and the
     * side panel re-bound; onResume calls this too.
     */
    override fun onCadActivated() {
        if (viewModel.getWorkMode() == CadStakeViewModel.CadWorkMode.TS_CAD_STAKE) {
            super.onCadActivated()
            viewModel.activate()
            viewModel.bindSidePanel(binding.sidePanel, null)
        }
    }

    override fun onCoverButtonClicked(type: MapCoverItemManager.BtnType) {
        // Any open save-type popup is closed before the button is handled.
        binding.stakeContainerRightToolView.getSaveTypeViewManager()?.dismissPop()
        // handleSubBtnClick returns a nullable Boolean. takeIf { it } lets only true through, so
        // null or false leaves the selection unchanged and starts no collection.
        binding.stakeContainerRightToolView.getSaveTypeViewManager()
            ?.handleSubBtnClick(type)?.takeIf { it }?.run {
                binding.stakeContainerRightToolView.getSaveTypeViewManager()?.setSelectedIndex()
                speakTips()
            }

    }

    /**
     * The base deactivation runs before the view model is deactivated.
     */
    override fun onCadDeactivated() {
        super.onCadDeactivated()
        viewModel.deactivate()
    }

    override fun onClick(v: View?) {
        // Only the collect button reacts. Taps within 500 ms of the previous one are dropped so
        // one collection is not started twice.
        if (v == binding.btnCollect) {
            if (ClickUtils.isFastClick(500)) {
                return
            }
            speakTips()
        }
    }

    override fun getMapCoverFlag(): List<String>? {
        return null
    }

    /**
     * Toolbar heights are recomputed on every resume. The robot panel visibility changes only
     * while a BradeLio device is connected; otherwise it keeps its previous state.
     */
    override fun onResume() {
        super.onResume()
        updateToolbarHeights()
        binding.surveyInfoView.refreshLayout()
        binding.sidePanel.reloadConfig()
        if (DeviceConnectHelper.getInstance().isConnectBradeLio) {
            binding.bradeLioToolFragment.visibility =
                if(BradeLioDeviceHelper.getInstance().isRobotTs) View.VISIBLE else View.GONE
        }
        // Re-activation goes through onCadActivated, so the work-mode check still applies.
        onCadActivated()
    }

    /**
     * initEvent runs before createTcmTipDialog, so events fired during setup already reach their
     * views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
        createTcmTipDialog()
        observeViewModel()
        viewModel.bindSidePanel(binding.sidePanel, null)
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCadStakeTsBinding {
        return FragmentCadStakeTsBinding.inflate(inflater, container, attachToParent)
    }

    override fun createTcmTipDialog() {
        super.createTcmTipDialog()
        binding.btnCollect.setOnClickListener(this)
        // The save-type selector starts from the stored save type and offers four choices:
        // topography, control, quick and auto.
        binding.stakeContainerRightToolView.getSaveTypeViewManager()?.setSaveType(
            SurveyConfigManager.getInstance().config.pointCollectConfigInfo.tsCadStakeSaveType
        )
        binding.stakeContainerRightToolView.getSaveTypeViewManager()?.setSubBtnList(
            listOf(
                MapCoverItemManager.BtnType.SaveTypeTopography,
                MapCoverItemManager.BtnType.SaveTypeControl,
                MapCoverItemManager.BtnType.SaveTypeQuick,
                MapCoverItemManager.BtnType.SaveTypeAuto
            )
        )
        binding.sidePanel.setStakeout(false)
        // The side panel and right toolbar send their actions to the activity handler, which ends
        // in handleMessage.
        binding.sidePanel.setHandler(getActivityHandler())
        binding.tsRightToolbarView.attachHandler(requireActivity() as SurveyBaseActivity, getActivityHandler())
        // In mode 0 the name is the curve node's name if it is not empty. In mode 1 it is "line"
        // for LINE stakes, or else the setting-out text. Any other mode, such as 2, keeps the
        // default None text.
        binding.sidePanel.setTargetNameBuilder {
            var targetName = getString(R.string.None)
            val cadStakeConfig = SurveyConfigManager.getInstance().config.cadStakeConfig
            if (cadStakeConfig.stakeMode == 0) {
                val cadStake = CadStakeManager.getInstance()
                val node = cadStake.curveNode
                if (node != null && node.name.isNotEmpty()) targetName = node.name
            } else if (cadStakeConfig.stakeMode == 1) {
                val cadRoadStake = CadRoadStakeManager.getInstance()
                targetName =
                    if (cadRoadStake.stakeType == CadLineStakeType.LINE) "line" else cadRoadStake.settingOutText
            } else if (cadStakeConfig.stakeMode == -1) targetName = getString(R.string.None)
            targetName
        }
    }

    /**
     * The voice flag is passed to CollectManager as the fixed setting, then collection starts; a
     * null isSurveyAndSave counts as false.
     */
    override fun speakTips(voice: Boolean, isSurveyAndSave: Boolean?) {
        CollectManager.getInstance().setFixed(voice)
        viewModel.startCollect(isSurveyAndSave ?: false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(deviceSwitchEvent: MainUIEvent.DeviceSwitchEvent?) {
    }
}
