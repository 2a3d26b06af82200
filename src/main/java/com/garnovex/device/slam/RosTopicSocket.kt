package com.garnovex.device.slam

import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The scanner's ROS bridge link (rosbridge JSON over a WebSocket): subscribes to one topic and
 * hands each published message's whole JSON text to [onMessage]; [onClosed] when the link drops.
 * Written for the SLAM SDKs, which the first commit uses but does not hold.
 */
class RosTopicSocket(
    private val host: String,
    private val port: Int,
    private val topic: String,
    private val onMessage: (String) -> Unit,
    private val onClosed: () -> Unit
) {
    private var socket: WebSocket? = null

    @Volatile
    var isOpen = false
        private set

    /** Set by [close]: a link closed on purpose reports nothing more (a newer link may stand in its place). */
    @Volatile
    private var closed = false

    fun open() {
        val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build()
        val request = Request.Builder().url("ws://$host:$port").build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                isOpen = true
                webSocket.send("{\"op\":\"subscribe\",\"topic\":\"$topic\"}")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (closed) return
                val json = JsonParser.parseString(text).asJsonObject
                if (json.get("op")?.asString == "publish" && json.get("topic")?.asString == topic) {
                    onMessage(text)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = lost()

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = lost()
        })
    }

    private fun lost() {
        isOpen = false
        if (!closed) onClosed()
    }

    fun close() {
        closed = true
        socket?.close(1000, null)
        socket = null
        isOpen = false
    }
}
