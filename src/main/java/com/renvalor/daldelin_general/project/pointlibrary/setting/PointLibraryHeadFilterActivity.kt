/*
 * Lets the user choose which head items are shown for one module and in what order. `loadData`
 * reads the module name from the launching intent, shows a loading dialog and observes
 * `viewModel.loadConfig`; `onItemsLoaded` fills `headList`, refreshes the adapter and closes the
 * dialog. Checking an item changes it in place. Dragging is blocked for disabled items, and each
 * completed move is copied into the module's config in `DataHeadManager`. `onAddClicked` saves
 * through the view model, and `onSaveResult` shows a tip, sets the result and closes the screen.
 */
package com.renvalor.daldelin_general.project.pointlibrary.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.daldelin.commonview.headfilter.CommonHeadFilterActivity
import com.garnovex.daldelin.datamanager.data.DataHeadManager
import com.garnovex.daldelin.datamanager.data.ModuleSource
import com.renvalor.daldelin_general.R

class PointLibraryHeadFilterActivity : CommonHeadFilterActivity<HeadFilterItem>() {
    private val viewModel by viewModels<PointLibraryHeadFilterViewModel>()
    /**
     * Starts as the system module and is replaced in `loadData` only when the intent carries the
     * module extra.
     */
    private var moduleName = ModuleSource.SYSTEM.value
    override fun getTitleText() = getString(R.string.title_show_item_setting)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is marked cancelled up front, so leaving without saving reports
        // `RESULT_CANCELED`; only `onSaveResult` changes it.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun loadData() {
        if (intent.hasExtra(EXTRA_MODULE)) {
            // A null extra keeps the current value instead of clearing it.
            moduleName = intent.getStringExtra(EXTRA_MODULE) ?: moduleName
        }

        showLoadingDialog(1, getString(R.string.loading))
        // Each list delivered to this observer replaces `headList` through `onItemsLoaded`, which
        // also closes the loading dialog.
        viewModel.loadConfig(moduleName).observe(this) { onItemsLoaded(it) }
    }

    override fun onAddClicked() {
        viewModel.saveConfig(moduleName).observe(this) { onSaveResult(it) }
    }

    override fun onItemChecked(item: HeadFilterItem, isChecked: Boolean) {
        // The item object is changed in place, so the new state is kept only once `saveConfig`
        // runs.
        item.checked = isChecked
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Disabled items cannot be dragged or swiped
        return if (!headList[viewHolder.adapterPosition].itemEnabled) {
            ItemTouchHelper.Callback.makeMovementFlags(0, 0)
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    override fun onItemMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Refusing any move onto a disabled item's position means a drag never pushes a disabled
        // item out of its place.
        return if (!headList[target.adapterPosition].itemEnabled) {
            false
        } else {
            super.onItemMove(recyclerView, viewHolder, target)
        }
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return if (!headList[target.adapterPosition].itemEnabled) {
            false
        } else {
            super.canDropOver(recyclerView, current, target)
        }
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // The same from and to positions are applied to this module's shared head config, so the
        // stored order follows the on-screen order.
        DataHeadManager.getInstance()
            .getHeadConfigByKey(moduleName).moveBean(fromPosition, toPosition)
    }

    private fun onItemsLoaded(list: List<HeadFilterItem>) {
        headList.clear()
        headList.addAll(list)
        // The whole list was replaced, so the entire adapter is refreshed rather than single rows.
        adapter.notifyDataSetChanged()
        hideLoadingDialog()
    }

    private fun onSaveResult(success: Boolean) {
        hideLoadingDialog()
        showTipsInfo(if (success) R.string.global_save_success else R.string.global_save_fail)
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val TAG = "PointLibraryHeadFilter"
        private const val EXTRA_MODULE = "module"

        @JvmStatic
        fun createIntent(context: Context, moduleName: String): Intent {
            val intent = Intent(context, PointLibraryHeadFilterActivity::class.java)
            intent.putExtra(EXTRA_MODULE, moduleName)
            return intent
        }
    }
}
