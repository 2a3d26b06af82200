/*
 * Read-only data-management page for detection records, built on the hooks of PnBaseDataFragment.
 * newInstance stores the pipe type list in the arguments, and loadPipeTypes reads it back from
 * there. initData fixes dataType to 5 after the base setup has run. Loading runs on the IO
 * dispatcher and fetches the detection titles before the first page. Delete and edit only show a
 * tip, detail opens a non-editable point view, and export writes the detection records.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.PnType
import com.garnovex.pnsurvey.business.pnsurvey.detail.PnPointLineDetailActivity
import com.garnovex.pnsurvey.export.DataExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PnGXYDataFragment : PnBaseDataFragment() {

    companion object {
        fun newInstance(pipeTypeList: ArrayList<String>): PnGXYDataFragment {
            val args = Bundle().apply {
                putSerializable("pn_pipe_type_list", pipeTypeList)
            }
            return PnGXYDataFragment().apply {
                arguments = args
            }
        }
    }

    override fun loadPipeTypes(): List<String> {
        // The fragment must be created through newInstance, because a missing list makes this
        // non-null cast throw.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return arguments?.get("pn_pipe_type_list") as List<String>
    }

    override fun onLoadTypeChanged(loadType: Int) {
        // 无需处理
    }

    override fun getActionButtonText(): String {
        return getString(R.string.pn_export_gxy_data)
    }

    override fun onExportRequest() {
        // The export key is posted to the shared export view model instead of writing a file here.
        exportViewModel.toExportLiveData.value = "sjzData"
    }

    override fun loadData(loadType: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            dataManageViewModel.loadDetectionTitles()
            dataManageViewModel.loadPage(pipeType ?: "", dataType, 1, 30, loadType)
        }
    }

    override fun exportToFile(fileType: Int, filePath: String): Boolean {
        // fileType is not used, and the method always reports success.
        DataExporter.getInstance().exportDetectionRecords(filePath)
        return true
    }

    override fun onDelete(ids: ArrayList<Long>) {
        // 不提供删除功能
        val msg = getString(R.string.pn_point_cannot_be_deleted)
        showTipsInfo(msg)
    }

    override fun onDetail(attrMap: HashMap<String, String>) {

        val titlePairs = HashMap<String, String>()
        var index = 0
        // attrTitleList and attrNameList are paired by index, and titles whose name has no value
        // in attrMap are left out. Example: titles ["A","B"], names ["x","y"] and attrMap {x="1"}
        // give {A="1"}.
        attrTitleList.forEach {
            val value = attrMap[attrNameList[index]]
            if (value != null) {
                titlePairs[it] = value
            }
            index++
        }

        val context = attrTitleList
        val nextIntent = Intent(requireActivity(), PnPointLineDetailActivity::class.java).apply {
            putExtra("pn_type", PnType.POINT)
            putExtra("pn_attr_title_list", context)
            putExtra("pn_attr_title_map", titlePairs)
            putExtra("pn_attr_map", attrMap)
            putExtra("pn_is_editable", false)
        }
        activity?.startActivity(nextIntent)
    }

    override fun onEdit(attrMap: HashMap<String, String>) {
        // 不提供编辑功能
        val msg = getString(R.string.pn_point_cannot_be_modified)
        showTipsInfo(msg)
    }

    override fun initData() {
        super.initData()
        // dataType is set after super.initData, so this value overrides whatever the base setup
        // assigned.
        dataType = 5
    }
}
