/*
 * Shows a folder browser where the user picks a file, filtered by file suffixes taken from an
 * activity-scoped view model. When the view is created, initData works out the root storage
 * directory and the start folder, and then initUI fills the file type bar, sets up the file select
 * view with the first suffix and wires the confirm button and bottom bar. A chosen file's path is
 * written back to the view model through onFileSelect. A change on the type bar goes through the
 * companion onSuffixSelect, which stores the index and resets the view's suffix filter.
 */
package com.garnovex.daldelin.filesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.project.ProjectManager
import com.garnovex.customwidget.widget.NewFileSelectView
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.library.device.util.ProgramConfigWrapper
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.base.CustomKeyEventListener2
import com.garnovex.daldelin.base.CustomKeyEventListenerProvider
import com.garnovex.daldelin.databinding.FragmentFolderSearchFileBinding
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import java.io.File

/**
 * 在文件夹中浏览并选择文件的页面，支持按文件类型过滤。
 */

class FolderSearchFileFragment : BaseBindingFragment<FragmentFolderSearchFileBinding>(),
    NewFileSelectView.FileSelectListener,
    CustomKeyEventListenerProvider {

    /**
     * Scoped to the activity, so the selected path and suffix index are shared with other screens
     * of the same activity.
     */
    private val viewModel: FileSearchViewModel by activityViewModels()

    // 根路径
    private var rootPath: String? = null

    // 文件路径
    private var filePath: String = ""

    // 目录路径
    private var dirPath: String = ""

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFolderSearchFileBinding {
        // Never attaches to the container; the fragment framework adds the returned root view
        // itself.
        return FragmentFolderSearchFileBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initUI, which reads rootPath and filePath.
        initData()
        initUI()
    }

    /**
     * 初始化数据：获取根路径和文件路径
     */
    private fun initData() {
        val config: ProgramConfigWrapper = ProgramConfigWrapper.GetInstance(null)
        rootPath = config.softwareStorageDirectory
        val param = viewModel.getSearchParam()
        // A null or empty filePath falls back to the project's map directory.
        filePath = param.filePath.takeIf { !it.isNullOrEmpty() } ?: ProjectManager.getInstance().mapDir
    }

    /**
     * 初始化 UI 组件
     */
    private fun initUI() {
        val param = viewModel.getSearchParam()
        val suffixes: List<FileSuffix>? = param.suffixList

        // With no suffixes the bar shows a single "all" entry instead.
        val fileTypeStrList = if (!suffixes.isNullOrEmpty()) {
            suffixes.map { it.displayName }
        } else {
            listOf(getString(R.string.pn_file_export_all))
        }

        // 初始化文件类型选择器
        binding.fileTypeBar.setListData(fileTypeStrList)
        binding.fileTypeBar.setOnSelectListener(FolderSearchSelectListener(this, suffixes))
        // Restores the index kept in the view model, so a recreated view shows the last choice.
        binding.fileTypeBar.setIndex(viewModel.getSuffixIndex())

        // 只有一个类型 或 为空时，禁用切换
        if (suffixes.isNullOrEmpty() || suffixes.size == 1) {
            binding.fileTypeBar.setEnabled(false)
        }

        // 初始化文件选择控件
        val fileSelectView = binding.fileSelectView
        fileSelectView.setRootPath(rootPath)
        fileSelectView.setOnFileSelectListener(this)
        // Opens filePath filtered by the first suffix only, for example "*.txt" becomes ".txt";
        // with no suffixes the list is empty.
        fileSelectView.setCurrentDirPathAndSuffix(filePath, ArrayList<String>().apply {
            if (!suffixes.isNullOrEmpty()) add(trimSuffix(suffixes[0].suffix))
        })

        // 初始化确定按钮
        binding.btnSure?.setOnClickListener { confirmSelection() }

        // 初始化底部栏
        binding.bottomLinearLayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(view: View) {
                confirmSelection()
            }

            override fun onSixthButton(view: View) {
                toNextPage()
            }
        })

        // 设置保留路径
        viewModel.getSearchParam().reserveDirPath?.let { binding.fileSelectView.setReserveDirPath(it) }
        viewModel.getSearchParam().isShowReservePath?.let { binding.fileSelectView.setISShowReservePath(it) }
    }

    override fun onFileSelect(file: File?) {
        // A null file is stored as an empty path.
        viewModel.setSelectedPath(file?.path ?: "")
    }

    override fun onDirSelect(dir: File?) {
        dirPath = dir?.path ?: ""
    }

    private fun confirmSelection() {
        binding.fileSelectView.onSureClick()
    }

    // 去掉 * 号；含括号时取去掉 * 号后括号前的部分
    private fun trimSuffix(suffix: String): String {
        // Example: "*.abc(*.d)" becomes ".abc(.d)" and then ".abc" after the split; "*.txt" only
        // loses the star.
        var result = suffix.replace("*", "")
        if (result.isNotEmpty() && suffix.contains("(")) {
            result = result.split("(")[0]
        }
        return result
    }

    /**
     * Key events go to the bottom bar; this is null when the layout has no such bar, since the
     * binding field is nullable.
     */
    override fun getKeyEventListener(): CustomKeyEventListener2? {
        return binding.bottomLinearLayout
    }

    companion object {
        private const val TAG = "FolderSearch"

        /** The file type bar's choice, handed on by FolderSearchSelectListener. */
        @JvmStatic
        fun onSuffixSelect(fragment: FolderSearchFileFragment, suffixes: List<FileSuffix>?, view: SettingItemSelectDialogBar?, i1: Int) {
            // i1 must be a valid index into suffixes when the list is non-empty, or the lookup
            // below throws.
            fragment.viewModel.setSuffixIndex(i1)
            fragment.binding.fileSelectView.setSuffix(ArrayList<String>().apply {
                if (!suffixes.isNullOrEmpty()) add(fragment.trimSuffix(suffixes[i1].suffix))
            })
        }
    }
}
