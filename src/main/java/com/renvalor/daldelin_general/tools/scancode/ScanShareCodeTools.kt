/*
 * Turns a scanned QR text or a typed share code into a cloud-share download, then a local import
 * of a point library, a coordinate system or a whole project. Scanned text is routed by its marker
 * in parseResult to a path for that type, which checks the code and resolves it through
 * CloudShareViewModel. Typed codes go through showShareCodeInputDialog, where the resolved param
 * supplies the data type itself. Both paths meet in downloadFile, which fetches the file and
 * passes its path to handleDownloadFile, where a companion helper runs the import on the IO
 * dispatcher. The host activity's loading dialog is shared across these steps, and when
 * finishActivity is set the activity is finished after an import attempt.
 */
package com.renvalor.daldelin_general.tools.scancode

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.library.configure.ProjectConfigInfo
import com.garnovex.library.configure.ProjectConfigManager
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.coordinatesystem.CoordinateSystemManager
import com.garnovex.library.statistic.SoftwareStatisticEnum
import com.garnovex.library.util.FileUtil
import com.garnovex.library.util.NetworkUtil
import com.garnovex.library.util.StringUtil
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.datamanager.importexport.FileImportFormatType
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.ImporterBase
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.PointCloudShareImporter
import com.garnovex.daldelin.datamanager.pointlibrary.ImportFormatManager
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.project.cloudspace.CloudShareCodeInputDialog
import com.renvalor.daldelin_general.project.cloudspace.cloudshare.CloudShareViewModel
import com.renvalor.daldelin_general.project.cloudspace.cloudshare.DataType
import com.renvalor.daldelin_general.project.cloudspace.cloudshare.FileDownloadParam
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.project.ProjectManager
import app.ui.function.UsageLogger

/**
 * baseActivity supplies the coroutine scope, the view model, the dialogs and the tips.
 * finishActivity makes handleDownloadFile close the activity after an import attempt. listener,
 * when set, receives the boolean outcome of each import that runs to completion.
 */
class ScanShareCodeTools(
    private val baseActivity: BaseActivity,
    private val finishActivity: Boolean,
    val listener: ImportResultListener? = null
) {
    /**
     * Coroutines launched here are tied to the activity lifecycle, so a pending resolve or
     * download is cancelled when the activity is destroyed.
     */
    private val lifecycleScope = baseActivity.lifecycleScope

    /**
     * Created on first use and scoped to baseActivity, so every instance built on the same
     * activity shares one CloudShareViewModel.
     */
    private val cloudShareViewModel: CloudShareViewModel by lazy {
        ViewModelProvider(baseActivity)[CloudShareViewModel::class.java]
    }

    companion object {
        private const val TAG = "ScanShareTools"

        /**
         * Copies from the given path into the current project directory under the name
         * CoordinateSys.xml. Any exception is reported as false instead of propagating.
         */
        private fun copyCoordinateSysFile(srcPath:String):Boolean{
            try {
                FileUtil.copyFileOrFolder(srcPath,
                    ProjectManager.getInstance().currentProjectDir,
                    "CoordinateSys.xml"
                )
                return true
            }catch (e: Exception){
                return false
            }
        }

        /**
         * Picks the point-library importer from the share-code length. A 4-character code reads a
         * CSV file through the Original_csv format handler, with format index and coordinate mode
         * both 0. A 6-character code uses the point-cloud share importer. Any other length returns
         * false without touching the file.
         */
        private fun importFile(filePath: String, shareCodeLength: Int): Boolean {
            when (shareCodeLength) {
                4 -> {
                    val param = ImporterBase.ImportParams()
                    param.filePath = filePath
                    param.formatIndex = 0
                    param.modeOfCoor = 0
                    val handler = ImportFormatManager.getInstance()
                        .getHandler(FileImportFormatType.Original_csv.name)
                    // A missing handler for the CSV format counts as a failed import rather than
                    // an error.
                    return if (handler == null) {
                        false
                    } else {
                        handler.handle("", param)
                    }
                }

                6 -> {
                    return PointCloudShareImporter().importWithParams(filePath, ImporterBase.ImportParams())
                }

                else -> {
                    return false
                }
            }
        }


        /**
         * Imports a downloaded project archive. sharePrj.zip in the temp dir is unpacked into
         * tempDir/unzip, and the first subdirectory found there is taken as the project. That
         * project is renamed if its name clashes, moved into the project data dir, given a fresh
         * config and opened. Returns false when nothing was unpacked or when any step throws; the
         * catch removes the unzip folder.
         */
        private fun importProjectArchive(): Boolean {
            val strTempPathShareCode = ProjectManager.getInstance().tempDir + File.separator + "unzip"
            val srcDirFile = File(strTempPathShareCode)
            // The target folder is created before unzipping so the extraction has somewhere to
            // write.
            if (!srcDirFile.exists()) {
                srcDirFile.mkdirs()
            }
            try {//import
                FileUtil.unZipFile(
                    ProjectManager.getInstance().tempDir,
                    strTempPathShareCode,
                    "sharePrj.zip"
                )
                // The zip is removed once extraction returns, so the archive is not left in the
                // temp dir for the rest of the import.
                FileUtil.deleteFileOrFolder(
                    ProjectManager.getInstance().tempDir,
                    "sharePrj.zip"
                )
                // Only the first listed subdirectory is used as the project; the unzip folder is
                // deleted afterwards.
                val fileList = FileUtil.listSubDirectories(strTempPathShareCode)
                if (fileList.isEmpty()){
                    return false
                }
                var newProjectName = fileList[0]
                //check project name
                val listProject: List<ProjectConfigInfo> =
                    ProjectManager.getInstance().listProjects(
                        ProjectManager.getInstance().projectDataDir
                    )
                // Each existing project whose name equals the archive's folder name, or starts
                // with it, bumps the suffix. Example: with projects Site and Site_1 present,
                // folder Site matches twice and becomes Site_2. With no match the name stays Site.
                var nConflictCount = 1
                for (project in listProject) {
                    if ((TextUtils.equals(fileList[0], project.projectName)) || project.projectName.startsWith(
                            fileList[0]
                        )
                    ) {//name conflict
                        newProjectName = fileList[0] + "_" + nConflictCount
                        nConflictCount++
                    }
                }
                // Kept apart from newProjectName, which may now differ, because renameProjectFiles
                // needs both names to rename the folder and the files named after it.
                val oldProjectName = fileList[0]
                //adjust project name
                renameProjectFiles(strTempPathShareCode, oldProjectName, newProjectName)
                //move project
                FileUtil.cutFileOrFolder(
                    strTempPathShareCode,
                    ProjectManager.getInstance().projectDataDir,
                    newProjectName
                )
                //create new config
                val projectConfigInfo = ProjectConfigInfo()
                // coordParamType is set to 1, and the creation date is the time of import. The
                // config is written into the moved folder before the project is opened.
                projectConfigInfo.projectName = newProjectName
                projectConfigInfo.coordParamType = 1
                projectConfigInfo.creationDate =
                    StringUtil.getLongTimeToDateTime(System.currentTimeMillis())
                ProjectConfigManager.getInstance().writeProjectConfigToXml(
                    "" + ProjectManager.getInstance().projectDataDir + File.separator + newProjectName,
                    projectConfigInfo
                )
                // Makes the imported project the current one as part of the import.
                ProjectManager.getInstance().openProject(newProjectName)
                //delete dir
                FileUtil.deleteFileOrFolder(strTempPathShareCode)
                return true
            } catch (e: Exception) {
                FileUtil.deleteFileOrFolder(strTempPathShareCode)
                return false
            }
        }

        /**
         * Renames the extracted project folder, then the files inside it that carry the project
         * name. These are the .gp file at the folder root, the .ppk file under Data, and the
         * .data, .data-journal, .raw and .rw5 files under Survey. The folder is renamed first,
         * which is why every file path below is built with newProjectName as the folder. Missing
         * files are skipped and the result of each renameTo is ignored, so a failed rename raises
         * no error.
         */
        private fun renameProjectFiles(
            projectPath: String,
            oldProjectName: String,
            newProjectName: String
        ) {
            // 重命名项目文件夹
            val oldProjectFolder = File("$projectPath/$oldProjectName")
            val newProjectFolder = File("$projectPath/$newProjectName")
            // If the folder is absent, the file steps below look under the new name and find
            // nothing.
            if (oldProjectFolder.exists()) {
                oldProjectFolder.renameTo(newProjectFolder)
            }

            // 重命名 .gp 文件
            val oldGpName = "$oldProjectName.gp"
            val newGpName = "$newProjectName.gp"
            val oldGpFile = File("$projectPath/$newProjectName/$oldGpName")
            val newGpFile = File("$projectPath/$newProjectName/$newGpName")
            if (oldGpFile.exists()) {
                oldGpFile.renameTo(newGpFile)
            }

            // 重命名 .ppk 文件
            val oldPpKName = "$oldProjectName.ppk"
            val newPpKName = "$newProjectName.ppk"
            val oldPpKFile = File("$projectPath/$newProjectName/Data/$oldPpKName")
            val newPpKFile = File("$projectPath/$newProjectName/Data/$newPpKName")
            if (oldPpKFile.exists()) {
                oldPpKFile.renameTo(newPpKFile)
            }

            // 重命名 .data 文件
            val oldDataName = "$oldProjectName.data"
            val newDataName = "$newProjectName.data"
            val oldDataFile = File("$projectPath/$newProjectName/Survey/$oldDataName")
            val newDataFile = File("$projectPath/$newProjectName/Survey/$newDataName")
            if (oldDataFile.exists()) {
                oldDataFile.renameTo(newDataFile)
            }

            // 重命名 .data-journal 文件
            val oldJournalName = "$oldProjectName.data-journal"
            val newJournalName = "$newProjectName.data-journal"
            val oldJournalFile = File("$projectPath/$newProjectName/Survey/$oldJournalName")
            val newJournalFile = File("$projectPath/$newProjectName/Survey/$newJournalName")
            if (oldJournalFile.exists()) {
                oldJournalFile.renameTo(newJournalFile)
            }

            // 重命名 .raw 文件
            val oldRawName = "$oldProjectName.raw"
            val newRawName = "$newProjectName.raw"
            val oldRawFile = File("$projectPath/$newProjectName/Survey/$oldRawName")
            val newRawFile = File("$projectPath/$newProjectName/Survey/$newRawName")
            if (oldRawFile.exists()) {
                oldRawFile.renameTo(newRawFile)
            }

            // 重命名 .rw5 文件
            val oldRw5Name = "$oldProjectName.rw5"
            val newRw5Name = "$newProjectName.rw5"
            val oldRw5File = File("$projectPath/$newProjectName/Survey/$oldRw5Name")
            val newRw5File = File("$projectPath/$newProjectName/Survey/$newRw5Name")
            if (oldRw5File.exists()) {
                oldRw5File.renameTo(newRw5File)
            }
        }
    }

    /**
     * Called from handleDownloadFile once the import has run. It is not called when the download
     * fails or the import throws.
     */
    interface ImportResultListener {
        fun onImportFinished(success: Boolean)
    }

    /**
     * The rest of a cloudServer& text goes to a new DaldeLinCloudShareHelper; this class does no
     * checks or download for it.
     */
    private fun openCloudShare(shareCode: String) {
        DaldeLinCloudShareHelper(baseActivity).open(shareCode)
    }

    /**
     * On the scanned path, point libraries are downloaded with no confirmation dialog, unlike
     * coordinate systems and projects.
     */
    private fun importPointLibrary(result: String) {
        UsageLogger.logSubFunction(
            SoftwareStatisticEnum.ScanCode.getName(),
            "SurvStar_PointLibrary"
        )
        downloadShareCode(
            DataType.PointLibrary,
            result
        )
    }

    /**
     * The download starts only if the user confirms the tip dialog. The statistic is logged before
     * asking, so declined imports are logged too.
     */
    private fun confirmCoordinateSysImport(result: String) {
        UsageLogger.logSubFunction(
            SoftwareStatisticEnum.ScanCode.getName(),
            "SurvStar_CoordinateSystem"
        )
        CustomTipDialog.showTipDialog(baseActivity,
            R.string.is_import_coordinate_system,
            {
                downloadShareCode(DataType.CoordinateSys, result)
            }
        )
    }

    /**
     * Used by the typed-code path, where the param is already resolved, so checks and resolution
     * are skipped. It always passes length 6, which sends point libraries from this path to the
     * point-cloud share importer in importFile. The earlier loading dialog is hidden first because
     * downloadFile shows its own.
     */
    private fun downloadDirect(dataType: DataType, param: FileDownloadParam) {
        lifecycleScope.launch(Dispatchers.Main) {
            baseActivity.hideLoadingDialog()
            downloadFile(param, dataType, 6)
        }
    }

    private fun downloadShareCode(dataType: DataType, shareCode: String) {
        downloadImpl(dataType, shareCode)
    }

    /**
     * Same confirm-then-download flow as coordinate systems, with its own statistic tag and
     * prompt.
     */
    private fun confirmProjectImport(result: String) {
        UsageLogger.logSubFunction(
            SoftwareStatisticEnum.ScanCode.getName(),
            "SurvStar_Project"
        )
        CustomTipDialog.showTipDialog(baseActivity,
            R.string.is_import_project,
            {
                downloadShareCode(DataType.Project, result)
            }
        )
    }

    /**
     * Checks a scanned code before any network call: no connection, or a length other than 4 or 6,
     * shows a tip and stops. Six-character codes must also parse as an Int, so 123456 passes and
     * 12AB34 is rejected. Four-character codes such as 12AB are not checked for digits. The length
     * is carried on to downloadFile and then to importFile.
     */
    private fun downloadImpl(dataType: DataType, shareCode: String) {
        if (!NetworkUtil.isNetworkConnected()) {
            baseActivity.showTipsInfo(R.string.SynNoNetworkConnect)
            return
        }

        if (shareCode.length != 4 && shareCode.length != 6) {
            baseActivity.showTipsInfo(R.string.share_code_error)
            return
        }
        if (shareCode.length == 6) {
            try {
                shareCode.toInt()
            } catch (e: Exception) {
                baseActivity.showTipsInfo(R.string.share_code_error)
                return
            }
        }

        // From here the loading dialog stays up until a failure hides it or downloadFile replaces
        // its message.
        baseActivity.showLoadingDialog(R.string.plz_hold_on)

        lifecycleScope.launch(Dispatchers.Main) {
            // Suspends on the main dispatcher. A false success flag and a missing param both count
            // as failure, and the view model's message is shown as given.
            val resolveResult = cloudShareViewModel.resolveShareCode(dataType, shareCode)

            val param = resolveResult.param
            if (!resolveResult.success || param == null) {
                baseActivity.hideLoadingDialog()
                baseActivity.showTipsInfo(resolveResult.message)
                return@launch
            }

            downloadFile(param, dataType, shareCode.length)
        }
    }

    /**
     * Fetches the resolved file under a downloading message and passes its path on for import.
     * suspendDownloadFile returns a pair of success flag and file path.
     */
    private suspend fun downloadFile(
        param: FileDownloadParam,
        dataType: DataType,
        shareCodeLength: Int
    ) {
        withContext(Dispatchers.Main) {
            baseActivity.showLoadingDialog(R.string.downloading)
            val result = cloudShareViewModel.suspendDownloadFile(param)
            val isSuc = result.first
            val fileName = result.second
            // TextUtils.isEmpty is also true for null, which is what makes the non-null assertion
            // below hold. On this failure path neither the listener nor finishActivity is acted
            // on.
            if (!isSuc || TextUtils.isEmpty(fileName)) {
                baseActivity.hideLoadingDialog()
                baseActivity.showTipsInfo(R.string.download_fail)
                return@withContext
            }
            baseActivity.showTipsInfo(R.string.download_succeed)
            handleDownloadFile(fileName!!, dataType, shareCodeLength)
        }
    }

    /**
     * Runs the import for the given type on the IO dispatcher and reports back on the main thread.
     * The listener gets the result first, then a success or failure toast is shown, then the
     * loading dialog is hidden. Last, the activity is finished when finishActivity is set. Any
     * exception skips the listener and goes straight to the failure toast, the dialog hide and the
     * optional finish.
     */
    private suspend fun handleDownloadFile(
        filePath: String,
        type: DataType,
        shareCodeLength: Int
    ) {
        withContext(Dispatchers.Main) {
            try {
                val success = withContext(Dispatchers.IO) {
                    when (type) {
                        DataType.PointLibrary -> {
                            importFile(filePath, shareCodeLength)
                        }

                        DataType.CoordinateSys -> {
                            // Reads from the project manager's temp dir rather than from filePath.
                            copyCoordinateSysFile(
                                ProjectManager.getInstance().tempDir
                            )
                        }

                        DataType.Project -> {
                            // Also takes its input from the temp dir, where it expects
                            // sharePrj.zip.
                            importProjectArchive()
                        }
                    }
                }
                listener?.onImportFinished(success)
                if (success) {
                    ToastUtils.showShort(R.string.import_success_tips)
                    // After a successful coordinate-system copy, the config is reloaded and passed
                    // to the transform manager off the main thread. This finishes before the
                    // dialog is hidden and before the activity may be finished.
                    if (type == DataType.CoordinateSys) {
                        withContext(Dispatchers.Default) {
                            CoordinateSystemManager.getInstance().loadConfig()
                            CoordTransformManager.getInstance()
                                .loadCoordSys(CoordinateSystemManager.getInstance().config)
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.import_fail_tips)
                }
                baseActivity.hideLoadingDialog()
                if (finishActivity) {
                    baseActivity.finish()
                }
            } catch (e: Exception) {
                baseActivity.hideLoadingDialog()
                ToastUtils.showShort(R.string.import_fail_tips)
                if (finishActivity) {
                    baseActivity.finish()
                }
            }
        }
    }

    /**
     * Resolves a typed code through getDownLoadFileByShareNumber. There is no network or format
     * check here, and the data type comes from the resolved param rather than from a QR marker.
     */
    private fun handleShareCode(shareCode: String) {
        baseActivity.lifecycleScope.launch(Dispatchers.Main) {
            baseActivity.showTipsInfo(R.string.plz_hold_on)
            val resolveResult = cloudShareViewModel.getDownLoadFileByShareNumber(shareCode)

            if (!resolveResult.success || resolveResult.param == null) {
                baseActivity.hideLoadingDialog()
                baseActivity.showTipsInfo(resolveResult.message)
                return@launch
            }
            handleDownloadByType(resolveResult.param)
        }
    }

    /**
     * Routes a resolved param by its own data type. Point libraries download at once, while
     * projects and coordinate systems hide the loading dialog and ask for confirmation first. Any
     * other value reaches the empty branch and nothing further happens.
     */
    private fun handleDownloadByType(param: FileDownloadParam) {
        Log.d(TAG, "handleShareCode6 download  : ${param.dataType}")
        when (param.dataType) {
            DataType.PointLibrary -> {
                UsageLogger.logSubFunction(
                    SoftwareStatisticEnum.ScanCode.getName(),
                    "SurvStar_PointLibrary"
                )
                downloadDirect(DataType.PointLibrary, param)
            }

            DataType.Project -> {
                baseActivity.hideLoadingDialog()
                UsageLogger.logSubFunction(
                    SoftwareStatisticEnum.ScanCode.getName(),
                    "SurvStar_Project"
                )
                CustomTipDialog.showTipDialog(baseActivity,
                    R.string.is_import_project,
                    {
                        downloadDirect(DataType.Project, param)
                    }
                )
            }

            DataType.CoordinateSys -> {
                baseActivity.hideLoadingDialog()
                UsageLogger.logSubFunction(
                    SoftwareStatisticEnum.ScanCode.getName(),
                    "SurvStar_CoordinateSystem"
                )
                CustomTipDialog.showTipDialog(baseActivity,
                    R.string.is_import_coordinate_system,
                    {
                        downloadDirect(DataType.CoordinateSys, param)
                    }
                )
            }

            else -> {

            }
        }
    }

    /**
     * 解析扫码结果
     * @param qrCodeText 扫码结果
     */
    fun parseResult(qrCodeText: String) {
        Log.d(TAG, "parseResult: qrCodeText = $qrCodeText")
        if (TextUtils.isEmpty(qrCodeText)) {
            baseActivity.showTipsInfo(R.string.do_not_support_content)
            return
        }
        when {
            // Markers are matched with contains, not startsWith, and checked in this order, so
            // text holding several markers goes to the first match. replace then strips every
            // occurrence of the marker, and whatever remains is the code. Example: sharePB&123456
            // becomes code 123456 for a point-library download.
            qrCodeText.contains("cloudServer&") -> {
                openCloudShare(qrCodeText.replace("cloudServer&", ""))
            }

            qrCodeText.contains("sharePB&") -> {
                // 点库，   扫码导入云共享文件
                importPointLibrary(qrCodeText.replace("sharePB&", ""))
            }

            qrCodeText.contains("shareCoord&") -> {
                // 坐标系统，    扫码导入云共享文件
                confirmCoordinateSysImport(qrCodeText.replace("shareCoord&", ""))
            }

            qrCodeText.contains("sharePrj&") -> {
                // 项目，    扫码导入云共享文件
                confirmProjectImport(qrCodeText.replace("sharePrj&", ""))
            }

            else -> {
                // Text with none of the known markers is reported as unsupported content.
                baseActivity.showTipsInfo(R.string.do_not_support_content)
            }
        }
    }

    /**
     * 显示短分享码输入对话框
     */
    fun showShareCodeInputDialog() {
        // Codes typed here bypass parseResult and the checks in downloadImpl, and go to
        // handleShareCode once the dialog reports a complete code. The tag names the dialog
        // fragment in the activity's fragment manager.
        val dialog = CloudShareCodeInputDialog.newInstance()
        dialog.setListener(object : CloudShareCodeInputDialog.ShareCodeInputListener {
            override fun onCodeComplete(shareCode: String) {
                handleShareCode(shareCode)
            }
        })
        dialog.show(baseActivity.supportFragmentManager, "CloudShareCodeInputDialog")
    }
}
