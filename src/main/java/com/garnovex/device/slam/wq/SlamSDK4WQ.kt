package com.garnovex.device.slam.wq

import com.garnovex.device.slam.RosTopicSocket
import com.garnovex.device.slam.wq.bean.SystemInfo
import com.garnovex.device.slam.wq.http.WQHttpHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call

/**
 * The WQ SLAM scanner (absent from the first commit; written from its callers). Requests go over
 * HTTP through [WQHttpHelper] at [host4Device]:8000; the scanner's state comes from its ROS bridge
 * topic /system_info at [host4Device]:[rosPort]. Read from that state: the device is initialised
 * once its record module reports IDLE or RECORDING (INITIALIZING before), located once the
 * odometry quality is above 0 (-1 = no solution), recording while the record status is RECORDING.
 */
object SlamSDK4WQ {
    const val STATUS_INITIALIZING = "INITIALIZING"
    const val STATUS_RECORDING = "RECORDING"
    const val STATUS_IDLE = "IDLE"

    /** The scanner's address on its Wi-Fi; WQHttpHelper reads it once. */
    @JvmStatic
    var host4Device = "10.1.1.1"

    /** The ROS bridge port. */
    @JvmStatic
    var rosPort = 9090

    /** The last state the scanner published, null until the first one. */
    @Volatile
    var systemInfo: SystemInfo.MessageBody.Data? = null
        private set

    /** Called (on the socket's thread) after each state update and when the link drops. */
    var stateListener: (() -> Unit)? = null

    private var socket: RosTopicSocket? = null

    fun connect() {
        if (socket?.isOpen == true) return
        socket?.close()
        socket = RosTopicSocket(host4Device, rosPort, WQRosTopic.TOPIC_SYSTEM_INFO, { text ->
            systemInfo = Gson().fromJson(text, SystemInfo::class.java).msg.toObject()
            stateListener?.invoke()
        }, {
            systemInfo = null
            stateListener?.invoke()
        }).also { it.open() }
    }

    fun disconnect() {
        socket?.close()
        socket = null
        systemInfo = null
    }

    fun isConnected(): Boolean = socket?.isOpen == true && systemInfo != null

    private fun recordStatus(): String? = systemInfo?.operation?.record?.status?.name

    fun isInitialized(): Boolean = isConnected() && recordStatus().let { it != null && it != STATUS_INITIALIZING }

    fun isLocated(): Boolean = isConnected() && (systemInfo?.application?.CGS?.odom?.quality ?: -1.0) > 0

    fun isRecording(): Boolean = isConnected() && recordStatus() == STATUS_RECORDING

    fun recordingProject(): String = systemInfo?.operation?.record?.project_name ?: ""

    fun startRecord(project: String, version: String, userId: String): Call<JsonObject> =
        WQHttpHelper.startRecord(project, version, userId, (System.currentTimeMillis() / 1000).toString())

    fun stopRecord(): Call<JsonObject> = WQHttpHelper.stopRecord()

    fun formatSdcard(): Call<JsonObject> = WQHttpHelper.formatSdcard()

    fun insertControlPoint(id: String, staySecond: Int): Call<JsonObject> = WQHttpHelper.insertControlPoint(id, staySecond)
}
