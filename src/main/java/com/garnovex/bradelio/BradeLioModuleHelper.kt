/*
 * Connects the total-station module to the main and splash screens. Constructing it registers it
 * on the default EventBus. A successful connect event then runs initTSData, which sends the stored
 * StationSettings to the instrument through BradeLioDeviceHelper, with short pauses between
 * commands, and keeps InstViewModel in step. The activity fields are lateinit, so setMainActivity
 * must come before initData, registerKeyListener, release or any connect event, and
 * setSplashActivity must come before a server reply can arrive. checkTServerRunning and mReceiver
 * form a broadcast handshake with a separate server app; its reply sets airSerial and opens a
 * dialog.
 */
package com.garnovex.bradelio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.peldeno.systemservicessdk.MdmInstaller
import com.garnovex.device.bradelio.bean.BradeLioEnum
import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.device.gnss.event.MainUIEvent
import com.garnovex.library.device.gnss.event.MainUINotify
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.register.RegisterManager3
import com.garnovex.register.RegisterUtils
import com.garnovex.daldelin.R
import com.garnovex.daldelin.arouter.ITsServiceProvider
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.CustomKeyEventListener2
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.main.SurvStarMainActivity
import com.garnovex.daldelin.splash.JumpToMainEvent
import com.garnovex.daldelin.splash.SplashActivity
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils
import com.garnovex.daldelin.bradeLio.utils.recordNewRun
import com.garnovex.daldelin.bradeLio.utils.toLaserIndicationEnum
import com.garnovex.daldelin.bradeLio.utils.updateRegisterState
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.bradelio.manager.DeviceAutoConnectManager
import com.garnovex.utils.ThreadPoolManager
import com.renvalor.meta.MetaSDK
import com.selrador.mdm.manager.MdmManager
import app.device2.DeviceManager
import app.device2.BradeLioController
import app.common.InstrumentInitModel
import app.common.LogWriter
import app.common.RobotInitFlow
import config.AppConfig
import protocol.DataModels
import tskeys.StatusKeys
import app.project.ProjectManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class BradeLioModuleHelper {
    /**
     * isShowTsRegister lives in the companion, so every instance shares it and the register screen
     * opens at most once per process; this class never resets it.
     */
    companion object BradeLioCompanion {
        private const val TAG = "BradeLioModuleHelper"
        private var isShowTsRegister = false
    }

    private lateinit var activity: SurvStarMainActivity
    private lateinit var splashActivity: SplashActivity
    /**
     * Created only on the airborne path of initTSData; airborneSettingPar starts its observation,
     * and elsewhere it stays null, so the safe call does nothing.
     */
    private var tsDataModel: InstrumentInitModel? = null
    /**
     * Set to true when the server app answers the running check and back to false when the user
     * confirms the dialog; isTServerNotRunning returns its negation.
     */
    private var airSerial: Boolean = false

    /**
     * Turns ACTION_BATTERY_CHANGED extras into a percentage for the label and the main UI. For
     * example, level 45 and scale 100 give 45.0, shown as "45 %", because "%%" prints a literal
     * percent sign.
     */
    class BatteryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val current: Int = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val total: Int = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                val percent = current * 100.0 / total
                val format: String = String.format("%.0f %%", percent)
                InstViewModel.getInstance().labelText.set(format)
                // Receives the unrounded double, not the formatted label text.
                MainUINotify.eventTSPowerResult(percent)
            }
        }
    }

    private val batteryReceiver = BatteryReceiver()

    /** Answers the server app's check whether this app is running (and holds the serial port). */
    class SerialPortUsageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            context.sendBroadcast(Intent("survStar_app_is_running"))
        }
    }

    /**
     * initData registers this receiver and the battery receiver, and release unregisters them,
     * both under the same airborne, non-Msm8953 condition.
     */
    private val serialPortUsageReceiver = SerialPortUsageReceiver()

    /**
     * This app broadcasts this action, and the server app answers with T_SERVER_APP_IS_RUNNING,
     * which mReceiver listens for.
     */
    private val SEND_CHECK_T_SERVER_APP_IS_RUNNING = "send_check_tserver_app_is_running"

    private val T_SERVER_APP_IS_RUNNING = "tserver_app_is_running"

    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Pushes the stored unit configuration to the instrument one setting per step, with 200 ms
     * pauses. Survey type, bubble and EDM type are sent between setTracking(false) and
     * setTracking(true). Each facade call is a safe call, so with no facade those steps are
     * skipped but the pauses still run.
     */
    private suspend fun airborneSettingPar() {
        delay(2 * 100)
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.setTracking(false)
        delay(2 * 100)
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()
            ?.setSurveyType(BradeLioEnum.surveyTypeEnum.fromValue(StationSettings.unitConfig.surveyType))
        delay(2 * 100)
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()
            ?.setBubble(BradeLioEnum.bubbleTypeEnum.fromValue(StationSettings.unitConfig.bubbleType))
        delay(2 * 100)
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()
            ?.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(StationSettings.unitConfig.edmType))
        delay(2 * 100)
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.setTracking(true)
        delay(2 * 100)
        val sInstance: BradeLioController? =
            BradeLioDeviceHelper.getInstance().bradeLioFacade
        if (sInstance != null) {
            // A laserState of 0 sends close; any other value maps laserMode through
            // toLaserIndicationEnum.
            sInstance.setLaserIndication(
                if (StationSettings.unitConfig.laserState === 0) {
                    BradeLioEnum.laserIndicationEnum.close
                } else {
                    toLaserIndicationEnum(
                        StationSettings.unitConfig.laserMode
                    )
                }
            )
        }
        delay(2 * 100)
        StationSettings.sendToDevice("LaserDownSetting")
        delay(2 * 100)
        // refreshRobotMode reads the machine ID through activity, so setMainActivity must already
        // have been called.
        refreshRobotMode()
        delay(2 * 100)
        // A new RobotInitFlow is built and starts observing on each call.
        RobotInitFlow(DeviceManager.device)
            .startObserving()
        delay(2 * 100)
        tsDataModel?.startObserving()

        // guidingLightSupported is set by the status observer in initTSData; the extra pause only
        // happens when the light command is sent.
        if (AppConfig.guidingLightSupported) {
            if (BradeLioDeviceHelper.getInstance().isConnected()) {
                val instant: BradeLioController? =
                    BradeLioDeviceHelper.getInstance().bradeLioFacade
                if (instant != null) {
                    instant.setGuidingLight(if (StationSettings.unitConfig.guidingLight === 0) BradeLioEnum.guidingLightEnum.close else BradeLioEnum.guidingLightEnum.open)
                }
                delay(2 * 100)
            }
        }

        // On special devices robot mode is switched on and robotState set to 5 either way.
        // initRobot runs only when the robot type is not close and edmType is 0.
        if (DeviceFlags.isSpecialDevice(Utils.getApp())) {
            InstViewModel.getInstance().updateRobotMode(true, true)
            if (InstViewModel.getInstance().robotTypeState.get() != InstViewModel.robotType.close
                && StationSettings.unitConfig.edmType == 0
            ) {
                BradeLioUtils.initRobot()
            }
            StationSettings.unitConfig.robotState = 5
            InstViewModel.getInstance().robotTypeState.notifyChange()
        }
    }

    /**
     * Handheld counterpart of airborneSettingPar: it sends the lost-target and ATR search settings
     * as one text batch, turns tracking back on, asks for the instrument correction, and sets up
     * the robot when the device is a robot total station.
     */
    private suspend fun handheldSettingPar() {
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.connect8()
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.setTracking(false)
        delay(2 * 100)
        // Locale.ENGLISH keeps the formatted digits ASCII. For example, a lostTargetWaitTime of 5
        // yields "TS,SET,SEARCH,LOST_T,WAIT_TIME,5\r\n"; the three lines go out in a single
        // sendCommand.
        val stringBuilder = StringBuilder()
            .append(
                String.format(
                    Locale.ENGLISH, "TS,SET,SEARCH,LOST_T,WAIT_TIME,%d\r\n",
                    *arrayOf<Any>(StationSettings.unitConfig.lostTargetWaitTime)
                )
            )
            .append(
                String.format(
                    Locale.ENGLISH,
                    "TS,SET,SEARCH,LOST_T,OPERATE,%d\r\n",
                    *arrayOf<Any>(StationSettings.unitConfig.lostTargetOperate)
                )
            )
            .append(
                String.format(
                    Locale.ENGLISH,
                    "TS,SET,SEARCH,ATR_RANGE,%s,%s\r\n",
                    *arrayOf<Any>(
                        StationSettings.unitConfig.atrHorizontalRange,
                        StationSettings.unitConfig.atrVerticalRange
                    )
                )
            )
        BradeLioDeviceHelper.getInstance().sendCommand(stringBuilder.toString())
        delay(2 * 100)
        BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.setTracking(true)
        delay(2 * 100)
        BradeLioDeviceHelper.getInstance()
            .sendCommand("TS,GET,INST,CORRECTION\r\n")
        delay(2 * 100)
        if (BradeLioDeviceHelper.getInstance().isRobotTs()) {
            InstViewModel.getInstance().updateRobotMode(true, true)
            BradeLioUtils.initRobot()
            StationSettings.unitConfig.robotState = 5
            BradeLioDeviceHelper.getInstance().sendCommand("TS,GET,ROBOT_MODE\r\n")
        }

    }

    /**
     * Called from the connect-success handler. For a connected non-DOS instrument it waits 1 s,
     * then runs the handheld or airborne setup. Otherwise it forces survey type 3 and, on a 442
     * DOS instrument only, turns the laser off and selects prism EDM, with 1 s gaps between steps.
     */
    private fun initTSData() {
        TSDataObserveHelper.getInstance().loadStationItem()
        if (BradeLioDeviceHelper.getInstance().isConnected() && !BradeLioDeviceHelper.getInstance()
                .isDosTs()
        ) {
            ThreadPoolManager.getInstance().execute {
                // The pool thread only launches the coroutine; the coroutine runs in
                // activity.lifecycleScope and is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch {
                    delay(1 * 1000)
                    // the instrument asked for its firmware versions (the device info the firmware
                    // screen shows; its answer is kept as AppConfig.rotVersion)
                    BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.connect8()
                    if (!DeviceFlags.isAirborne()) {
                        handheldSettingPar()

                        BradeLioUtils.refreshTsState()
                        BradeLioUtils.refreshTsView()
                    } else {
                        tsDataModel = InstrumentInitModel(DeviceManager.device)
                        // Both observers use activity as their lifecycle owner. A null status map
                        // leaves the AppConfig flags unchanged, and a missing key sets the flag to
                        // false.
                        tsDataModel?.statusLive?.observe(activity) { status ->
                            status?.let {
                                AppConfig.robotSupported = (it[StatusKeys.ROBOT_SUPPORTED] == true)
                                AppConfig.laserSupported = (it[StatusKeys.LASER_SUPPORTED] == true)
                                AppConfig.guidingLightSupported = (it[StatusKeys.GUIDING_LIGHT_SUPPORTED] == true)
                            }
                        }
                        tsDataModel?.deviceInfoLive?.observe(activity) { info ->
                            info?.let { AppConfig.rotVersion = it }
                        }

                        BradeLioDeviceHelper.getInstance().getBradeLioFacade()
                            ?.setTracking(true)

                        // On Msm8953 the settings go out at once; elsewhere they wait for
                        // LogWriter.isTimedOut.
                        if (DeviceFlags.isMsm8953Platform()) {
                            airborneSettingPar()
                        } else {
                            // Poll once a second, at most 8 times, until the device is ready
                            var i = 8
                            // If isTimedOut never returns true within the 8 tries, about 8 s,
                            // airborneSettingPar does not run at all and setup continues without
                            // it.
                            while (i > 0) {
                                if (LogWriter.isTimedOut()) {
                                    airborneSettingPar()
                                    break
                                } else {
                                    delay(1000)
                                    i--
                                }
                            }

                        }
                        // The view model is resynced from settings after the settings step;
                        // non-special devices then have their robot type forced to close.
                        InstViewModel.getInstance().syncFromSettings()
                        if (!DeviceFlags.isSpecialDevice(activity)) {
                            InstViewModel.getInstance().robotTypeState.set(InstViewModel.robotType.close)
                        }
                        // Auto-connect, installing the bundled provider APK (Android 10 and later
                        // only) and registering auto-start all happen only outside Msm8953.
                        if (!DeviceFlags.isMsm8953Platform()) {
                            DeviceAutoConnectManager.getInstance().handleAutoConnect()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                MdmInstaller.getInstance()
                                    .installBundledApk("${activity.packageName}.provider")
                            }
                            if (StationSettings.unitConfig.autoStart) {
                                MdmInstaller.getInstance()
                                    .addForegroundAutoStartApp("${activity.packageName}")
                            }
                        }
                        BradeLioUtils.refreshTsState()
                        BradeLioUtils.refreshTsView()
                    }
                }
            }
        } else {
            // Survey type value 3 is kept paired with the view model's s state; the facade
            // receives fromValue(3).
            InstViewModel.getInstance().surveyTypeState.set(InstViewModel.surveyType.s)
            StationSettings.unitConfig.surveyType = 3
            if (BradeLioDeviceHelper.getInstance().is442DosTs()) {
                activity.lifecycleScope.launch {
                    BradeLioDeviceHelper.getInstance().getBradeLioFacade()?.setSurveyType(
                        BradeLioEnum.surveyTypeEnum.fromValue(StationSettings.unitConfig.surveyType)
                    )
                    delay(1000)
                    BradeLioDeviceHelper.getInstance().getBradeLioFacade()
                        ?.setLaserIndication(BradeLioEnum.laserIndicationEnum.close)
                    InstViewModel.getInstance().updateLaserIndication(InstViewModel.laserIndication.close)
                    StationSettings.unitConfig.laserState = 0

                    delay(1000)
                    BradeLioDeviceHelper.getInstance().getBradeLioFacade()
                        ?.setEdmType(BradeLioEnum.edmTypeEnum.prism)
                    // EDM value 2 is kept paired with the prism state. postValue hands the value
                    // to countLiveData observers on the main thread.
                    StationSettings.unitConfig.edmType = 2
                    InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.prism)
                    BradeLioLiveData.countLiveData.postValue(StationSettings.unitConfig.edmType)
                }
            }
        }
    }

    /**
     * Turns auto-record off only on CT2B special devices whose machine ID fully matches one of six
     * patterns, for example "ST59", any three characters, "SA", then anything. All other devices
     * get setAutoRecord(true). If getNTSRobot returns null, nothing is sent.
     */
    private fun refreshRobotMode() {
        val machineID: String =
            RegisterManager3.getInstance(activity).getMachineId()
        var isRC6P =
            DeviceFlags.isCT2BDevice() && DeviceFlags.isSpecialDevice(activity)
        if (isRC6P) {
            isRC6P =
                (Regex("ST59.{3}SA.*").matches(machineID) || Regex("KT59.{3}KA.*").matches(
                    machineID
                )
                        || Regex("HT59.{3}HA.*").matches(machineID) || Regex("ST59.{3}BA.*")
                    .matches(machineID)
                        || Regex("SQ5A.{3}LA.*").matches(machineID) || Regex("ST59.{3}SV.*").matches(
                    machineID
                ))
        }
        BradeLioDeviceHelper.getInstance().getNTSRobot()
            ?.setAutoRecord(!isRC6P)
    }

    private fun showTsRunningDialog() {
        // On confirm, the runnable clears every pending callback and message on the splash handler
        // and resets airSerial. It then kills the server package's process, broadcasts the check
        // action again and posts JumpToMainEvent to continue to the main screen.
        CustomTipDialog.showTipDialog(
            splashActivity,
            splashActivity.getString(R.string.tips),
            splashActivity.getString(R.string.ext_app_running),
            Runnable {
                splashActivity.handler.removeCallbacksAndMessages(null)
                airSerial = false
                val intent = Intent(SEND_CHECK_T_SERVER_APP_IS_RUNNING)
                // With no package set, the intent stays implicit and reaches any receiver
                // registered for the action.
                intent.setPackage(null)
                MdmManager.getInstance().killApplicationProcess("com.garnovex.bradeLioServer")
                splashActivity.sendBroadcast(intent)
                EventBus.getDefault().post(JumpToMainEvent())
            })
    }

    /**
     * On airborne devices a coroutine opens the serial port and initialises registration when the
     * date check has not passed. It then records this run and updates the register state after a 4
     * s wait. Both branches load units and length digits.
     */
    fun initData() {
        if (DeviceFlags.isAirborne()) {
            activity.lifecycleScope.launch {
                BradeLioDeviceHelper.getInstance().connectSerialPort(true)
                RegisterUtils.debug = true
                if (!RegisterManager3.getInstance(activity).isDateChecked()) {
                    RegisterManager3.getInstance(activity)
                        .setConfigDir(ProjectManager.getInstance().getSoftwareConfigDir())
                    RegisterManager3.getInstance(activity)
                        .initRegister(
                            -1,
                            AppContextHelper.toTsurvxVersion(AppContextHelper.getVersionName())
                        )
                }
                recordNewRun()
                delay(4000)
                updateRegisterState()
            }
            StationSettings.loadUnits()
            StationSettings.loadLengthDigit()
            if (!DeviceFlags.isMsm8953Platform()) {
                val intentFilter = IntentFilter("send_check_survStar_app_is_running")
                // Registered here and unregistered in release under the same condition; the
                // receivers stay active for the activity's lifetime.
                activity.registerReceiver(serialPortUsageReceiver, intentFilter)
                val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                activity.registerReceiver(batteryReceiver, batteryFilter)
            }
        } else {
            StationSettings.loadUnits()
            StationSettings.loadLengthDigit()
        }
    }

    /**
     * On a successful airborne connect this opens TsDeviceConnectActivity through ARouter, unless
     * an activity with that simple class name is already on top. The title bar state is refreshed
     * either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventStatus: MainUIEvent.AirborneTSDeviceConnectResultStatus) {
        LogUtils.e("机载全站仪连接状态= ${eventStatus.getIsConnectSuccess()}")
        activity.refreshConnectState()
        if (eventStatus.getIsConnectSuccess() && !TextUtils.equals("TsDeviceConnectActivity",
                ActivityUtils.getTopActivity().javaClass.simpleName)) {
            ARouter.getInstance().build("/tserverapp/TsDeviceConnectActivity")
                .navigation()
        }
    }

    /**
     * Only airborne devices get KeyHandler; on other devices the activity's listener is left
     * unchanged.
     */
    fun registerKeyListener() {
        if (DeviceFlags.isAirborne()) {
            activity.setCustomKeyEventListener(KeyHandler())
        }

    }

    /**
     * True until a server reply arrives, and true again after the user confirms the dialog.
     */
    fun isTServerNotRunning(): Boolean {
        return airSerial.not()
    }

    /**
     * On non-airborne devices this does nothing.
     */
    fun release() {
        if (DeviceFlags.isAirborne()) {
            BradeLioDeviceHelper.getInstance().airborneTSDisconnect()
            if (!DeviceFlags.isMsm8953Platform()) {
                // Same condition under which initData registered these receivers.
                activity.unregisterReceiver(serialPortUsageReceiver)
                activity.unregisterReceiver(batteryReceiver)
            }
        }
    }

    /**
     * Unregisters mReceiver through the given activity's application. Android throws
     * IllegalArgumentException if the receiver is not registered there at that point.
     */
    fun unregisterTServerReceiver(activity: BaseActivity) {
        activity.application.unregisterReceiver(mReceiver)
    }

    fun startCheckTServer() {
        checkTServerRunning()
    }

    /**
     * Sends the check broadcast, then registers mReceiver for the reply; each call registers it
     * again, so each call needs a matching unregisterTServerReceiver.
     */
    private fun checkTServerRunning() {
        val intent = Intent(SEND_CHECK_T_SERVER_APP_IS_RUNNING)
        intent.setPackage(null)
        AppContextHelper.application.sendBroadcast(intent)
        val filter = IntentFilter()
        filter.addAction(T_SERVER_APP_IS_RUNNING)
        AppContextHelper.application.registerReceiver(mReceiver, filter)
    }

    /**
     * Ignores intents with no action. On the server's reply it marks airSerial and shows the
     * dialog on splashActivity, so setSplashActivity must have run first.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == null) return
            "onReceive: " + intent.action
            if (intent.action == T_SERVER_APP_IS_RUNNING) {
                airSerial = true
                showTsRunningDialog()
            }
        }
    }

    fun setMainActivity(activity: SurvStarMainActivity) {
        this.activity = activity
    }

    fun setSplashActivity(activity: BaseActivity) {
        // The cast throws ClassCastException if the activity passed in is not a SplashActivity.
        this.splashActivity = activity as SplashActivity
    }

    /**
     * Opens the register screen through the ARouter TsServiceProvider only on airborne,
     * non-Msm8953 devices that are not registered, and only the first time in the process.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.NewRegisterPromptEvent?) {
        event?.let {
            if (DeviceFlags.isAirborne() && !DeviceFlags.isMsm8953Platform() && !BradeLioConfig.isTsRegistered()) {
                if (isShowTsRegister.not()) {
                    isShowTsRegister = true
                    val airborneTsProvider =
                        ARouter.getInstance().build("/bradeLio/TsServiceProvider")
                            .navigation() as ITsServiceProvider
                    activity.startActivity(airborneTsProvider.getRegisterIntent(activity, true))
                }
            }
        }
    }

    /**
     * Only code -1234 triggers a laserSwitch change notification; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: EventBusEventDefine.CodeEvent?) {
        if (obj == null) {
            return
        }
        if (obj.code == -1234) {
            InstViewModel.getInstance().laserSwitch.notifyChange()
        }

    }

    /**
     * Any non-null angle result only redraws the title bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(status: MainUIEvent.TSAngleResultStatus?) {
        if (status == null) {
            return
        }
        activity.getMainBinding().titleBar.refresh()
    }

    /**
     * Acts only when the connection succeeded and DeviceManager.device is set. DOS instruments get
     * tracking turned on. Airborne devices store a TextRecord holding the machine ID and four
     * empty strings, then pass the linked device ID to the config API. Other non-DOS devices have
     * their facade cleared. Observers are then registered before initTSData runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventStatus: MainUIEvent.TSDeviceConnectResultStatus) {
        LogUtils.e("全站仪连接状态= " + eventStatus.isConnectSuccess + ";" + eventStatus.message)
        if (eventStatus.isConnectSuccess && DeviceManager.device != null) {
            if (BradeLioDeviceHelper.getInstance().isDosTs()) {
                BradeLioDeviceHelper.getInstance().bradeLioFacade?.setTracking(true)
            }
            if (DeviceFlags.isAirborne()) {
                val instance: RegisterManager3 =
                    RegisterManager3.getInstance(activity)
                val machineId: String? = instance.getMachineId()
                val thisBeanNew: DataModels.TextRecord = DataModels.TextRecord(
                    machineId,
                    "",
                    "",
                    "",
                    ""
                )
                AppConfig.textRecord = thisBeanNew
                MetaSDK.getConfigApi()
                    .setThirdPartyLinkedDeviceUniqueId(AppConfig.linkedDeviceId)
            } else {
                if (!BradeLioDeviceHelper.getInstance().isDosTs()) {
                    BradeLioDeviceHelper.getInstance().bradeLioFacade?.clear()
                }
            }

            TSDataObserveHelper.getInstance().registerObservers()
            initTSData()
            activity.getMainBinding().titleBar.refresh()
        }
    }

    /**
     * Maps F1 to F6 on key release to bottom tabs 0 to 5; for example, releasing F3 selects
     * position 2 and consumes the event. Key-down events of those keys fall through.
     */
    private inner class KeyHandler : CustomKeyEventListener2 {
        override fun isCustomKeyEnabled(): Boolean {
            return DeviceFlags.isAirborneFullKeyBoard()
        }

        override fun onCustomKeyEvent(keyCode: Int, event: KeyEvent): Boolean {

            // Repeats the isCustomKeyEnabled test, so the handler stays inert without the full
            // keyboard even if the caller skips that check.
            if (DeviceFlags.isAirborneFullKeyBoard().not()) {
                return false
            }

            // F1..F6 select the bottom tabs
            if (((event.action == KeyEvent.ACTION_UP) && (KeyEvent.KEYCODE_F1..KeyEvent.KEYCODE_F6).contains(keyCode))) {
                // Acts on key release only.
                when (keyCode) {
                    KeyEvent.KEYCODE_F1 -> {
                        activity.getNavigationBar().setCheckedPosition(0)
                    }
                    KeyEvent.KEYCODE_F2 -> {
                        activity.getNavigationBar().setCheckedPosition(1)

                    }
                    KeyEvent.KEYCODE_F3 -> {
                        activity.getNavigationBar().setCheckedPosition(2)

                    }
                    KeyEvent.KEYCODE_F4 -> {
                        activity.getNavigationBar().setCheckedPosition(3)
                    }
                    KeyEvent.KEYCODE_F5 -> {
                        activity.getNavigationBar().setCheckedPosition(4)
                    }
                    KeyEvent.KEYCODE_F6 -> {
                        activity.getNavigationBar().setCheckedPosition(5)
                    }
                }
                return true
            } else if (activity.getMainBinding().mainViewpager.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return false
            }

            // Otherwise the key goes to the listener the activity currently reports, but only when
            // that listener is enabled.
            activity.getCustomKeyEventListener()?.let {
                if (it.isCustomKeyEnabled()) {
                    return it.onCustomKeyEvent(keyCode, event)
                }
            }

            return false
        }
    }
}
