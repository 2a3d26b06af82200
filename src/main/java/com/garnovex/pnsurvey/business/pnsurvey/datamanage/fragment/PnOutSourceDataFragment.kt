/*
 * Lists outside-source survey points, split into not-converted and converted tabs, and drives
 * every load, edit, detail and delete action through the shared dataManageViewModel. Loads run on
 * the IO dispatcher: a converted count, the basic point titles, then the first page of 30 rows.
 * Editing sends the raw attribute map to the point editor. The detail view pairs display titles
 * with values by position. A delete reports its outcome on the main thread, then reloads the count
 * and the first page.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.fragment

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.PnType
import com.garnovex.pnsurvey.business.pnsurvey.detail.PnPointLineDetailActivity
import com.garnovex.pnsurvey.business.pnsurvey.edit.activity.PnPointEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PnOutSourceDataFragment : PnBaseOutsideDataFragment() {

    companion object {
        fun newInstance(): PnOutSourceDataFragment {
            return PnOutSourceDataFragment()
        }
    }

    /**
     * The order of this list sets the tab order: not converted first, then converted.
     */
    override fun getPipeTypeList(): List<String> {
        val listType: MutableList<String> = mutableListOf(
            getString(R.string.pn_not_converted),
            getString(R.string.pn_converted))

        return listType;
    }

    override fun initData() {
        super.initData()
        // This is set after super.initData(), so it replaces any value the base class assigns.
        dataType = 4
    }

    override fun loadData(loadType: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // A null pipeType is sent as an empty string, here and in every later view model call.
            dataManageViewModel.countConvertedPoints(pipeType?:"");
            dataManageViewModel.loadBasicPointTitles()
            // This always requests page 1 with 30 items.
            dataManageViewModel.loadPage(pipeType?:"", dataType, 1, 30, loadType)
        }
    }

    override fun onEdit(attrMap: HashMap<String, String?>) {
        var intent = Intent(requireActivity(), PnPointEditActivity::class.java)
        intent.putExtra("pn_attr_map", attrMap)
        startActivity(intent)
    }

    override fun showDetail(attrMap: HashMap<String, String?>) {
        var attrTitleMap = HashMap<String, String>()
        var index = 0
        // Titles and names are matched by index, so attrNameList must be at least as long as
        // attrTitleList. Null values are skipped. For example, titles [A,B], names [a,b] and
        // attrMap {a:"1"} give {A:"1"}.
        for (attrTitle in attrTitleList) {
            var attrValue = attrMap[attrNameList[index]]
            if (null != attrValue) {
                attrTitleMap[attrTitle] = attrValue
            }
            index++
        }
        val intent = Intent(requireActivity(), PnPointLineDetailActivity::class.java)
        intent.putExtra("pn_type", PnType.POINT)
        intent.putExtra("pn_attr_title_list", attrTitleList)
        intent.putExtra("pn_attr_title_map", attrTitleMap)
        intent.putExtra("pn_attr_map", attrMap)
        // The detail screen starts only while the fragment is still attached to an activity.
        activity?.run {
            startActivity(intent)
        }
    }

    override fun deleteByIds(ids: ArrayList<Long>) {
        lifecycleScope.launch(Dispatchers.IO) {
            var result = true
            try {
                dataManageViewModel.deletePoints(ids, pipeType?:"")
            } catch (e: Exception) {
                // A failure shows the exception message and suppresses the success tip.
                withContext(Dispatchers.Main) { showTipsInfo(e.message.toString()) }
                result = false
            }
            withContext(Dispatchers.Main){
                if(result) {
                    showTipsInfo(getString(R.string.pn_save_success))
                }
            }
            // The reload runs whether or not the delete succeeded.
            withContext(Dispatchers.IO){
                dataManageViewModel.countConvertedPoints(pipeType?:"");
                dataManageViewModel.loadPage(pipeType?:"", dataType, 1, 30, 1)
            }
        }
    }
}
