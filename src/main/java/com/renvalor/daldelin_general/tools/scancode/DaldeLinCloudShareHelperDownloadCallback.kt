/*
 * Turns download events into loading-dialog updates and a post-download import. Each callback
 * posts its UI work to the helper activity's lifecycleScope on Dispatchers.Main, but
 * onDownloadSuccess runs its file steps on the calling thread. Those steps unzip the archive,
 * delete it, and pass the download folder to helper.dealWithEgStarProject. A non-empty project
 * name sends the folder into helper.dstDir, and the outcome then picks between
 * helper.onDownloadSuccessRefresh and a failure tip.
 */
package com.renvalor.daldelin_general.tools.scancode

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.garnovex.library.util.FileUtil
import com.renvalor.daldelin_general.R
import download.CloudDownloadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.project.ProjectManager

class DaldeLinCloudShareHelperDownloadCallback(
    private val helper: DaldeLinCloudShareHelper,
    private val downloadDir: String,
    private val egStarOption: Boolean,
    private val egStarExtraOption: Boolean
) : CloudDownloadListener {

    override fun onDownloadStart() {

        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.onDownloadStart()
        }

    }

    override fun onDownloadSuccess(
        fileDir: String,
        fileName: String,
        fileNameWithSuffix: String
    ) {

        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.onDownloadSuccess()
        }

        // Starts true and turns false when the project name comes back empty or when any Exception
        // is thrown in the try block.
        var importResult = true
        val dstDir = helper.dstDir
        var lastProjectName = ""
        try {
            // Extracts the archive into the folder it was downloaded to, so the archive must be
            // removed next.
            FileUtil.unZipFile(fileDir, fileDir, fileNameWithSuffix)

            FileUtil.deleteFileOrFolder(downloadDir, fileNameWithSuffix)

            // The target folder name is computed from dstDir and fileName before the project is
            // examined.
            val dstProjectDir = FileUtil.processFolderName(dstDir, fileName)

            ProjectManager.getInstance()
            val result = helper.dealWithEgStarProject(downloadDir, fileName, egStarOption, egStarExtraOption)

            val projectName = result.projectName
            lastProjectName = projectName

            // An empty name counts as a failed import, and the extracted folder stays in
            // downloadDir.
            if (TextUtils.isEmpty(projectName)) {

                importResult = false
            } else {

                FileUtil.cutFileOrFolder(downloadDir, dstDir, dstProjectDir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("Test=", e.message)
            importResult = false
        }

        // Runs after the file steps finish, so the dialog closes only once their result is known.
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {

            helper.activity.hideLoadingDialog()

            if (importResult) {

                helper.activity.lifecycleScope.launch(Dispatchers.Main) {
                    helper.onDownloadSuccessRefresh()
                }

            } else {

                ProjectManager.getInstance().openProject(lastProjectName)

                helper.activity.lifecycleScope.launch(Dispatchers.Main) {
                    helper.activity.showTipsInfo(helper.activity.getString(R.string.import_fail_tips))
                }

            }

        }

    }

    override fun onStartGetDownloadUrl() {
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.activity.setLoadingMessage(helper.activity.getString(R.string.parsing_command))
        }
    }

    override fun onDownloadFail(errCode: Int, errMsg: String) {

        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.onDownloadFail(errCode, errMsg)
        }
    }

    override fun onGetDownloadUrl(url: String, type: Int, coordinateSystemInfo: String) {
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            helper.activity.hideLoadingDialog()
        }
    }

    override fun onProgress(progress: Int) {
        helper.activity.lifecycleScope.launch(Dispatchers.Main) {
            // Appends the percent to the tip text, so a progress of 42 shows the tip followed by
            // "42%".
            helper.activity.setLoadingMessage(helper.activity.getString(R.string.setting_item_progress_tip) + progress + "%")
        }
    }
}
