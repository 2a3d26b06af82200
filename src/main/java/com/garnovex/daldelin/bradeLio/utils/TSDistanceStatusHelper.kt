package com.garnovex.daldelin.bradeLio.utils

import com.garnovex.library.device.bradelio.BradeLioDeviceHelper

/**
 * Automatic distance output of a robotic total station: while the prism is locked in distance
 * mode (continuous or tracking survey) the instrument is asked to send a distance with every
 * reading (setPowerOn is the controller's "output distance" switch); it is switched off again when
 * the lock is lost or the mode changes. Each switch is sent once, repeats are dropped.
 */
class TSDistanceStatusHelper private constructor() {

    @Volatile
    var isAutoDistance = false
        private set

    fun startAutoDistance() {
        if (isAutoDistance) return
        val facade = BradeLioDeviceHelper.getInstance().bradeLioFacade ?: return
        isAutoDistance = true
        facade.setPowerOn(true)
    }

    fun stopAutoDistance() {
        if (!isAutoDistance) return
        isAutoDistance = false
        BradeLioDeviceHelper.getInstance().bradeLioFacade?.setPowerOn(false)
    }

    companion object {
        val instance: TSDistanceStatusHelper by lazy { TSDistanceStatusHelper() }
    }
}
