package com.garnovex.bradelio.landscape.fragment

import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel

import kotlinx.coroutines.delay

/**
 * After 200 ms, copies the stored measure count into the view model and the device measure count; the device step
 * is skipped when the facade is null.
 */
suspend fun syncPointTypeAfterDelay() {
    delay(200)

    InstViewModel.getInstance().numericValue
        .set(StationSettings.unitConfig.numericValue)

    BradeLioDeviceHelper.getInstance()
        .bradeLioFacade?.setMeasureCount(
            StationSettings.unitConfig.numericValue
        )
}
