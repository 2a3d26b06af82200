/*
 * Drives a point-data management screen built on PnBaseDataFragment. The pipe type list comes from
 * fragment arguments, and data is loaded through dataManageViewModel a page of 30 rows at a time.
 * Row actions open detail or edit activities, or delete points by id on a background coroutine.
 * Export requests go through exportViewModel and are written by exportToFile.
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
import java.util.ArrayList
import java.util.HashMap

class PnPointDataFragment : PnBaseDataFragment() {
    companion object {
        /**
         * Stores the list under the same key that loadPipeTypes reads back, so both keys must stay
         * equal.
         */
        fun newInstance(pipeTypeList: ArrayList<String>): PnPointDataFragment {
            val bundle = Bundle().apply {
                putSerializable(
                    "pn_pipe_type_list",
                    pipeTypeList
                )
            }
            return PnPointDataFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun loadPipeTypes(): List<String> {
        // Expects the arguments set by newInstance, because the cast is to a non-null List.
        return arguments?.get("pn_pipe_type_list") as List<String>
    }

    override fun getActionButtonText(): String {
        return getString(R.string.pn_export_point_table)
    }

    override fun onExportRequest() {
        // Only signals the request with "point", and whatever observes exportViewModel reacts to
        // it.
        exportViewModel.toExportLiveData.value = "point"
    }

    override fun exportToFile(fileType: Int, filePath: String): Boolean {
        // Saves the current loader so the finally block can restore it whether or not the export
        // throws.
        val classLoader = Thread.currentThread().contextClassLoader
        // File type 0 is written with POI's HSSF classes, so use their class loader meanwhile
        if (fileType == 0) {
            Thread.currentThread().contextClassLoader = HSSFWorkbook::class.java.classLoader
        }

        // Becomes false only when exportData throws, which also shows an error tip.
        var result = true
        try {
            val fileName = getString(R.string.pn_point_table)
            dataManageViewModel.exportData(
                attrTitleList,
                attrNameList,
                pipeType ?: "",
                fileType,
                filePath,
                fileName
            )
        } catch (e: Exception) {
            result = false
            e.printStackTrace()
            showTipsInfo(getString(R.string.pn_export_error_check_data))
        } finally {
            Thread.currentThread().contextClassLoader = classLoader
        }
        return result
    }

    override fun onDetail(attrMap: HashMap<String, String>) {
        // Pairs titles and attribute names by index. For example, if index 2 holds title "Depth"
        // and name "depth", and attrMap["depth"] is "1.2", the new map gets "Depth"→"1.2". Names
        // missing from attrMap are skipped, and attrNameList must be at least as long as
        // attrTitleList.
        val newAttrTitleMap = hashMapOf<String, String>()
        attrTitleList.forEachIndexed { index, title ->
            attrMap[attrNameList[index]]?.let { attrValue ->
                newAttrTitleMap[title] = attrValue
            }
        }

        // With the safe call, no intent is built or started while the fragment is detached.
        activity?.startActivity(
            Intent(requireActivity(), PnPointLineDetailActivity::class.java).apply {
                putExtra("pn_type", PnType.POINT)
                putExtra("pn_attr_title_list", attrTitleList)
                putExtra("pn_attr_title_map", newAttrTitleMap)
                putExtra("pn_attr_map", attrMap)
            }
        )
    }

    override fun onEdit(attrMap: HashMap<String, String>) {
        startActivity(
            Intent(
                requireActivity(),
                PnPointEditActivity::class.java
            ).apply {
                putExtra("pn_attr_map", attrMap)
            }
        )
    }

    override fun onDelete(ids: ArrayList<Long>) {
        // Deletion runs on the Default dispatcher, and each tip is switched onto Main.
        lifecycleScope.launch(Dispatchers.Default) {
            var success = true
            try {
                dataManageViewModel.deletePoints(ids, pipeType ?: "")
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    showTipsInfo(exception.message.toString())
                }
                // On failure the exception message is shown instead of the success tip.
                success = false
            }
            withContext(Dispatchers.Main) {
                if (success) {
                    showTipsInfo(getString(R.string.pn_save_success))
                }
            }
            // Posted after both success and failure, so observers refresh either way; postValue
            // may be called off the main thread.
            withContext(Dispatchers.Default) {
                exportViewModel.dataDeleteLiveData.postValue(true)
            }
        }
    }

    override fun loadData(loadType: Int) {
        // Runs in order: count, then attribute titles, then the first page of 30 rows.
        lifecycleScope.launch(Dispatchers.Default) {
            dataManageViewModel.countPoints(pipeType ?: "")
            dataManageViewModel.loadLineAttributeTitles(pipeType ?: "")
            dataManageViewModel.loadPage(pipeType ?: "", dataType, 1, 30, loadType)
        }
    }

    override fun onLoadTypeChanged(loadType: Int) {
        // Unlike loadData, this runs on the calling thread and does not reload the attribute
        // titles.
        dataManageViewModel.countPoints(pipeType ?: "")
        dataManageViewModel.loadPage(
            pipeType ?: "",
            dataType,
            1,
            30,
            loadType
        )
    }

    override fun initData() {
        super.initData()
        // Set after super.initData so it overrides any value set there, and loadPage receives it.
        dataType = 1
    }
}
