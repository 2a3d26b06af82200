package com.garnovex.daldelin.bradeLio.utils

import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import kotlinx.coroutines.delay

/**
 * Powers the device off, then puts it to sleep; a null facade skips both calls.
 */
suspend fun stopSurvey() {
    BradeLioDeviceHelper.getInstance().bradeLioFacade?.setPowerOn(false)
    // Give the device time to handle the first command before the second one
    delay(200)
    BradeLioDeviceHelper.getInstance().bradeLioFacade?.sleep()
}
