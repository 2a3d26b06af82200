/*
 * Runs the app's start screen: it picks the runtime permissions for the device's Android level,
 * shows a startup fragment and asks for those permissions before anything else is set up. Once all
 * are granted, it sets up SDKs, sounds, the default project and the display language, then
 * notifies each BaseModule and schedules a jump after two seconds. The jump shows an advert
 * fragment when PromotionManager has a valid advert. Otherwise it opens SurvStarMainActivity, but
 * only if every BaseModule's isBackIntercepted returns true, and a JumpToMainEvent from the event
 * bus runs that same check. If permissions are denied, a dialog offers to ask again, open app
 * settings or close the activity.
 */
package com.garnovex.daldelin.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ActivityUtils
import com.garnovex.component.ModuleManager
import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.configure.SoftwareConfigInfo
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.device.gnss.TopDeviceManage
import com.garnovex.library.device.util.ProgramConfigWrapper
import com.garnovex.library.register.RegisterManager
import com.garnovex.register.RegisterManager3
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseModule
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.main.SurvStarMainActivity
import com.garnovex.daldelin.register.LanguageRegisterState
import com.garnovex.daldelin.survey.SoundEffectPlayer
import com.garnovex.utils.android.LogConfig
import com.renvalor.daldelin_general.device.util.BaseStationTracker
import com.renvalor.meta.MetaSDK
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.project.ProjectManager
import java.util.Collections

class SplashActivity : BaseActivity() {
    /**
     * Filled in onCreate from one of the two arrays below, chosen by SDK level, and passed as a
     * whole to requestPermissions.
     */
    private val requiredPermissions = ArrayList<String>()

    /**
     * Used below Android 12 (API 31, Build.VERSION_CODES.S) and has no Bluetooth permissions.
     */
    private val legacyPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CHANGE_WIFI_STATE,
    )

    /**
     * Used from API 31 up. It adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT, which are runtime
     * permissions only from that level.
     */
    @RequiresApi(31)
    private val permissionsAndroid31 = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.RECORD_AUDIO,
    )

    //闪屏的延时
    private fun postSplashJump(delay: Long = splashDisplayLength) {
        // After the delay a valid advert wins and the advert fragment is shown. With no advert,
        // the main screen opens only if every module is ready. The default delay is
        // splashDisplayLength, 2000 ms.
        handler.postDelayed({
            if (PromotionManager.getInstance().getValidAdvert() != null)
                showSplashFragment()
            else startMainActivity()
        }, delay)
    }

    /**
     * Sets the base-class flag for event bus registration, on which onJumpToMainEvent below
     * depends for receiving events.
     */
    override fun initSubData() {
        isRegisterToEventBus = true
    }

    /**
     * Called from requestPermissions only when the combined permission result is granted.
     */
    private fun initSdks() {
        RegisterManager.getInstance(applicationContext)
        TopDeviceManage.getInstance()
        // a base station's position received from the receiver is tracked (the base station list, GNSS info's base page)
        TopDeviceManage.getInstance().setBSIDataListener { BaseStationTracker.updateBaseStation(Math.toRadians(it.baseLatitude), Math.toRadians(it.baseLongitude), it.baseHeight, it.baseId) }
        // Undeliverable RxJava errors are printed instead of reaching RxJava's default handling,
        // which rethrows them and would crash the app.
        RxJavaPlugins.setErrorHandler(ThrowablePrinter())
        //加载提示音效
        SoundEffectPlayer.getInstance().loadSoundPair(this, R.raw.sce_sucess, R.raw.sce_waring)
        SoundEffectPlayer.getInstance().loadAlertSound(this, R.raw.stake)
        //距离过近音效
        SoundEffectPlayer.getInstance().loadDefaultSound(this, R.raw.near)

        //友盟
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        ProjectManager.getInstance().initSoftwareDirs()
        ProjectManager.getInstance().openDefaultProject()

        MetaSDK.setSDCardReadWritePermission()
        // The third-party unique id is set only when handSn is neither null nor empty, and
        // otherwise MetaSDK is left untouched.
        if (!RegisterManager.getInstance(applicationContext).handSn.isNullOrEmpty()) {
            MetaSDK.getConfigApi()
                .setThirdPartyAndroidUniqueId(RegisterManager.getInstance(applicationContext).handSn)
        }
    }

    /**
     * Runs right after initSdks. It applies the language, notifies modules and then starts the
     * splash timer, so the jump can never be scheduled before permissions are granted.
     */
    private fun initData() {
        ProgramConfigWrapper.GetInstance(applicationContext)
        SoftwareConfigManager.getInstance().apply {
            var index = (getConfig() as SoftwareConfigInfo).systemConfig.language
            // A value of -1 means no language is stored yet. On first start, the index of the
            // app_default_locale_language string is looked up, written into the config and saved,
            // so later starts skip this block.
            if (index == -1) {
                val helper = LanguageRegisterState.LanguageHelper
                val language = getString(R.string.app_default_locale_language)
                index = helper.getLanguageIndex(language)
                (getConfig() as SoftwareConfigInfo).systemConfig.language = index
                saveConfig()
            }
            // Applied on every start, whether the index came from the config or was just derived.
            AppContextHelper.applyLanguage(this@SplashActivity, index)
        }
        // Calls onActivitySaveState on each BaseModule before the jump is scheduled.
        notifyModulesInit()
        postSplashJump()
    }

    private fun showSplashFragment() {
        supportFragmentManager.beginTransaction().apply {
            // replace swaps out the StartupFragment that onCreate added to the same container.
            replace(R.id.fragmentContainer, AdvertFragment())
            commit()
        }
    }

    private fun showContentFragment() {
        supportFragmentManager.beginTransaction().apply {
            // Added in onCreate before permissions are requested, so this fragment is visible
            // while the request is pending.
            add(R.id.fragmentContainer, StartupFragment())
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it comes before the base activity's own creation work.
        DeviceFlags.Companion.initScreenConfig(application)

        super.onCreate(savedInstanceState)

        //bugly初始化
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        LogConfig.init(
            ProjectManager.getInstance().logDir, null,
            AppContextHelper.application
        )

        RegisterManager3.getInstance(applicationContext)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            requiredPermissions.apply { Collections.addAll(this, *legacyPermissions) }
        } else {
            requiredPermissions.apply { Collections.addAll(this, *permissionsAndroid31) }
        }

        // Started here, well before the 2000 ms timer, so the advert list has time to arrive
        // before postSplashJump checks for a valid advert.
        PromotionManager.getInstance().fetchPromotionList()

        setContentView(R.layout.activity_splash)

        showContentFragment()
        // Modules get onActivityStart before permissions are requested, and onActivityStop follows
        // in onDestroy.
        notifyModulesCreate()
        requestPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        notifyModulesDestroy()
    }

    /**
     * Shares startMainActivity with the timer, so it too does nothing while any module is not
     * ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJumpToMainEvent(event: JumpToMainEvent) {
        startMainActivity()
    }

    private fun startMainActivity() {
        // If any module is not ready, the activity stays open. Within this class only another
        // JumpToMainEvent can try again.
        if (allModulesReady()) {
            ActivityUtils.startActivity(this, SurvStarMainActivity::class.java)
            // finish removes the splash screen from the back stack, so pressing back from the main
            // screen does not return here.
            finish()
        }
    }

    /**
     * Returns true only if every BaseModule's isBackIntercepted returns true, and an empty module
     * list also yields true.
     */
    private fun allModulesReady(): Boolean {
        val modules = ModuleManager.instance.getModules(BaseModule::class.java)
        for (m in modules) {
            if (!(m as BaseModule).isBackIntercepted(this)) {
                return false
            }
        }
        return true
    }

    private fun notifyModulesCreate() {
        val modules = ModuleManager.instance.getModules(BaseModule::class.java)
        for (m in modules) {
            (m as BaseModule).onActivityStart(this)
        }
    }

    private fun notifyModulesDestroy() {
        val modules = ModuleManager.instance.getModules(BaseModule::class.java)
        for (m in modules) {
            (m as BaseModule).onActivityStop(this)
        }
    }

    private fun notifyModulesInit() {
        val modules = ModuleManager.instance.getModules(BaseModule::class.java)
        for (m in modules) {
            (m as BaseModule).onActivitySaveState(this)
        }
    }

    /**
     * requestEachCombined emits one result for the whole list. It is granted only when all
     * permissions are granted, and it shows the rationale flag when at least one denied permission
     * can still be asked for. Otherwise at least one permission has been denied for good.
     */
    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        RxPermissions(this)
            .requestEachCombined(*requiredPermissions.toTypedArray())
            .subscribe { permission ->
                if (permission.granted) {
                    initSdks()
                    initData()
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Confirm calls requestPermissions again for a fresh request, and cancel
                    // closes the splash screen.
                    val dialog = CustomTipDialog.Builder(this@SplashActivity)
                        .setContent(R.string.JurisdictionTip1)
                        .setConfirmText(R.string.JurisdictionAllow)
                        .setCancelText(R.string.exit)
                        .setOnConfirmListener {
                            requestPermissions()
                        }
                        .setOnCancelListener {
                            finish()
                        }
                    CustomTipDialog.Companion.show(dialog)
                } else {
                    // Permanently denied permissions cannot be asked for again from the app, so
                    // confirm opens this package's system details page with request code 1000.
                    val dialog = CustomTipDialog.Builder(this@SplashActivity)
                        .setContent(R.string.JurisdictionTip2)
                        .setConfirmText(R.string.menu_setting)
                        .setCancelText(R.string.exit)
                        .setOnConfirmListener {
                            val intent = Intent()
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivityForResult(intent, 1000)
                        }
                        .setOnCancelListener {
                            finish()
                        }
                    CustomTipDialog.Companion.show(dialog)
                }
            }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1000 matches the settings intent above. On return, permissions are requested again
        // whatever the resultCode is.
        if (requestCode == 1000) {
            requestPermissions()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only prints the stack trace and does not rethrow, so the error does not end the process.
     */
    private class ThrowablePrinter : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


    companion object {
        private const val tag = "SplashActivity"
        /**
         * Splash delay in milliseconds, used as postSplashJump's default.
         */
        private const val splashDisplayLength: Long = 2000
    }
}
