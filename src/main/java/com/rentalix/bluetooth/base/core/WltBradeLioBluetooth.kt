/*
 * Drives a long-range Bluetooth module through a serial device: it writes AT commands and payload
 * bytes, and reads responses on a background coroutine. open builds the serial port, can set and
 * then query the local name, starts the read loop and notifies listeners. The loop hands every raw
 * chunk to listeners and splits it with ATParser. Command responses go to handleCommand, which
 * updates the connection flag, sends broadcasts and captures the name; all other strings go to
 * listeners. Strings that match the AT pattern skip the connection check and are remembered as
 * currentCommand, so the next command response can be tied to them.
 */
package com.rentalix.bluetooth.base.core

import android.content.Intent
import com.blankj.utilcode.util.ThreadUtils
import com.rentalix.bluetooth.Utils
import com.rentalix.bluetooth.base.bean.LongBlueItem
import com.rentalix.bluetooth.base.emmu.BAUDRATE
import com.rentalix.bluetooth.base.emmu.ConnectType
import com.rentalix.bluetooth.base.emmu.DATAB
import com.rentalix.bluetooth.base.emmu.FLOWCON
import com.rentalix.bluetooth.base.emmu.PARITY
import com.rentalix.bluetooth.base.emmu.STOPB
import com.rentalix.bluetooth.base.jni.SerialPortLongBt
import com.rentalix.bluetooth.base.proto.ATParser
import com.rentalix.bluetooth.runBlock
import com.rentalix.bluetooth.splitByteArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

open class WltBradeLioBluetooth : ILongBluetooth() {
    private val TAG = WltBradeLioBluetooth::class.java.simpleName

    @Volatile
    private var serialPort: SerialPortLongBt? = null

    /**
     * Set by the connected and throughput-entry responses, cleared by the disconnect and
     * throughput-exit responses and by disconnect(); non-command writes are dropped while it is
     * false.
     */
    private var isConnect = AtomicBoolean(false)
    private var atrParser = ATParser()
    private var loopJob: Job? = null
    private var listenerList = ArrayList<LongBluetoothListener>()
    private var localName: String? = null
    /**
     * Fifteen seconds, the limit that open passes to runBlock while waiting for localName to be
     * filled.
     */
    private val GET_LOCAL_NAME_TIME_OUT: Long = 15 * 1000
    /**
     * Cleared after every command response, so only the first response after AT+GETLOCALNAME is
     * taken as the name.
     */
    private var currentCommand: String? = null
    /**
     * Outgoing data is split into pieces of this size, e.g. 600 bytes are written as 256, 256 and
     * 88.
     */
    private val chunkSize: Int = 256
    /**
     * Holds the name given to open; it becomes localName only when the long-range connected
     * response arrives.
     */
    private var tempLocal: String? = null
    private fun handleCommand(parseResult: ATParser.ParserResult) {
        when (parseResult.rspCode) {
            "SPPCONNECTED" -> {
                isConnect.set(true)
                Utils.getApp().sendBroadcast(Intent("com.rentalix.bluetooth.base.action.SPP_CONNECTED").apply {
                    putExtra("REMOTE_CONNECT_TYPE", ConnectType.WT41.ordinal)
                })
            }

            "SPPLONGRANGECONNECTED" -> {
                isConnect.set(true)
                localName = tempLocal
                Utils.getApp().sendBroadcast(Intent("com.rentalix.bluetooth.base.action.SPP_CONNECTED").apply {
                    putExtra("REMOTE_CONNECT_TYPE", ConnectType.WLT.ordinal)
                })
            }

            "SPPLONGRANGEDISCONNECTED" -> {
                isConnect.set(false)
                Utils.getApp().sendBroadcast(Intent("com.rentalix.bluetooth.base.action.SPP_DISCONNECTED"))
                // Reopens the default device at 921600 baud with an empty name, so no rename or
                // name query runs and the read loop is started again.
                close()
                open()
            }

            "+IND=ENTER Throughput mode" -> { //广播进入透传模式
                isConnect.set(true)
                Utils.getApp().sendBroadcast(Intent("com.rentalix.bluetooth.base.action.ENTER_THROUGHPUT_MODE"))
            }

            "+IND=Exit Throughput mode" -> {//广播exit透传mode
                isConnect.set(false)
                Utils.getApp().sendBroadcast(Intent("com.rentalix.bluetooth.base.action.EXIT_THROUGHPUT_MODE"))
            }
        }
        // The name is the response content with "rspCode=" removed, e.g. content "X=Dev1" with
        // rspCode "X" gives "Dev1".
        if (currentCommand != null && currentCommand == "AT+GETLOCALNAME\r\n") {
            localName = parseResult.content.replace(parseResult.rspCode + "=", "")
        }
        currentCommand = null
    }

    /**
     *匹配AT命令
     *
     * 命令格式是：AT+开头，换行回车结尾  0x0D 0x0A
     *
     */
    private fun matchATCommand(cmd: String): Boolean {
        // "AT+DISCONNECT\r\n" matches; "AT+\r\n" does not, because .+ needs at least one character
        // between the prefix and the line end.
        return Pattern.compile("^AT\\+.+\\r\\n$").matcher(cmd).matches()
    }

    override fun open(): Boolean {
        return open(File("/dev/ttyHSL2"), BAUDRATE.B921600.baudrate)
    }

    override fun open(device: File, baud: Int): Boolean {
        return open(device, baud, "")
    }

    override fun open(device: File, baud: Int, name: String): Boolean {
        try {
            serialPort = SerialPortLongBt(
                device,
                baud,
                STOPB.B1.stopBit,
                DATAB.CS8.dataBit,
                PARITY.NONE.parity,
                FLOWCON.NONE.flowCon,
                0
            )

            // With an empty name both the rename and the name query are skipped, so the result
            // depends on whatever localName already holds.
            if (name.isNotEmpty()) {
                Thread.sleep(2000)
                tempLocal = name
                changeLocalName(name)
            }
            startLoopRead()
            //五秒后查询本地名称，等待获取到设置的值
            if (name.isNotEmpty()) {
                // The query is posted to the main thread five seconds later; its response reaches
                // handleCommand, which fills localName because currentCommand then equals the
                // query.
                ThreadUtils.runOnUiThreadDelayed({
                    write("AT+GETLOCALNAME\r\n")
                }, 5 * 1000)
                runBlock({ localName == null }, GET_LOCAL_NAME_TIME_OUT)
            }
            onOpen()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Returns true only when a name is known and does not contain "ERR"; an IOException from
        // building the port also ends here, skipping onOpen.
        val localName = this.localName
        return if (localName != null) !localName.contains("ERR") else false
    }

    /**
     * 开始循环读取
     */
    private fun startLoopRead() {
        // Prevents a second loop on repeated open; stopLoopRead resets the field so a later open
        // can start a new one.
        if (loopJob == null) {
            loopJob = GlobalScope.launch(Dispatchers.IO) {
                while (isActive) {
                    val readData: ByteArray? = read()
                    // read returns null when no port exists or no bytes are available, so the loop
                    // polls every 10 ms.
                    if (readData == null) {
                        delay(10L)
                        continue
                    }
                    // Listeners receive the raw bytes before parsing, so the same data can also
                    // arrive again as a parsed string message.
                    onMessage(readData)
                    val parseResults = atrParser.parse(readData, readData.size)
                    for (result in parseResults) {
                        val parseResult = atrParser.handle(result)
                        if (parseResult.isCommand) {
                            handleCommand(parseResult)
                        } else {
                            onWltStringMessage(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * 停止循环读取数据
     */
    private fun stopLoopRead() {
        loopJob?.cancel()
        loopJob = null
    }

    override fun close() {
        // The loop is stopped first, then a disconnect is sent and the GPIO released, with
        // one-second pauses around the release.
        stopLoopRead()
        val serialPort = this.serialPort
        if (serialPort != null) {
            disconnect()
            Thread.sleep(1000)
            serialPort.closeGpio()
            Thread.sleep(1000)
        }
        this.serialPort = null
        onClose()
    }

    fun read(): ByteArray? {
        val serialPort = this.serialPort ?: return null
        val size: Int
        val buffer: ByteArray?
        if (serialPort.inputStream.available().also { size = it } == 0) {
            return null
        }
        buffer = ByteArray(size)
        serialPort.inputStream.read(buffer)
        return buffer
    }

    override fun write(data: ByteArray) {
        write(false, data)
    }

    private fun write(isCommand: Boolean, byteArray: ByteArray) {
        // Command writes skip the connection check; with no open port, nothing is written in
        // either case.
        if (isCommand || isConnected()) {
            serialPort?.let {
                splitByteArray(byteArray, chunkSize).forEach { byte ->
                    if (byteArray.size > chunkSize) {
                        //加入停留时间
                        Thread.sleep(30)
                    }
                    it.outputStream.write(byte)
                }
            }
        }
    }

    override fun write(data: String) {
        // Only AT-shaped strings are recorded, so plain text leaves a pending command untouched.
        val isCommand = matchATCommand(data)
        if (isCommand) {
            currentCommand = data
        }
        write(isCommand, data.toByteArray())
    }

    override fun changeLocalName(localName: String) {
        // Sent through write(String), so it matches the AT pattern, is recorded as currentCommand
        // and goes out even when not connected.
        val command = String.format("AT+SETLOCALNAME=%s\r\n", localName)
        write(command)
    }

    override fun getLocalName(): String? {
        return localName
    }

    override fun registerListener(listener: LongBluetoothListener) {
        listenerList.add(listener)
    }

    override fun unregisterListener(listener: LongBluetoothListener) {
        listenerList.remove(listener)
    }

    private fun onOpen() {
        listenerList.forEach {
            it.onOpen()
        }
    }

    private fun onClose() {
        listenerList.forEach {
            it.onClose()
        }
    }

    private fun onMessage(byteArray: ByteArray) {
        listenerList.forEach {
            it.onMessage(byteArray)
        }
    }

    private fun onWltStringMessage(message: String) {
        listenerList.forEach {
            it.onWltStringMessage(message)
        }
    }

    override fun isInitialized(): Boolean {
        // True from a successful port construction until close, whatever the link state.
        return serialPort != null
    }

    override fun isConnected(): Boolean {
        return isConnect.get()
    }

    override fun connect(type: ConnectType, address: String) {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }

    override fun search(timeOut: Long): MutableList<LongBlueItem> {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }

    override fun disconnect() {
        isConnect.set(false)
        write("AT+DISCONNECT\r\n".toByteArray())
    }
};
