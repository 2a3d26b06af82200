/*
 * Turns an imported control point file into a saved coordinate system file. Picking a .cot file
 * shows a loading dialog and hands the format and path to loadImportedControls on a background
 * thread; OK runs exportStatue off the main thread and passes its status to exportProcessResult.
 * Those functions receive this activity, and the public members below give them its control list,
 * the imported flag, the file name view, exportFile and the success text. The control list and the
 * imported flag are the state shared between import and export, and the result folder is the
 * project's software export folder shown at start.
 */
package com.renvalor.daldelin_general.tools

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.project.ProjectManager
import com.garnovex.core.transform.compatible.CrsXmlConverter
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.filesearch.FileSuffix
import com.garnovex.daldelin.filesearch.SearchFileContract
import com.garnovex.daldelin.filesearch.SearchFileParam
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.calculationtool.ControlCoordParItem
import com.renvalor.daldelin_general.databinding.ExportPlaneCoordinateResultFileBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Absent from the tree; written from its pieces (loadImportedControls, showImportResult,
 * exportStatue, exportProcessResult) and its binding: a control point file is imported, the
 * transformation is calculated from it (ControlPointTransformViewModel) and the resulting
 * coordinate system is written as the result file. The Tools tab's "Coordinate result file" opens it.
 */
class ExportPlaneCoordinateResultFileActivity : BaseViewBindingActivity<ExportPlaneCoordinateResultFileBinding>() {
    private val viewModel by viewModels<ControlPointTransformViewModel>()
    private val controlList = ArrayList<ControlCoordParItem>()
    /**
     * Stays false until setImported(true) is called; while it is false, exportFile returns -1
     * without calculating.
     */
    private var imported = false
    /**
     * Set by exportFile just before saving, and read by exportSuccessTips, so the tip shows the
     * path that was last written.
     */
    private var resultPath = ""
    private lateinit var searchFileLauncher: ActivityResultLauncher<SearchFileParam>

    override fun initViewBinding() = ExportPlaneCoordinateResultFileBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvResultFilePath.text = ProjectManager.getInstance().softwareExportDir
        // A null result or a null path, as when the picker is closed, returns before the loading
        // dialog is shown.
        searchFileLauncher = registerForActivityResult(SearchFileContract()) { result ->
            val path = result?.path ?: return@registerForActivityResult
            showLoadingDialog(R.string.plz_hold_on)
            lifecycleScope.launch(Dispatchers.IO) { loadImportedControls(this@ExportPlaneCoordinateResultFileActivity, result.format, path) }
        }
        binding.layoutSelectParameterFile.setOnClickListener {
            // Both entries use the ".cot" suffix; only their labels differ, naming the two angle
            // formats, and the picked result's format goes on to the loader with the path.
            searchFileLauncher.launch(SearchFileParam(listOf(FileSuffix(".cot", "*.cot(dd.mmssss)"),
                FileSuffix(".cot", "*.cot(dd.dddddd)")), ProjectManager.getInstance().softwareExportDir))
        }
        binding.btnSure.setOnClickListener {
            showLoadingDialog(R.string.plz_hold_on)
            lifecycleScope.launch(Dispatchers.Main) {
                // The status is computed on the IO dispatcher, and the result is handled back on
                // Main, so exportProcessResult can update views.
                val statue = withContext(Dispatchers.IO) { exportStatue(this@ExportPlaneCoordinateResultFileActivity) }
                exportProcessResult(this@ExportPlaneCoordinateResultFileActivity, statue)
            }
        }
    }

    fun updateControlList(list: List<ControlCoordParItem>) {
        controlList.clear()
        controlList.addAll(list)
    }

    fun fileNameView(): TextView? = binding.tvParameterFileName

    fun setImported(imported: Boolean) {
        this.imported = imported
    }

    /** 0 when the result file is written, -2 when the calculation fails, -1 for any other failure. */
    fun exportFile(): Int {
        val name = binding.edtResultFileName.getEditTextString()
        if (!imported || TextUtils.isEmpty(name)) return -1
        if (!viewModel.calculateTransformation(controlList)) return -2
        // The folder comes from the path view that onCreate filled, for example "/sdcard/Export"
        // and name "site1" give "/sdcard/Export/site1.xml".
        resultPath = binding.tvResultFilePath.text.toString() + File.separator + name + ".xml"
        // A failed save gives -1, the same code as missing input; -2 is kept for a failed
        // calculation.
        return if (CrsXmlConverter.saveToFile(viewModel.system, resultPath)) 0 else -1
    }

    fun exportSuccessTips(): String = getString(R.string.export_success_tips1) + resultPath
}
