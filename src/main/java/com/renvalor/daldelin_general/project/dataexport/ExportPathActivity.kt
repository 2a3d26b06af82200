package com.renvalor.daldelin_general.project.dataexport

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.export.driver.CadExporter2
import app.export.driver.FileExporter
import app.project.ProjectManager
import com.garnovex.cadx.SaveType
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager
import com.garnovex.daldelin.folderselect.FolderSelectActivity
import com.renvalor.daldelin_general.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The data export's last step: the folder and file name for the format chosen on the export
 * screen (extras "File Format Index", "Angle Format", "Current Path"). OK exports the open
 * project's points through the format's driver and answers RESULT_OK with the file under
 * "filePath".
 */
class ExportPathActivity : FolderSelectActivity() {

    private val presenter: ExportPathPresenter
        get() = folderSelectPresenter as ExportPathPresenter

    override fun createPresenter() {
        folderSelectPresenter = ExportPathPresenter(this)
    }

    override fun initData() {
        super.initData()
        presenter.applyIntentExtras(intent)
    }

    override fun initView() {
        super.initView()
        binding.layoutFileName.visibility = View.VISIBLE
    }

    override fun initEvent() {
        super.initEvent()
        binding.titleBar.setTitle(presenter.getFileFormatName())
    }

    override fun confirmSelection() {
        val name = binding.etFileName.text.toString().trim()
        if (name.isEmpty()) {
            showTipsInfo(R.string.TitleInputFileName)
            return
        }
        ExportFileNameResolver.saveWithOverwritePrompt(
            this, name, presenter.getFormatExtension().removePrefix("."), presenter.displayPath, 1,
            ExportPathCallback(presenter.model, this)
        )
    }

    companion object {
        /** Exports into the chosen folder under the confirmed name, off the main thread. */
        @JvmStatic
        fun handleResolvedFileName(model: ExportPathModel, activity: ExportPathActivity, fileName: String) {
            val format = ExportFormatManager.getInstance().fileExporter.getVisibleBean(model.fileFormatIndex) ?: return
            val file = File(activity.presenter.displayPath, fileName + "." + format.suffix.removePrefix("."))
            activity.showLoadingDialog(R.string.export_in_progress)
            activity.lifecycleScope.launch {
                val success = withContext(Dispatchers.IO) {
                    val context = FileExporter.ExportContext()
                    context.format = format
                    // The drivers write to the filter path with the format's suffix.
                    context.filter = File(activity.presenter.displayPath, fileName).absolutePath
                    context.basePath = ProjectManager.getInstance().surveyDataFile
                    context.decimals = model.angleFormat
                    val handler = ExportFormatManager.getInstance().getHandler(format.uniqueFormatName)
                    // The CAD driver takes its own options (as the CAD screen's export hands them): the
                    // file without its suffix, DXF or DWG, the project's points merged in.
                    val data: Any = if (handler is CadExporter2) CadExporter2.CadExportOptions().apply {
                        saveType = if (format.uniqueFormatName == "AutoCAD_dxf") SaveType.kDxf else SaveType.kDwg
                        path = context.filter
                    } else context
                    handler?.handle(file.absolutePath, data) == true
                }
                activity.hideLoadingDialog()
                if (success) {
                    activity.setResult(RESULT_OK, Intent().putExtra("filePath", file.absolutePath))
                    activity.finish()
                } else {
                    activity.showTipsInfo(R.string.export_fail)
                }
            }
        }
    }
}
