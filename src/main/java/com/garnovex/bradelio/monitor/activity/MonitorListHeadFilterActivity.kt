/*
 * Edits the shared column list MonitorDataActivity.monitorDataTitleShow. loadData puts its entries
 * into headList, and each tick sets that entry's checked flag. OK writes headList back as a new
 * list in its current order and closes the screen.
 */
package com.garnovex.bradelio.monitor.activity

import android.content.Context
import android.content.Intent
import com.garnovex.bradelio.R
import com.garnovex.bradelio.monitor.manager.MonitorDataHeadItem
import com.garnovex.daldelin.commonview.headfilter.CommonHeadFilterActivity

/** The columns of the monitoring data list: tick to show, move to reorder, OK keeps them. */
class MonitorListHeadFilterActivity : CommonHeadFilterActivity<MonitorDataHeadItem>() {
    override val restoreCheckedOnCancel = true

    companion object {
        fun start(context: Context) = Intent(context, MonitorListHeadFilterActivity::class.java)
    }

    override fun getTitleText() = getString(R.string.title_show_item_setting)

    override fun loadData() {
        headList.addAll(MonitorDataActivity.monitorDataTitleShow)
        adapter.notifyDataSetChanged()
    }

    override fun onItemChecked(item: MonitorDataHeadItem, checked: Boolean) {
        item.checked = checked
    }

    override fun onAddClicked() {
        // toMutableList builds a fresh list, so a new column order reaches the data screen only
        // through this assignment.
        MonitorDataActivity.monitorDataTitleShow = headList.toMutableList()
        finish()
    }
}
