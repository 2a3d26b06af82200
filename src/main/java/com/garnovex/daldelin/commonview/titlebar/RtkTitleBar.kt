/*
 * Shows the connected GNSS receiver's fix state in a title bar and routes its buttons to other
 * screens. refreshView reads the connection flag and the shared location state. It runs at
 * initView, once a second while the bar is attached, and on each connect or disconnect event.
 * setSurveyMode only toggles the back button, and isSurveyMode reports the stored flag.
 */
package com.garnovex.daldelin.commonview.titlebar

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.route.RoutePaths
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.databinding.TitleRtkBinding
import com.garnovex.library.device.gnss.TopDeviceManage
import com.garnovex.library.device.gnss.event.MainUIEvent
import com.garnovex.library.device.gnss.state.SouthLocation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * The GNSS receiver's title bar: solution state, satellites, age of corrections and precision of
 * the current fix, refreshed every second and on (dis)connection. Touching the status opens the
 * GNSS info screen, the setting part the connection screen, "more" the software settings.
 */
class RtkTitleBar(activity: BaseActivity, name: String) : BaseTitleBar<TitleRtkBinding>(activity, name) {

    private var surveyMode = false
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each refresh, so a single post gives one refresh at once and then one
     * every 1000 ms until removeCallbacks stops it.
     */
    private val tick = object : Runnable {
        override fun run() {
            refreshView()
            ticker.postDelayed(this, 1000)
        }
    }

    override fun createBinding(inflater: LayoutInflater): TitleRtkBinding = TitleRtkBinding.inflate(inflater, this)

    override fun initView() {
        binding.btnBradeLio.visibility = View.GONE
        binding.slamPower.visibility = View.GONE
        refreshView()
    }

    override fun bindEvents() {
        binding.btnRtkBack.setOnClickListener { activity.onBack() }
        binding.layoutRtkInfo.setOnClickListener { ARouter.getInstance().build(RoutePaths.GNSS_INFO_SETTING_PATH).navigation(activity) }
        binding.layoutRtkSetting.setOnClickListener { ARouter.getInstance().build(RoutePaths.DEVICE_CONNECT_PATH).navigation(activity) }
        binding.btnMore.setOnClickListener { ARouter.getInstance().build(RoutePaths.SOFTWARE_CONFIG_PATH).navigation(activity) }
    }

    override fun setSurveyMode(surveyMode: Boolean) {
        this.surveyMode = surveyMode
        binding.btnRtkBack.visibility = if (surveyMode) View.VISIBLE else View.GONE
    }

    override fun isSurveyMode(): Boolean = surveyMode

    override fun refreshView() {
        val connected = TopDeviceManage.getInstance().isConnectSuccess
        binding.layoutRtkInfo.visibility = if (connected) View.VISIBLE else View.GONE
        // When no device is connected, the info layout is hidden and its texts keep their last
        // values.
        if (!connected) return
        val location = SouthLocation.GetInstance()
        binding.tvStatue.text = location.status
        // Locale.ENGLISH keeps ASCII digits and a dot decimal separator whatever the device
        // locale; 18 locked satellites of 24 visible show as "18/24".
        binding.tvSatellite.text = String.format(Locale.ENGLISH, "%d/%d", location.lockGnssCount, location.visibleGnssCount)
        binding.tvAge.text = location.ageOfDiff.toString()
        // Three decimals are shown, so an hrms of 0.01234 appears as "0.012".
        binding.tvHRMS.text = String.format(Locale.ENGLISH, "%.3f", location.hrms)
        binding.tvVRMS.text = String.format(Locale.ENGLISH, "%.3f", location.vrms)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ticker.post(tick)
    }

    override fun onDetachedFromWindow() {
        // Removing the runnable before detach stops the main-thread handler from refreshing a bar
        // that is no longer on screen.
        ticker.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so refreshView may touch the views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.DeviceConnectResultStatus) {
        refreshView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.DeviceDisConnectResultStatus) {
        refreshView()
    }
}
