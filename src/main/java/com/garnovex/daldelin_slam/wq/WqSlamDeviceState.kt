package com.garnovex.daldelin_slam.wq

import com.garnovex.device.slam.wq.SlamSDK4WQ

/**
 * The WQ scanner's state as the screens ask it (absent from the first commit; written from its
 * callers): open = connected and initialised, busy = recording.
 */
object WqSlamDeviceState {
    @JvmStatic
    fun isSlamOpen(): Boolean = SlamSDK4WQ.isInitialized()

    @JvmStatic
    fun isBusy(): Boolean = SlamSDK4WQ.isRecording()
}
