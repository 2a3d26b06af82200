/*
 * Tracks the link to an external device, started over Bluetooth or Zigbee, and reports the
 * connection result to the UI through MainUINotify. Each connect method clears the helper's
 * listeners, builds a RemoteEnum for the chosen link, and starts the auto-connect foreground
 * service. It then attaches the matching listener to DeviceManager.otherDevice. The Bluetooth
 * listener reacts to standard connect events. The Zigbee listener takes its result from
 * defined-event codes and publishes link details to BradeLioInfoLiveData.
 */
package com.garnovex.library.device.bradelio

import android.content.Context
import com.garnovex.device.Device
import com.garnovex.device.DeviceEvent
import com.garnovex.device.DeviceInfo
import com.garnovex.device.DeviceListener
import com.garnovex.device.bradelio.AutoConnectForegroundService
import com.garnovex.device.bradelio.bean.RemoteEnum
import com.garnovex.device.bradelio.bean.BradeLioEnum
import com.garnovex.library.device.gnss.event.MainUINotify
import app.device2.AutoConnect
import app.device2.DeviceManager
import app.bradelio.ZigbeeBradeLio
import app.common.LogWriter

class AirbornTSDeviceHelper private constructor() {

    /**
     * The standard connect and connect-failed events are ignored here, so the Zigbee result is
     * reported only through defined-event codes 1000 and 2000, or through a disconnect.
     */
    private val zigbeeDeviceEventListener =
        DeviceListener { event: DeviceEvent?, info: DeviceInfo?, message: String?, code: Int, objects: Array<Any> ->
            if (event == DeviceEvent.DEVICE_CONNECTED || event == DeviceEvent.DEVICE_CONNECT_FAILED) {
            } else if (event == DeviceEvent.DEVICE_DEFINED_EVENT) {
                when (code) {
                    // connected
                    1000 -> connectSuccess()
                    // disconnected
                    2000 -> connectFailed()
                    // zigbee info: local address, local mac, remote address
                    7000 -> {
                        // Code 7000 needs objects to hold three Strings at indices 0 to 2,
                        // otherwise the index or the cast throws.
                        BradeLioInfoLiveData.zigbeeLocalWebAddress
                            .postValue(objects[0] as String)
                        BradeLioInfoLiveData.zigbeeLocalMac
                            .postValue(objects[1] as String)
                        BradeLioInfoLiveData.zigbeeWebAddress
                            .postValue(objects[2] as String)
                    }
                    // local rssi
                    5000 -> {
                        // Codes 5000, 6000 and 8000 each read a single String from objects[0].
                        BradeLioInfoLiveData.zigbeeLocalRssi
                            .postValue(objects[0] as String)
                    }
                    // remote rssi
                    6000 -> BradeLioInfoLiveData.zigbeeRemoteRssi
                        .postValue(objects[0] as String)
                    // aim mac
                    8000 -> BradeLioInfoLiveData.zigbeeAimMac
                        .postValue(objects[0] as String)
                }
            } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                connectFailed()
            }
        }

    /**
     * A failed connect and a later disconnect both report false, so the UI sees one result and not
     * the cause.
     */
    private val bluetoothDeviceEventListener =
        DeviceListener { event: DeviceEvent?, info: DeviceInfo?, message: String?, code: Int, objects: Array<Any> ->
            if (event == DeviceEvent.DEVICE_CONNECTED) {
                connectSuccess()
            } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
                connectFailed()
            } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                connectFailed()
            }
        }

    /**
     * Both result paths end in the same notifier call, which differs only in the flag.
     */
    private fun connectFailed() {
        MainUINotify.eventAirborneTSDeviceConnectResult(false)
    }

    private fun connectSuccess() {
        MainUINotify.eventAirborneTSDeviceConnectResult(true)
    }

    /*
     * 创建远程通讯节点-south 蓝牙
     */
    private fun createBluetoothEnum(): RemoteEnum {
        // All of these builders use the south protocol except the Leica one, and all use model 590
        // except the Zigbee slave node.
        val remoteEnum = RemoteEnum()
        remoteEnum.remoteType = RemoteEnum.RemoteTypeEnum.remote_bluetooth_server
        remoteEnum.protocolType = RemoteEnum.ProtocolTypeEnum.protocol_south
        remoteEnum.stationModel = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590
        return remoteEnum
    }

    private fun createLongBluetoothEnum(): RemoteEnum {
        val remoteEnum = RemoteEnum()
        remoteEnum.remoteType = RemoteEnum.RemoteTypeEnum.remote_zm8258_server
        remoteEnum.protocolType = RemoteEnum.ProtocolTypeEnum.protocol_south
        remoteEnum.stationModel = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590
        return remoteEnum
    }

    /*
     * 创建远程通讯节点-leica
     */
    private fun createRemoteEnum(): RemoteEnum {
        val remoteEnum = RemoteEnum()
        remoteEnum.remoteType = RemoteEnum.RemoteTypeEnum.remote_external_serialport
        remoteEnum.protocolType = RemoteEnum.ProtocolTypeEnum.protocol_leica
        remoteEnum.stationModel = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590
        return remoteEnum
    }

    /*
     * 创建远程通讯节点-Zigbee
     */
    private fun createZigbeeEnum(): RemoteEnum {
        val remoteEnum = RemoteEnum()
        remoteEnum.remoteType = RemoteEnum.RemoteTypeEnum.remote_zigbee_server
        remoteEnum.protocolType = RemoteEnum.ProtocolTypeEnum.protocol_south
        remoteEnum.stationModel = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_ZIGBEE_SLAVE
        return remoteEnum
    }

    /**
     * Removes both listeners, whichever connect added them, so switching between Bluetooth and
     * Zigbee never leaves the other link's listener attached.
     */
    private fun unregisterDeviceListener() {
        if (DeviceManager.otherDevice != null) {
            DeviceManager.otherDevice.removeListener(zigbeeDeviceEventListener)
            DeviceManager.otherDevice.removeListener(bluetoothDeviceEventListener)
        }
    }

    fun connectBluetooth(context: Context): Boolean {
        LogWriter.busy = true
        // Clearing the listeners before starting the service stops a repeated call on the same
        // device from stacking duplicate callbacks.
        unregisterDeviceListener()
        val remoteEnum: RemoteEnum = createBluetoothEnum()
        AutoConnectForegroundService.startAutoConnectAndSend(
            context,
            remoteEnum,
            true,
            false,
            true,
            ""
        )
        // The listener is added after the service starts and relies on otherDevice being non-null
        // at this point.
        DeviceManager.otherDevice.addListener(bluetoothDeviceEventListener)
        return true
    }

    fun connectZigbee(context: Context, panId: String, channel: String): Boolean {
        LogWriter.busy = true
        unregisterDeviceListener()
        val remoteEnum: RemoteEnum = createZigbeeEnum()
        AutoConnectForegroundService.startAutoConnectAndSend(
            context,
            remoteEnum,
            true,
            false,
            true,
            panId,
            channel
        )
        // Zigbee events go to a listener that reads defined-event codes, not the standard connect
        // events.
        DeviceManager.otherDevice.addListener(zigbeeDeviceEventListener)
        return true
    }

    /**
     * The safe call skips the disconnect when no device exists, but auto-connect is still paused
     * and stopped, so it does not reconnect.
     */
    fun disconnect() {
        DeviceManager.otherDevice?.disconnect()
        //停止自动连接服务
        AutoConnect.getInstance().setPaused(true)
        AutoConnect.getInstance().stopAutoConnect()
    }

    //已连接
    val isConnected: Boolean
        get() = if (DeviceManager.otherDevice == null) {
            // With no device, this reports false rather than throwing.
            false
        } else {
            DeviceManager.otherDevice.status == Device.ConnectionStatus.CONNECTED
        }

    //正在连接
    val isConnecting: Boolean
        get() = if (DeviceManager.otherDevice == null) {
            // CONNECTING and CONNECTED are separate states, so at most one of isConnecting and
            // isConnected is true.
            false
        } else {
            DeviceManager.otherDevice.status == Device.ConnectionStatus.CONNECTING
        }

    /**
     * This needs otherDevice to be a ZigbeeBradeLio, as set up by connectZigbee. Otherwise the
     * cast throws.
     */
    fun queryZigbeeAimMac() {
        (DeviceManager.otherDevice as ZigbeeBradeLio).sendModeCommand()
    }

    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so only one instance is
         * built.
         */
        val instance: AirbornTSDeviceHelper by lazy { AirbornTSDeviceHelper() }
    }
}
