package com.garnovex.daldelin.arouter

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The SLAM scanner module's state (route /slam/SlamStateServiceProvider), for the survey screens'
 * combined GNSS + SLAM button.
 */
interface ISlamStateServiceProvider : IProvider {
    fun isSlamInitialized(): Boolean

    fun isSlamConnected(): Boolean

    fun isSlamCalibrated(): Boolean

    fun isSlamRunning(): Boolean

    /** Stops the scanner's recording. */
    fun stopRecord()
}
