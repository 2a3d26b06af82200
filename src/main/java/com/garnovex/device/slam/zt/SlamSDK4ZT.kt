package com.garnovex.device.slam.zt

import com.garnovex.device.slam.RosTopicSocket
import com.garnovex.device.slam.zt.socket.ZTRosTopic
import com.garnovex.device.slam.zt.socket.bean.SystemInfo
import com.garnovex.device.slam.zt.socket.http.ZTHttpHelper
import com.google.gson.Gson
import retrofit2.Call

/**
 * The ZT SLAM scanner (absent from the first commit; written from its callers). Commands go to
 * its cgi-bin/cmd.cgi through [ZTHttpHelper] at [host4Device]:8000 (answers "OK"); its state comes
 * from the ROS bridge topic /system_info at [host4Device]:[rosPort], read as SlamSDK4WQ reads it.
 */
object SlamSDK4ZT {
    /** The scanner's address on its Wi-Fi; ZTHttpHelper reads it once. */
    @JvmStatic
    var host4Device = "10.1.1.1"

    @JvmStatic
    var rosPort = 9090

    @Volatile
    var systemInfo: SystemInfo.MessageBody.Data? = null
        private set

    var stateListener: (() -> Unit)? = null

    private var socket: RosTopicSocket? = null

    fun connect() {
        if (socket?.isOpen == true) return
        socket?.close()
        socket = RosTopicSocket(host4Device, rosPort, ZTRosTopic.TOPIC_SYSTEM_INFO, { text ->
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

    fun isInitialized(): Boolean = isConnected() && recordStatus().let { it != null && it != "INITIALIZING" }

    fun isLocated(): Boolean = isConnected() && (systemInfo?.application?.CGS?.odom?.quality ?: -1.0) > 0

    fun isRecording(): Boolean = isConnected() && recordStatus() == "RECORDING"

    fun startRecord(): Call<String> = ZTHttpHelper.startRecord()

    fun stopRecord(): Call<String> = ZTHttpHelper.stopRecord()

    fun insertControlPoint(id: String): Call<String> = ZTHttpHelper.insertControlPoint(id)
}
