/*
 * Runs the CAD screen: one map view, with a drawing fragment and stake fragments swapped into a
 * single container according to the stake view model's work mode. On create, and again on a device
 * switch, one CadUseCaseRepo is built and shared by a draw view model and a stake view model,
 * whose classes are picked from device flags; createViewModel must run before initViews, because
 * the fragments are built on those lateinit view models. The draw view model's LiveData calls
 * setStakeMode, which starts staking and switches fragments, and stopStakeMode switches back. A
 * timer fragment calls updateStatus on every tick to push position and status into the stake view
 * model and the shown fragment. Back and finish pass through intercepts and an optional save
 * dialog, and only finishCad actually closes the activity.
 */
package com.garnovex.daldelin_cad.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.OsnapMode
import com.garnovex.cadx.ScFunction
import com.garnovex.cadmap.CadMap
import com.garnovex.curvelib.tagCurveNode
import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.device.DeviceConnectHelper
import com.garnovex.library.device.DeviceConnectType
import com.garnovex.library.device.gnss.DeviceParManage
import com.garnovex.library.device.gnss.event.MainUIEvent
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.library.statistic.SoftwareStatisticEnum
import com.garnovex.daldelin.commonview.CompassView
import com.garnovex.daldelin.databus.SurveyDataBus
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult
import com.garnovex.daldelin.fragment.AsyncTimerFragment
import com.garnovex.daldelin.oda.consts.GraphDrawType
import com.garnovex.daldelin.oda.utils.CadGraphUtils
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin.oda.utils.CadStakeManager
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler
import com.garnovex.daldelin.survey.CompassActivity
import com.garnovex.daldelin.survey.base.SurveyBaseViewBindingActivity
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.databinding.ActivityCadBinding
import com.garnovex.daldelin_cad.fragment.BaseCadFragment
import com.garnovex.daldelin_cad.fragment.BaseCadStakeFragment
import com.garnovex.daldelin_cad.fragment.CadDrawFragment
import com.garnovex.daldelin_cad.fragment.CadFragmentCallback
import com.garnovex.daldelin_cad.fragment.RTKCadStakeFragment
import com.garnovex.daldelin_cad.fragment.ts.TsCadStakeFragment
import com.garnovex.daldelin_cad.fragment.ts.TsCadStakeFragment2
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import com.garnovex.daldelin_cad.utils.SouthCadMapListenerHandler
import com.garnovex.daldelin_cad.viewmodel.CadDrawCallback
import com.garnovex.daldelin_cad.viewmodel.CadDrawViewModel
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel.CadWorkMode
import com.garnovex.daldelin_cad.viewmodel.TsCadStakeViewModel
import com.garnovex.daldelin_cad.viewmodel.ts.TsCadViewModel
import com.garnovex.daldelin_cad.viewmodel.ts.TsCadStakeViewModel2
import com.garnovex.ui.dialog.ActionListDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.entity.NamedRecord
import app.ui.function.UsageLogger
import app.project.ProjectManager
import factory.CadDrawViewModelFactory
import factory.CadStakeViewModelFactory
import factory.TsCadViewModelFactory
import factory.TsCadStakeViewModel2Factory
import factory.TsCadStakeViewModelFactory
import java.io.File
import java.lang.ref.WeakReference

/**
 * Opened through ARouter by this path. Callers may pass the boolean extras toStake and fromGraph,
 * which are read while the view models are built.
 */
@Route(path = "/cad/CadActivity")
class CadActivity : SurveyBaseViewBindingActivity<ActivityCadBinding>(),
    AsyncTimerFragment.TimerCallback, View.OnLongClickListener, CadFragmentCallback {

    /**
     * Set in initStakeViewModel and set again after a device switch. Its concrete class follows
     * the device flags, and its getWorkMode decides which fragment switchFragment shows.
     */
    lateinit var cadStakeViewModel: CadStakeViewModel
    /**
     * TsCadViewModel on a BradeLio device, otherwise CadDrawViewModel. Its callbacks forward to
     * cadStakeViewModel.
     */
    lateinit var cadDrawViewModel: CadDrawViewModel
    /**
     * Forwards CadMap events to both view models. It is built last in createViewModel because it
     * needs both, and it is removed before a device switch replaces it so that the old instance is
     * not left registered.
     */
    private lateinit var cadMapListenerHandler: SouthCadMapListenerHandler

    /**
     * The fragment now shown. It stays null until the first switchFragment, so every use goes
     * through a safe call.
     */
    private var currentFragment: BaseCadFragment<*, *>? = null
    /**
     * Filled lazily by switchFragment; a mode's fragment is created once and then reused until a
     * device switch drops the ones built on the old view models.
     */
    private val fragments = HashMap<CadWorkMode?, BaseCadFragment<*, *>>()

    /**
     * Drives updateStatus through asynTaskUpdateCallBack. onPause only stops it. restartTimer and
     * the disconnect handler stop it and put in a new instance rather than restarting the old one.
     */
    private var cusomAsyncTaskFragment = AsyncTimerFragment()

    /**
     * While this screen is in front, what it draws (SurveyManager.addGeometry) is also drawn into
     * the drawing, as the survey and stake screens' listener asks with a drawing open; on close
     * the screen below gets its own listener back.
     */
    private var previousGraphSync: com.garnovex.daldelin.oda.utils.SurveyManager.GraphSyncListener? = null
    /**
     * Installed in onResume rather than onCreate, so coming back from a screen that set its own
     * listener puts this one in place again. It asks for CAD sync and never reports a pending
     * refresh.
     */
    private val graphSync = object : CadGraphUtils.GraphSyncListener {
        override fun needsCadSync() = true
        override fun isRefreshPending() = false
    }

    /**
     * Passes the timer's changed flag to the shown fragment. Nothing happens when no fragment is
     * shown yet.
     */
    private fun applyFragmentFlagOnUi(flag: Boolean) {
        currentFragment?.onUpdate(flag)
    }
    /**
     * Used only when the activity is restored. The FragmentManager re-creates the old fragments,
     * but the fragments map starts empty, so without this a second copy would be added. commitNow
     * makes the removal finish before switchFragment adds anything.
     */
    private fun clearAllFragments() {
        val fm: FragmentManager = this.supportFragmentManager
        val transaction = fm.beginTransaction()
        for (fragment in fm.fragments) {
            transaction.remove(fragment)
        }
        transaction.commitNow()
    }
    /**
     * Runs before initStakeViewModel. The callback reads cadStakeViewModel each time it is
     * invoked, so it must not fire before the stake view model exists. After a device switch it
     * reaches the new stake view model.
     */
    private fun initDrawViewModel(repo: CadUseCaseRepo) {
        // ViewModelProvider returns the instance already stored for the same class in this
        // activity, so after a device switch that keeps the device type the same view model comes
        // back and the factory's new repo is not used.
        cadDrawViewModel = if (BradeLioDeviceHelper.getInstance().isBradeLio) {
            ViewModelProvider(this, TsCadViewModelFactory(repo)).get(TsCadViewModel::class.java)
        } else {
            ViewModelProvider(this, CadDrawViewModelFactory(repo)).get(
                CadDrawViewModel::class.java
            )
        }

        cadDrawViewModel.setCallback(object : CadDrawCallback {
            override fun findCurveNode(surveyBaseItem: SurveyBaseItem, mode: OsnapMode?): tagCurveNode {
                return cadStakeViewModel.findCurveNode(surveyBaseItem, mode)
            }

            override fun setType(type: Int) {
                cadStakeViewModel.setType(type)
            }

            override fun setName(name: String?) {
                cadStakeViewModel.setName(name)
            }

            override fun setModify(modify: Boolean) {
                cadStakeViewModel.setModify(modify)
            }

            override fun convertCoordinates(name: String?, pt: GePoint3d, bFlag: Boolean): DoubleArray {
                return cadStakeViewModel.convertCoordinates(name, pt, bFlag)
            }

            override fun clear() {
                cadStakeViewModel.clearDraw()
            }
        })

        // The emitted draw state becomes the stake type given to setStakeMode, and a finished
        // drawing starts staking with type 0.
        cadDrawViewModel.drawStateLiveData().observe(this) { integer ->
            setStakeMode(integer)
        }

        cadDrawViewModel.drawFinishedLiveData().observe(this) {
            setStakeMode(0)
        }

        cadDrawViewModel.bindMapView(binding.mapView)
        // With toStake set, onCreate schedules a regen, and onBack in stake mode closes the whole
        // screen instead of returning to drawing.
        cadDrawViewModel.setToStake(intent.getBooleanExtra("toStake", false))
    }
    override fun initSubData() {
        super.initSubData()
        isRegisterToEventBus = true
        mAddScreenPoint = false
    }
    /**
     * Called only by switchFragment, once per mode until a device switch drops the cache. In the
     * TS_CAD_STAKE branch the casts rely on the same full-keyboard check that initStakeViewModel
     * uses to pick TsCadStakeViewModel2.
     */
    private fun createFragment(mode: CadWorkMode): BaseCadFragment<*, *> {
        return when (mode) {
            CadWorkMode.CAD_SURVEY -> {
                CadDrawFragment(cadDrawViewModel)
            }

            CadWorkMode.CAD_STAKE -> {
                RTKCadStakeFragment(cadStakeViewModel)
            }

            CadWorkMode.TS_CAD_STAKE -> {
                // Determine which fragment to use based on device flags
                if (DeviceFlags.isAirborneFullKeyBoard()) {
                    TsCadStakeFragment(cadStakeViewModel as TsCadStakeViewModel2)
                } else {
                    TsCadStakeFragment2(cadStakeViewModel as TsCadStakeViewModel)
                }
            }
        }
    }
    /**
     * The checks are tried in order, with the full-keyboard flag ahead of BradeLio. A device that
     * matches both therefore gets TsCadStakeViewModel2.
     */
    private fun initStakeViewModel( repo: CadUseCaseRepo) {
        cadStakeViewModel = if (DeviceFlags.isAirborneFullKeyBoard()) {
            ViewModelProvider(this, TsCadStakeViewModel2Factory(repo)).get(
                TsCadStakeViewModel2::class.java
            )
        } else if (BradeLioDeviceHelper.getInstance().isBradeLio) {
            ViewModelProvider(this, TsCadStakeViewModelFactory(repo)).get(
                TsCadStakeViewModel::class.java
            )
        } else {
            ViewModelProvider(this, CadStakeViewModelFactory(repo)).get(
                CadStakeViewModel::class.java
            )
        }

        // Every state emission adds the map listener again. This is also how the listener is first
        // put in place after the view model is built.
        cadStakeViewModel.stateLiveData().observe(this) {
            registerMapListener()
        }

        // Any emission starts staking with type 1, whatever value it carries.
        cadStakeViewModel.stakeModeLiveData().observe(this) {
            setStakeMode(1)
        }

        // fromGraph is set before the map view is bound.
        cadStakeViewModel.setFromGraph(intent.getBooleanExtra("fromGraph", false))
        cadStakeViewModel.bindMapView(binding.mapView)
    }

    /**
     * Both view models share one repo, so the map callbacks registered here serve both. The
     * handler is made last because it takes both view models.
     */
    private fun createViewModel() {
        val repo = CadUseCaseRepo()
        repo.initMap(binding.mapView, {
            repo.onMapReady(this)
            // The stake screens' CAD button shut the engine down (fromGraph): the drawing left open
            // is opened again, as the survey screens do after their own start.
            if (intent.getBooleanExtra("fromGraph", false)) tipOpenLastCadFile()
        }, { repo.onMapClosed(this) })
        initDrawViewModel(repo)
        initStakeViewModel(repo)
        cadMapListenerHandler = SouthCadMapListenerHandler(cadDrawViewModel, cadStakeViewModel)
    }

    /**
     * Turns off point selection and the CAD select mode, zooms to the active extents, clears the
     * modify flag and finishes the drawing before leaving. On a full-keyboard device it then opens
     * the landscape survey screen and finishes this activity through the overridden finish, so the
     * intercepts still apply. Otherwise it opens surface staking for result 10007, which
     * onActivityResult answers by resetting the draw state.
     */
    private fun navigateToSurfaceStake() {
        currentFragment?.mapCoverManager?.getCommandRunnable()?.setCADSelectPointActivated(false)
        val mapView = cadDrawViewModel.getMapView()
        cadDrawViewModel.repo.cadViewHelper.zoomToExtents(cadDrawViewModel.getActiveExtents(), mapView)
        CadMap.enableSelectMode(false)
        cadStakeViewModel.setModify(false)
        cadDrawViewModel.finishDrawing()
        if (DeviceFlags.isAirborneFullKeyBoard()) {
            ARouter.getInstance().build("/bradeLio/LandscapeSurveyActivity")
                .withInt("SURVEY_STAKE_KEY", TsSurveyStakeEnum.SURFACE_STAKE.ordinal).navigation()
            finish()
        } else {
            ARouter.getInstance().build("/general/stake/surface/SurfaceStakeActivity")
                .withBoolean("fromCad", true).navigation(this, 10007)
        }
    }
    /**
     * When BradeLio is connected, the result comes back through onActivityResult as request 12000.
     * Otherwise it comes through the registered launcher to onPointLibResult, which skips
     * onActivityResult altogether.
     */
    private fun toPointLib() {
        if (DeviceConnectHelper.getInstance().isConnectBradeLio) {
            startActivityForResult(PointLibraryLauncher.createIntent(this, PointLibraryParam(true)), 12000)
        } else {
            mLauncherSelectPoint.launch(PointLibraryParam(true))
        }
    }

    /**
     * Null when the survey fragment has not been created yet, or was dropped after a device
     * switch.
     */
    private fun getDrawFragment(): CadDrawFragment? {
        val cadFragment = fragments[CadWorkMode.CAD_SURVEY]
        return if (cadFragment is CadDrawFragment) {
            cadFragment
        } else null
    }
    /**
     * The old task is stopped before the new fragment starts, so only one timer ticks at a time.
     */
    override fun restartTimer(time: Long) {
        cusomAsyncTaskFragment.stopTask()
        cusomAsyncTaskFragment = AsyncTimerFragment()
        cusomAsyncTaskFragment.start(this, time)
    }
    companion object {
        const val TAG = "CadActivity"
    }

    /**
     * Used by onKeyDown only on devices that are neither airborne nor full-keyboard. Its listener
     * is set in initShortKeyHandler.
     */
    private var mKeyEventHandler = ShortcutKeyEventHandler()
    /**
     * Built while the activity is constructed on the main thread, so it posts to the main looper
     * and forwards messages to handleMessage below.
     */
    var mHandler: Handler = WeakHandler(this)

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity is started.
     */
    private val mLauncherSelectPoint: ActivityResultLauncher<PointLibraryParam> = registerForActivityResult(
        PointLibrarySelectContract()
    ) { result: PointLibraryResult? -> onPointLibResult(result) }

    /**
     * Each timer tick enters here.
     */
    override fun asynTaskUpdateCallBack(bChanged: Boolean) {
        updateStatus(bChanged)
    }

    override fun initViewBinding(): ActivityCadBinding {
        return ActivityCadBinding.inflate(layoutInflater)
    }

    /**
     * Neither choice closes the screen by itself. Each caller's lambdas end in finishCad or in
     * navigation.
     */
    fun showExitSaveDialog(onSave: () -> Unit, onNoSave: () -> Unit) {
        val items = listOf(
            ActionListDialog.ActionItem(
                getString(R.string.cad_exit_save), getColor(R.color.color_text_6)
            ) { onSave() },
            ActionListDialog.ActionItem(
                getString(R.string.cad_exit_not_save), getColor(R.color.color_text_6)
            ) { onNoSave() }
        )
        val dialog = ActionListDialog(null, items, null)
        dialog.show(supportFragmentManager, "Save")
    }

    /**
     * The BradeLio intercept comes first: when it takes the call, onBack runs only after the user
     * confirms. The stake view model can then also hold the close back. onBack ends in finishCad,
     * which calls super.finish, so this override is not entered again.
     */
    override fun finish() {
        if (BradeLioUtils.interceptBack(this) { confirmed ->
                if (confirmed) {
                    onBack()
                }
            }) {
            return
        }
        if (cadStakeViewModel.interceptFinish()) {
            return
        }
        onBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from the point library started with 1004 closes this screen through
        // the overridden finish.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            finish()
            return
        }
        // The stake view model gets the data first. The draw view model's result handling runs
        // last, after the draw state has been reset for surface staking and the point library.
        if (resultCode == RESULT_OK) {
            // 放样功能的完成或返回
            cadStakeViewModel.onActivityResultData(requestCode, data)

            if (requestCode == 10007 || requestCode == 12000) {
                cadDrawViewModel.resetAfterResult()
                cadDrawViewModel.setDrawMode(GraphDrawType.DEFAULT)
                val drawFragment = getDrawFragment()
                drawFragment?.refreshAfterResult()
            }

            // 绘图功能的完成或返回
            cadDrawViewModel.onActivityResultDraw(requestCode, data)
        }
        // These run whatever the result code is, so a cancelled point library (12000) still ends
        // the pending draw.
        when (requestCode) {
            103 -> cadDrawViewModel.getCadDrawLogger().refresh()
            12000 -> cadDrawViewModel.finishPendingDraw()
        }
    }

    /**
     * During staking, a blocked stake or an extra panel on the fragment swallows back. Otherwise
     * back either closes the whole screen (toStake) or only leaves staking and stays on the
     * drawing. Outside staking, a stake that is not completed asks save or discard, unless nothing
     * is pending. For example, with no pending stake and pendingCount 2 the dialog still shows,
     * while with a pending stake it shows whatever the count is.
     */
    override fun onBack() {
        if (cadStakeViewModel.isStakeActive()) {
            // 正在放样时，中断放样
            if (cadStakeViewModel.isStakeBlocked()) {
                return
            }
            if (currentFragment?.isExtraEnabled() == true) {
                return
            }
            if (cadDrawViewModel.isToStake()) {
                finishCad()
                return
            }
            stopStakeMode()
            return
        }
        if (currentFragment?.isExtraEnabled() == true) {
            return
        }
        if (cadDrawViewModel.isCancelled()) {
            return
        }
        // The project map directory is created before the save choice, because saving may write
        // there.
        val file = File(ProjectManager.getInstance().getMapDir())
        if (!file.exists()) {
            file.mkdirs()
        }

        if (!cadStakeViewModel.isStakeCompleted()) {
            if (!cadStakeViewModel.hasPendingStake()) {
                // 不存在放样任务，不存在绘图任务
                if (cadDrawViewModel.pendingCount() == 0) {
                    finishCad()
                    return
                }
            }
            val onSave = {
                cadStakeViewModel.saveAndClose()
                finishCad()
            }
            val onNoSave = {
                CadGraphUtils.getInstance().discardChanges()
                finishCad()
            }
            showExitSaveDialog(onSave, onNoSave)
            return
        }
        finishCad()
    }

    /**
     * While the fragment is in edit mode, back is swallowed. Otherwise the base handling runs.
     */
    override fun onBackPressed() {
        if (currentFragment?.isEditable() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UsageLogger.logFunction(SoftwareStatisticEnum.Cad.getName())
        // A restored state means the FragmentManager has re-created fragments that the empty cache
        // does not know about.
        if (savedInstanceState != null) clearAllFragments()


        // Must come before initViews, which builds fragments on the view models.
        createViewModel()
        initShortKeyHandler()

        binding.titleBar.setIsCanChangeDevice(true)
        initViews()

        binding.mapView.setCanUseBlankMap(true)
        // The regen is posted with a delay so that it runs after the view setup above.
        if (cadDrawViewModel.isToStake()) {
            handler.postDelayed({ regenAfterCreate() }, 500)
        }
        // The listener in place is kept before onCadOpened so that onDestroy can hand it back.
        previousGraphSync = CadGraphUtils.getInstance().refreshListener
        CadGraphUtils.getInstance().onCadOpened()
    }

    /**
     * The previous sync listener is restored last, after both view models and the map listener are
     * torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        cadDrawViewModel.onDestroy()
        cadStakeViewModel.onDestroy()
        unregisterMapListener()
        CadGraphUtils.getInstance().setRefreshListener(previousGraphSync)
    }

    /**
     * Rebuilds the stake view model's engine state only when the event asks for a re-init. Null
     * events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(oda: MainUIEvent.ReInitODA?) {
        oda?.takeIf { it.isNeedReInit }?.let { cadStakeViewModel.reinitOda() }
    }

    /**
     * A key lock swallows every key. Airborne devices skip all shortcut handling. On a
     * full-keyboard device the stake view model sees the key, but its return value is ignored, so
     * the F3 check and super still run. On other devices the shortcut handler can consume the key
     * first.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (cadStakeViewModel.isKeyLocked()) return true
        if (DeviceFlags.isAirborne()) return super.onKeyDown(keyCode, event)
        if (DeviceFlags.isAirborneFullKeyBoard()) {
            cadStakeViewModel.handleKeyEvent(keyCode, event)
        } else {
            val handled = mKeyEventHandler.handleKeyEvent(keyCode, event)
            if (handled) return true
        }

        // On a stake fragment, F3 speaks the default tips.
        if (keyCode == KeyEvent.KEYCODE_F3) {
            val f = this.currentFragment
            if (f is BaseCadStakeFragment<*, *>) {
                f.speakTips()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Only views tagged with a NamedRecord show tips, with the record's count. The long click is
     * always consumed.
     */
    override fun onLongClick(v: View): Boolean {
        val tag = v.tag
        if (tag is NamedRecord) {
            showTipsInfo(tag.count)
        }
        return true
    }
    /**
     * The timer stops while the screen is hidden, and onResume starts the same instance again.
     */
    override fun onPause() {
        super.onPause()

        cusomAsyncTaskFragment.stopTask()
        cadStakeViewModel.onPauseState()

    }

    override fun onResume() {
        super.onResume()
        cadStakeViewModel.resetStakeMode()
        AppContextHelper.currentActivity = this
        CadGraphUtils.getInstance().setRefreshListener(graphSync)
        // With INS tilt in use, ticks follow the configured collection frequency. Otherwise they
        // come every 1000 ms.
        if (SouthLocation.GetInstance().mbUseINSTilt) {
            cusomAsyncTaskFragment.start(
                this,
                SoftwareConfigManager.getInstance().getConfig().getSystemConfig()
                    .getCollectionFrequencyMs()
            )
        } else {
            cusomAsyncTaskFragment.start(this, 1000L)
        }

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
        // Stake overlays are turned back on after returning to a screen that was staking.
        if (cadStakeViewModel.isStakeActive()) {
            CadStakeManager.getInstance().setVisible(true)
            CadRoadStakeManager.getInstance().setEnabled(true)
        }

        currentFragment?.runWhenReady {
            refreshFragmentOnResume()
        }
        cadStakeViewModel.onResume()
    }

    /**
     * With BradeLio connected, only the stake state and the fragment are refreshed, and the title
     * bar is not. During staking the new position goes to the stake view model. Otherwise the
     * current coordinate is published on the data bus before the title bar and state refresh.
     */
    fun updateStatus(bChanged: Boolean) {
        val bConnectTS = DeviceConnectHelper.getInstance().isConnectBradeLio
        if (bConnectTS) {
            cadStakeViewModel.refreshState()
            currentFragment?.runWhenReady { applyFragmentFlagOnUi(bChanged) }
            return
        }

        if (cadStakeViewModel.isStakeActive()) {
            cadStakeViewModel.onPositionUpdate(bChanged)

            currentFragment?.runWhenReady {
                applyFragmentFlagOnUi(bChanged)
            }
            binding.titleBar.refreshStatus()
            return
        }
        SurveyDataBus.putCoordinateValues(SouthLocation.GetInstance().toCoordinate())
        binding.titleBar.refreshStatus()
        cadStakeViewModel.refreshState()
        val cover = currentFragment
            ?.mapCoverManager
            ?.getCommandRunnable()
        cover?.updateSlamCombineStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(status: MainUIEvent.TSAngleResultStatus?) {
        if (status == null) return
        binding.titleBar.refreshStatus()
    }

    /**
     * Old observers are removed before createViewModel, because the provider may return the same
     * view model and observe would then stack a second observer. Old fragments are then dropped
     * and the current one is bound again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(ev: MainUIEvent.DeviceSwitchEvent?) {
        if (ev == null) return
        cadStakeViewModel.setSwitching(true)
        cadStakeViewModel.resetDevice()
        cadDrawViewModel.resetDevice()
        unregisterMapListener()
        cadStakeViewModel.resetStakeMode()
        cadDrawViewModel.drawStateLiveData().removeObservers(this)
        cadDrawViewModel.drawFinishedLiveData().removeObservers(this)
        cadStakeViewModel.stateLiveData().removeObservers(this)
        cadStakeViewModel.stakeModeLiveData().removeObservers(this)

        createViewModel()

        // Runs on the new view models. switchFragment returns early when the mode's fragment is
        // already shown, which is why the current fragment is bound again below instead of being
        // rebuilt.
        initViews()


        // Cached fragments for other modes were built on the old view models; they are removed
        // so that switchFragment creates them again on the rebuilt ones.
        val staleModes = fragments.filterValues { it != currentFragment }.keys
        if (staleModes.isNotEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            for (mode in staleModes) {
                fragments.remove(mode)?.let { transaction.remove(it) }
            }
            // commit, not commitNow: the removal may finish later, but the map entries are gone at
            // once, so switchFragment builds fresh ones.
            transaction.commit()
        }
        // The current fragment survives the switch, so it is handed whichever new view model
        // matches the work mode.
        if (cadStakeViewModel.getWorkMode() == CadWorkMode.CAD_STAKE || cadStakeViewModel.getWorkMode() == CadWorkMode.TS_CAD_STAKE) {
            cadDrawViewModel.clearDrawState()
            currentFragment?.onViewModelBound(cadStakeViewModel)
        } else if (cadStakeViewModel.getWorkMode() == CadWorkMode.CAD_SURVEY) {
            currentFragment?.onViewModelBound(cadDrawViewModel)
            val drawFragment = getDrawFragment()
            drawFragment?.onCadActivated()
        }
        // A TS_RTK device type reconnects the total station and runs the stake view model's resume
        // step again.
        if (ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig()
                .getDeviceType() == DeviceConnectType.TS_RTK.value
        ) {
            cadStakeViewModel.reconnectTs()
            cadStakeViewModel.onResume()
        }
        registerMapListener()
        // Stake mode 1 sets the mileage up and loads its current position into the stake value.
        // Stake mode 0 clears the stake flag and state LiveData.
        if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig()
                .getStakeMode() == 1
        ) {
            CadRoadStakeManager.getInstance().initMileage()
            cadStakeViewModel.setStakeValue(
                CadRoadStakeManager.getInstance().getCurrentPosition()
            )
        } else if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig()
                .getStakeMode() == 0
        ) {
            cadStakeViewModel.getStakeFlagLiveData().value = false
            cadStakeViewModel.getStakeStateLiveData().value = false
        }
    }

    /**
     * After a disconnect, INS tilt is turned off and TCM output is stopped if an attitude flag is
     * set. The timer is then rebuilt at 1000 ms, the same rate onResume uses without tilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(ev: MainUIEvent.DeviceDisConnectResultStatus?) {
        if (ev == null) return
        SouthLocation.GetInstance().mbUseINSTilt = false
        if (SouthLocation.GetInstance().attitudeFlag != -1) {
            DeviceParManage.GetInstance().outputTcm(false)
            cadStakeViewModel.setTcmFlag(false)
        }
        cusomAsyncTaskFragment.stopTask()
        cusomAsyncTaskFragment = AsyncTimerFragment()
        cusomAsyncTaskFragment.start(this, 1000L)
    }
    /**
     * Holds the activity weakly, so queued messages do not keep a destroyed activity alive.
     * Messages that arrive after it is collected are dropped.
     */
    private class WeakHandler(activity: CadActivity?) : Handler() {
        private val weakActivity: WeakReference<CadActivity>

        init {
            weakActivity = WeakReference<CadActivity>(activity)
        }

        override fun handleMessage(msg: Message) {
            val activity = weakActivity.get()
            if (activity != null) {
                activity.handleMessage(msg)
            }
        }
    }


    /**
     * Results for the launcher path. They are dropped when the draw fragment has not been created.
     */
    private fun onPointLibResult(result: PointLibraryResult?) {
        getDrawFragment()?.onPointLibResultReceived(result)
    }

    /**
     * Posted from onCreate for toStake launches, once the map view has been bound.
     */
    private fun regenAfterCreate() {
        cadStakeViewModel.resetMapView()
        cadDrawViewModel.resetDrawView()
    }

    private fun refreshFragmentOnResume() {
        currentFragment?.updateBtnBar()
    }
    /**
     * The stake mode is reset before the work mode picks a fragment. The first-show refresh waits
     * until that fragment is ready, because switchFragment commits asynchronously.
     */
    private fun initViews() {
        cadStakeViewModel.resetStakeMode()
        binding.titleBar.refresh()
        switchFragment(cadStakeViewModel.getWorkMode())
        currentFragment?.runWhenReady { refreshFragmentAndHide() }
    }
    private fun refreshFragmentAndHide() {
        currentFragment?.onFirstShow()
        currentFragment?.updateBtnBar()
    }
    private fun registerMapListener() {
        CadMap.addListener(cadMapListenerHandler)
    }

    private fun unregisterMapListener() {
        CadMap.removeListener(cadMapListenerHandler)
    }
    /**
     * Fragments are cached per mode. A newly created fragment receives the callback and is added,
     * while a cached one is shown and told onCadActivated. The commit is asynchronous, so
     * currentFragment and the view models' fragment are set before the fragment is attached, which
     * is why callers use runWhenReady.
     */
    private fun switchFragment(mode: CadWorkMode) {
        var fragment = fragments[mode]
        val current = currentFragment
        if (current != null && fragment == current) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (current != null) {
            transaction.hide(current)
            current.onCadDeactivated()
        }
        if (fragment == null) {
            fragment = createFragment(mode)
            fragments[mode] = fragment
            fragment.setCadFragmentCallback(this)
            transaction.add(binding.workFragmentContainer.id, fragment)
        } else {
            transaction.show(fragment)
            fragment.onCadActivated()
        }
        transaction.commit()
        currentFragment = fragment
        cadDrawViewModel.setFragment(currentFragment!!)
        cadStakeViewModel.setFragment(currentFragment!!)
    }

    /**
     * Opens the compass in STAKE mode, passed as the enum's string under ModeEnum.
     */
    fun startCompassActivity() {
        val intent =
            Intent(this, CompassActivity::class.java)
        val bundle = Bundle()
        bundle.putString("ModeEnum", CompassView.Mode.STAKE.toString())
        intent.putExtras(bundle)
        startActivity(intent)
    }
    /**
     * The shown fragment may consume a message first. For message 47, with nothing pending, it
     * goes straight to surface staking. Otherwise it asks first, and saving waits 500 ms before
     * navigating. For message 44, a select lock goes through toPointLib, a full-keyboard device
     * uses request 1004 (whose success closes this screen), and any other device uses 12000.
     */
    private fun handleMessage(message: Message) {
        val handled = currentFragment?.handleMessage(message) == true
        if (handled) {
            return
        }
        when (message.what) {
            47 -> {
                if (!cadStakeViewModel.hasPendingStake() && cadDrawViewModel.pendingCount() == 0) {
                    navigateToSurfaceStake()
                    return
                }

                val cadViewDialogs: ArrayList<ActionListDialog.ActionItem> = ArrayList()
                cadViewDialogs.add(ActionListDialog.ActionItem(
                    getString(R.string.cad_exit_save), getColor(
                        R.color.color_text_6
                    )
                ) {
                    cadStakeViewModel.saveAndClose()

                    handler.postDelayed({ navigateToSurfaceStake() }, 500)
                })
                cadViewDialogs.add(ActionListDialog.ActionItem(
                    getString(R.string.cad_exit_not_save), getColor(
                        R.color.color_text_6
                    )
                ) { navigateToSurfaceStake() })
                val dialog =
                    ActionListDialog(null,
                        cadViewDialogs, null
                    )
                dialog.show(supportFragmentManager, "toSurfaceStake")

                return
            }

            44 -> {
                if (cadDrawViewModel.isSelectLocked()) {
                    toPointLib()
                    return
                }
                if (DeviceFlags.isAirborneFullKeyBoard()) {
                    startActivityForResult(PointLibraryLauncher.createIntent(this, PointLibraryParam(true)), 1004)
                    return
                }
                startActivityForResult(PointLibraryLauncher.createIntent(this, PointLibraryParam(true)), 12000)
                return
            }

            19 -> {
                cadStakeViewModel.setPendingRefresh(true)
                return
            }

            21 -> {
                cadStakeViewModel.clearSelection()
                return
            }

            26 -> {
                cadStakeViewModel.clearDraw()
                cadStakeViewModel.refreshState()
                return
            }

            25 -> {
                // The fragment reset is deferred until the draw view model reports the drawing
                // finished.
                cadDrawViewModel.runAfterDrawFinished { currentFragment?.onReset() }
                return
            }

            22 -> {
                if (cadStakeViewModel.isOutOfGeoRange()) {
                    ScFunction.requireRegen()
                } else {
                    showTipsInfo(getString(R.string.open_cad_file_tip))
                }
            }
        }
    }
    /**
     * Most actions run only during staking; voiceAction has no such check. Saving and collect-save
     * also need a BradeLio connection. Without one, the compass action saves the fragment's state
     * instead of opening the compass.
     */
    private fun initShortKeyHandler() {
        mKeyEventHandler.setListener(object : ShortcutKeyEventHandler.ShortcutKeyListener {
            override fun onOpenPointLib() {
                if (!cadStakeViewModel.isStakeActive()) {
                    return
                }
                toPointLib()
            }

            override fun onCollect() {
                if (cadStakeViewModel.isStakeActive()) {
                    if (currentFragment is BaseCadStakeFragment<*, *>) {
                        (currentFragment as BaseCadStakeFragment<*, *>).speakTips()
                    }
                }
            }

            override fun onSave() {
                if (!cadStakeViewModel.isStakeActive()) {
                    return
                }
                if (!DeviceConnectHelper.getInstance().isConnectBradeLio) {
                    return
                }
                cadStakeViewModel.saveCollect()
            }

            override fun pointTypeAction(type: MapCoverItemManager.BtnType) {
                if (!cadStakeViewModel.isStakeActive()) {
                    return
                }
                (currentFragment as BaseCadStakeFragment<*, *>).onCoverButtonClicked(type)
            }

            override fun compassAction() {
                if (!cadStakeViewModel.isStakeActive()) {
                    return
                }

                if (!DeviceConnectHelper.getInstance().isConnectBradeLio) {
                    currentFragment?.onSaveState()
                    return
                }
                startCompassActivity()
            }

            override fun collectSave() {
                if (!cadStakeViewModel.isStakeActive()) {
                    return
                }

                if (!DeviceConnectHelper.getInstance().isConnectBradeLio) {
                    return
                }
                if (currentFragment is BaseCadStakeFragment<*, *>) {
                    (currentFragment as BaseCadStakeFragment<*, *>).speakTips(
                        false, true
                    )
                }
            }

            override fun closestPoint() {
                if (cadStakeViewModel.isStakeActive()) cadStakeViewModel.selectNearTarget()
            }

            override fun previousPoint() {
                if (cadStakeViewModel.isStakeActive()) cadStakeViewModel.selectPreviousTarget()
            }

            override fun nextPoint() {
                if (cadStakeViewModel.isStakeActive()) cadStakeViewModel.selectNextTarget()
            }

            override fun voiceAction() {
                (currentFragment as? BaseCadStakeFragment<*, *>)?.speakTips(true)
            }
        })
    }

    /**
     * Calls from other threads are re-posted to the UI thread. onBeforeSwitch is queued on the
     * outgoing fragment before the switch, and onAfterSwitch on the incoming one after it.
     */
    fun stopStakeMode() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread { stopStakeMode() }
            return
        }
        if (!cadStakeViewModel.isStakeActive()) {
            return
        }
        cadStakeViewModel.exitStake()
        cadDrawViewModel.setDrawMode(GraphDrawType.DEFAULT)
        cadStakeViewModel.setRunning(false)
        cadStakeViewModel.clearStakeResult()
        currentFragment?.runWhenReady { resumeFragmentOnUiAgain() }
        switchFragment(cadStakeViewModel.getWorkMode())
        currentFragment?.runWhenReady { refreshFragmentOnUi() }
    }

    /**
     * While a stake is already active, the call only sets the stake flag and clears the pending
     * stake, ignoring the mode. Otherwise type and running are set before switchFragment reads the
     * work mode. For example, a finished drawing passes 0 and a stake-mode emission passes 1.
     */
    fun setStakeMode(mode: Int) {
        val thread = Looper.myLooper()
        if (thread != Looper.getMainLooper()) {
            runOnUiThread { setStakeModeOnUi(mode) }
            return
        }
        if (cadStakeViewModel.isStakeActive()) {
            cadStakeViewModel.setStakeFlag(true)
            cadStakeViewModel.pendingStakeLiveData().value = null
            return
        }
        cadStakeViewModel.setType(mode)
        cadStakeViewModel.setRunning(true)
        currentFragment?.runWhenReady { resumeFragmentOnUiAgain() }
        switchFragment(cadStakeViewModel.getWorkMode())
        currentFragment?.runWhenReady { refreshFragmentOnUi() }
    }

    /**
     * Re-enters setStakeMode on the UI thread, where the looper check passes.
     */
    private fun setStakeModeOnUi(mode: Int) {
        setStakeMode(mode)
    }

    private fun refreshFragmentOnUi() {
        currentFragment?.onAfterSwitch()
    }

    private fun resumeFragmentOnUiAgain() {
        currentFragment?.onBeforeSwitch()
    }

    /**
     * A stake that is being edited reports RESULT_OK to the caller. super.finish bypasses this
     * class's finish override and its intercepts.
     */
    fun finishCad() {
        if (cadStakeViewModel.isEditing()) {
            setResult(RESULT_OK)
        }
        cadStakeViewModel.closeStake()
        super.finish()
    }
}
