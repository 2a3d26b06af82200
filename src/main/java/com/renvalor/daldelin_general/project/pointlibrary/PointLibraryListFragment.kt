/*
 * Shows survey points as rows of a table view and serves as that table's data source. loadData
 * stores the column heads and points, builds one row per point and hands the rows to the table.
 * The table then calls back getColumnIndexes for widths, formatCell for cell text, and bindRow or
 * setRowChecked for selection. typeMap links each column title to its head so cells can be
 * formatted, and checkedList holds the multi-selection, whose count goes out through getCallback.
 * multiMode follows the activity view model's choice mode. The table's config is read once the
 * view exists.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.util.getFocusedIndex
import com.garnovex.daldelin.datamanager.data.DataHeadManager
import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadBean
import com.garnovex.daldelin.datamanager.pointlibrary.FilterPointType
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryHeadType
import com.garnovex.ui.widget.tableview.model.RowData
import garnovex.ui.table.TableDataSource
import com.garnovex.ui.widget.tableview.tools.TableConfig
import com.garnovex.ui.widget.tableview.view.TableView
import com.garnovex.utils.GeoUtils
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.PointLibraryListBinding
import com.renvalor.daldelin_general.project.pointlibrary.viewmodel.PointLibraryViewModel
import java.lang.reflect.Field

@Deprecated("")
class PointLibraryListFragment : BaseBindingFragment<PointLibraryListBinding>(), TableDataSource {
    /**
     * Position last passed to bindRow, or -1 when none; selectedPosition ignores it when it falls
     * outside pointList.
     */
    private var selectIndex = -1
    /**
     * Set from the view model's choiceMode; when false, selectAll does nothing and the point-name
     * column is 100 dp instead of 140 dp.
     */
    private var multiMode = false
    /**
     * Stays null until findConfig reads it from the table view; while null, loadData leaves
     * widthItemMap untouched.
     */
    private var config: TableConfig? = null

    private var recyclerViewLeft: RecyclerView? = null
    private var recyclerViewRight: RecyclerView? = null

    private val typeList: MutableList<DataHeadBean> = mutableListOf()
    private var pointList: MutableList<SurveyBaseItem> = mutableListOf()

    /**
     * Holds the same item objects as pointList; setRowChecked adds an item only if it is not
     * already present.
     */
    private val checkedList = arrayListOf<SurveyBaseItem>()

    /**
     * Keyed by the head's display title, which formatCell receives as columnName; heads sharing a
     * title resolve to the last one put.
     */
    private val typeMap = mutableMapOf<String, DataHeadBean>()
    private val widthMap = mutableMapOf<String, Int>()
    /**
     * Caches dp-to-px results by dp value, so each conversion runs once per fragment instance.
     */
    private val widthMapInt = mutableMapOf<Int, Int>()

    private val pointLibraryViewModel: PointLibraryViewModel by activityViewModels()

    private val widthItemMap: HashMap<String, Int> = HashMap()

    /**
     * The EDM column is reported as boolean; every other column falls back to the interface
     * default.
     */
    override fun readBooleanColumn(columnName: String): Boolean? {
        return if (columnName == getString(PointLibraryHeadType.EdmType.titleRes())) {
            true
        } else {
            super.readBooleanColumn(columnName)
        }
    }

    @UiThread
    fun clearSelection() {
        checkedList.clear()
    }

    /**
     * Returns a copy, so callers cannot change checkedList through it.
     */
    fun selectedPoints(): List<SurveyBaseItem> =
        arrayListOf<SurveyBaseItem>().apply { addAll(checkedList) }

    @UiThread
    fun selectAll(select: Boolean) {
        if(!multiMode)return

        if (select) {
            checkedList.clear()
            checkedList.addAll(pointList)
        } else {
            checkedList.clear()
        }

        select.let { binding.tableView.selectAll(it) }
        updateSelectionState()
    }

    @UiThread
    fun loadData(typeList: List<DataHeadBean>, pointList: List<SurveyBaseItem>) {
        // typeMap is rebuilt before setData because formatCell reads it while the rows are shown;
        // the old selection is cleared so it does not carry over to new points.
        this.typeList.clear()
        this.typeList.addAll(typeList)
        config?.columnWidths?.also { list ->
            widthItemMap.clear()
            widthItemMap.putAll(list)
        }

        typeMap.clear()
        typeList.forEach {
            val key = DataHeadManager.getInstance().getHeadTitle(it.uniqueDataHeadName)
            typeMap[key] = it
        }

        widthMap.clear()
        checkedList.clear()
        this.pointList.clear()
        this.pointList.addAll(pointList)
        updateEmptyView()
        binding.tableView.apply {
            bindTableView(this)
            // Rows are built from the parameter lists, which at this point hold the same contents
            // as the fields.
            setData(pointList.map { it.buildRow(requireContext(), typeList) })
            isMultiSelectMode = multiMode
        }
        updateSelectionState()
    }

    /**
     * The first column is always the point name, using the point's filter-type icon or the
     * survey-point icon as fallback. The loop starts at index 1, so typeList[0] is treated as the
     * point-name head. The row id is surveyBaseId as text, the origin data is the item itself and
     * the background is white.
     */
    fun SurveyBaseItem.buildRow(context: Context, typeList: List<DataHeadBean>): RowData {
        val builder = TableView.TableRowBuilder()
        builder.addColumn(
            DataHeadManager.getInstance().getHeadTitle(PointLibraryHeadType.PointName.name),
                    iconResId = this.toFilterPointType()?.resId() ?: FilterPointType.SurveyPoint.resId()
        )
        // With a typeList of size 4, heads 1 to 3 become columns after the name, giving 4 columns
        // in all.
        for (i in 1 until typeList.size) {
            val item = typeList.get(i)
            builder.addColumn(
                DataHeadManager.getInstance().getHeadTitle(item.uniqueDataHeadName),
                iconResId = DataHeadManager.getInstance().getProviderByKey(item.module).getDataResId(
                    item.uniqueDataHeadName,
                            this
                )
            )
        }
        return builder.buildRow(
            this.surveyBaseId.toString(),
            this,
            ContextCompat.getColor(context, R.color.white)
        )
    }

    private fun bindTableView(tableView: TableView) {
        tableView.tableViewEventListener = this
    }

    /**
     * Rebuilt on every call, so a change to multiMode shows the next time the table asks. Other
     * heads use their extra value as a width in dp.
     */
    override fun getColumnIndexes(): Map<String, Int> {
        widthMap.clear()
        typeList.forEach {
            widthMap[DataHeadManager.getInstance().getHeadTitle(it.uniqueDataHeadName)] =
                if (it.uniqueDataHeadName == PointLibraryHeadType.PointName.name) {
                    if (multiMode) dpToPx(140) else dpToPx(100)
                } else {
                    dpToPx(
                        DataHeadManager.getInstance().getHeadExtraValue(it.uniqueDataHeadName)
                    )
                }
        }
        return widthMap
    }

    private fun dpToPx(dpValue: Int): Int {
        val map = widthMapInt[dpValue]
        if (map != null) return map

        val value = GeoUtils.dpToPx(requireContext(), dpValue.toFloat())
        widthMapInt[dpValue] = value

        return value
    }

    /**
     * Yields an empty string for foreign row data, unknown column titles, or a provider that
     * returns null.
     */
    override fun formatCell(rawData: Any, columnName: String): String {
        if (rawData !is SurveyBaseItem) return ""
        val dataHeadBean = typeMap[columnName] ?: return ""
        return getCellValue(rawData, dataHeadBean)
    }

    private fun getCellValue(
        surveyBaseItem: SurveyBaseItem,
        dataHeadBean: DataHeadBean
    ): String {
        return DataHeadManager.getInstance().getProviderByKey(dataHeadBean.module)
            .getDataValue(dataHeadBean.uniqueDataHeadName, surveyBaseItem)
            ?: ""
    }

    /**
     * Records the position, highlights the row and passes the position on to the callback.
     */
    override fun bindRow(position: Int, rowData: RowData) {
        selectIndex = position
        binding.tableView.selectRow(position)
        getCallback()?.onRowPositionChanged(position)
    }

    override fun setRowChecked(position: Int, rowData: RowData, check: Boolean) {
        if (rowData.originData !is SurveyBaseItem) return

        // The item is taken by position from pointList, not from rowData, so the table's positions
        // must match pointList's order.
        val pointItem = pointList[position]
        if (check) {
            if (!checkedList.contains(pointItem)) {
                checkedList.add(pointItem)
            }
        } else {
            checkedList.remove(pointItem)
        }
        updateSelectionState()
    }

    /**
     * Looks for a selected row in this order: the bound row, then the focused row in the header
     * list, then the focused row in the content list; -1 means none.
     */
    fun selectedPosition(): Int {
        if (selectIndex >= 0 && selectIndex < pointList.size) {
            return selectIndex
        } else if (this.leftSelect != -1) {
            return this.leftSelect
        } else if (this.rightSelect != -1) {
            return this.rightSelect
        }
        return -1
    }

    private val leftSelect: Int
        get() = recyclerViewLeft?.getFocusedIndex() ?: -1

    private val rightSelect: Int
        get() = recyclerViewRight?.getFocusedIndex() ?: -1

    fun points(): List<SurveyBaseItem> = pointList

    private fun updateSelectionState() {
        val count = checkedList.size
        // 3 checked of 3 gives true; an empty list gives false because count must be above 0.
        val isAllSelected = count > 0 && count == pointList.size
        getCallback()?.updateSelectState(isAllSelected, count)
    }

    private fun updateEmptyView() {
        getCallback()?.setPointCount(pointList.size)
        // The empty view is shown only when there are no points; the count goes to the callback
        // first.
        if (pointList.isEmpty()) {
            binding.emptyView2.visibility = View.VISIBLE
        } else {
            binding.emptyView2.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateEmptyView()

        recyclerViewLeft = view.findViewById(R.id.rv_row_header)
        recyclerViewRight = view.findViewById(R.id.rv_content)
        // Only updates the flag; the table's own multi-select mode changes at the next loadData.
        pointLibraryViewModel.choiceMode.observe(viewLifecycleOwner) {
            multiMode = it.isMultiChoice()
        }
        // Must run after the view exists, because it reads the config from the bound table view.
        binding.tableView.findConfig()
    }

    // Reads the table view's private config through reflection
    private fun TableView.findConfig() {
        // The Field is cached in the companion across instances. If config is already set, the
        // method returns early. Any failure to read the field leaves config null.
        loadConfigField()
        if (config != null) return
        val field = configField ?: return
        try {
            val value = field[this]
            if (value is TableConfig) {
                this@PointLibraryListFragment.config = value
            }
        } catch (ex: Exception) {
            this@PointLibraryListFragment.config = null
        }
    }

    /**
     * Left empty on purpose: this fragment does not reload on refresh.
     */
    override fun refresh() {}

    companion object {
        private const val TAG = "PointLibraryListFragment"

        /**
         * Shared by all instances; stays null if the lookup failed.
         */
        private var configField: Field? = null

        private fun loadConfigField() {
            if (configField != null) return
            try {
                // Looks up the table view's private field named config; a missing field lands in
                // the catch.
                var field = TableView::class.java.getDeclaredField("config")

                field.isAccessible = true
                configField = field
            } catch (ex: Exception) {
                configField = null
            }
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): PointLibraryListBinding {
        // Always inflates without attaching and ignores attachToParent, since the fragment system
        // attaches the view.
        return PointLibraryListBinding.inflate(inflater, container, false)
    }
}
