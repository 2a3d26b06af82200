/*
 * Shows the original point data of one pipe type on top of PnBaseDataFragment, getting its
 * pipe-type list from the fragment arguments. Loading, deleting and exporting all go through
 * dataManageViewModel, while exportViewModel carries the export request and the deletion signal.
 * Each row can open a read-only detail screen or the point edit screen.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.PnType
import com.garnovex.pnsurvey.business.pnsurvey.detail.PnPointLineDetailActivity
import com.garnovex.pnsurvey.business.pnsurvey.edit.activity.PnPointEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.hssf.usermodel.HSSFWorkbook

class PnOrgDataFragment: PnBaseDataFragment() {

    companion object {

        /**
         * The list is stored under "pn_pipe_type_list", the same key that loadPipeTypes reads
         * back.
         */
        fun newInstance(pipeTypeList: ArrayList<String>): PnOrgDataFragment {
            val bundle = Bundle()
            bundle.putSerializable("pn_pipe_type_list", pipeTypeList)
            val fragment = PnOrgDataFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDelete(ids: ArrayList<Long>) {
        // The delete runs on IO and tips are shown on Main, so a failure shows only the exception
        // message and no success tip.
        lifecycleScope.launch(Dispatchers.IO) {
            var isSuccess = true
            try {
                dataManageViewModel.deletePoints(ids, pipeType ?: "")
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showTipsInfo(e.message.toString())
                }
                isSuccess = false
            }
            withContext(Dispatchers.Main) {
                if (isSuccess) {
                    showTipsInfo(getString(R.string.pn_save_success))
                }
            }
            // dataDeleteLiveData is posted true whether or not the delete succeeded.
            withContext(Dispatchers.IO) {
                exportViewModel.dataDeleteLiveData.postValue(true)
            }
        }
    }

    override fun onDetail(attrMap: HashMap<String, String>) {
        val attrTitleMap = HashMap<String, String>()
        var attrIndex = 0
        // Titles and names are paired by position, and a title is skipped when attrMap has no
        // value for its name: titles [A,B], names [x,y], attrMap {x:"1"} gives {A:"1"}.
        for(attr in attrTitleList) {
            val attrValue = attrMap[attrNameList[attrIndex ++]]
            if(attrValue != null) {
                attrTitleMap[attr] = attrValue
            }
        }
        val intent = Intent(requireActivity(), PnPointLineDetailActivity::class.java)
        intent.putExtra("pn_type", PnType.POINT)
        intent.putExtra("pn_attr_title_list", attrTitleList)
        intent.putExtra("pn_attr_title_map", attrTitleMap)
        intent.putExtra("pn_attr_map", attrMap)
        activity?.startActivity(intent)
    }

    override fun onEdit(attrMap: HashMap<String, String>) {
        val intent = Intent(requireActivity(), PnPointEditActivity::class.java)
        intent.putExtra("pn_attr_map", attrMap)
        startActivity(intent)
    }

    override fun onExportRequest() {
        // This only raises the request, and the file itself is written later in exportToFile.
        exportViewModel.toExportLiveData.setValue("orgPoint")
    }

    override fun exportToFile(fileType: Int, filePath: String): Boolean {
        val oldThreadClassLoader = Thread.currentThread().contextClassLoader
        // The class loader is swapped only for fileType 0, and the finally block restores the
        // saved loader on both success and failure.
        if(fileType == 0) {
            //poi库打开文件需要手动设置类加载器顺序
            Thread.currentThread().contextClassLoader = HSSFWorkbook::class.java.classLoader
        }
        try {
            dataManageViewModel.exportData(attrTitleList, attrNameList, pipeType ?: "", fileType, filePath,
                getString(R.string.pn_original_data))
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed export shows a tip and returns false, while a successful one returns true.
            showTipsInfo(getString(R.string.pn_export_error_check_data))
            return false
        }
        finally {
            Thread.currentThread().contextClassLoader = oldThreadClassLoader
        }
        return true
    }

    override fun getActionButtonText(): String {
        return getString(R.string.pn_export_original_data_table)
    }

    override fun loadPipeTypes(): List<String> {
        return arguments?.get("pn_pipe_type_list") as List<String>
    }

    override fun loadData(loadType: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The row count and the point titles are loaded before the first page is requested.
            dataManageViewModel.countRawData(pipeType ?: "")
            dataManageViewModel.loadPointTitles()
            // The first page is requested as page 1 with 30 rows, using the dataType that initData
            // sets.
            dataManageViewModel.loadPage(pipeType ?: "", dataType, 1,30, loadType)
        }
    }

    override fun onLoadTypeChanged(loadType: Int) {

    }

    override fun initData() {
        super.initData()
        // dataType is set after super.initData, so 3 replaces any value the base class assigned.
        dataType = 3
    }
}
