/*
 * Appends timestamped text lines to a log file in the monitor data directory for the current
 * project. openDefaultLog sets the target path. writeLog formats each message and passes the bytes
 * to writeInternal, which reopens the stream in append mode when needed. close() blanks the path,
 * so later writes are dropped until a log is opened again.
 */
package com.garnovex.bradelio.monitor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.project.ProjectManager
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class MonitorLogViewModel:ViewModel()  {
    private var outputStream: FileOutputStream? = null
    private var bytesWritten: Long = 0
    /**
     * An empty name means there is no target, and writeInternal then drops data instead of opening
     * a file.
     */
    private var fileName:String = ""

    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS", Locale.ENGLISH)

    private fun openFile(fileName: String) {
        // close() blanks fileName, so the new name has to be assigned after this call.
        close()
        this.fileName = fileName
        try {
            bytesWritten = 0
            // If opening fails, outputStream stays null but the name is kept, so the next write
            // tries again.
            outputStream = FileOutputStream(File(fileName), true)
        } catch (ignored: FileNotFoundException) {
        }
    }

    private val isStreamOpen: Boolean
        get() = outputStream != null

    private fun writeInternal(data: ByteArray, length: Int) {
        if (!isStreamOpen) {
            if (fileName.isEmpty()) return
            val file = File(fileName)
            if (file.exists()) {
                try {
                    bytesWritten = 0
                    outputStream = FileOutputStream(file, true)
                } catch (ignored: FileNotFoundException) {
                }
            } else {
                openFile(fileName)
            }
        }
        if (isStreamOpen) {
            try {
                outputStream!!.write(data, 0, length)
                bytesWritten += length.toLong()
                // stop logging once the file grows beyond 1 GiB
                if (bytesWritten > 1024L * 1024 * 1024) close()
            } catch (ignored: IOException) {
                // A failed write closes the stream and blanks fileName, which drops every later
                // message until openFile runs again.
                close()
            }
        }

    }

    fun close() {
        if (outputStream != null) {
            try {
                bytesWritten = 0
                outputStream!!.close()
            } catch (ignored: IOException) {
            }
            outputStream = null
        }
        fileName = ""
    }

    fun openDefaultLog(){
        openFile(ProjectManager.getInstance().getMonitorDataDir()+ File.separator+MonitorDatabaseManager.curProjectEntity?.projectName+File.separator + "survey_log.txt")
    }

    fun writeLog(message: String?){
        message?:return
        viewModelScope.launch {
            // Each line is the formatted time, a colon, a space, the message and CR LF, encoded as
            // UTF-8.
            val msg= "${dateFormat.format(Date(System.currentTimeMillis()))}: $message\r\n".toByteArray()
            writeInternal(msg,msg.size)
        }
    }
}
