/*
 * Runs a CAD stakeout screen and hands its state and work to TsCadStakeViewModel2. onCreate
 * notifies the view model first. onViewCreated sets the global stake type, binds the view model,
 * wires its events, sets up the view and data, and only then reports the view as ready. The target
 * name shown in the info panel depends on the point or line stake mode. Numeric handler messages
 * are turned into actions such as collecting, zooming to the prism, opening the photo survey,
 * running a correction, measuring and opening settings.
 */
package com.garnovex.daldelin_cad.fragment.ts

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.customwidget.widget.StakeoutTargetSelectToolBarView
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.daldelin.arouter.ITsServiceProvider
import com.garnovex.daldelin.collect.CollectManager
import com.garnovex.daldelin.commandrunnable.MapCommandRunnable
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.commonview.CadStakeLineTypeView
import com.garnovex.daldelin.commonview.FloatBallView
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView
import com.garnovex.daldelin.oda.consts.CadLineStakeType
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CadStakeManager
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.BottomInfoView
import com.garnovex.daldelin.survey.cover.MapCoverFactory
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment
import com.garnovex.daldelin.survey.setting.SurveySettingTabs
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.bradeLio.bean.TsSurveyTypeEnum
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.cover.AirBorneCadStakeCover
import com.garnovex.daldelin_cad.databinding.FragmentCadStakeAirborneBinding
import com.garnovex.daldelin_cad.fragment.BaseCadStakeFragment
import com.garnovex.daldelin_cad.viewmodel.ts.TsCadStakeViewModel2
import config.AppConfig
import org.locationtech.jts.geom.Coordinate

/**
 * The no-argument constructor lets the platform recreate the fragment, and the second one takes a
 * ready view model; both pass straight to the base class.
 */
class TsCadStakeFragment : BaseCadStakeFragment<FragmentCadStakeAirborneBinding, TsCadStakeViewModel2> {
    constructor() : super()
    constructor(cadViewModel: TsCadStakeViewModel2) : super(cadViewModel)

    /**
     * The base class runs its activation before the view model is activated.
     */
    override fun onCadActivated() {
        super.onCadActivated()
        cadViewModel.activate()
    }

    override fun onCadDeactivated() {
        super.onCadDeactivated()
        cadViewModel.deactivate()
    }

    /**
     * The Unit value is unused; the parameter is there only so the function reference fits the
     * event observer.
     */
    private fun resetCollectBall(value: Unit) {
        binding.btnCollect.postSurveyStatusUpdate()
    }

    private fun onPointSaveRequested(value: Unit) {
        updateBtnBar()
    }

    /**
     * The cast throws ClassCastException if the current cover is some other type; createMapCover
     * here always builds AirBorneCadStakeCover. A stakeMode of 0 turns on point stake on the
     * cover, and passing null to updateInfo refreshes the info panel after the mode change.
     */
    private fun refreshAirborneCover(value: Unit) {
        (MapCoverFactory.getCurrentCover(mapCoverManager) as AirBorneCadStakeCover)
            .setPointStake(cadViewModel.getStakeConfig().stakeMode == 0)
        binding.tsStakeInfoView.updateInfo(null)
    }

    override fun getFloatBallView(): FloatBallView = binding.btnCollect

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCadStakeAirborneBinding = FragmentCadStakeAirborneBinding.inflate(inflater, container, attachToParent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cadViewModel.onFragmentCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The global stake type is set before the view model is bound and the events are wired.
        AppConfig.stakeType = TsSurveyStakeEnum.CAD_STAKE
        cadViewModel.bindView(binding, viewLifecycleOwner)
        initEvent()
        initView()
        initData()
        // onViewReady comes last, so the observers, the view and the data are all in place before
        // it runs.
        cadViewModel.onViewReady()
    }

    override fun initView() {
        super.initView()
        // Target name: current curve node in point mode, otherwise the line stake target
        binding.tsStakeInfoView.setTargetNameBuilder {
            var targetName = getString(R.string.None)
            // If stakeMode is 0 and the curve node is null or has an empty name, the target stays
            // as the None string. In any other mode, the LINE stake type shows the literal "line",
            // and every other type shows the setting-out text.
            if (SurveyConfigManager.getInstance().config.cadStakeConfig.stakeMode == 0) {
                val node = CadStakeManager.getInstance().getCurveNode()
                if (node != null && node.name.isNotEmpty()) {
                    targetName = node.name
                }
            } else {
                targetName = if (CadRoadStakeManager.getInstance().getStakeType() != CadLineStakeType.LINE)
                    CadRoadStakeManager.getInstance().getSettingOutText()
                else
                    "line"
            }
            targetName
        }
    }

    override fun onResume() {
        super.onResume()
        cadViewModel.onResume()
        // activate is called on every resume as well as in onCadActivated, so one screen visit can
        // call it more than once.
        cadViewModel.activate()
        binding.tsRightToolbarView1.refreshToolbar()
    }

    override fun onPause() {
        super.onPause()
        // Pausing only reports the state to the view model; deactivate is called only from
        // onCadDeactivated.
        cadViewModel.onPauseState()
    }

    private fun initEvent() {
        // Observers are tied to viewLifecycleOwner, so a recreated view does not add a second set.
        cadViewModel.collectResetEvent().observe(viewLifecycleOwner, ::resetCollectBall)
        cadViewModel.btnBarUpdateEvent().observe(viewLifecycleOwner, ::onPointSaveRequested)
        cadViewModel.stakeModeChangedEvent().observe(viewLifecycleOwner, ::refreshAirborneCover)
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnCollect -> {
                // A tap on the collect button is ignored while a survey is in progress, so no
                // second collect starts.
                if (AppConfig.isSurveying) return
                speakTips()
            }
        }
    }

    override fun getTargetHeight(): Float = binding.tsStakeInfoView.getTargetH()
    override fun getPointName(): String? = binding.tsStakeInfoView.pointName
    override fun getPointCode(): String? = binding.tsStakeInfoView.pointCode
    override fun getBottomInfoView(): BottomInfoView? = binding.tsStakeInfoView

    override fun getLineTypeView(): CadStakeLineTypeView = binding.lineTypeView

    override fun getStakeoutTargetSelectToolBarView(): StakeoutTargetSelectToolBarView =
        binding.stakeoutTargetSelectToolBarView

    override fun getCommandRunnable(): MapCommandRunnable? =
        mapCoverManager.getCommandRunnable() as MapCommandRunnable?

    override fun getTiltTipView(): Nothing? = null

    /**
     * Does the same cover and info refresh as refreshAirborneCover, then also refreshes the right
     * toolbar.
     */
    override fun initMapCover() {
        (MapCoverFactory.getCurrentCover(mapCoverManager) as AirBorneCadStakeCover)
            .setPointStake(cadViewModel.getStakeConfig().stakeMode == 0)
        binding.tsStakeInfoView.updateInfo(null)
        binding.tsRightToolbarView1.refreshToolbar()
    }

    override fun updateMapCover() {
    }

    override fun refreshSurveyState(reset: Boolean) {
        super.refreshSurveyState(reset)
        // The reset flag is passed on so the right toolbar clears or refreshes to match the base
        // survey state.
        binding.tsRightToolbarView1.refreshToolbar(reset)
    }

    override fun getToolBarView(flag: String, toolBarLocation: ToolBarLocation): SurveyToolbarView? {
        // The flag is ignored, and only the RIGHT location has a toolbar; every other location
        // gets null.
        return when (toolBarLocation) {

            ToolBarLocation.RIGHT -> {
                binding.tsRightToolbarView1
            }
            else -> null
        }
    }

    override fun getMapCoverFlag(): List<String>? = null

    override fun onCoverButtonClicked(type: MapCoverItemManager.BtnType) {
    }

    override fun speakTips(voice: Boolean, isSurveyAndSave: Boolean?) {
        // The voice flag is stored as the collect manager's fixed setting before the point is
        // collected, and a null isSurveyAndSave counts as false.
        CollectManager.getInstance().setFixed(voice)
        cadViewModel.collectPoint(isSurveyAndSave ?: false)
    }

    override fun createMapCover(flag: String): BaseToolBarCover {
        return AirBorneCadStakeCover(requireActivity(), this)
    }

    override fun createCommandRunnable(): CommonCommandRunnable {
        // The !! throws NullPointerException if the view model has no stake command factory. The
        // command runnable is built with the activity's handler.
        return cadViewModel.getStakeCommandFactory()!!.createCommandRunnable(getActivityHandler())
    }

    /**
     * Cases that are handled fall through to return true. Case 1 instead returns whatever the
     * photo survey listener reports, and unknown codes go to the base class.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {

            3 -> {
                speakTips()
            }
            18 -> {
                showLayerBottomPopUp()
            }
            16 -> {
                launchFilePicker()
            }
            36 -> {
                val stakePoint = cadViewModel.getBradeLioManager().getPrismPosition()
                // A size above 2 is needed before stakePoint[2] is read. An X or Y of exactly 0.0
                // counts as having no position, so [0.0, 5.0, 1.0] shows the missing prism tip.
                if (stakePoint != null && stakePoint.size > 2
                    && stakePoint[0] != 0.0 && stakePoint[1] != 0.0
                ) {
                    var tmpCoord = Coordinate()
                    tmpCoord.setX(stakePoint[0])
                    tmpCoord.setY(stakePoint[1])
                    tmpCoord.setZ(stakePoint[2])
                    // The prism position is converted into map view coordinates before the map is
                    // zoomed to it.
                    tmpCoord = OdaCoordinateTransformer.toMapViewCoordinate(tmpCoord)
                    cadViewModel.getMapView().zoomTo(tmpCoord.x, tmpCoord.y)
                } else {
                    showTipsInfo(R.string.ts_missing_prism_position)
                }
            }
            1 -> {
                // If there is no factory or no listener, handled becomes false. msg.obj must be a
                // String, or the cast throws ClassCastException.
                val photoSurveyListener = cadViewModel.getStakeCommandFactory()?.getPhotoSurveyListener()
                var handled =
                    photoSurveyListener?.handleButtonClick(
                        requireActivity(),
                        binding.viewPhotoSurvey.root,
                        msg.obj as String,
                        mapCoverManager
                    ) ?: false
                return handled
            }
            20 -> {
                doCadCorrection(binding.viewContainer)
            }
            4 -> {
                // The survey type is set to SAVE before measure runs, so the measurement starts in
                // save mode.
                cadViewModel.setSurveyType(TsSurveyTypeEnum.SAVE)
                cadViewModel.measure()
            }
            35 -> {
                cadViewModel.handleTmpCommand()
            }
            11 -> {
                // The TS service provider is looked up by route and cast to ITsServiceProvider; a
                // different result throws ClassCastException.
                ARouter.getInstance()
                    .build("/bradeLio/TsServiceProvider")
                    .let { it.navigation() as ITsServiceProvider }
                    .also {
                        // The shared tab list is cleared first so tabs from an earlier screen are
                        // dropped. Four tabs are then added: stake settings, collect settings, the
                        // info bar and the tool bar, the last two taking the current cover.
                        SurveySettingTabs.getInstance()
                            .clear()
                            .addFragment(TsCadStakeSettingFragment(), getString(R.string.StakeSetting))
                            .addFragment(it.createCollectSettingFragment(), getString(R.string.collect_setting))
                            .addFragment(BottomInfoSettingFragment(MapCoverFactory.getCurrentCover(mapCoverManager)), getString(R.string.setting_tab_info_bar))
                            .addFragment(SurveyBtnBarSettingFragment(MapCoverFactory.getCurrentCover(mapCoverManager)), getString(R.string.setting_tab_tool_bar))
                        // The settings activity is opened with request code 113 after the tabs are
                        // filled.
                        ARouter.getInstance().build("/general/stake/StakeSettingActivity")
                            .navigation(requireActivity(), 113)
                    }
            }
            else -> return super.handleMessage(msg)
        }
        return true
    }
}
