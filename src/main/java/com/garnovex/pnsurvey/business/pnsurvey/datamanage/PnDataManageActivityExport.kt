/*
 * Routes a data export by a string key down one of two paths. The line, point and orgPoint keys
 * export through their fragment in the caller's coroutine context, then switch to the main thread
 * to close the loading dialog, show a tip on success and call finishExport. The other keys first
 * store the share choice and target path, then start the export through the view model or
 * exportExcel, with no dialog handling here.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage

import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.utils.LoadingDialogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the export chosen by [exportType]. Fragment exports finish on the main thread;
 * the other kinds are handed to the export view model.
 */
internal suspend fun PnDataManageActivity.runExport(
    exportType: String,
    fileType: Int,
    filePath: String,
    fileShare: Boolean,
    pipeType: String?
) {
    // There is no else branch, so an unknown exportType does nothing and leaves the loading dialog
    // untouched.
    when (exportType) {
        "line" -> {
            // exportToFile runs on the caller's dispatcher; only the UI steps below move to
            // Dispatchers.Main.
            val success = lineFragment.exportToFile(fileType, filePath)
            withContext(Dispatchers.Main) {
                LoadingDialogManager.dismissLoadingDialog()
                if (success) {
                    showTipsInfo(getString(R.string.pn_export_success))
                }
                // This runs whether or not the export succeeded; a failure only skips the success
                // tip.
                finishExport(filePath)
            }
        }

        "point" -> {
            val success = pointFragment.exportToFile(fileType, filePath)
            withContext(Dispatchers.Main) {
                LoadingDialogManager.dismissLoadingDialog()
                if (success) {
                    showTipsInfo(getString(R.string.pn_export_success))
                }
                finishExport(filePath)
            }
        }

        "allPeoject" -> {
            // The share flag and path are stored before the export starts, because this branch
            // does not call finishExport itself.
            setShareFlags(fileShare)
            rememberExportPath(filePath)
            exportViewModel.exportProjectFile(filePath)
        }

        "mapData" -> {
            setShareFlags(fileShare)
            rememberExportPath(filePath)
            exportViewModel.exportPointsText(filePath)
        }

        "orgPoint" -> {
            val success = orgDataFragment.exportToFile(fileType, filePath)
            withContext(Dispatchers.Main) {
                LoadingDialogManager.dismissLoadingDialog()
                if (success) {
                    showTipsInfo(getString(R.string.pn_export_success))
                }
                finishExport(filePath)
            }
        }

        "allExcel" -> {
            setShareFlags(fileShare)
            rememberExportPath(filePath)
            exportExcel(fileType, filePath)
        }

        "allPhoto" -> {
            setShareFlags(fileShare)
            rememberExportPath(filePath)
            exportViewModel.exportImages(filePath)
        }

        "sjzData" -> {
            setShareFlags(fileShare)
            rememberExportPath(filePath)
            exportViewModel.exportLinesText(filePath)
        }

        "dxf" -> {
            setShareFlags(fileShare)
            rememberExportPath(filePath)
            // A null pipeType is passed on as an empty string.
            exportViewModel.exportDxf(filePath, pipeType ?: "")
        }
    }
}
