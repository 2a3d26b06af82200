/*
 * Turns a generic data-management screen into one for welding scan records, backed by the shared
 * dataManageViewModel. Deleting and loading run on background coroutines, and tip messages are
 * switched back to the main thread. Detail and edit hand the row's attribute map to other
 * activities through intent extras. Export is hidden in the view, and its hooks do no work.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.PnType
import com.garnovex.pnsurvey.business.pnsurvey.detail.PnPointLineDetailActivity
import com.garnovex.pnsurvey.business.pnsurvey.edit.activity.PnPointEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PnScanDataFragment : PnBaseDataFragment() {


    override fun onDelete(ids: ArrayList<Long>) {
        // The reload after the try block runs even if deletion threw. It resets the list to page 1
        // with 30 rows and load type 1, and the success tip shows only when no exception was
        // caught.
        lifecycleScope.launch(Dispatchers.Default) {
            var isSuccess = true
            try {
                dataManageViewModel.deletePoints(ids, pipeType?:"")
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
            withContext(Dispatchers.Default) {
                dataManageViewModel.countWeldingRecords()
                dataManageViewModel.loadPage(pipeType?:"",dataType, 1,
                    30,1)
            }
        }
    }

    override fun onDetail(attrMap: HashMap<String, String>) {
        val attrTitleMap = HashMap<String?, String?>()
        var i = 0

        // Titles and attribute names are walked in parallel by the index i, so attrNameList must
        // hold at least as many entries as attrTitleList. For example, with names [a, b] and only
        // b in attrMap, the result holds just the second title mapped to b's value.
        for (text in attrTitleList) {


            // i++ has already advanced here, so i-1 reads the same name again.
            if(attrMap[attrNameList[i++]] != null) {
                attrTitleMap[text] = attrMap[attrNameList[i-1]]
            }
        }

        val startIntent = Intent(requireActivity(), PnPointLineDetailActivity::class.java)
        startIntent.putExtra("pn_type", PnType.POINT)
        startIntent.putExtra("pn_attr_title_list", attrTitleList)
        startIntent.putExtra("pn_attr_title_map", attrTitleMap)
        startIntent.putExtra("pn_attr_map", attrMap)
        activity?.startActivity(startIntent)

    }

    override fun onEdit(attrMap: HashMap<String, String>) {
        val startIntent = Intent(requireActivity(), PnPointEditActivity::class.java)
        startIntent.putExtra("pn_attr_map", attrMap)
        startActivity(startIntent)
    }

    override fun loadData(loadType: Int) {
        lifecycleScope.launch(Dispatchers.Default) {
            dataManageViewModel.countWeldingRecords()
            dataManageViewModel.loadWeldingTitles()
            // Each load restarts at page 1 with 30 rows, after the count and the titles have been
            // refreshed.
            dataManageViewModel.loadPage(pipeType?:"",dataType, 1,
                30,loadType)
        }
    }

    override fun onLoadTypeChanged(loadType: Int) {

    }

    override fun getActionButtonText(): String {
        return ""
    }

    override fun initData() {
        super.initData()
        // Set after super.initData(), so this fragment ends up with 6.
        dataType = 6
    }

    override fun initView() {
        super.initView()
        binding.btnExport.visibility = View.GONE
    }

    override fun loadPipeTypes(): List<String> {
        return listOf(getString(R.string.pn_welding_data))
    }

    override fun onExportRequest() {

    }

    /**
     * Reports success without writing anything to filePath.
     */
    override fun exportToFile(fileType: Int, filePath: String): Boolean {
        return true
    }


    companion object {
        fun newInstance(): PnScanDataFragment {
            return PnScanDataFragment()
        }
    }
}
