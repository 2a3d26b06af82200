package com.garnovex.library.device.gnss.util

import app.project.ProjectManager
import com.garnovex.library.device.gnss.TopDeviceManage
import com.garnovex.library.device.gnss.callback.ReceiverListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Saves the receiver's raw data stream (STH) on the handset while the receiver is linked through the
 * internal serial port: saveData() opens a new file in the project's data folder, named by the time
 * it was opened, and appends every block the receiver sends until closeFile().
 */
object HandSaveSthManage : ReceiverListener {
    private var output: FileOutputStream? = null

    @Synchronized
    fun isOpenFile(): Boolean = output != null

    @Synchronized
    fun saveData() {
        if (output != null) return
        val dir = File(ProjectManager.getInstance().getCurrentProjectDir())
        if (!dir.exists() && !dir.mkdirs()) return
        val name = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date()) + ".sth"
        output = try {
            FileOutputStream(File(dir, name), true)
        } catch (e: IOException) {
            null
        }
        if (output != null) TopDeviceManage.getInstance().regReceiverListener(this)
    }

    @Synchronized
    fun closeFile() {
        TopDeviceManage.getInstance().unRegReceiverListener(this)
        try {
            output?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        output = null
    }

    @Synchronized
    override fun onReceiverCallBack(nCmd: Int, receiverData: ByteArray) {
        try {
            output?.write(receiverData, 0, nCmd.coerceIn(0, receiverData.size))
        } catch (e: IOException) {
            e.printStackTrace()
            closeFile()
        }
    }
}
