package com.garnovex.bradelio.manager

import com.blankj.utilcode.util.ToastUtils
import com.garnovex.bradelio.R
import com.garnovex.library.device.gnss.event.MainUIEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Follows the total station's link for the module's life (init .. onDestroy): keeps whether it is
 * connected and tells the user when a connected total station is lost.
 */
class TSConnectionStatusHelper private constructor() {

    companion object {
        private val instance = TSConnectionStatusHelper()

        @JvmStatic
        fun getInstance(): TSConnectionStatusHelper = instance
    }

    var isConnected = false
        private set

    fun init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun onDestroy() {
        EventBus.getDefault().unregister(this)
        isConnected = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.TSDeviceConnectResultStatus) {
        isConnected = event.isConnectSuccess
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.TSDeviceDisConnectResultStatus) {
        if (isConnected) {
            ToastUtils.showShort(R.string.ts_connection_lost)
        }
        isConnected = false
    }
}
