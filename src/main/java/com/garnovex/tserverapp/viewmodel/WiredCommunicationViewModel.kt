package com.garnovex.tserverapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device2.DeviceManager
import com.garnovex.device.DeviceEvent
import com.garnovex.device.DeviceInfo
import com.garnovex.device.DeviceListener
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper

/**
 * The wired (serial) link of the keyboard unit to its built-in total station: connects and
 * disconnects it through BradeLioDeviceHelper and reports the link's events to the wired tab.
 * The serial number chosen on the tab is kept here for the session.
 */
class WiredCommunicationViewModel : ViewModel() {

    private val events = MutableLiveData<DeviceEvent>()

    var serialNumber = 0
        private set

    private val listener = DeviceListener { event, _: DeviceInfo?, _, _, _ -> events.postValue(event) }

    fun deviceEventLiveData(): LiveData<DeviceEvent> = events

    fun updateSerialNumber(number: Int) {
        serialNumber = number
    }

    fun isConnected(): Boolean = BradeLioDeviceHelper.getInstance().isConnected()

    fun connect() {
        events.value = DeviceEvent.DEVICE_START_CONNECT
        BradeLioDeviceHelper.getInstance().connectSerialPort(false)
        DeviceManager.device?.addListener(listener)
    }

    fun disconnect() {
        DeviceManager.device?.removeListener(listener)
        BradeLioDeviceHelper.getInstance().disconnect()
        events.value = DeviceEvent.DEVICE_DISCONNECTED
    }

    override fun onCleared() {
        DeviceManager.device?.removeListener(listener)
    }
}
