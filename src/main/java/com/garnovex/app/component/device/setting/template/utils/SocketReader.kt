/*
 * Wraps a connected socket in a thread that reads incoming bytes in chunks of up to 1024 and hands
 * each chunk to a SessionListener, while callers write on the same socket from their own threads.
 * The streams are taken in init. run loops until end of stream, an error, or interrupt.
 * closeSocket closes the streams and socket, stops the loop and reports onSessionClosed. Chunks
 * read while no listener is set are dropped, so the listener should be set before start().
 */
package com.garnovex.app.component.device.setting.template.utils

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.charset.StandardCharsets

class SocketReader(s: Socket) : Thread() {

    private val socket: Socket? = s
    private var exitFlag = false
    interface SessionListener {
        /**
         * bytes is the reader's own buffer and is overwritten by the next read, so only the first
         * len bytes are valid and they must be copied if kept.
         */
        fun onBytesReceived(context: SocketReader, bytes: ByteArray, len: Int)
        fun onSessionClosed(sessionThread: SocketReader)
    }

    private val bufferLength = 1024
    private var listener //事件回调
            : SessionListener? = null
    /**
     * Holds the last read count, or -1 before the first read.
     */
    var byteRead = -1
    private lateinit var inputStream: InputStream
    private lateinit var outputStream: OutputStream

    init {
        try {
            inputStream = socket!!.getInputStream()
            outputStream = socket.getOutputStream()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    //socket是否已打开
    val isSocketOpen: Boolean
        get() = (socket!!.isConnected
                && !socket.isClosed)

    //关闭
    fun closeSocket() {
        if (socket != null) {
            try {
                inputStream.close()
                outputStream.close()
                socket.close()
                // This sets exitFlag, so run returns after the current read without a second
                // onSessionClosed.
                interrupt()
                if (listener != null) {
                    listener!!.onSessionClosed(this)
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    val iP: String
        get() = socket!!.remoteSocketAddress.toString()

    //设置接收到数据的回调
    fun setListener(sessionEvent: SessionListener?) {
        listener = sessionEvent
    }

    //发送字符串（UTF-8 编码）
    fun sendLine(line: String): Boolean {
        try {
            val msgbuf = line.toByteArray(StandardCharsets.UTF_8)
            return writeBytes(msgbuf, msgbuf.size)
        } catch (ex: Exception) {
            // An exception from encoding or writing closes the whole session, not just this send.
            closeSocket()
            return false
        }
    }

    //发送数据
    fun writeBytes(bytes: ByteArray?, len: Int): Boolean {
        // On a closed socket this returns false without closing again or notifying the listener.
        if (isSocketOpen) {
            try {
                outputStream.write(bytes, 0, len)
            } catch (ex: IOException) {
                closeSocket()
                return false
            }
            return true
        }
        return false
    }

    //发送退出线程的中断信号
    override fun interrupt() {
        // A blocking socket read is not woken by an interrupt, so the loop also checks this flag
        // after each read; closing the socket is what unblocks the read.
        exitFlag = true
        super.interrupt()
    }

    //线程体，实现接收数据
    override fun run() {
        val buffer = ByteArray(bufferLength)
        try {
            while (!isInterrupted) {   // 如果线程中断也退出while
                try {
                    byteRead = inputStream.read(buffer)
                    // read returns -1 at end of stream, which breaks the loop and reports
                    // onSessionClosed, but the socket itself is left open.
                    if (byteRead <= 0 || byteRead > bufferLength) {
                        break
                    }
                    if (listener != null) {
                        listener!!.onBytesReceived(this, buffer, byteRead)
                    }
                } catch (ex: IOException) {
                    // A socket already closed here was closed by closeSocket, which reported it.
                    if (isSocketOpen) {
                        closeSocket()
                    }
                    return
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    break
                }
                // Returning here skips the final onSessionClosed, because closeSocket has already
                // reported it.
                if (exitFlag) {
                    return
                }
            }
            // This is reached after end of stream or an unexpected exception, without closing the
            // socket.
            if (listener != null) {
                listener!!.onSessionClosed(this)
            }
        } catch (ex: Exception) {
            if (listener != null) {
                listener!!.onSessionClosed(this)
            }
        }
    }


}
