/*
 * Receives download-progress callbacks and turns a finished download into stored points. Each
 * UI-facing callback finds the activity through the helper and posts its work to the main thread
 * with the activity's lifecycleScope. On success, it unzips the archive in place, reads
 * SharePoints.txt line by line as JSON, maps each line to a Coordinate and inserts it into the
 * database on the calling thread. It then reports the overall result back to the helper.
 */
package com.renvalor.daldelin_general.tools.scancode

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.util.FileUtil
import com.renvalor.daldelin_general.R
import download.DownloadListener
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 命令下载回调，成功后解压 zip、解析每行为 [DaldelinPointBean] 并写入数据库。
 */
class DaldeLinCloudDownloadCallback(
    private val helper: DaldeLinCloudShareHelper,
) : DownloadListener {

    /**
     * Only forwards to the helper on the main thread; the helper decides what the UI shows.
     */
    override fun onDownloadStart() {
        val activity = DaldeLinCloudShareHelper.activityOf(helper)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.onDownloadStart()
        }
    }

    /**
     * The helper hears about success before parsing starts, and hears the parsing outcome later
     * through onDownloadSuccessResult.
     */
    override fun onDownloadSuccess(fileDir: String, fileName: String, fileNameWithSuffix: String) {
        val activity = DaldeLinCloudShareHelper.activityOf(helper)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.onDownloadSuccess()
        }
        var success = true
        try {
            // The archive is extracted into its own folder and then deleted, so a later download
            // with the same name gets a fresh copy; the code expects a SharePoints.txt encoded in
            // GB2312 inside it.
            FileUtil.unZipFile(fileDir, fileDir, fileNameWithSuffix)
            FileUtil.deleteFileOrFolder(fileDir, fileNameWithSuffix)
            val fileReader = InputStreamReader(
                FileInputStream("$fileDir/SharePoints.txt"),
                "GB2312"
            )
            val bufferedReader = BufferedReader(fileReader)
            bufferedReader.use { bufferedReader ->
                var content: String? = bufferedReader.readLine()
                while (content != null) {
                    // Each line must be one JSON object; Gson returns null for a blank line, so
                    // that line is skipped, while malformed JSON throws, ends the loop and reports
                    // failure.
                    val point = Gson().fromJson(content, DaldelinPointBean::class.java)
                    if (point != null) {
                        val coord = Coordinate()
                        coord.pointName = point.pointName
                        coord.latitude = point.latitude
                        coord.longitude = point.longitude
                        coord.altitude = point.altitude
                        coord.north = point.north
                        coord.east = point.east
                        coord.high = point.high
                        coord.code = point.code
                        coord.solutionType = 4
                        // 安全的日期解析，避免崩溃
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                        val dateStr = point.time
                        // An empty time, or one not matching the pattern with milliseconds, falls
                        // back to the current time; for example, a value without the ".SSS" part
                        // fails to parse and gets now.
                        val timestamp = if (TextUtils.isEmpty(dateStr)) {
                            System.currentTimeMillis()
                        } else {
                            try {
                                dateFormat.parse(dateStr)?.time ?: System.currentTimeMillis()
                            } catch (e: ParseException) {
                                LogUtils.i(
                                    "日期解析失败", "格式错误: $dateStr, 错误: ${e.message}"
                                )
                                System.currentTimeMillis()
                            }
                        }
                        // The same parsed instant is stored as both UTC and local time, with no
                        // zone shift applied.
                        coord.utcTime = timestamp
                        coord.localTime = timestamp
                        // The helper maps the point's status to the delete flag.
                        coord.setDelete(helper.shouldDelete(point.status))
                        GreenDaoManager.getInstance().insertPointData(coord)
                    }
                    content = bufferedReader.readLine()
                }
            }
            bufferedReader.close()
            fileReader.close()
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("Test=", e.message)
            success = false
        }
        // This always runs, so the helper gets false for any exception, including a missing file
        // or a failed unzip.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.onDownloadSuccessResult(success)
        }
    }

    /**
     * Only updates the loading text; nothing is passed to the helper here.
     */
    override fun onStartGetDownloadUrl() {
        val activity = DaldeLinCloudShareHelper.activityOf(helper)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.setLoadingMessage(activity.getString(com.renvalor.daldelin_general.R.string.parsing_command))
        }
    }

    override fun onDownloadFail(errCode: Int, errMsg: String) {
        val activity = DaldeLinCloudShareHelper.activityOf(helper)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.onDownloadFail(errCode, errMsg)
        }
    }

    /**
     * The URL, type and coordinate system info are not used; only the helper is notified.
     */
    override fun onGetDownloadUrl(url: String, type: Int, coordinateSystemInfo: String) {
        val activity = DaldeLinCloudShareHelper.activityOf(helper)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.onGetDownloadUrl()
        }
    }

    override fun onProgress(progress: Int) {
        val activity = DaldeLinCloudShareHelper.activityOf(helper)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // The percentage is appended to the localized tip, so a progress of 45 shows the tip
            // followed by "45%".
            activity.setLoadingMessage(activity.getString(R.string.setting_item_progress_tip) + progress + "%")
        }
    }
}
