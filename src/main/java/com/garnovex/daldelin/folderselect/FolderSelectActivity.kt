/*
 * Runs a folder-picking screen whose launch intent may carry a request param that sets the title,
 * a suggested file name, a reserved directory and a list of file types. onCreate must run its
 * steps in order: create the presenter, read the param into it, configure views from the param,
 * attach listeners, then ask the presenter to refresh. Directory taps, back presses and the
 * confirm and cancel buttons go to the presenter. Root and parent navigation from the bottom bar
 * act on the file view directly. The spinner position is kept in currentFileTypeIndex and sent
 * with the typed name on confirm.
 */
package com.garnovex.daldelin.folderselect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.garnovex.customwidget.widget.NewFileSelectView
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.databinding.ActivityFolderSelectBinding
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import java.io.File

open class FolderSelectActivity : BaseViewBindingActivity<ActivityFolderSelectBinding>(),
    NewFileSelectView.FileSelectListener, AdapterView.OnItemSelectedListener {

    protected lateinit var folderSelectPresenter: FolderSelectPresenter
    protected var fileTypesAdapter: ArrayAdapter<String>? = null
    protected var param: FolderSelectRequestParam? = null
    /**
     * Starts at the param's fileTypeIndex, or 0 without a param, then follows the spinner; it
     * indexes fileSuffixList.
     */
    protected var currentFileTypeIndex = 0

    private fun setupBottomBar() {
        // The first bottom button confirms just like btnSure; the fifth and sixth buttons move the
        // file view to its root or parent folder.
        binding.bottomLinearLayout?.setOnItemClickListener(
            object : BottomLinearlayout.SimpleItemClickListener() {
                override fun onFirstButton(view: View) {
                    confirmSelection()
                }

                override fun onFifthButton(view: View) {
                    binding.fileSelectView.toRootPath()
                }

                override fun onSixthButton(view: View) {
                    binding.fileSelectView.toParentFolder()
                }
            }
        )
    }

    private fun applySource(
        showUsb: Boolean
    ) {
        folderSelectPresenter.setSource(
            if (showUsb) FolderSelectSource.USB_DRIVER else FolderSelectSource.LOCAL
        )
    }

    protected open fun setupFileTypeSpinner() {
        val fileTypeList = param?.fileSuffixList
        if (!fileTypeList.isNullOrEmpty()) {
            binding.layoutFileType.visibility = View.VISIBLE
            // A single suffix still shows its row, but the spinner is disabled so that type stays
            // fixed.
            if (fileTypeList.size == 1) {
                binding.spinnerFileType.isEnabled = false
            }

            // Names are added in fileSuffixList order, so a spinner position is also an index into
            // that list.
            val typeNames = ArrayList<String>()
            for (fileSuffix in fileTypeList) {
                typeNames.add(fileSuffix.displayName)
            }

            fileTypesAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, typeNames)
            fileTypesAdapter?.setDropDownViewResource(R.layout.custom_mutiline_simple_spinner_dropdown_item)
            binding.spinnerFileType.adapter = fileTypesAdapter
            binding.spinnerFileType.onItemSelectedListener = this
            // param cannot be null here, since fileTypeList came from it and was non-empty; for
            // example, fileTypeIndex 2 preselects the third name.
            binding.spinnerFileType.setSelection(param!!.fileTypeIndex)
        } else {
            binding.layoutFileType.visibility = View.GONE
        }
    }

    protected open fun createPresenter() {
        folderSelectPresenter = FolderSelectPresenter(this)
    }

    override fun initViewBinding(): ActivityFolderSelectBinding {
        return ActivityFolderSelectBinding.inflate(layoutInflater)
    }

    protected open fun initData() {
        // A launch through createIntent without a param stores a null extra, so param is null and
        // every param-driven row stays hidden.
        param = intent.getSerializableExtra(REQUEST_PARAM_KEY) as FolderSelectRequestParam?
        currentFileTypeIndex = param?.fileTypeIndex ?: 0
        folderSelectPresenter.setRequestParam(param)
        folderSelectPresenter.applyPath(param?.initialDirPath)
    }

    protected open fun initEvent() {
        binding.titleBar.setTitle(getString(R.string.select_folder))
        binding.titleBar.setTitleBarClickListener(this)
        if (!TextUtils.isEmpty(param?.title)) {
            binding.titleBar.setTitle(param?.title)
        }
        binding.fileSelectView.setOnFileSelectListener(this)
        addViewClickListener(binding.btnSure)
        addViewClickListener(binding.btnCancel)
    }

    protected open fun initView() {
        val suggestedFolderName = param?.fileName
        if (!suggestedFolderName.isNullOrEmpty()) {
            binding.layoutFileName.visibility = View.VISIBLE
            binding.etFileName.setText(suggestedFolderName)
        } else {
            binding.layoutFileName.visibility = View.GONE
        }
        // The reserved path is shown only when the param supplies one; otherwise the file view
        // keeps its own default.
        val reservedPath = param?.reserveDirPath
        if (reservedPath != null) {
            binding.fileSelectView.setReserveDirPath(reservedPath)
            binding.fileSelectView.setISShowReservePath(true)
        }
        // The spinner needs param, so initView must run after initData.
        setupFileTypeSpinner()
        setupBottomBar()
    }

    override fun onBack() {
        folderSelectPresenter.onBackPressed()
    }

    protected open fun confirmSelection() {
        // The name is read from the field even when its row is hidden.
        val fileName = binding.etFileName.text.toString()
        folderSelectPresenter.selectItem(fileName, currentFileTypeIndex)
    }

    override fun onClick(view: View) {
        if (view == binding.btnSure) {
            confirmSelection()
        } else if (view == binding.btnCancel) {
            folderSelectPresenter.requestCancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before initData calls it, and refreshFolders comes last, after
        // the path and request param are set.
        createPresenter()
        initData()
        initView()
        initEvent()
        refreshFolders()
    }

    protected open fun refreshFolders() {
        folderSelectPresenter.refreshData()
    }

    fun setCurrentDirectory(path: String?) {
        binding.fileSelectView.setCurrentDirPath(path)
    }

    fun setRootDirectory(path: String?) {
        binding.fileSelectView.setRootPath(path)
    }

    override fun onDirSelect(selectedDir: File) {
        // The chosen directory goes to the presenter, not straight to the view.
        folderSelectPresenter.applyPath(selectedDir.path)
    }

    override fun onFileSelect(selectedFile: File?) {
    }

    override fun onHelpButton() {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position equals the suffix index because typeNames mirrors fileSuffixList order.
        currentFileTypeIndex = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    companion object IntentFactory {
        const val REQUEST_PARAM_KEY = "REQUEST_PARAM_KEY"
        const val RESULT_PARAM_KEY = "RESULT_PARAM_KEY"

        // Builds the launch intent; the request param is optional
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, param: FolderSelectRequestParam? = null): Intent {
            // The param is stored under REQUEST_PARAM_KEY, the same key initData reads it from.
            return Intent(context, FolderSelectActivity::class.java).putExtra(
                REQUEST_PARAM_KEY,
                param
            )
        }
    }
}
