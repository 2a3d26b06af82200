/*
 * Reports the stages of a cloud project download to the helper's activity and, once the archive
 * arrives, imports it as a project. Each callback posts its UI work to the activity's
 * lifecycleScope on the main dispatcher, so the listener can be called from any thread.
 * onDownloadSuccess does its file work on the calling thread: it unzips the archive, deletes
 * fileNameWithSuffix from tempDir, has the helper build the project from tempDir, then moves the
 * result into the helper's destination folder. A toast reports the outcome, and a tips dialog can
 * lead to CoordinateSystemActivity.
 */
package com.renvalor.daldelin_general.tools.scancode

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.project.ProjectManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.library.util.FileUtil
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemActivity
import download.CloudDownloadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * downloadDir is only passed on to handleDownloadUrl when the URL arrives; tempDir is where the
 * archive is deleted and the project is read before it is moved.
 */
class DownloadProjectCallback(private val helper: DaldeLinCloudShareHelper,
                              private val downloadDir: String,
                              private val tempDir: String): CloudDownloadListener {

    override fun onDownloadStart() {
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.activity.setLoadingMessage(helper.activity.getString(R.string.start_downloading))
        }
    }

    override fun onDownloadSuccess(
        fileDir: String,
        fileName: String,
        fileNameWithSuffix: String
    ) {
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.activity.setLoadingMessage(helper.activity.getString(R.string.file_data_dealing))
        }
        // status starts true and is cleared when the project has no name or any step throws; if
        // the failure comes before the project is read, name stays empty and the failure toast
        // shows no name.
        var status = true
        val dstDir = helper.getDstDir()
        var name = ""
        try {
            FileUtil.unZipFile(fileDir, fileDir, fileNameWithSuffix)
            FileUtil.deleteFileOrFolder(tempDir, fileNameWithSuffix)
            // dirPath is worked out before the project is read and is then used as the target of
            // the move.
            val dirPath = FileUtil.processFolderName(dstDir, fileName)
            ProjectManager.getInstance()
            val prjItem =
                helper.dealWithEgStarProject(tempDir, fileName, helper.getCoordSys(), helper.getCoordSysInfo())
            name = prjItem.projectName
            // An empty projectName counts as a failed import, and the files stay in tempDir
            // without being moved.
            if (!TextUtils.isEmpty(name)) {
                FileUtil.cutFileOrFolder(tempDir, dstDir, dirPath)
            } else {
                status = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("Test=", e.message)
            status = false
        }

        // The result is shown on the main thread, and the loading dialog is hidden in both
        // branches.
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            if(status){
                helper.activity.hideLoadingDialog()
                ToastUtils.showShort(helper.activity.getString(R.string.import_success_tips))
                // In the dialog, the first action opens CoordinateSystemActivity and the second
                // returns null.
                if (helper.needCoordSysChange()) {
                    val tipsDialog = CommonTipsDialog(helper.activity.getString(R.string.global_tip),
                        helper.activity.getString(R.string.coordinate_system_change), {
                            val intent = Intent(helper.activity, CoordinateSystemActivity::class.java)
                            helper.activity.startActivity(intent)
                        }, {null})
                    tipsDialog.show(helper.activity.supportFragmentManager, "CommonTipsDialog")
                }
            }else{
                helper.activity.hideLoadingDialog()
                ToastUtils.showShort(helper.activity.getString(R.string.import_fail) + "：" + name)
            }
        }
    }

    override fun onStartGetDownloadUrl() {
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.activity.setLoadingMessage(helper.activity.getString(R.string.downloading_url))
        }
    }

    override fun onDownloadFail(errCode: Int, errMsg: String) {
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.activity.hideLoadingDialog()
            ToastUtils.showShort(helper.activity.getString(R.string.download_fail) + "：" + "errCode=" + errCode + " errMsg:" + errMsg)
        }
    }

    override fun onGetDownloadUrl(
        url: String,
        type: Int,
        coordinateSystemInfo: String
    ) {
        // The URL, its type and the coordinate system info are handed to handleDownloadUrl
        // together with downloadDir.
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            handleDownloadUrl(helper, type, coordinateSystemInfo, downloadDir, url)
        }
    }

    override fun onProgress(progress: Int) {
        // Each progress update launches its own coroutine to update the display.
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            showDownloadProgress(helper, progress)
        }
    }
}
