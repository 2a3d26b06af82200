/*
 * Singleton action that stops the SLAM recording: invoking it hands the stop request to the shared
 * thread pool.
 */
package com.garnovex.daldelin_slam.wq.measure

import com.garnovex.device.slam.wq.SlamSDK4WQ
import com.garnovex.utils.ThreadPoolManager

internal class ClickRecordButtonAction private constructor() : () -> Unit {
    companion object {
        val instance = ClickRecordButtonAction()
    }

    override fun invoke() {
        invokeAction()
    }

    public fun invokeAction() {
        // Returns before recording has actually stopped; callers get no completion signal.
        ThreadPoolManager.getInstance().execute { stopRecordTask() }
    }

    private fun stopRecordTask() {
        // Failures while stopping the recording are ignored
        runCatching {
            SlamSDK4WQ.stopRecord().execute()
        }
    }
}
