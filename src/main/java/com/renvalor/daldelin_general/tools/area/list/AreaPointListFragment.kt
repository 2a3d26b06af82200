/*
 * Keeps an ordered list of coordinates for the area tool, shows them in a table, and lets the user
 * add, edit, delete and reorder them. Points come from the point picker contract, the
 * point-library contract or the code-match dialog. Each path ends in addOrReplacePoint or
 * addPoints, which change pointList, rebuild the table through refreshTable and call
 * viewModel.notifyDataChanged. The shared activity view model seeds pointList through
 * pointsLiveData, and in multi mode checkedList tracks the rows to delete. The two launchers are
 * registered in onCreate and must exist before any add or edit action launches them.
 */
package com.renvalor.daldelin_general.tools.area.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garnovex.library.configure.SoftwareConfigInfo
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.util.ConverterUtils
import com.garnovex.library.util.getFocusedIndex
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.ui.widget.tableview.view.TableView
import com.garnovex.utils.GeoUtils
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.FragmentAreaPointListBinding
import com.renvalor.daldelin_general.tools.area.AddCodeMatchPointDialog
import com.renvalor.daldelin_general.tools.area.AreaCalculateActivity
import com.renvalor.daldelin_general.tools.area.AreaCuttingPointListActivity
import com.renvalor.daldelin_general.tools.area.AreaPointListViewModel
import com.renvalor.daldelin_general.tools.area.PointPickerContract
import com.garnovex.ui.widget.tableview.model.RowData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garnovex.ui.table.TableDataSource

/**
 * As the table's data source, it supplies cell text through formatCell and column widths through
 * getColumnIndexes, and it receives check changes through setRowChecked and row taps through
 * bindRow.
 */
class AreaPointListFragment : AreaPointListContract(), TableDataSource {

    private var recyclerViewLeft: RecyclerView? = null
    private var recyclerViewRight: RecyclerView? = null
    /**
     * Holds the previous mode until setMultiMode assigns it, so that method can tell whether the
     * mode really changed.
     */
    private var multiMode = false
    private val viewModel: AreaPointListViewModel by activityViewModels()
    /**
     * Read once when the fragment is constructed. buildRow uses it to decide whether the N column
     * comes before the E column.
     */
    private val isNorthEast = SoftwareConfigInfo.DisplayConfig.isNorthEast()
    private val pointList = arrayListOf<Coordinate>()

    /**
     * When true, picker results are appended. When false, they replace pointList[updateIndex].
     * onEditClick sets it to false, and both launch helpers set it back to true.
     */
    private var addMode = true
    private var updateIndex = -1
    /**
     * These localized strings act as column names and also as keys for widthMap and formatCell.
     * They are lazy because getString needs the fragment to be attached.
     */
    private val keyPointName by lazy { getString(R.string.data_manage_tips_3) }
    private val keyN by lazy { getString(R.string.compute_conversion_n) }
    private val keyE by lazy { getString(R.string.compute_conversion_e) }
    private val keyH by lazy { getString(R.string.compute_conversion_h) }

    private lateinit var pointLauncher: ActivityResultLauncher<Pair<Coordinate, Boolean>>
    private lateinit var pointLauncherBatch: ActivityResultLauncher<PointLibraryParam>
    /**
     * Set by bindRow when a row is tapped and reset to -1 when multi mode toggles. A value of -1
     * means there is no tapped row.
     */
    private var lastSelectIndex = -1

    /**
     * Holds references taken from pointList. Deletion removes these entries from pointList by
     * equality.
     */
    private val checkedList = arrayListOf<Coordinate>()

    private fun getSelectIndex(): Int {
        return computeSelectIndex()
    }

    // 长度格式化
    private fun formatLength(meter: Double): String {
        return ConverterUtils.getLengthFromMeterByConfigValue(meter)
    }

    // 点采集结果
    private fun handlePointResult(result: Pair<Coordinate, List<Coordinate>?>?) {
        // A non-empty list wins and is appended in bulk, and the single coordinate is then
        // ignored. Otherwise the single coordinate goes through addOrReplacePoint, which follows
        // addMode.
        if (result == null) return
        val single = result.first
        val list = result.second
        if (list.isNullOrEmpty()) {
            addOrReplacePoint(single)
        } else {
            addPoints(list)
        }
    }

    // 点库选择结果：批量点或单个点记录
    private fun handleLibraryResult(result: PointLibraryResult?) {
        if (result == null) return

        // A coordinate list in the result takes precedence. Without one, an itemId of -1 means
        // nothing was picked.
        val points = result.coordinates
        if (points != null) {
            addPoints(points)
        } else if (result.itemId != -1L) {
            // Loads the saved record by id. If no record exists, the method returns without
            // changing the list.
            val item = GreenDaoManager.getInstance()
                .surveyBaseItemDao
                .load(result.itemId) ?: return

            // Only the name, north, east, high and code fields are copied into the new Coordinate.
            val coordinate = Coordinate().apply {
                pointName = item.pointName
                north = item.north
                east = item.east
                high = item.high
                code = item.code
            }
            addOrReplacePoint(coordinate)
        }
    }

    private fun launchBatchPointLibrary() {
        addMode = true
        pointLauncherBatch.launch(PointLibraryParam(true, true))
    }

    // 打开当前点（单点选择）
    private fun launchSinglePointPicker() {
        addMode = true
        // Because addMode was just set to true, the picked point is appended.
        pointLauncher.launch(
            PointPickerContract.createInput(null)
        )
    }

    private fun showAddCodeDialog() {
        val dialog = AddCodeMatchPointDialog.create()
        dialog.listener = object : AddCodeMatchPointDialog.Listener {

            override fun onManualInput() {
                launchBatchPointLibrary()
            }

            override fun onCoordinatesSelected(list: List<Coordinate>) {
                addPoints(list)
            }

            override fun onLoadingStarted() {
                baseActivity?.showLoadingDialog(R.string.loading)
            }

            override fun onLoadingFinished() {
                baseActivity?.hideLoadingDialog()
            }

            override fun onCurrentPointSelected() {
                launchSinglePointPicker()
            }
        }
        dialog.showIn(requireActivity())
    }

    /**
     * Moves an element rather than exchanging two of them, although for adjacent indices the
     * result is the same. For example, with [A,B,C], from=2 and to=1: removeAt(2) returns C and
     * leaves [A,B], and add(1,C) gives [A,C,B]. The bounds are checked before the coroutine
     * starts.
     */
    private fun swapPosition(from: Int, to: Int) {
        if (from == to) return
        if (from < 0 || to < 0) return
        if (from >= pointList.size || to >= pointList.size) return
        lifecycleScope.launch(Dispatchers.Main) {
            pointList.add(to, pointList.removeAt(from))
            refreshTable()
            viewModel.notifyDataChanged()
        }
    }

    private fun updateEmptyState() {
        if (pointList.isEmpty()) {
            binding.tableView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.tableView.visibility = View.VISIBLE
        }
    }

    /**
     * The view model is notified even when updateIndex is out of range and nothing was replaced.
     */
    private fun addOrReplacePoint(coordinate: Coordinate?) {
        coordinate ?: return
        if (addMode) {
            pointList.add(coordinate)
            refreshTable()
        } else if (updateIndex in pointList.indices) {
            pointList[updateIndex] = coordinate
            refreshTable()
        }
        viewModel.notifyDataChanged()
    }

    private fun updateSelectionState() {
        val count = checkedList.size
        val total = pointList.size
        // Requires a non-zero count, so an empty list never shows as all checked.
        val isAll = count > 0 && count == total
        binding.checkedTextViewAll.isChecked = isAll
        binding.checkCount.text = getString(R.string.LayerManagerMenuTitleFormate, count)
    }

    private fun refreshTable() {
        // Rebuilds every row from pointList on each call and clears the table's multi-select flag.
        // The multiMode field and checkedList are not touched here.
        binding.tableView.setData(ArrayList(pointList.map { buildRow(it) }))
        binding.tableView.isMultiSelectMode = false
        updateEmptyState()
    }

    // 构建行数据
    private fun buildRow(coordinate: Coordinate): RowData {
        val builder = TableView.TableRowBuilder()
        builder.addColumn(keyPointName)
        if (isNorthEast) {
            builder.addColumn(keyN)
            builder.addColumn(keyE)
        } else {
            builder.addColumn(keyE)
            builder.addColumn(keyN)
        }
        builder.addColumn(keyH)

        // The row id is the coordinate's surveyBaseId as a string. The coordinate itself becomes
        // the row's originData, which formatCell later reads back.
        return builder.buildRow(
            coordinate.surveyBaseId.toString(),
            coordinate,
            ContextCompat.getColor(requireContext(), R.color.white)
        )
    }

    /**
     * Turns off choice mode in whichever of the two host activity types is present. Any other host
     * is left alone.
     */
    private fun updateCalcActivity() {
        when (val activity = activity) {
            is AreaCalculateActivity -> activity.setChoiceMode(false)
            is AreaCuttingPointListActivity -> activity.setChoiceMode(false)
        }
    }

    /**
     * Returns a new list holding the same Coordinate objects, so callers can change the list
     * without changing pointList.
     */
    override fun getPoints() = ArrayList<Coordinate>().apply {
        addAll(pointList)
    }

    override fun addPoints(list: List<Coordinate>?) {
        list ?: return
        pointList.addAll(list)
        refreshTable()
        viewModel.notifyDataChanged()
    }

    override fun onAddClick() {
        showAddCodeDialog()
    }

    override fun onDeleteClick() {
        // Deletion needs at least one checked row, so a non-empty list with nothing checked still
        // shows the no-data tip.
        if (pointList.isEmpty() || checkedList.isEmpty()) {
            showTipsInfo(R.string.no_data)
            return
        }
        // Read before the dialog opens. The confirm callback uses this captured value, not the
        // checkbox state at the moment of confirmation.
        val selectAll = binding.checkedTextViewAll.isChecked
        val msgId = if (selectAll)
            R.string.SurfaceManagerRemoveAllTipContent
        else
            R.string.SurfaceManagerRemoveTipContent
        CustomTipDialog.showConfirm(requireActivity(), msgId, {
            if (selectAll) {
                pointList.clear()
            } else {
                // Removes every pointList entry that equals a checked coordinate.
                pointList.removeAll(checkedList)
            }

            refreshTable()
            viewModel.notifyDataChanged()
            updateCalcActivity()
        })
    }

    override fun onEditClick() {
        addMode = false
        // getSelectIndex recomputes the index on each call from lastSelectIndex and the focus of
        // the two recycler views.
        if (getSelectIndex() < 0 || getSelectIndex() >= pointList.size) {
            showTipsInfo(R.string.tools_area_please_select_point)
            return
        }
        updateIndex = getSelectIndex()
        val target = pointList[getSelectIndex()]
        pointLauncher.launch(Pair(target, false))
    }

    override fun onMoveUp() {
        val index = getSelectIndex()
        if (index == -1) {
            showTipsInfo(getString(R.string.tools_area_please_select_point))
            return
        }
        // Index 0 has no row above it. For example, with three points and index 2, the point moves
        // to index 1.
        if (index == 0 || pointList.size == 1) {
            showTipsInfo(getString(R.string.unable_to_move))
            return
        }
        swapPosition(index, (index - 1))
    }

    override fun onMoveDown() {
        val index = getSelectIndex()
        if (index == -1) {
            showTipsInfo(getString(R.string.tools_area_please_select_point))
            return
        }
        // The last index, size - 1, cannot move down. An index from view focus past the end is
        // still rejected by the bounds check in swapPosition.
        if (pointList.isEmpty() || pointList.size == 1 || index == pointList.size - 1) {
            showTipsInfo(getString(R.string.unable_to_move))
            return
        }
        swapPosition(index, (index + 1))
    }

    @UiThread
    override fun setMultiMode(multi: Boolean) {
        // The point-name column is dragged by 40dp only when the mode actually changes and
        // widthMap has already been filled. The sign uses the old multiMode value: entering multi
        // mode (old false) widens the column by 40dp, and leaving it (old true) narrows it by
        // 40dp.
        if (multiMode != multi) {
            lastSelectIndex = -1

            if (widthMap.isNotEmpty()) {
                binding.tableView.onColumnDrag(
                    keyPointName,
                    (dpToPx(40) * if (multiMode) -1 else 1)
                )
            }
        }
        multiMode = multi

        binding.multiMenuBar.visibility = when (multiMode) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        // Leaving multi mode drops all checks, so the next session starts with none.
        if (!multiMode) {
            checkedList.clear()
        }

        updateSelectionState()

        binding.tableView.isMultiSelectMode = multi
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAreaPointListBinding {
        // Always passes false for attaching, whatever attachToParent holds.
        return FragmentAreaPointListBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens in onCreate because AndroidX requires registerForActivityResult to
        // be called before the fragment is started.
        pointLauncher = registerForActivityResult(PointPickerContract()) { result ->
            handlePointResult(result)
        }

        pointLauncherBatch = registerForActivityResult(PointLibrarySelectContract()) { result ->
            handleLibraryResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerViewLeft = view.findViewById(R.id.rv_row_header)
        recyclerViewRight = view.findViewById(R.id.rv_content)

        // 表格数据源（观察者模式）
        viewModel.pointsLiveData.observe(viewLifecycleOwner) {
            // When isDataBound() is true, only the first emission is copied into pointList and
            // first is then cleared, so later emissions are ignored. Otherwise every emission
            // replaces the list.
            if (isDataBound()) {
                if (first) {
                    pointList.clear()
                    pointList.addAll(it)
                    refreshTable()
                    first = false
                }
            } else {
                pointList.clear()
                pointList.addAll(it)
                refreshTable()
            }
        }

        // 回调函数传递
        binding.tableView.tableViewEventListener = this

        // Flips the checkbox by hand and then applies the new state. Outside multi mode
        // setAllSelected returns early, so only the checkbox changes.
        binding.checkedTextViewAll.setOnClickListener {
            val isCheckedAll = !binding.checkedTextViewAll.isChecked
            binding.checkedTextViewAll.isChecked = isCheckedAll
            setAllSelected(isCheckedAll)
        }
    }

    override fun setRowChecked(position: Int, rowData: RowData, checked: Boolean) {
        // Rows whose originData is not a Coordinate are ignored.
        if (rowData.originData !is Coordinate) return

        val coordinate = rowData.originData

        StringBuilder().append("onItemCheckChange: name = ").append(coordinate.pointName)
        // The checked entry is taken from pointList by position, not from rowData.originData. The
        // contains check keeps each point in checkedList at most once.
        val point = pointList[position]
        if (checked) {
            if (!checkedList.contains(point)) {
                checkedList.add(point)
            }

        } else {
            checkedList.remove(point)
        }

        updateSelectionState()
    }

    @UiThread
    private fun setAllSelected(selectAll: Boolean) {
        if (!multiMode) {
            return
        }

        // Both branches clear the list first, so selecting all never leaves duplicates.
        if (selectAll) {
            checkedList.clear()
            checkedList.addAll(pointList)
        } else {
            checkedList.clear()
        }

        // Syncs the table's own check marks with checkedList.
        binding.tableView.selectAll(selectAll)

        updateSelectionState()
    }

    // 构建后的行数据进行展示
    override fun formatCell(rawData: Any, columnName: String): String {
        // Returns an empty string for a non-Coordinate value or an unknown column. Matching is by
        // the column-name string, so the four keys must be distinct.
        if (rawData !is Coordinate) return ""

        val coordinate = rawData

        return when (columnName) {
            keyPointName -> coordinate.pointName
            // The height and both axes go through the configured length unit, while the point name
            // is shown as stored.
            keyH -> formatLength(coordinate.high)
            keyN -> formatLength(coordinate.north)
            keyE -> formatLength(coordinate.east)
            else -> ""
        }
    }

    override fun bindRow(position: Int, rowData: RowData) {
        // Records the tapped row so that edit and move actions can find it through
        // computeSelectIndex.
        lastSelectIndex = position
        binding.tableView.selectRow(position)
    }

    private fun computeSelectIndex(): Int {
        // lastSelectIndex is used first, but only while it is inside the current list bounds.
        // After that comes the focused row in the header list, then the focused row in the content
        // list. The two focus indices are not bounds-checked here.
        if (lastSelectIndex in pointList.indices) {
            return lastSelectIndex
        }

        if (getLeftSelect() != -1) {
            return getLeftSelect()
        }

        if (getRightSelect() != -1) {
            return getRightSelect()
        }

        return -1
    }

    private fun dpToPx(dp: Int): Int {
        // Converts using the current context, so it only works while the fragment is attached.
        return GeoUtils.dpToPx(requireContext(), dp.toFloat())
    }

    private fun getLeftSelect(): Int {
        return recyclerViewLeft?.getFocusedIndex() ?: -1
    }

    private fun getRightSelect(): Int {
        return recyclerViewRight?.getFocusedIndex() ?: -1
    }

    /**
     * A linked map, so columns keep their insertion order. It is filled lazily by
     * getColumnIndexes, and setMultiMode treats a non-empty map as a sign that the columns have
     * been set up.
     */
    private val widthMap = linkedMapOf<String, Int>()
    /** 单列宽度（px）列宽设置 */
    override fun getColumnIndexes(): Map<String, Int> {
        // Fills the map only on the first call, and later calls return the same map.
        if (widthMap.isEmpty()) {
            widthMap.apply {
                put(keyPointName, dpToPx(90))
                put(keyN, dpToPx(105))
                put(keyE, dpToPx(105))
                put(keyH, dpToPx(60))
            }
        }

        return widthMap
    }

    /**
     * Read and cleared by the pointsLiveData observer, and only when isDataBound() is true.
     */
    private var first = true

    companion object {
        private const val TAG = "AreaPointListFragment"
    }

}
