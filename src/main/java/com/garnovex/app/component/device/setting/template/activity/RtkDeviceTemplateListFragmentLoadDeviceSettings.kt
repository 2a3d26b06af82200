/*
 * Loads the active device's settings by sending one SicCommand per setting key, covering language,
 * voice prompts, fix mode, electronic fence, data logging and each satellite system's enable
 * switch.
 */
package com.garnovex.app.component.device.setting.template.activity

import com.garnovex.app.component.device.DeviceConnectHelper2
import com.garnovex.device.imp.gnss.command.SicCommand

internal fun RtkDeviceTemplateListFragment.loadDeviceSettings() {
    // The active device is fetched once, so every command below goes to the same device object, in
    // the order written.
    val device = DeviceConnectHelper2.getActiveDevice()
    device.sendCommand(SicCommand("DEVICE.CUR_LANGUAGE"))
    device.sendCommand(SicCommand("DEVICE.AVAILABLE_LANGUAGE"))
    device.sendCommand(SicCommand("DEVICE.VOICE_ENABLE"))
    device.sendCommand(SicCommand("GNSS.BDSPPP_ENABLE"))

    device.sendCommand(SicCommand("GNSS.FIX_MODE"))

    device.sendCommand(SicCommand("ELECFENCE.ALARM_ENABLE"))
    device.sendCommand(SicCommand("ELECFENCE.AUTH_SCOPE"))
    device.sendCommand(SicCommand("DEVICE.RECORD.DATALOG_TIME"))
    device.sendCommand(SicCommand("DEVICE.RECORD.DATALOG_SWITCH"))

    // 卫星启停
    device.sendCommand(SicCommand("GNSS.SATELLITE.ENABLE.BDS"))
    device.sendCommand(SicCommand("GNSS.SATELLITE.ENABLE.GPS"))
    device.sendCommand(SicCommand("GNSS.SATELLITE.ENABLE.GALILEO"))
    device.sendCommand(SicCommand("GNSS.SATELLITE.ENABLE.GLONASS"))

    device.sendCommand(SicCommand("GNSS.SATELLITE.ENABLE.SBAS"))

    device.sendCommand(SicCommand("GNSS.SATELLITE.ENABLE.QZSS"))
}
