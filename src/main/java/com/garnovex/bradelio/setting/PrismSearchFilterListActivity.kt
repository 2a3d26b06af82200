/*
 * Shows the stored prism search filters as a table and lets the user act on the selected rows: aim
 * the device at a row's angles, edit a row's remark, or delete several rows in multi-select mode.
 * Rows come from PrismSearchFilterViewModel. The table's selection is the shared state that every
 * action reads, and each change rebuilds the rows through initData. The bottom bars work either as
 * a BottomLinearlayout or as separate buttons, and both routes lead to the same trigger methods.
 * setMultiSelectMode swaps which bar is visible.
 */
package com.garnovex.bradelio.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.PrismSearchFilterListBinding
import com.garnovex.bradelio.viewmodel.PrismFilterItem
import com.garnovex.bradelio.viewmodel.PrismSearchFilterViewModel
import com.garnovex.ui.widget.tableview.view.TableView
import com.garnovex.ui.widget.tableview.model.RowData
import garnovex.ui.table.TableDataSource

/**
 * The activity is also the table's data source, so it supplies the column layout and is told of
 * every change in row checks.
 */
class PrismSearchFilterListActivity :
    BaseViewBindingActivity<PrismSearchFilterListBinding>(),
    TableDataSource {

    override fun initViewBinding(): PrismSearchFilterListBinding {
        return PrismSearchFilterListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Click handlers and the table listener are set up first, and only then are the rows
        // loaded.
        initView()
        initData()
    }

    // ========== 初始化 ==========

    private fun initView() {
        binding.checkedTextViewAll.setOnClickListener { view -> onSelectAllClicked(view) }

        // The as? cast gives null when the view is not a BottomLinearlayout. In that case the
        // single buttons, each optional in the binding, get their own handlers.
        val bottomNormal = binding.bottomLinearlayout as? BottomLinearlayout
        if (bottomNormal != null) {
            bottomNormal.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
                override fun onFirstButton(v: View) { triggerAim() }
                override fun onSecondButton(v: View) { triggerEdit() }
                override fun onThirdButton(v: View) { setMultiSelectMode(true) }
            })
        } else {
            binding.btAutoSteering?.setOnClickListener { view -> onAimClicked(view) }
            binding.btEdit?.setOnClickListener { view -> onEditClicked(view) }
            binding.btToDelete?.setOnClickListener { view -> onMultiSelectClicked(view) }
        }

        // In the multi-select bar, the first button deletes the selected rows and the sixth leaves
        // multi-select mode.
        val bottomMulti = binding.bottomLinearlayoutMultiSelect as? BottomLinearlayout
        if (bottomMulti != null) {
            bottomMulti.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
                override fun onFirstButton(v: View) { triggerDelete() }
                override fun onSixthButton(v: View) {
                    setMultiSelectMode(false)
                }
            })
        } else {
            binding.btDelete?.setOnClickListener { view -> onDeleteClicked(view) }
            binding.btCancel?.setOnClickListener { view -> onCancelClicked(view) }
        }

        // Registering this activity is what makes setRowChecked run, which keeps the selected
        // count up to date.
        binding.tableView.tableViewEventListener = this
    }

    private fun initData() {
        val items = PrismSearchFilterViewModel.getFilterList()
        // Each row is keyed by the item id as text and carries the item as originData, which the
        // handlers later cast back to PrismFilterItem. The number column shows id + 1, so id 0
        // shows as "1". The horizontal angle is formatted for display, the vertical angle for the
        // device.
        val rowDataList = items.map { item ->
            TableView.TableRowBuilder()
                .addColumn(getString(R.string.number), "${item.id + 1}")
                .addColumn(getString(R.string.h_angle), BradeLioCalculator.getInstance().formatAngleForDisplay(item.hAngle))
                .addColumn(getString(R.string.v_angle), BradeLioCalculator.getInstance().formatAngleForDevice(item.vAngle))
                .addColumn(getString(R.string.code_box_note), item.remark)
                .buildRow(item.id.toString(), item)
        }
        // This replaces the whole table and runs again after every remark change or delete.
        binding.tableView.setData(rowDataList)
    }

    // ========== 按钮事件 ==========

    private fun onSelectAllClicked(view: View) {
        // The new state is the inverse of the current one. If the box is unchecked, a click checks
        // it and selects all rows.
        val isChecked = !binding.checkedTextViewAll.isChecked
        binding.checkedTextViewAll.isChecked = isChecked
        binding.tableView.selectAll(isChecked)
        updateSelectedCount()
    }

    private fun onAimClicked(view: View?) {
        triggerAim()
    }

    private fun onEditClicked(view: View?) {
        triggerEdit()
    }

    private fun onMultiSelectClicked(view: View?) {
        setMultiSelectMode(true)
    }

    private fun onDeleteClicked(view: View?) {
        triggerDelete()
    }

    private fun onCancelClicked(view: View?) {
        setMultiSelectMode(false)
    }

    // ========== 多选模式 & 状态 ==========

    private fun setMultiSelectMode(enabled: Boolean) {
        // Turning the mode on hides the normal bar and shows both multi-select bars. Turning it
        // off reverses this and also unchecks the select-all box. The table's own mode is set last
        // in both cases.
        if (enabled) {
            binding.bottomLinearlayout.visibility = View.GONE
            binding.bottomLinearlayoutMultiSelect.visibility = View.VISIBLE
            binding.multiSelectBar.visibility = View.VISIBLE
        } else {
            binding.bottomLinearlayout.visibility = View.VISIBLE
            binding.bottomLinearlayoutMultiSelect.visibility = View.GONE
            binding.multiSelectBar.visibility = View.GONE
            binding.checkedTextViewAll.isChecked = false
        }
        binding.tableView.isMultiSelectMode = enabled
    }

    private fun updateSelectedCount() {
        val count = binding.tableView.selectedRows.size
        // The current number of selected rows is put into the format string, so 3 selected rows
        // give a title built with 3.
        binding.checkCount.setText(getString(R.string.LayerManagerMenuTitleFormate, count))
    }

    // ========== 业务操作 ==========

    private fun triggerEdit() {
        val selected = binding.tableView.selectedRows
        if (selected.isEmpty()) {
            ToastUtils.showShort(R.string.SurfaceManagerOperationNoSelectData)
            return
        }
        // Only the first selected row is edited, and any other selected rows are ignored.
        val item = selected[0].second.originData as PrismFilterItem
        val dialog = RemarkEditDialogFragment.newInstance(item.remark)
        dialog.setOnConfirmListener { newName ->
            applyRemark(item, newName)
        }
        dialog.show(supportFragmentManager, "PrismFilterListEditDialog")
    }

    private fun applyRemark(item: PrismFilterItem, newRemark: String) {
        // An unchanged remark skips both the update and the table reload.
        if (newRemark == item.remark) return
        PrismSearchFilterViewModel.updateRemark(item.id, newRemark)
        initData()
    }

    private fun triggerDelete() {
        val selected = binding.tableView.selectedRows
        if (selected.isEmpty()) {
            ToastUtils.showShort(R.string.SurfaceManagerOperationNoSelectData)
            return
        }

        // When every row is selected a different prompt is shown: selecting 5 of 5 rows picks
        // isDeleteAllData, while 4 of 5 picks the general remove text.
        val tipContentRes = if (selected.size == binding.tableView.itemCount) {
            R.string.isDeleteAllData
        } else {
            R.string.SurfaceManagerRemoveTipContent
        }

        // The rows are deleted only in the dialog's confirm callback. The selected list is the one
        // captured when the dialog opened.
        CustomTipDialog.showTipDialog(this, tipContentRes, {
            deleteRows(selected)
        })
    }

    private fun deleteRows(rows: List<Pair<Int, RowData>>) {
        // The row position is ignored, and ids are read from each row's originData.
        val ids = rows.map { (_, row) ->
            (row.originData as PrismFilterItem).id
        }
        PrismSearchFilterViewModel.deleteByIds(ids)
        // Multi-select mode is left before the rows are rebuilt.
        setMultiSelectMode(false)
        initData()

        ToastUtils.showShort(R.string.delete_success)
    }

    private fun triggerAim() {
        val selected = binding.tableView.selectedRows
        if (selected.isEmpty()) {
            ToastUtils.showShort(R.string.SurfaceManagerOperationNoSelectData)
            return
        }
        val item = selected[0].second.originData as PrismFilterItem
        // The first selected row's angles are sent as the coordinate offset. If the facade is
        // null, nothing is sent and no message is shown.
        BradeLioDeviceHelper.getInstance().bradeLioFacade?.setCoordinateOffset(item.hAngle, item.vAngle)
    }

    // ========== TableDataSource ==========

    override fun getColumnIndexes(): Map<String, Int>? {
        // Maps each column name to its width in pixels, converted from dp. The keys must match the
        // names used in addColumn and getColumnNames.
        return mapOf(
            getString(R.string.number) to SizeUtils.dp2px(80f),
            getString(R.string.h_angle) to SizeUtils.dp2px(150f),
            getString(R.string.v_angle) to SizeUtils.dp2px(150f),
            getString(R.string.code_box_note) to SizeUtils.dp2px(260f)
        )
    }

    override fun getColumnNames(): LinkedHashSet<String>? {
        // The linked set keeps the columns in this order.
        return linkedSetOf(
            getString(R.string.number),
            getString(R.string.h_angle),
            getString(R.string.v_angle),
            getString(R.string.code_box_note)
        )
    }

    override fun canSelectRow(position: Int, rowData: RowData): Boolean = true

    override fun bindRow(position: Int, rowData: RowData) {}

    override fun setRowChecked(position: Int, rowData: RowData, checked: Boolean) {
        // The arguments are ignored, and the count is read again from the table's whole selection.
        updateSelectedCount()
    }

    override fun refresh() {}

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrismSearchFilterListActivity::class.java))
        }
    }
}
