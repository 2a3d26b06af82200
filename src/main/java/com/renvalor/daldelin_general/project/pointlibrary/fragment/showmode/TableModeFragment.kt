/*
 * Shows a list of points as a table whose columns come from a saved header configuration.
 * recreateTableHeader fills headNameTypeMap, and loadPoints then turns every point into a row
 * through dataProvider using those column beans, so headers must be built first or rows get no
 * columns and formatCell returns empty strings. The table calls back through TableDataSource to
 * format cells, get column widths, report checks and report row taps. Checked points, the selected
 * index and the multi-select flag are shared with the base fragment and are reset when points are
 * reloaded or multi-select is left.
 */
package com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.UiThread
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.library.util.getFocusedIndex
import com.garnovex.daldelin.datamanager.data.DataHeadManager
import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadBean
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryHeadType
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.garnovex.ui.widget.tableview.view.TableView
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.PointModeTableFragmentBinding
import com.renvalor.daldelin_general.project.pointlibrary.viewmodel.PointLibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.garnovex.ui.widget.tableview.model.RowData
import garnovex.ui.table.TableDataSource

/**
 * The table itself is the event listener, so each callback below runs on the table's events and
 * edits the base class state.
 */
class TableModeFragment(
    param: PointLibraryParam,
    private val dataProvider: ShowModeCallback
) : BasePointShowFragment<PointModeTableFragmentBinding>(param),
    CompoundButton.OnCheckedChangeListener, TableDataSource {

    /**
     * Keyed by localized header title and kept in insertion order, so column order follows the
     * configured visible beans.
     */
    private val headNameTypeMap: LinkedHashMap<String, DataHeadBean> = LinkedHashMap()

    /**
     * Filled only by getColumnIndexes; while it is empty, switchMultiMode skips resizing because
     * no columns have been laid out yet.
     */
    private val columnWidthMap: MutableMap<String, Int> = LinkedHashMap()

    private var recyclerViewLeft: RecyclerView? = null

    private var recyclerViewRight: RecyclerView? = null

    private val pointLibraryViewModel by activityViewModels<PointLibraryViewModel>()

    /**
     * Focused row in the row header list, or -1 when nothing is focused or the view is not bound
     * yet.
     */
    private val leftSelect: Int
        get() = recyclerViewLeft?.getFocusedIndex() ?: -1

    private val rightSelect: Int
        get() = recyclerViewRight?.getFocusedIndex() ?: -1

    private fun registerTableViewListener(tableView: TableView) {
        tableView.tableViewEventListener = this
    }


    /**
     * EDM 类型列按布尔值处理，其余列使用默认实现
     * */
    override fun readBooleanColumn(columnName: String): Boolean? {
        // Compared against the localized title, since columns are keyed by title rather than by
        // type.
        if (columnName == getString(PointLibraryHeadType.EdmType.string)) {
            return true
        }
        return super.readBooleanColumn(columnName)
    }


    override fun setRowChecked(position: Int, rowData: RowData, checked: Boolean) {
        val target = allPointList[position]
        if (checked) {
            // The contains check keeps each point in checkedList at most once.
            if (!checkedList.contains(target)) {
                checkedList.add(target)
            }
        } else {
            checkedList.remove(target)
        }
        notifySelectionChanged()
    }


    override fun getSelectedIndex(): Int {
        // Priority order: a stored in-range selectIndex, then focus in the header list, then focus
        // in the content list.
        if (selectIndex >= 0 && selectIndex < allPointList.size) {
            return selectIndex
        }
        if (leftSelect != -1) {
            return leftSelect
        }
        if (rightSelect != -1) {
            return rightSelect
        }
        return -1
    }

    @UiThread
    override fun selectAll(selectAll: Boolean) {
        super.selectAll(selectAll)
        binding.tableView.selectAll(selectAll)
    }

    /**
     * 切换了模式，对列的宽度做一个小调整
     * */
    @UiThread
    override fun switchMultiMode(multi: Boolean) {
        // Resizes only on a real mode change; going from single to multi, the old flag is false,
        // so the point name column widens by 40dp, matching the 100dp to 140dp rule in
        // getColumnIndexes.
        if (this.isMultiSelectMode != multi) {
            selectIndex = -1
            if (columnWidthMap.isNotEmpty()) {
                val firstColumnName = getString(PointLibraryHeadType.PointName.string)
                val width = SizeUtils.dp2px(40f)
                binding.tableView.updateColumnWidth(
                    firstColumnName,
                    width * (if (!this.isMultiSelectMode) 1 else -1)
                )
            }
        }
        // Assigned after the resize because the width sign above reads the previous mode.
        this.isMultiSelectMode = multi
        // Leaving multi-select drops every checked point and tells listeners.
        if (!this.isMultiSelectMode) {
            checkedList.clear()
            notifySelectionChanged()
        }
        binding.tableView.isMultiSelectMode = multi
    }

    @UiThread
    override fun loadPoints(pointList: List<Any>) {
        // Cleared so switchMultiMode will not resize until the table asks for column widths again.
        columnWidthMap.clear()
        checkedList.clear()
        allPointList.clear()
        allPointList.addAll(pointList)
        val tableView = binding.tableView
        registerTableViewListener(tableView)
        // Every row receives its own list of the column beans in header order; rows for which
        // createRowData returns null are left out.
        tableView.setData(allPointList.mapNotNull {
            dataProvider.createRowData(
                ArrayList(
                    headNameTypeMap.values
                ),
                it
            )
        })
        binding.tableView.isMultiSelectMode = isMultiSelectMode
        notifySelectionChanged()
    }

    fun getSelectedPoints(): List<Any> {
        // Returns a new list, so callers cannot change checkedList through it.
        val result = mutableListOf<Any>()
        result.addAll(checkedList)
        return result
    }


    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): PointModeTableFragmentBinding {
        return PointModeTableFragmentBinding.inflate(inflater, container, attachToParent)
    }

    override fun refresh() {

    }


    override fun bindRow(position: Int, rowData: RowData) {
        // A tapped row becomes the stored selection, is highlighted and is reported to the
        // listener.
        selectIndex = position
        binding.tableView.selectRow(position)
        listEventListener?.onItemSelected(position)
    }


    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerViewLeft = view.findViewById(R.id.rv_row_header)
        recyclerViewRight = view.findViewById(R.id.rv_content)
        /*
        * 监听多选模式还是单选模式
        * */
        pointLibraryViewModel.choiceMode.observe(viewLifecycleOwner, {
            // Only the flag is set here; column width and checked points are not adjusted as
            // switchMultiMode would do.
            isMultiSelectMode = it.isMultiChoice()
        })
    }

    override fun formatCell(rawData: Any, columnName: String): String {
        // Columns with no configured bean show an empty string.
        val type = headNameTypeMap[columnName] ?: return ""
        return dataProvider.getCellValue(rawData, type)
    }

    suspend fun recreateTableHeader() {
        // The configuration is read on the IO dispatcher, and the map is rebuilt afterwards in the
        // caller's context.
        val saveTypeList = withContext(Dispatchers.IO) {
            DataHeadManager.getInstance().getHeadConfigByKey(param.headConfigKey).visibleBeans
        }
        headNameTypeMap.clear()
        saveTypeList.forEach {
            // If two beans share a title, the later one replaces the earlier.
            headNameTypeMap[DataHeadManager.getInstance().getHeadTitle(it.uniqueDataHeadName)] = it
        }
    }

    override fun getColumnIndexes(): Map<String, Int> {
        columnWidthMap.clear()
        headNameTypeMap.entries.forEach {
            columnWidthMap[DataHeadManager.getInstance().getHeadTitle(it.value.uniqueDataHeadName)] =
                if (it.value.uniqueDataHeadName == PointLibraryHeadType.PointName.name) {
                    // Pixel widths: the point name column is 140dp in multi-select and 100dp
                    // otherwise, and the other columns use their header extra value as dp.
                    if (isMultiSelectMode) SizeUtils.dp2px(140f) else SizeUtils.dp2px(100f)
                } else {
                    SizeUtils.dp2px(
                        DataHeadManager.getInstance()
                            .getHeadExtraValue(it.value.uniqueDataHeadName).toFloat()
                    )
                }
        }
        // The live field is returned, so later calls and loadPoints change what the caller holds.
        return columnWidthMap
    }
}
