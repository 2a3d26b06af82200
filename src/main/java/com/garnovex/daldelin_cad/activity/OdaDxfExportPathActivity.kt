/*
 * Reuses the folder selection screen to choose where a DXF export is written. createPresenter
 * installs a DxfExportFolderPresenter, and initData has it restore settings from the intent extras
 * set by createIntent. The other overrides rely on that presenter type when they cast it. The view
 * shows a file name field, a disabled file type spinner with one presenter-built entry, and an
 * Export button in place of the usual confirm and cancel buttons. Export goes through
 * confirmSelection to the presenter's exportFile.
 */
package com.garnovex.daldelin_cad.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import com.garnovex.daldelin.R
import com.garnovex.daldelin.folderselect.FolderSelectActivity
import com.garnovex.daldelin_cad.R.id as ViewIds
import com.garnovex.daldelin_cad.viewmodel.DxfExportFolderPresenter

class OdaDxfExportPathActivity : FolderSelectActivity() {
    companion object {
        /**
         * The extra keys "cadType" and "isMergePointLibrary" are read back through the intent
         * passed to restoreSettings in initData.
         */
        fun createIntent(
            context: Context,
            type: String,
            isMergePointLibrary: Boolean
        ): Intent {
            return Intent(context, OdaDxfExportPathActivity::class.java)
                .putExtra("cadType", type)
                .putExtra("isMergePointLibrary", isMergePointLibrary)
        }
    }

    override fun setupFileTypeSpinner() {
        binding.layoutFileType.visibility = View.VISIBLE
        // The spinner only shows the one format, so it is disabled; it holds exactly one entry and
        // selection is fixed at index 0.
        binding.spinnerFileType.isEnabled = false
        fileTypesAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            listOf(
                (folderSelectPresenter as DxfExportFolderPresenter).buildFilterTitle()
            )
        )
        fileTypesAdapter?.setDropDownViewResource(R.layout.custom_mutiline_simple_spinner_dropdown_item)
        binding.spinnerFileType.adapter = fileTypesAdapter
        binding.spinnerFileType.onItemSelectedListener = this
        binding.spinnerFileType.setSelection(0)
    }

    override fun createPresenter() {
        folderSelectPresenter = DxfExportFolderPresenter(this)
    }

    override fun initData() {
        (folderSelectPresenter as DxfExportFolderPresenter).restoreSettings(intent)
    }

    override fun initEvent() {
        super.initEvent()
        addViewClickListener(binding.btnExport)
    }

    override fun initView() {
        super.initView()
        setViewVisibility(binding.btnCancel, View.GONE)
        setViewVisibility(binding.btnSure, View.GONE)
        setViewVisibility(binding.btnExport, View.VISIBLE)
        setViewVisibility(binding.layoutFileName, View.VISIBLE)
        setViewVisibility(binding.layoutFileType, View.VISIBLE)
        binding.layoutFileType.setBackgroundColor(
            getColor(com.garnovex.daldelin_cad.R.color.color_fill_4)
        )
    }

    override fun confirmSelection() {
        (folderSelectPresenter as DxfExportFolderPresenter).exportFile()
    }

    override fun refreshFolders() {
        folderSelectPresenter.refreshData()
    }

    /**
     * Reads the name currently typed in the field, so its value changes with each edit.
     */
    val fileName: String
        get() = binding.etFileName.text.toString()

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The Export button is registered in initEvent, and this branch routes it to the
            // presenter export.
            ViewIds.btnExport -> confirmSelection()
        }
    }
}
