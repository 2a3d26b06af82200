/*
 * Timer task that calls the device parameter manager's SLAM power query on each run.
 */
package com.renvalor.daldelin_general

import com.garnovex.library.device.gnss.DeviceParManage
import java.util.TimerTask

internal class SlamPowerTask : TimerTask() {
    override fun run() {
        DeviceParManage.GetInstance().getSlamPower()
    }
}
