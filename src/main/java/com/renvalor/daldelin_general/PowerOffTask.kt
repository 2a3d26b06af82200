/*
 * Timer task that requests a device power-off through the device parameter manager, but only when
 * the configured device type is 0.
 */
package com.renvalor.daldelin_general

import com.garnovex.library.configure.ConnectConfigManager
import com.garnovex.library.device.gnss.DeviceParManage
import java.util.TimerTask

internal class PowerOffTask : TimerTask() {
    override fun run() {
        if (ConnectConfigManager.getInstance().config.getDeviceTypeConfig()
                .getDeviceType() == 0
        ) DeviceParManage.GetInstance().getDevicePowerOff()
    }
}
