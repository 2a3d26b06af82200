/*
 * Runs the pipeline survey screen: onCreate builds the map, its renderers and the pipe type bar,
 * and the view model fills the bar's point and line type lists. Collect runs collectPoint, whose
 * checks stop at the first one that fails; otherwise it builds a PointInfoBean from the receiver's
 * position and the bar's choices and opens PnPointSaveActivity. Other screens launch through the
 * KClass overload of startActivityForResult, which keeps one result handler until onActivityResult
 * runs it. The command runnable adds the pipe settings tab and routes the PnDataManage button, and
 * the cover, toolbar and bottom info overrides supply this screen's views to the survey base.
 */
package com.garnovex.pnsurvey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.PaletteType
import com.garnovex.cadx.ScFunction
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer
import com.garnovex.daldelin.map.MapNavigator
import com.garnovex.daldelin.map.SurveyMapInitHelper
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.BaseToolBarCover
import com.garnovex.daldelin.survey.cover.BottomInfoView
import com.garnovex.daldelin.survey.cover.CoverOwner
import com.garnovex.daldelin.survey.cover.MapCoverFactory
import com.garnovex.daldelin.survey.cover.ToolBarLocation
import com.garnovex.daldelin.survey.setting.SurveySettingTabs
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView
import com.garnovex.library.device.gnss.TopDeviceManage
import com.garnovex.library.device.gnss.callback.ConnectListener
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.register.RegisterManager
import com.garnovex.pnsurvey.business.pnsurvey.bean.PointInfoBean
import com.garnovex.pnsurvey.business.pnsurvey.datamanage.PnDataManageActivity
import com.garnovex.pnsurvey.business.pnsurvey.save.PnPointSaveActivity
import com.garnovex.pnsurvey.business.pnsurvey.setting.PnSettingFragment
import com.garnovex.ui.dialog.ChooseItemDialog
import app.ui.binding.ActivityPnSurveyBinding
import app.ui.binding.LayoutPnSurveyPipetypeBinding
import kotlin.reflect.KClass

/**
 * The pipeline survey screen (route /pnsurvey/PnSurveyActivity): the survey map with the pipe type
 * bar, whose point type names the next point and whose line type the line to the previous one.
 * Collect hands the receiver's position to the point save screen, behind the licence and receiver
 * checks of every survey screen.
 */
@Route(path = "/pnsurvey/PnSurveyActivity")
class PnSurveyActivity : SurveyBaseActivity(), CoverOwner {

    /**
     * The two request codes let onActivityResult tell a normal point save apart from a launch made
     * through the handler-based overload.
     */
    companion object {
        private const val REQUEST_SAVE_POINT = 0x5301
        private const val REQUEST_COPY_POINT = 0x5302

        // The screen's pipe type bar and its type lists, as PnCopyPointItemListener reads them.
        fun getPipeTypeBinding(activity: PnSurveyActivity): LayoutPnSurveyPipetypeBinding? =
            if (activity::pipeTypeBinding.isInitialized) activity.pipeTypeBinding else null

        /**
         * Both list getters return the lists as they stand, which are empty until the view model's
         * observers have delivered them.
         */
        fun getPipeTypeList(activity: PnSurveyActivity): List<String> = activity.pipeTypeList

        fun getPipeLineList(activity: PnSurveyActivity): List<String> = activity.pipeLineList
    }

    /**
     * Assigned in onSetContentView from the view that setContentView installs, not inflated here.
     */
    private lateinit var binding: ActivityPnSurveyBinding
    private lateinit var pipeTypeBinding: LayoutPnSurveyPipetypeBinding
    private lateinit var viewModel: PnSurveyViewModel
    private lateinit var mapInitHelper: SurveyMapInitHelper
    private lateinit var mapNavigator: MapNavigator
    private lateinit var distanceRenderer: DistanceMeasureRenderer
    private lateinit var stationRenderer: TsCurrentLocationLayerRenderer
    private lateinit var mapCover: MapCoverFactory
    /**
     * Both lists stay empty until the LiveData observers run; while a list is empty, choose
     * ignores clicks on its spinner.
     */
    private var pipeTypeList: List<String> = emptyList()
    private var pipeLineList: List<String> = emptyList()
    /**
     * Holds the handler for a single pending REQUEST_COPY_POINT launch; onActivityResult clears it
     * after calling it.
     */
    private var resultHandler: ((Int, Intent?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read on the next line, so this call has to come first so that
        // onSetContentView has bound it.
        setContentView(R.layout.activity_pn_survey)
        binding.btnCollect.setOnClickListener(this)
        binding.btnCollect.showTiltIfNeeded()
        // attachToParent is true, so the pipe type bar is added directly into pnTypeLayout.
        pipeTypeBinding = LayoutPnSurveyPipetypeBinding.inflate(layoutInflater, binding.pnTypeLayout, true)
        pipeTypeBinding.spinnerPipePoint.setOnClickListener {
            // The spinner's current text preselects its entry in the dialog, and the chosen entry
            // becomes the new text.
            choose(R.string.pn_pipe_point_type, pipeTypeList, pipeTypeBinding.spinnerPipePoint.text.toString()) {
                pipeTypeBinding.spinnerPipePoint.text = it
            }
        }
        pipeTypeBinding.spinnerPipeLine.setOnClickListener {
            choose(R.string.pn_pipe_line_type, pipeLineList, pipeTypeBinding.spinnerPipeLine.text.toString()) {
                pipeTypeBinding.spinnerPipeLine.text = it
            }
        }

        // Renderers registered here are unregistered in onDestroy, and CadMap.initialize is
        // matched by CadMap.shutdown there.
        mapNavigator = MapNavigator()
        mapNavigator.setMapView(binding.mapView)
        mapInitHelper = SurveyMapInitHelper(binding.mapView, this)
        ScFunction.enableMemoryOptimization(true)
        CadMap.initialize(binding.mapView, this)
        ScFunction.setPaletteType(PaletteType.Light)
        distanceRenderer = DistanceMeasureRenderer(binding.mapView)
        distanceRenderer.register()
        stationRenderer = TsCurrentLocationLayerRenderer(binding.mapView)
        stationRenderer.loadResources(resources)
        mapCover = MapCoverFactory(this).build()
        mapNavigator.zoomToStationOrLocation()

        // The observers are attached before loadPipeTypes sets the values. LiveData delivers only
        // once the activity is started, so the spinners get their first names, or "" for an empty
        // list, at onStart.
        viewModel = ViewModelProvider(this)[PnSurveyViewModel::class.java]
        viewModel.pipeTypeLiveData.observe(this) {
            pipeTypeList = it
            pipeTypeBinding.spinnerPipePoint.text = it.firstOrNull() ?: ""
        }
        viewModel.pipeTypeLineLiveData.observe(this) {
            pipeLineList = it
            pipeTypeBinding.spinnerPipeLine.text = it.firstOrNull() ?: ""
        }
        viewModel.loadPipeTypes()
    }

    override fun onSetContentView(contentView: View) {
        super.onSetContentView(contentView)
        binding = ActivityPnSurveyBinding.bind(contentView)
    }

    /**
     * An empty list opens no dialog. If current is not in items, for example "", indexOf gives -1
     * and coerceAtLeast turns it into 0, so the first entry is preselected.
     */
    private fun choose(title: Int, items: List<String>, current: String, onChosen: (String) -> Unit) {
        if (items.isEmpty()) return
        ChooseItemDialog(getString(title), items, items.indexOf(current).coerceAtLeast(0), false,
            { _, content -> onChosen(content) }).show(supportFragmentManager, "PnPipeTypeDialog")
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btnCollect) {
            collectPoint()
        }
    }

    /**
     * Checks run in this order: registration, decoder code, receiver connection, then pipe type.
     * The first one that fails shows its message and nothing is saved.
     */
    private fun collectPoint() {
        if (RegisterManager.getInstance(null).isAuthorized) {
            registerOverTimeTip()
            return
        }
        // Register codes -1 and -2 are a decoder error and block collection.
        val registerCode = TopDeviceManage.getInstance().intRegisterCode
        if (registerCode == -1 || registerCode == -2) {
            showDialogTipMessage(getString(R.string.decoder_error_tip))
            return
        }
        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(getString(R.string.connect_device_tips))
            return
        }
        // The text is "" when the view model delivered no point types, because the observer sets
        // "" for an empty list.
        val pipeType = pipeTypeBinding.spinnerPipePoint.text.toString()
        if (pipeType.isEmpty()) {
            showTipsInfo(R.string.pn_no_pipe_type)
            return
        }
        val intent = Intent(this, PnPointSaveActivity::class.java)
        ToSavePointExtras(currentPointInfo(pipeType)).invoke(intent)
        // The result returns under REQUEST_SAVE_POINT, and onActivityResult shows the save tip
        // only for RESULT_OK.
        startActivityForResult(intent, REQUEST_SAVE_POINT)
    }

    /** The receiver's current position, for a new point of the pipe type on the chosen line type. */
    private fun currentPointInfo(pipeType: String): PointInfoBean {
        val location = SouthLocation.GetInstance()
        // This is "" when there are no line types. linePipeTypeId keeps that "", while segmentType
        // below turns it into null.
        val pipeLine = pipeTypeBinding.spinnerPipeLine.text.toString()
        return PointInfoBean().apply {
            pointNameSeed = pipeType
            latitude = location.latitude
            longitude = location.longitude
            altitude = location.altitude
            north = location.north
            east = location.east
            high = location.hight
            status = location.status
            satellites = location.lockGnssCount
            pdop = location.pdop.toDouble()
            hdop = location.hdop.toDouble()
            vdop = location.vdop.toDouble()
            rms = location.getdRms()
            hrms = location.hrms.toDouble()
            vrms = location.vrms.toDouble()
            linePipeTypeId = pipeLine
            segmentType = pipeLine.ifEmpty { null }
            // Passes the whole line type list, so the save screen can offer every segment type,
            // not just the chosen one.
            segmentTypes = pipeLineList
        }
    }

    /** Opens [target] with the extras and hands its result to [onResult]. */
    fun startActivityForResult(target: KClass<out Activity>, extras: (Intent) -> Unit, options: Bundle?,
                               onResult: (Int, Intent?) -> Unit) {
        // Only one handler is held, so a second call made before the first result arrives replaces
        // the first handler.
        resultHandler = onResult
        // Every launch through this overload shares REQUEST_COPY_POINT, which is how
        // onActivityResult finds resultHandler.
        startActivityForResult(Intent(this, target.java).apply(extras), REQUEST_COPY_POINT, options)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled save shows nothing; only RESULT_OK gives the success tip.
        if (requestCode == REQUEST_SAVE_POINT && resultCode == RESULT_OK) {
            showTipsInfo(R.string.global_save_success)
        }
        if (requestCode == REQUEST_COPY_POINT) {
            // The handler gets every result code, cancel included, and is then cleared so a later
            // result cannot reach a stale handler.
            resultHandler?.invoke(resultCode, data)
            resultHandler = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Toolbar, title bar, map and bottom info are refreshed on every resume, including each
        // return from the save or settings screens.
        mapCover.getToolBarCover().refreshToolBar()
        binding.titleBar.resume()
        binding.mapView.onResume()
        binding.commonInfoView.refreshInfo()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        mapNavigator.saveZoomLevel()
    }

    /**
     * Renderers, CadMap and the map config are released before super.onDestroy, while the map view
     * still exists.
     */
    override fun onDestroy() {
        distanceRenderer.unRegister()
        stationRenderer.unRegister()
        CadMap.shutdown()
        mapInitHelper.saveConfig()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The title bar gets the first chance to consume back; the activity closes only if it
        // declines.
        if (binding.titleBar.handleBackPressed()) return
        super.onBackPressed()
    }

    override fun createCommandRunnable(): CommonCommandRunnable {
        return object : CommonCommandRunnable(this, Handler(Looper.getMainLooper()), mapNavigator, distanceRenderer, stationRenderer) {
            // the survey settings (toolbar Setting) carry the pipe collection settings
            override fun fillSettingProvider(tabs: SurveySettingTabs) {
                tabs.addFragment(PnSettingFragment.newInstance(), getString(R.string.collect_setting))
            }

            // the toolbar's data management opens the project's pipe data
            override fun run(btnName: String?): Boolean {
                // The button name is compared with the enum constant's name; every other name goes
                // to the base runnable.
                if (btnName == PnBtnType.PnDataManage.name) {
                    startActivity(Intent(this@PnSurveyActivity, PnDataManageActivity::class.java))
                    return true
                }
                return super.run(btnName)
            }
        }
    }

    /**
     * flag is ignored, so every cover flag gets a PnCoverManager for this screen.
     */
    override fun createMapCover(flag: String): BaseToolBarCover {
        return PnCoverManager(this, this)
    }

    override fun getBottomInfoView(): BottomInfoView {
        return binding.commonInfoView
    }

    override fun getMapCoverFlag(): List<String>? {
        return null
    }

    override fun getToolBarView(flag: String, toolBarLocation: ToolBarLocation): SurveyToolbarView? {
        // Only the left and right toolbars exist here; any other location gets null.
        return when (toolBarLocation) {
            ToolBarLocation.LEFT -> binding.leftToolBar
            ToolBarLocation.RIGHT -> binding.rightToolBar
            else -> null
        }
    }
}
