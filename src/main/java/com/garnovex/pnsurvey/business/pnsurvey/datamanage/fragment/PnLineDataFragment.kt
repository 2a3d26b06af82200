/*
 * Lists the line records of one pipe type, using base-class state such as pipeType, dataType, the
 * index-aligned attribute title and name lists, and the shared view models. Loading, deleting,
 * counting and exporting all call dataManageViewModel with the current pipeType, or an empty
 * string when it is null. Each reload asks for a count and then page 1 of 30 rows. Loads and
 * deletes run on the IO dispatcher inside lifecycleScope and switch to Main only to show tips.
 * Detail and edit open activities with the row's attribute map as an extra, and export requests
 * are posted to exportViewModel as "line".
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.PnType
import com.garnovex.pnsurvey.business.pnsurvey.detail.PnPointLineDetailActivity
import com.garnovex.pnsurvey.business.pnsurvey.edit.activity.PnLineEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.hssf.usermodel.HSSFWorkbook

class PnLineDataFragment : PnBaseDataFragment() {

    companion object Factory {
        fun newInstance(pipeTypeList: ArrayList<String>): PnLineDataFragment {
            val args = Bundle()
            // Stores the list under the same key that loadPipeTypes reads back, so the two keys
            // must stay identical.
            args.putSerializable("pn_pipe_type_line_list", pipeTypeList)
            val fragment = PnLineDataFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // Set after the base init runs; this fragment passes the value 2 to every loadPage call it
        // makes.
        dataType = 2
    }

    override fun loadPipeTypes(): List<String> {
        // Requires creation through newInstance: without the argument, the cast of null to a
        // non-null List throws.
        return arguments?.get("pn_pipe_type_line_list") as List<String>
    }

    override fun onDelete(idList: ArrayList<Long>) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The flag keeps the success tip from following an error tip; the list is recounted
            // and reloaded in both cases.
            var isSaveSuccess = true
            try {
                dataManageViewModel.deleteLines(idList, pipeType ?: "")
            } catch (e: Exception) {
                isSaveSuccess = false
                withContext(Dispatchers.Main) {
                    showTipsInfo("${e.message}")
                }
            }
            withContext(Dispatchers.Main) {
                if (isSaveSuccess) {
                    showTipsInfo(getString(R.string.pn_save_success))
                }
            }
            withContext(Dispatchers.IO) {
                dataManageViewModel.countLines(pipeType ?: "")
                // After a delete, the page is always reloaded with load type 1, whatever type was
                // shown before.
                dataManageViewModel.loadPage(pipeType ?: "", dataType, 1, 30, 1)
            }
        }
    }

    override fun onDetail(attrMap: HashMap<String, String>) {
        val attrTitleMap = hashMapOf<String, String>()
        // Each title is paired with the attribute name at the same index, and titles whose
        // attribute has no value in attrMap are skipped. For example, title index 3 takes
        // attrMap[attrNameList[3]].
        attrTitleList.forEachIndexed { index, s ->
            attrMap[attrNameList[index]]?.let {
                attrTitleMap[s] = it
            }
        }
        val intent = Intent(requireActivity(), PnPointLineDetailActivity::class.java)
        intent.putExtra("pn_type", PnType.LINE)
        intent.putExtra("pn_attr_title_list", attrTitleList)
        intent.putExtra("pn_attr_title_map", attrTitleMap)
        intent.putExtra("pn_attr_map", attrMap)
        activity?.startActivity(intent)
    }

    override fun onEdit(attrMap: HashMap<String, String>) {
        val intent = Intent(requireActivity(), PnLineEditActivity::class.java)
        intent.putExtra("pn_attr_map", attrMap)
        startActivity(intent)
    }

    override fun loadData(type: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            dataManageViewModel.countLines(pipeType ?: "")
            dataManageViewModel.loadPipeAttributeTitles(pipeType ?: "")
            dataManageViewModel.loadPage(pipeType ?: "", dataType, 1, 30, type)
        }
    }

    override fun onLoadTypeChanged(type: Int) {
        // Unlike loadData, this runs on the calling thread and does not reload the attribute
        // titles.
        dataManageViewModel.countLines(pipeType ?: "")
        dataManageViewModel.loadPage(pipeType ?: "", dataType, 1, 30, type)
    }

    override fun getActionButtonText(): String {
        return getString(R.string.pn_export_line_table)
    }

    override fun onExportRequest() {
        exportViewModel.toExportLiveData.value = "line"
    }

    override fun exportToFile(fileType: Int, filePath: String): Boolean {
        // Saved so that the finally block can restore it however the export ends.
        val originalClassLoader = Thread.currentThread().contextClassLoader
        // Use POI's class loader while writing type 0 files; restored afterwards
        if (fileType == 0) {
            Thread.currentThread().contextClassLoader = HSSFWorkbook::class.java.classLoader
        }
        try {
            dataManageViewModel.exportData(
                attrTitleList,
                attrNameList,
                pipeType ?: "",
                fileType,
                filePath,
                getString(R.string.pn_line_table)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure a tip is shown and false is returned; the class loader is still restored
            // by finally.
            showTipsInfo(getString(R.string.pn_export_error_check_data))
            return false
        } finally {
            Thread.currentThread().contextClassLoader = originalClassLoader
        }
        return true
    }
}
