/*
 * Shows a connected total station's angles and distances in the title bar, driven by EventBus
 * events delivered on the main thread. An angle event fills the two angle fields and stores the
 * second angle in zenith. A distance event fills the distance field and, once zenith holds an
 * angle, also the slope field computed from it. Connect and disconnect events rerun refreshView,
 * which shows or hides the station block by the helper's connection state.
 */
package com.garnovex.bradelio.view

import android.view.LayoutInflater
import android.view.View
import app.route.RoutePaths
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.bradelio.databinding.LayoutTitleTsBinding
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.daldelin.bradeLio.utils.DosAngleCorrector
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel
import com.garnovex.daldelin.commonview.titlebar.BaseTitleBar
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.library.device.gnss.event.MainUIEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The total station's title bar: the instrument's last horizontal and vertical angle and the
 * last measured distance, shown while a total station is connected. Touching the bar opens the
 * total-station connection screen.
 */
class TsTitleBar(activity: BaseActivity, name: String) : BaseTitleBar<LayoutTitleTsBinding>(activity, name) {

    private var surveyMode = false

    override fun createBinding(inflater: LayoutInflater): LayoutTitleTsBinding =
        LayoutTitleTsBinding.inflate(inflater, this, true)

    override fun initView() {
        binding.setViewModel(InstViewModel.getInstance())
        // Both unit labels show the same length unit, and the safe calls skip any label the layout
        // lacks.
        binding.tvHdUnit?.text = StationSettings.getLengthUnitName()
        binding.tvSdUnit?.text = StationSettings.getLengthUnitName()
        // The bar starts outside survey mode, so the back button stays hidden until
        // setSurveyMode(true).
        setSurveyMode(false)
        refreshView()
    }

    override fun bindEvents() {
        binding.btnBack.setOnClickListener { activity.onBack() }
        binding.ivNavTs.setOnClickListener { ARouter.getInstance().build(RoutePaths.TS_DEVICE_CONNECT_PATH).navigation(activity) }
    }

    override fun setSurveyMode(surveyMode: Boolean) {
        this.surveyMode = surveyMode
        binding.btnBack.visibility = if (surveyMode) View.VISIBLE else View.GONE
    }

    override fun isSurveyMode(): Boolean = surveyMode

    override fun refreshView() {
        binding.layoutTS.visibility = if (BradeLioDeviceHelper.getInstance().isConnected()) View.VISIBLE else View.GONE
    }

    /** The zenith angle (degrees) of the last angle reading, NaN before one. */
    private var zenith = Double.NaN

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.TSAngleResultStatus) {
        // A null angle array leaves the fields unchanged.
        val angle = event.angle ?: return
        // Index 0 and index 1 are both read, so an array with one value is ignored.
        if (angle.size < 2) return
        // An angle reading shows the block even if refreshView hid it; the next connect or
        // disconnect event decides again.
        binding.layoutTS.visibility = View.VISIBLE
        binding.tvHa.text = StationSettings.formatAngle(angle[0])
        binding.tvVa.text = StationSettings.formatAngle(angle[1])
        zenith = angle[1]
    }

    /** The reading's distance is the horizontal one; its slope distance follows from the last zenith angle, as the station pages reduce it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.TSDistanceResultStatus) {
        binding.tvHd.text = StationSettings.formatLength(event.sd)
        // Until an angle event has set zenith, the slope field keeps its old text.
        if (zenith.isNaN()) return
        val elevation = BradeLioCalculator.getInstance().calcVerticalAngle(zenith)
        // Element 1 of calcDistances' result, which uses the configured distance correction, is
        // shown as the slope distance.
        binding.tvSd.text = StationSettings.formatLength(DosAngleCorrector.calcDistances(elevation, event.sd, StationSettings.unitConfig.distanceCorrection)[1])
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.TSDeviceConnectResultStatus) {
        refreshView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.TSDeviceDisConnectResultStatus) {
        refreshView()
    }
}
