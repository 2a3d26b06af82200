/*
 * Edits PeriodicListActivity.titleShow in the same way. loadData fills headList from it, and each
 * tick sets that entry's checked flag. OK replaces titleShow with a new list in headList's order,
 * then closes the screen.
 */
package com.garnovex.bradelio.monitor.activity

import android.content.Context
import android.content.Intent
import com.garnovex.bradelio.R
import com.garnovex.bradelio.monitor.manager.PeriodicListHeadItem
import com.garnovex.daldelin.commonview.headfilter.CommonHeadFilterActivity

/** The columns of the periodic list: tick to show, move to reorder, OK keeps them. */
class PeriodicListHeadFilterActivity : CommonHeadFilterActivity<PeriodicListHeadItem>() {
    override val restoreCheckedOnCancel = true

    companion object {
        fun newIntent(context: Context) = Intent(context, PeriodicListHeadFilterActivity::class.java)
    }

    override fun getTitleText() = getString(R.string.title_show_item_setting)

    override fun loadData() {
        // Fills headList, then notifies the adapter so the rows appear.
        headList.addAll(PeriodicListActivity.titleShow)
        adapter.notifyDataSetChanged()
    }

    override fun onItemChecked(item: PeriodicListHeadItem, checked: Boolean) {
        item.checked = checked
    }

    override fun onAddClicked() {
        // A new order reaches the periodic list only through this assignment of a fresh list.
        PeriodicListActivity.titleShow = headList.toMutableList()
        finish()
    }
}
