/*
 * Handles survey toolbar button commands for the pipeline screen, intercepting a few button types
 * and passing all others to CommonCommandRunnable.run. The offset-survey button toggles offset
 * mode after checking what the host and tilt support. The Bluetooth button reports the link state
 * through PipelineCallback. The settings button rebuilds the shared SurveySettingTabs and launches
 * the settings activity. The CAD button first offers to finish any drawing that still has pending
 * points. fillSettingProvider adds a collect-setting tab only while a BradeLio connection is
 * active.
 */
package com.garnovex.pipeline

import android.os.Handler
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.library.data.SavePointType
import com.garnovex.library.device.DeviceConnectHelper
import com.garnovex.library.device.gnss.DeviceParManage
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.pipeline.bluetooth.BluetoothController
import com.garnovex.pipeline.bluetooth.BluetoothSingleton
import com.garnovex.pipeline.setting.PipelineSettingFragment
import com.garnovex.daldelin.R
import com.garnovex.daldelin.arouter.ITsServiceProvider
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer
import com.garnovex.daldelin.map.MapNavigator
import com.garnovex.daldelin.oda.utils.GraphDrawHelper
import com.garnovex.daldelin.survey.base.SurveyBaseActivity
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment
import com.garnovex.daldelin.survey.setting.PointSurveySettingActivity
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment
import com.garnovex.daldelin.survey.setting.SurveySettingTabs
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer

internal class PipelineCommandRunnable(
    activity: SurveyBaseActivity,
    handler: Handler?,
    mapManage: MapNavigator?,
    distanceMeasureLayerRenderer: DistanceMeasureRenderer?,
    private val surveyAndDrawHelper: GraphDrawHelper?,
    currentLocationLayerRenderer: TsCurrentLocationLayerRenderer?,
    private var callback: PipelineCallback?
) : CommonCommandRunnable(
    activity,
    handler,
    mapManage,
    distanceMeasureLayerRenderer,
    currentLocationLayerRenderer
) {

    /**
     * Receives events this runnable leaves to its host. The callback is nullable, so each event is
     * dropped when no callback was given.
     */
    interface PipelineCallback {
        fun onTiltCheckNeeded()
        fun onDisconnected()
        fun onConnected()
    }

    /**
     * The tab fragment comes from a service looked up by ARouter path and cast to
     * ITsServiceProvider. Without a BradeLio connection, the provider is left untouched.
     */
    override fun fillSettingProvider(provider: SurveySettingTabs) {
        if(DeviceConnectHelper.getInstance().isConnectBradeLio){
            val arouter = ARouter.getInstance().build("/bradeLio/TsServiceProvider")
            val tsProvider = arouter.navigation() as ITsServiceProvider

            provider.addFragment(tsProvider.createCollectSettingFragment(), getString(R.string.collect_setting))
        }
    }

    private fun isBtConnected(): Boolean = bt.isConnected()

    private fun stopSurveyDraw() {
        surveyAndDrawHelper?.finishDrawingSimple()
    }

    /**
     * Returns true when a branch here handled the button; every other type, and ToCAD without
     * pending points, is decided by the base class. Button types are matched with
     * TextUtils.equals.
     */
    override fun run(typeStr: String?): Boolean {
        if (TextUtils.equals(typeStr, MapCoverItemManager.BtnType.OffsetSurvey.name)) {
            // The flag is flipped before the checks, so switching the mode on can still be undone
            // below.
            isOffsetSurvey = !isOffsetSurvey
            if (isOffsetSurvey()) {
                // On an unsupported host, the toggle is reverted and a toast is shown. The method
                // returns before the toolbar refresh, so the button state is not redrawn.
                if (!DeviceParManage.GetInstance().isSupportAvailable) {
                    ToastUtils.showShort(activity.getString(R.string.host_not_support_function))
                    setOffsetSurvey(false)
                    return true
                }
                // When INS tilt is off, offset mode stays on and the callback is only asked to
                // start a tilt check.
                if (!SouthLocation.GetInstance().mbUseINSTilt) {
                    callback?.onTiltCheckNeeded()
                }
            }
            // This refresh runs for both the on and off toggles, so the button shows the new
            // state.
            refreshBtnBarByToolBarBtnItem(MapCoverItemManager.BtnType.OffsetSurvey.name)
            return true
        }

        // Bluetooth button: report the current connection state to the callback
        if (TextUtils.equals(typeStr, ControlCodeButtonId.button.key)) {
            if (isBtConnected()) {
                callback?.onConnected()
            } else {
                callback?.onDisconnected()
            }
            return true
        }

        if (TextUtils.equals(MapCoverItemManager.BtnType.Setting.name, typeStr)) {
            openSettings()
            return true
        }

        if (TextUtils.equals(MapCoverItemManager.BtnType.ToCAD.name, typeStr)) {
            // Pending drawn points block the switch to CAD. The dialog's action only finishes the
            // drawing, and the base ToCAD handling is not run for this press.
            if (null != surveyAndDrawHelper && surveyAndDrawHelper.hasPendingPoints()) {
                showStopSurveyDrawDialog { stopSurveyDraw() }
                return true
            }
            return super.run(typeStr)
        }

        return super.run(typeStr)
    }

    /**
     * The shared tab instance is cleared first, so tabs from an earlier call do not pile up. The
     * pipeline tab is always added first.
     */
    fun openSettings() {
        val settingTabs = SurveySettingTabs.getInstance()
        settingTabs.clear()

        val pipeLineSettingFragment = PipelineSettingFragment()
        val bottomInfoSettingFragment = BottomInfoSettingFragment(eventListener.coverItemSource)
        val toolBarBtnItemfragment = SurveyBtnBarSettingFragment(eventListener.coverItemSource)
        val bottomTabTitle = getString(R.string.setting_tab_info_bar)
        val toolbarTabTitle = getString(R.string.setting_tab_tool_bar)

        settingTabs.addFragment(pipeLineSettingFragment, getString(R.string.setting_tab_pipe_line_bar))
        // With BradeLio connected, only the info-bar and toolbar tabs follow. Otherwise the
        // type-specific tabs are added, and the two bar tabs are left out in post-differential
        // save mode.
        if (DeviceConnectHelper.getInstance().isConnectBradeLio) {
            settingTabs.addFragment(bottomInfoSettingFragment, bottomTabTitle)
                .addFragment(toolBarBtnItemfragment, toolbarTabTitle)
        } else {
            settingTabs.addTabsForType(eventListener.coverItemSource)
            if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.PostDifferential) {
                settingTabs.addFragment(bottomInfoSettingFragment, bottomTabTitle)
                    .addFragment(toolBarBtnItemfragment, toolbarTabTitle)
            }
        }

        val intent = PointSurveySettingActivity.createIntent(activity)
        activity.startActivity(intent)
    }

    /**
     * The controller is fetched from the singleton with the application context on each read,
     * never cached, so isBtConnected checks whatever connection the singleton currently holds.
     */
    private val bt: BluetoothController
        get() = BluetoothSingleton.getInstance(activity.applicationContext).getConnection()
}
