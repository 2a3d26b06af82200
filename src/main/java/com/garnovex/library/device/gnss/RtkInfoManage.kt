package com.garnovex.library.device.gnss

import com.garnovex.library.device.gnss.callback.ConnectListener

/**
 * Checks once per connection that the receiver's model and expiry date have arrived (they come with
 * the connect-time queries); what is still missing is asked for again. clear() forgets the check when
 * the link drops, so the next connection is checked afresh.
 */
object RtkInfoManage {
    @Volatile
    private var checked = false

    @JvmStatic
    fun checkRtkInfo() {
        if (checked) return
        val top = TopDeviceManage.getInstance()
        if (top.GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) return
        val par = DeviceParManage.GetInstance()
        if (par.getRTKModel().isNullOrEmpty()) top.sendGetCommand("DEVICE.INFO", "")
        if (par.getRTKExpireDate().isNullOrEmpty()) top.sendGetCommand("DEVICE.EXPIRE_DATE", "")
        checked = true
    }

    fun clear() {
        checked = false
    }
}
