/*
 * Lists stored SimpleGeometry records in a RecyclerView. In single-select mode the user highlights
 * one row to edit it or to return its id as the activity result; in multi-select mode the user
 * ticks rows to delete or export them. Data flows from the view model's LiveData through
 * onGeometriesLoaded into simpleGeometryList, which the adapter reads, while the same list is kept
 * in mGeometryList for select-all, deletion and export. mMultiSelectMode decides whether holders
 * and actions use mSelectionIndex (the one highlighted position) or mSelectedItems (ticks keyed by
 * position). The list reloads on every onResume, and mAdapter is created in onCreate, so list
 * callbacks depend on onCreate having run.
 */
package com.renvalor.daldelin_general.survey.areasurvey

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.ui.widget.CustomTitleBar
import com.garnovex.library.database.greendao.SimpleGeometry
import com.garnovex.library.util.convertAreaWithUnit
import com.garnovex.library.util.convertLengthWithUnit
import com.garnovex.library.util.getSelectList
import com.garnovex.library.util.getSelectedItemCount
import com.garnovex.library.util.updateWithoutAnimation
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.folderselect.FolderSelectContract
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.ItemSimpleGeometryBinding
import com.renvalor.daldelin_general.databinding.SimpleGeometryListBinding
import com.renvalor.daldelin_general.tools.area.SimpleGeometryViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mBinding holds the same binding that initViewBinding inflates; it is assigned at the start of
 * onCreate before any view is touched.
 */
class SimpleGeometryListActivity : BaseViewBindingActivity<SimpleGeometryListBinding>() {
    companion object {
        /**
         * Intent extra key for the geometry to preselect; onCreate reads it back, and a stored
         * value of -1 is treated as absent.
         */
        private const val EXTRA_GEOMETRY_ID = "EXTRA_GEOMETRY_ID"
        const val TAG = "SimpleGeometryList"

        /**
         * Splits a millisecond epoch timestamp into a date part and a 24-hour time part, using the
         * device's default locale and time zone. For example, 0 read in a UTC zone gives
         * ("1970-01-01", "00:00:00").
         */
        @JvmStatic
        fun formatTimestamps(timestamp: Long): Pair<String, String> {
            // 定义日期和时间的格式
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

            // 将时间戳转换为日期对象
            val date = Date(timestamp)

            // 格式化日期和时间
            val formattedDate = dateFormat.format(date)
            val formattedTime = timeFormat.format(date)

            // 返回包含日期和时间的 Pair
            return Pair(formattedDate, formattedTime)
        }

        /**
         * A null geometryId leaves the extra out, so onCreate's hasExtra check keeps mGeometryId
         * null and no row is preselected.
         */
        @JvmStatic
        fun createIntent(context: Context, geometryId: Long?): Intent {
            val intent = Intent(context, SimpleGeometryListActivity::class.java)
            if (geometryId != null) {
                intent.putExtra(EXTRA_GEOMETRY_ID, geometryId)
            }
            return intent
        }
    }

    private lateinit var mBinding: SimpleGeometryListBinding
    /**
     * Results from the DeviceHost contract are passed to onGeometryIdChanged, which only
     * overwrites mGeometryId when the returned id is non-null.
     */
    private lateinit var mAreaLauncher: ActivityResultLauncher<Pair<Boolean, Long>>
    /**
     * Opens the folder picker; the picked folder and file name come back to onFolderSelected,
     * which joins them into the export path.
     */
    private lateinit var mExportLauncher: ActivityResultLauncher<FolderSelectRequestParam?>
    private val mViewModel: SimpleGeometryViewModel by viewModels()
    /**
     * Id of the geometry to highlight after the next load; null means none. It is set from the
     * intent extra, from the area launcher result and when the manager screen is opened, so the
     * same geometry is reselected on the reload that follows in onResume.
     */
    private var mGeometryId: Long? = null
    /**
     * Position in simpleGeometryList of the highlighted row in single-select mode; -1 means no row
     * is highlighted. Entering multi-select resets it to -1.
     */
    private var mSelectionIndex: Int = -1
    private var mMultiSelectMode: Boolean = false
    /**
     * Last list delivered by the view model, or null before the first load. Select-all, delete and
     * export read this list, while the adapter reads simpleGeometryList, which is refilled with
     * the same items on each load.
     */
    private var mGeometryList: List<SimpleGeometry>? = null

    private inner class SimpleGeometryHolder(val binding: ItemSimpleGeometryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var simpleGeometry: SimpleGeometry? = null

        init {
            // Listeners are attached once per holder and read adapterPosition when the event
            // fires, so a recycled holder acts on whatever row it currently shows.
            binding.root.setOnClickListener(::onItemClick)
            binding.checkBoxGeometry.setOnCheckedChangeListener(::onItemChecked)
        }

        /**
         * In multi-select mode a tap on the row toggles its checkbox, which routes through
         * onItemChecked. Otherwise the tap moves the highlight. For example, moving from row 2 to
         * row 5 calls notifyItemChanged(2), so bind clears row 2's isSelected; row 5 is marked
         * directly, without a rebind.
         */
        private fun onItemClick(view: View) {
            // 如果处于批量选择模式
            if (mMultiSelectMode) {
                // 触发复选框点击
                binding.checkBoxGeometry.performClick()
            } else {
                // 保存之前的索引值
                val oldSelectedIndex = mSelectionIndex
                // 新的索引值为当前项的位置
                mSelectionIndex = this.adapterPosition
                // 如果之前的索引值不等于默认值且不等于新的索引值
                if (oldSelectedIndex != -1 && oldSelectedIndex != mSelectionIndex) {
                    // 通知之前的索引值对应的项需要更新
                    mAdapter.notifyItemChanged(oldSelectedIndex)
                }
                // 更新当前项的状态为选中状态
                binding.root.updateWithoutAnimation { binding.root.isSelected = true }
            }
        }

        /**
         * Stores the tick under the row's current position, then syncs the select-all box: it is
         * checked only when the tick count equals itemCount. With 3 rows, ticking the third checks
         * it, and unticking any row clears it. Programmatic isChecked changes made in bind also
         * reach this listener whenever the value actually changes.
         */
        private fun onItemChecked(button: CompoundButton, checked: Boolean) {
            // 将当前项的选中状态存储到 SparseBooleanArray 中
            mSelectedItems.put(adapterPosition, checked)
            // 获取选中项的数量
            val selectedItemCount = mSelectedItems.getSelectedItemCount()
            // 更新选中项的数量显示
            updateSelectionCount(selectedItemCount)
            // 更新 "全选" 复选框的状态，如果选中项数量等于总项数则选中，否则不选中
            mBinding.selectAllCheckedText.updateWithoutAnimation {
                mBinding.selectAllCheckedText.isChecked = selectedItemCount == mAdapter.itemCount
            }
        }

        /**
         * The mode decides which selection is shown. Multi-select shows the checkbox with its flag
         * from mSelectedItems, where a missing key reads as unchecked. Single-select hides the
         * checkbox and highlights the row only when its position equals mSelectionIndex. The name,
         * area, perimeter, and created and last-edited time and date are then filled in, with both
         * timestamps split by formatTimestamps.
         */
        fun bind(simpleGeometry: SimpleGeometry) {
            this.simpleGeometry = simpleGeometry

            // 如果处于批量选择模式
            if (mMultiSelectMode) {
                // 取消当前项的选中状态
                binding.root.isSelected = false
                // 显示复选框
                binding.checkBoxGeometry.visibility = View.VISIBLE
                // 更新复选框的选中状态
                binding.checkBoxGeometry.updateWithoutAnimation {
                    binding.checkBoxGeometry.isChecked = mSelectedItems.get(adapterPosition, false)
                }
            } else {
                // 隐藏复选框
                binding.checkBoxGeometry.visibility = View.GONE
                // 取消复选框的选中状态
                binding.checkBoxGeometry.updateWithoutAnimation {
                    binding.checkBoxGeometry.isChecked = false
                }
                // 根据当前项位置与选中索引的匹配情况更新项的选中状态
                binding.root.isSelected = adapterPosition == mSelectionIndex
            }

            // 设置空间几何名称
            binding.tvGeometryName.text = simpleGeometry.name

            // 格式化构建时间，返回日期和时间
            val (buildDate, buildTime) = formatTimestamps(simpleGeometry.buildTime)

            // 格式化上次编辑时间，返回日期和时间
            val (lastEditDate, lastEditTime) = formatTimestamps(simpleGeometry.lastEditTime)

            // 设置面积的文本信息
            binding.tv1.text = String.format(
                Locale.ENGLISH,
                "%s:%s",
                getString(R.string.polygon_area),
                simpleGeometry.area.convertAreaWithUnit()
            )

            // 设置周长的文本信息
            binding.tv2.text = String.format(
                Locale.ENGLISH,
                "%s:%s",
                getString(R.string.polygon_perimeter),
                simpleGeometry.length.convertLengthWithUnit()
            )

            // 设置创建时间的文本信息
            binding.tv3.text = getString(R.string.polygon_value_created_time, buildTime)

            // 设置创建日期的文本信息
            binding.tv4.text = getString(R.string.polygon_value_created_date, buildDate)

            // 设置编辑结束时间的文本信息
            binding.tv5.text = getString(R.string.polygon_value_end_time, lastEditTime)

            // 设置编辑结束日期的文本信息
            binding.tv6.text = getString(R.string.polygon_value_end_date, lastEditDate)
        }
    }

    /**
     * Backed by simpleGeometryList, so every change to that list must be followed by a notify
     * call, as onGeometriesLoaded does.
     */
    private inner class SimpleGeometryAdapter : RecyclerView.Adapter<SimpleGeometryHolder>() {

        /**
         * Out-of-range positions are skipped, which leaves the holder showing its previous
         * content.
         */
        override fun onBindViewHolder(holder: SimpleGeometryHolder, position: Int) {
            // 检查位置是否在有效范围内
            if (position >= 0 && position < simpleGeometryList.size) {
                // 绑定数据到 ViewHolder
                holder.bind(simpleGeometryList[position])
            }
        }

        override fun getItemCount(): Int {
            return simpleGeometryList.size
        }

        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleGeometryHolder {
            // 从布局中创建 ItemSimpleGeometryBinding
            val binding = ItemSimpleGeometryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // 返回创建的 SimpleGeometryHolder
            return SimpleGeometryHolder(binding)
        }

    }

    /**
     * Maps list positions to tick flags for multi-select. Because it is keyed by position rather
     * than by id, it is cleared on every mode change and on every reload, since reloading goes
     * through exitMultiSelectMode.
     */
    private val mSelectedItems by lazy { SparseBooleanArray() }
    /**
     * Returns null for -1 or for any index at or past itemCount; with 3 rows, index 3 gives null.
     * Both callers show the polygon_un_selected tip when it is null.
     */
    private fun getCurrentGeometry(): SimpleGeometry? {
        // 检查索引是否在有效范围内
        return if (mSelectionIndex < 0 || mSelectionIndex >= mAdapter.itemCount) {
            null
        } else {
            // 返回当前位置的几何对象
            simpleGeometryList.get(mSelectionIndex)
        }
    }
    /**
     * Backing list for the adapter, refilled in place on each load so the adapter keeps the same
     * list reference.
     */
    private val simpleGeometryList: MutableList<SimpleGeometry> = mutableListOf()

    /**
     * Picks from geometryList the entries that the library's getSelectList returns for the given
     * position map.
     */
    private fun filterSelected(
        geometryList: List<SimpleGeometry>,
        selectedItems: SparseBooleanArray
    ) =
        geometryList.getSelectList(selectedItems)

    /**
     * Shows the loading dialog, then observes the view model's LiveData; each emission goes to
     * onGeometriesLoaded, which hides the dialog. This runs on every onResume and after each
     * deletion.
     */
    private fun loadGeometries() {
        showLoadingDialog(-1, -1L)
        // 观察几何图形列表的 LiveData
        mViewModel.loadGeometryList().observe(this) { geometryList ->
            onGeometriesLoaded(geometryList)
        }
    }

    // 当几何图形加载完成时调用的方法
    private fun onGeometriesLoaded(geometryList: List<SimpleGeometry>) {
        // exitMultiSelectMode runs while mGeometryList still holds the previous list, so the false
        // entries it writes follow the old size. If mGeometryId is set, the last row with a
        // matching id becomes mSelectionIndex; with no match, the previous index is kept. The
        // empty view replaces the list when there are no rows.
        hideLoadingDialog()
        exitMultiSelectMode()
        // 保存几何图形列表
        mGeometryList = geometryList

        // 检查几何图形 ID 是否不为 null
        if (mGeometryId != null) {
            // 遍历几何图形列表
            geometryList.forEachIndexed { index, simpleGeometry ->
                // 检查当前几何图形的 ID 是否与指定的 ID 匹配
                if (simpleGeometry.geometryId == mGeometryId) {
                    // 保存当前几何图形的索引
                    mSelectionIndex = index
                }
            }
        }

        // 判断几何图形列表是否为空
        if (geometryList.isEmpty()) {
            // 显示空视图
            mBinding.emptyView.visibility = View.VISIBLE
            // 隐藏 RecyclerView
            mBinding.recyclerView.visibility = View.GONE
        } else {
            // 显示 RecyclerView
            mBinding.recyclerView.visibility = View.VISIBLE
            // 隐藏空视图
            mBinding.emptyView.visibility = View.GONE
        }

        // 清空几何图形列表
        simpleGeometryList.clear()
        // 将几何图形列表中的所有元素添加到 simpleGeometryList 中
        simpleGeometryList.addAll(geometryList)
        // 通知适配器数据集已更改，更新 RecyclerView
        mAdapter.notifyDataSetChanged()
    }


    /**
     * Created in onCreate; holders and the mode methods call it, so none of them may run before
     * onCreate.
     */
    private lateinit var mAdapter: SimpleGeometryAdapter

    // 当几何图形 ID 变化时调用的方法
    private fun onGeometryIdChanged(geometryId: Long?) {
        // 检查几何图形 ID 是否不为 null
        if (geometryId != null) {
            // 更新全局几何图形 ID
            this.mGeometryId = geometryId
        }
    }

    // 当文件夹选择完成时调用的方法
    private fun onFolderSelected(result: FolderSelectResultParam?) {
        // 检查结果是否不为 null
        if (result != null) {
            // 执行导出操作
            exportPolygon(java.io.File(result.folderPath, result.fullFileName).path, result.requestCode)
        }
    }

    // 全选按钮点击事件
    private fun onSelectAllClick(view: View) {
        // Flips the select-all box and writes the new value for every index of mGeometryList. With
        // 4 rows, all 4 become true, or all 4 become false. The full rebind then redraws every
        // checkbox from these flags.
        val newValue = !mBinding.selectAllCheckedText.isChecked
        mBinding.selectAllCheckedText.isChecked = newValue
        // Clearing first drops keys left from any earlier, longer list.
        mSelectedItems.clear()
        mGeometryList?.forEachIndexed { index, geometry ->
            mSelectedItems.put(index, newValue)
        }
        updateSelectionCount(mSelectedItems.getSelectedItemCount())
        mAdapter.notifyDataSetChanged()
    }

    // 删除按钮点击事件
    private fun onDeleteClick(view: View) {
        // Deletion only happens after confirmation in the dialog raised by confirmDelete.
        confirmDelete()
    }

    // 导出按钮点击事件
    private fun onExportClick(view: View) {
        // Needs at least one ticked row; otherwise startExport shows a tip and the folder picker
        // is not opened.
        startExport()
    }

    // 编辑按钮点击事件
    private fun onManageClick(view: View) {
        // 获取当前选中的几何对象
        val geometry = getCurrentGeometry()
        // 检查当前选中的几何对象是否为空
        if (geometry == null) {
            // 显示提示信息
            showTipsInfo(R.string.polygon_un_selected)
        } else {
            // 获取几何对象的 ID
            mGeometryId = geometry.geometryId
            // Storing the id before leaving means the reload in onResume highlights this geometry
            // again, even if its position has changed.
            val geometryId = geometry.geometryId

            // 创建 Intent 并启动 SimpleGeometryManagerActivity，传递几何对象的 ID
            startActivity(SimpleGeometryManagerActivity.createIntent(this, geometryId))
        }
    }

    // 确定按钮点击事件
    private fun onSelectResultClick(view: View) {
        // 获取当前选中的几何对象
        val geometry = getCurrentGeometry()
        // 检查当前选中的几何对象是否为空
        if (geometry == null) {
            // 显示提示信息
            showTipsInfo(R.string.polygon_un_selected)
        } else {
            // 获取几何对象的 ID
            val geometryId = geometry.geometryId
            // 设置 Activity 结果为成功，并携带几何对象的 ID
            setResult(Activity.RESULT_OK, DeviceHost.createResultIntent(geometryId))
            // 结束当前 Activity
            finish()
        }
    }

    /**
     * Runs only from the confirm callback of the delete dialog. It returns without reloading when
     * nothing has been loaded or the list is empty.
     */
    private fun deleteSelected() {
        val geometryList = mGeometryList ?: return
        if (geometryList.isEmpty()) {
            return
        }
        // Reloading runs after the view-model delete calls return, and it also runs when nothing
        // was ticked; because of the reload, multi-select is left afterwards.
        lifecycleScope.launch(Dispatchers.Main) {
            // 检查选中项的数量是否为 0
            if (mSelectedItems.getSelectedItemCount() != 0) {
                // 如果全选按钮被选中，则删除所有几何对象
                if (mBinding.selectAllCheckedText.isChecked) {
                    // With select-all checked, every geometry is removed through deleteAllGeometry
                    // instead of passing the filtered list.
                    mViewModel.deleteAllGeometry()
                } else if (geometryList.isNotEmpty()) {
                    // 否则删除选中的几何对象
                    val simpleGeometryList = filterSelected(geometryList, mSelectedItems)
                    mViewModel.deleteGeometryList(simpleGeometryList)
                }
            }
            // 重新加载几何对象
            loadGeometries()
        }


    }

    /**
     * type is the requestCode from the folder picker result and is passed on to exportGeometry as
     * the export format. Multi-select exports the ticked rows; otherwise the export uses the row
     * at mSelectionIndex.
     */
    private fun exportPolygon(filePath: String, type: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoadingDialog(R.string.export_in_progress, 5000L)

            val exportList = arrayListOf<SimpleGeometry>()
            if (mMultiSelectMode) {
                exportList.addAll(
                    mGeometryList?.getSelectList(mSelectedItems)
                        ?: listOf()
                )
            } else {
                mGeometryList?.get(mSelectionIndex)?.let {
                    exportList.add(it)
                }
            }

            // An empty selection ends with the not-selected tip and writes no file.
            if (exportList.isEmpty()) {
                hideLoadingDialog()
                showTipsInfo(R.string.polygon_un_selected)
            } else {
                // exportGeometry switches to the IO dispatcher itself; the loading dialog is
                // hidden only after it returns, whatever the result.
                var res = exportGeometry(
                    exportList, filePath, type
                )
                hideLoadingDialog()
                if (res) {
                    // The success tip is chosen from the text after the first '/', or after the
                    // first '\\' when there is no '/'. For example, "/sdcard/a_b/x.dxf" gives
                    // "sdcard/a_b/x.dxf", which contains '_', so the full path is shown. When
                    // there is no separator, the index is -1 and the whole path is checked.
                    var index = filePath.indexOf("/")
                    if (index == -1) {
                        index = filePath.indexOf("\\")
                    }
                    val substring = filePath.substring(index + 1)

                    if (substring.contains("_")) {
                        showTipsInfo("${getString(R.string.export_success_tips1)}${filePath}")
                    } else {
                        showTipsInfo(R.string.export_success)
                    }
                } else {
                    showTipsInfo(R.string.export_fail)
                }
            }

            // Multi-select is left after every export attempt, whether it succeeded, failed or had
            // nothing selected.
            if (mMultiSelectMode) {
                //退出多项选择模式
                exitMultiSelectMode()
            }

        }
    }

    // 更新工具栏模式
    private fun updateToolbarMode() {
        // 检查是否处于批量选择模式
        if (mMultiSelectMode) {
            // 显示全选复选框
            mBinding.selectAllCheckedText.visibility = View.VISIBLE
            // 隐藏编辑按钮
            mBinding.editButton.visibility = View.GONE
            // 隐藏调查按钮
            mBinding.surveyButton.visibility = View.GONE
            // 显示删除按钮
            mBinding.deleteButton.visibility = View.VISIBLE
            // 显示多项导出按钮
            mBinding.exportMultiButton.visibility = View.VISIBLE
            // 设置选项按钮文本为“取消”
            mBinding.titleBar.mOptionButton.setText(R.string.cancel)
        } else {
            // 显示编辑按钮
            mBinding.editButton.visibility = View.VISIBLE
            // 显示调查按钮
            mBinding.surveyButton.visibility = View.VISIBLE
            // 隐藏全选复选框
            mBinding.selectAllCheckedText.visibility = View.GONE
            // 隐藏删除按钮
            mBinding.deleteButton.visibility = View.GONE
            // 隐藏多项导出按钮
            mBinding.exportMultiButton.visibility = View.GONE
            // 设置选项按钮文本为“多项选择”
            mBinding.titleBar.mOptionButton.setText(R.string.short_multiple_select)
        }
    }

    // 更新选中项的数量显示
    // 此方法目前为空，可根据需要实现具体的显示逻辑
    private fun updateSelectionCount(selectedItemCount: Int) {}

    // 确认删除操作
    private fun confirmDelete() {
        // 检查是否有选中的项目
        if (mSelectedItems.getSelectedItemCount() == 0) {
            // 如果没有选中项，显示提示信息
            showTipsInfo(getString(R.string.SurfaceManagerOperationNoSelectData))
            // Returns before building the dialog, so confirmDelete never shows a dialog when
            // nothing is ticked.
            return
        }

        // 根据全选按钮的状态动态生成警告信息
        val message = if (mBinding.selectAllCheckedText.isChecked) {
            // 如果全选按钮被选中，显示删除所有数据的提示
            getString(R.string.isDeleteAllData)
        } else {
            // 如果全选按钮未被选中，显示删除选中项的提示
            getString(R.string.SurfaceManagerRemoveTipContent)
        }

        // 弹出删除确认对话框
        val dialog = CommonTipsDialog(
            getString(R.string.global_tip),
            message,
            { deleteSelected() },
            null
        )
        // The message tracks the select-all state, matching the delete-all branch in
        // deleteSelected; only the confirm callback runs deleteSelected.
        dialog.show(supportFragmentManager, "deleteGeometry")
    }

    // 进入多项选择模式
    private fun enterMultiSelectMode() {
        // 设置多项选择模式标志为 true
        mMultiSelectMode = true

        // 禁用全选复选框的过渡动画，并取消全选复选框的选中状态
        mBinding.selectAllCheckedText.updateWithoutAnimation {
            // Entering multi-select drops the single highlight, resets every loaded row to
            // unticked, and rebinds all rows so their checkboxes appear.
            mBinding.selectAllCheckedText.isChecked = false
        }

        // 取消选中项的索引
        mSelectionIndex = -1

        // 更新工具栏模式
        updateToolbarMode()

        // 清空选中项
        mSelectedItems.clear()
        // 将所有项的选中状态设置为 false
        mGeometryList?.forEachIndexed { index, simpleGeometry ->
            mSelectedItems.put(index, false)
        }

        // 通知适配器数据集已更改，更新 RecyclerView
        mAdapter.notifyDataSetChanged()

        // 清除 RecyclerView 的焦点
        mBinding.recyclerView.clearFocus()
    }

    // 退出多项选择模式
    private fun exitMultiSelectMode() {
        // 设置多项选择模式标志为 false
        mMultiSelectMode = false

        // 禁用全选复选框的过渡动画，并取消全选复选框的选中状态
        mBinding.selectAllCheckedText.updateWithoutAnimation {
            // Unlike entering, this leaves mSelectionIndex unchanged, so no earlier highlight
            // comes back after leaving multi-select.
            mBinding.selectAllCheckedText.isChecked = false
        }

        // 更新工具栏模式
        updateToolbarMode()

        // 清空选中项
        mSelectedItems.clear()
        // 将所有项的选中状态设置为 false
        mGeometryList?.forEachIndexed { index, simpleGeometry ->
            mSelectedItems.put(index, false)
        }

        // 通知适配器数据集已更改，更新 RecyclerView
        mAdapter.notifyDataSetChanged()
    }

    // 开始导出操作
    private fun startExport() {
        // 检查是否有选中的项目
        if (mSelectedItems.getSelectedItemCount() == 0) {
            // 如果没有选中项，显示提示信息
            showTipsInfo(getString(R.string.SurfaceManagerOperationNoSelectData))
            // The file name is the current time as yyyyMMddHHmmss, for example 20240101093005; the
            // English locale keeps the digits ASCII. Both .dat and .dxf are offered as suffixes.
            return
        }

        // 启动文件夹选择的 ActivityResult 启动器，传递文件名和支持的扩展名
        mExportLauncher.launch(
            FolderSelectRequestParam.Builder()
                .setFileName(
                    SimpleDateFormat(
                        "yyyyMMddHHmmss",
                        Locale.ENGLISH
                    ).format(System.currentTimeMillis())
                )
                .setSuffixes(listOf(".dat", ".dxf"))
                .build()
        )
    }

    // 按导出类型（0：点文件，1：DXF）将几何对象列表导出到文件
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun exportGeometry(
        geometries: List<SimpleGeometry>,
        filePath: String,
        type: Int
    ): Boolean {

        // 检查几何对象列表是否为空
        if (geometries.isNotEmpty()) {
            // An empty list, or a type other than 0 or 1, returns false without touching the file
            // system.
            if (listOf(0, 1).contains(type)) {
                // Writing runs on the IO dispatcher, and the export service's boolean becomes the
                // result; type 0 writes a points file and type 1 writes a DXF.
                return withContext(Dispatchers.IO) {
                    // 创建 AreaSurveyGeometryService 实例
                    val areaSurveyGeometryService =
                        AreaSurveyGeometryService()

                    // 导出几何对象到文件
                    if (0 == type) {
                        (areaSurveyGeometryService.exportPointsTxt(
                            filePath, geometries
                        ))
                    } else if (1 == type) {
                        // 生成对应的 DXF 文件
                        (areaSurveyGeometryService.exportDxf(
                            filePath,
                            geometries
                        ))
                    } else
                        false
                }
            }
        }

        return false
    }


    /**
     * Called by the base class to inflate the layout; onCreate then reads the result through
     * binding.
     */
    override fun initViewBinding(): SimpleGeometryListBinding {
        return SimpleGeometryListBinding.inflate(layoutInflater)
    }


    // 当 Activity 被创建时调用的方法
    override fun onCreate(savedInstanceState: Bundle?) {
        // 调用父类的 onCreate 方法
        super.onCreate(savedInstanceState)

        // 获取 ViewBinding 实例
        mBinding = binding

        // 注册 Activity 结果启动器，用于接收返回的几何 ID
        mAreaLauncher = registerForActivityResult(
            DeviceHost(),
            ::onGeometryIdChanged
        )

        // 注册 Activity 结果启动器，用于处理文件夹选择的结果
        mExportLauncher = registerForActivityResult(
            FolderSelectContract(),
            ::onFolderSelected
        )

        // 检查 Intent 中是否包含特定的几何 ID 额外数据
        if (intent.hasExtra(EXTRA_GEOMETRY_ID)) {
            // 获取几何 ID，如果未找到则默认为 -1
            mGeometryId = intent.getLongExtra(EXTRA_GEOMETRY_ID, -1)
            // 如果几何 ID 为 -1，则将 mGeometryId 设置为 null
            if (mGeometryId == -1L) {
                // A stored id of -1 is treated as no preselection, so a geometry whose id is -1
                // can never be preselected through the intent.
                mGeometryId = null
            }
        }

        // 设置标题栏的点击监听器
        mBinding.titleBar.setTitleBarClickListener(object :
            CustomTitleBar.OnTitleBarClickListener {
            // Goes through this activity's onBackPressed, so the back arrow also leaves
            // multi-select before it closes the screen.
            override fun onBack() {
                // 当标题栏返回按钮被点击时，调用当前 Activity 的 onBackPressed 方法
                onBackPressed()
            }

            // The options button toggles the mode: it leaves multi-select if active; otherwise it
            // enters multi-select only when a non-empty list has been loaded.
            override fun onOptionsButtonClick() {
                // 当标题栏的选项按钮被点击时执行的操作
                if (mMultiSelectMode) {
                    // 如果当前处于多选模式，则退出多选模式
                    exitMultiSelectMode()
                    return
                }
                // 获取几何图形列表，如果为空则直接返回
                val geometryList = mGeometryList ?: return
                if (geometryList.isEmpty()) {
                    return
                }
                // 否则，进入多选模式
                enterMultiSelectMode()
            }
        })

        // 为全选复选框设置点击事件监听器
        mBinding.selectAllCheckedText.setOnClickListener(::onSelectAllClick)

        // 为删除按钮设置点击事件监听器
        mBinding.deleteButton.setOnClickListener(::onDeleteClick)

        // 为导出多个按钮设置点击事件监听器
        mBinding.exportMultiButton.setOnClickListener(::onExportClick)

        // 创建适配器
        mAdapter = SimpleGeometryAdapter()

        // 设置 RecyclerView 的适配器
        mBinding.recyclerView.adapter = mAdapter

        // 为编辑按钮设置点击事件监听器
        mBinding.editButton.setOnClickListener(::onManageClick)

        // 为选择结果按钮设置点击事件监听器
        mBinding.surveyButton.setOnClickListener(::onSelectResultClick)

        // 设置当前 Activity 的结果为取消
        setResult(Activity.RESULT_CANCELED)
    }

    // 当 Activity 进入前台时调用的方法
    override fun onResume() {
        // 调用父类的 onResume 方法
        super.onResume()
        // 加载几何图形数据
        loadGeometries()
    }

    // 当按下返回键时调用的方法
    override fun onBackPressed() {
        // 检查当前是否处于多选模式
        if (mMultiSelectMode) {
            // 如果处于多选模式，则退出多选模式
            exitMultiSelectMode()
            // 结束当前方法的执行
            return
        }
        // 调用父类的 onBackPressed 方法
        super.onBackPressed()
    }
}
