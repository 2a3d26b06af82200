package com.garnovex.library.device.gnss.cors.uploader

import android.content.Context
import com.garnovex.library.configure.NetworkManager
import com.garnovex.library.device.gnss.TopDeviceManage
import com.garnovex.library.device.gnss.callback.ReceiverListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Uploads a base receiver's correction stream to an NTRIP caster through the phone's network (NTRIP
 * 1.0 server: "SOURCE password /mountpoint", the caster answers "ICY 200 OK" or an "ERROR - ..."
 * line). The caster, mount point and password are the current network settings (NetworkManager),
 * read again by updateNtripConfig(). While uploading, every block the receiver sends over the data
 * link is written to the caster; a write error ends the upload.
 */
object RtkBaseUploadDataManage : ReceiverListener {
    private const val TIMEOUT_MS = 10000

    private var host = ""
    private var port = 0
    private var password = ""
    private var mountPoint = ""

    @Volatile
    private var socket: Socket? = null

    @Volatile
    private var connecting: Socket? = null

    fun isConnect(): Boolean = socket != null

    @Synchronized
    fun updateNtripConfig() {
        val config = NetworkManager.getInstance().getConfig()
        host = config.ip ?: ""
        port = config.port
        password = config.userPasswd ?: ""
        mountPoint = config.acceptPoint ?: ""
    }

    /** Logs in once with the current settings and hands the caster's reply line (or the error) to callback. */
    fun testParSetting(context: Context, callback: (String) -> Unit) {
        thread(name = "NtripServerTest") {
            val reply = try {
                Socket().use { login(it) }
            } catch (e: IOException) {
                e.message ?: e.toString()
            }
            callback(reply)
        }
    }

    @Synchronized
    fun startReceiverAndUpload() {
        if (socket != null || connecting != null) return
        updateNtripConfig()
        val s = Socket()
        connecting = s
        thread(name = "NtripServerUpload") {
            try {
                if (login(s).contains("200")) {
                    synchronized(this) {
                        if (connecting === s) {
                            socket = s
                            TopDeviceManage.getInstance().regReceiverListener(this)
                        } else {
                            s.close()
                        }
                    }
                } else {
                    s.close()
                }
            } catch (e: IOException) {
                s.close()
            } finally {
                synchronized(this) { if (connecting === s) connecting = null }
            }
        }
    }

    @Synchronized
    fun stopReceiverAndUpload() {
        TopDeviceManage.getInstance().unRegReceiverListener(this)
        try {
            connecting?.close()
            socket?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        connecting = null
        socket = null
    }

    override fun onReceiverCallBack(nCmd: Int, receiverData: ByteArray) {
        val s = socket ?: return
        try {
            s.getOutputStream().write(receiverData, 0, nCmd.coerceIn(0, receiverData.size))
        } catch (e: IOException) {
            stopReceiverAndUpload()
        }
    }

    private fun login(s: Socket): String {
        val target: String
        val request: String
        synchronized(this) {
            target = host
            request = "SOURCE $password /$mountPoint\r\nSource-Agent: NTRIP GnssBaseUploader/1.0\r\n\r\n"
        }
        s.connect(InetSocketAddress(target, port), TIMEOUT_MS)
        s.soTimeout = TIMEOUT_MS
        s.getOutputStream().apply {
            write(request.toByteArray(Charsets.US_ASCII))
            flush()
        }
        return BufferedReader(InputStreamReader(s.getInputStream(), Charsets.US_ASCII)).readLine() ?: ""
    }
}
