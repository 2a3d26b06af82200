/*
 * Saves the path of the latest crash file in the CrashMessage shared preferences and passes it to
 * CrashUploader. The saved path is cleared when the upload callback runs. Call configure first,
 * because uploads are skipped while the client flag is null or empty. uploadLastCrash also returns
 * early unless enableAutoUpload was true. recordCrash saves the path and can upload on the calling
 * thread, while uploadLastCrash uploads the saved path on a new thread.
 */
package com.garnovex.southcloud.network.utils

import android.content.Context
import app.core.AppBootstrap
import java.io.File
import org.json.JSONObject

/**
 * 崩溃异常记录文件
 */
object CrashRecorder {
    private const val TAG = "CrashRecorder"

    private var enableUpload = false

    /**
     * 客户端标识符
     */
    private  var clientFlag : String? = null

    private var customMessage : JSONObject = JSONObject()

    /**
     * 配置崩溃上传参数
     * @param flag 客户端标识符
     * @param uploadMessage 自定义上传内容
     * @param enableAutoUpload 启用自动上传(默认:true)
     */
    @JvmOverloads
    fun configure(flag: String, uploadMessage: JSONObject? = null, enableAutoUpload: Boolean = true)
    {
        clientFlag = flag
        if (uploadMessage != null) {
            // A null argument keeps the previous message, which starts as an empty JSON object.
            customMessage = uploadMessage
        }
        enableUpload = enableAutoUpload
    }


    /**
     * 记录崩溃文件路径
     * @param crashFilePath 崩溃文件完整路径
     * @param uploadImmediately 同步上传(需谨慎)
     */
    @JvmOverloads
    fun recordCrash(crashFilePath: String, uploadImmediately: Boolean = false) {

        // 写入到指定配置文件
        saveLastCrashFilePath(crashFilePath)

        // 在当前线程立即上传
        if (uploadImmediately) {
            uploadCrashFile(crashFilePath)
        }
    }

    fun uploadLastCrash()
    {
        if (!enableUpload)
        {
            return
        }

        // 获取最后一次崩溃记录路径
        val recordCrashFilePath = getLastCrashFilePath()
        if (recordCrashFilePath.isEmpty()) {
            return
        }

        // 在新线程中上传，不阻塞主线程
        Thread { uploadCrashFile(recordCrashFilePath) }.start()
    }

    private fun getLastCrashFilePath(): String {
        // With no application yet this returns "", which callers treat as no recorded crash.
        val context = AppBootstrap.application ?: return ""
        val path =  context.getSharedPreferences("CrashMessage", Context.MODE_PRIVATE)
            .getString("LastCrashFilePath", "")
            ?: ""

        return path
    }

    private fun uploadCrashFile(filePath: String)
    {
        val file = File(filePath)
        // A missing file or flag returns without clearing, so the saved path stays for a later
        // attempt.
        if (!file.exists()) return
        val flag = clientFlag
        if (flag.isNullOrEmpty()) return

        CrashUploader.upload(
            clientFlag!!,
            file,
            customMessage.toString(),
            {
                clearLastCrash()
            }
        )
    }

    private fun clearLastCrash() {
        // An empty value makes uploadLastCrash stop at its isEmpty check.
        saveLastCrashFilePath("")
    }

    private fun saveLastCrashFilePath(instrumentCrashFilePath: String) {

        val context = AppBootstrap.application ?: return

        // commit writes synchronously, so the path is stored before recordCrash goes on.
        context.getSharedPreferences("CrashMessage", Context.MODE_PRIVATE)
            .edit()
            .putString("LastCrashFilePath", instrumentCrashFilePath)
            .commit()
    }


}
