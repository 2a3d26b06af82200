package com.garnovex.bradelio.monitor.activity

import android.content.Context
import android.content.Intent
import com.garnovex.bradelio.R
import com.garnovex.bradelio.monitor.manager.MonitorDataHeadItem
import com.garnovex.daldelin.commonview.headfilter.CommonHeadFilterActivity

/** The columns of the monitoring data list: tick to show, move to reorder, OK keeps them. */
class MonitorListHeadFilterActivity : CommonHeadFilterActivity<MonitorDataHeadItem>() {
    private var originalChecked = emptyList<Pair<MonitorDataHeadItem, Boolean>>()
    private var confirmed = false

    companion object {
        fun start(context: Context) = Intent(context, MonitorListHeadFilterActivity::class.java)
    }

    override fun getTitleText() = getString(R.string.title_show_item_setting)

    override fun loadData() {
        headList.addAll(MonitorDataActivity.monitorDataTitleShow)
        originalChecked = headList.map { it to it.checked }
        adapter.notifyDataSetChanged()
    }

    override fun onItemChecked(item: MonitorDataHeadItem, checked: Boolean) {
        item.checked = checked
    }

    override fun onAddClicked() {
        confirmed = true
        MonitorDataActivity.monitorDataTitleShow = headList.toMutableList()
        finish()
    }

    override fun onPause() {
        // Restored before the list screen resumes and reads the shared items again.
        if (!confirmed && (isFinishing || isChangingConfigurations)) originalChecked.forEach { (item, checked) -> item.checked = checked }
        super.onPause()
    }
}
