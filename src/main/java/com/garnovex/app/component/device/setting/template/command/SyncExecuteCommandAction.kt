/*
 * Sends raw command strings to the connected GNSS device and, for a batch, waits until a reply has
 * been recorded for each expected command. executeList sends the joined batch, then polls every 50
 * ms while onCommandReceived, fed with device replies from outside, stores matching replies under
 * the shared lock and forwards them to the listener. Results are 0 for done, 500 when
 * disconnected, -99 on timeout and -1 after requestExit.
 */
package com.garnovex.app.component.device.setting.template.command

import com.garnovex.device.DeviceManager
import com.garnovex.device.imp.gnss.command.GnssSettingCommands
import kotlinx.coroutines.delay

class SyncExecuteCommandAction {
    private var exit = false
    private var executeListener: ExecuteListener? = null

    private var waiting = false

    private val syncLockObj = Any()
    /**
     * Reply string to its code; a repeated reply overwrites its entry, so the size counts distinct
     * replies.
     */
    private val recCommandList: HashMap<String, Int> = HashMap<String, Int>()
    /**
     * Replies expected for the current batch; only these are recorded.
     */
    private val exeCmdList: ArrayList<String> = ArrayList<String>()

    private var maxWaitingTime: Long = 5000L

    open suspend fun execute(
        cmd: String,
        waitTag: String
    ): Int {
        // 在命令执行前清空命令结果集合
        exit = false
        synchronized(syncLockObj) {
            recCommandList.clear()
        }
        waiting = true
        if (DeviceManager.gnss.isConnected()) {
            GnssSettingCommands.sendRaw(cmd)
            // Waits for no reply; returns 0 after a fixed 100 ms pause.
            delay(100.toLong())
            return 0
        } else {
            return 500
        }
    }

    open suspend fun executeList(
        allExe: ArrayList<String>,
        cmdList: ArrayList<String>
    ): Int {
        // last() throws on an empty list, so allExe must hold at least one command.
        var lastCmd = allExe.last()
        lastCmd = lastCmd.replace("\r\n", "")
        allExe[allExe.lastIndex] = lastCmd

        val allExeString = allExe.joinToString(separator = "")
        // 在命令执行前清空命令结果集合
        exit = false
        synchronized(syncLockObj) {
            recCommandList.clear()
            exeCmdList.clear()
            exeCmdList.addAll(cmdList)
        }
        waiting = true
        if (!DeviceManager.gnss.isConnected()) {
            return 500
        }
        GnssSettingCommands.sendRaw(allExeString)
        val startTime = System.currentTimeMillis()

        // Poll until every expected reply has arrived, the wait times out or exit is requested
        while (!exit) {
            if (!DeviceManager.gnss.isConnected()) {
                return 500
            }
            synchronized(syncLockObj) {
                // With three expected replies, the batch finishes once three distinct ones are
                // stored.
                if (recCommandList.size == cmdList.size) {
                    waiting = false
                    return 0
                }

            }
            val currentTime = System.currentTimeMillis()
            // At the default 5000 ms and 50 ms polls this allows about 100 checks.
            if (currentTime - startTime> getMaxWaitingTime()) {
                waiting = false
                return -99
            }
            delay(50.toLong())
        }

        waiting = false
        return -1
    }

    open fun requestExit() {
        exit = true
    }

    open fun getMaxWaitingTime(): Long {
        return maxWaitingTime
    }

    open fun onCommandReceived(recStr: String, code: Int) {
        // Replies arriving before any execution has set waiting are dropped.
        if (!waiting) {
            return
        }

        synchronized(syncLockObj) {
            if (exeCmdList.contains(recStr)){
                recCommandList.put(recStr, code)
                executeListener?.onCommandResult(recStr, code)
            }
        }
    }

    interface ExecuteListener {
        fun onCommandResult(recStr: String, code: Int)
    }

    open fun setExecuteListener(executeListener: ExecuteListener) {
        this.executeListener = executeListener
    }

    open fun setMaxWaitingTime(d1: Long) {
        this.maxWaitingTime = d1
    }

    open fun clearExecuteListener() {
        this.executeListener = null
    }
}
