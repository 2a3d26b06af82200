/*
 * Displays rows as a two-part table: a fixed left part (corner header plus the rvRowHeader list)
 * and a right part (column header plus contentRecyclerView). setData and the other row methods
 * split each row's cells at config.fixedColumnCount into two RowData lists, one for
 * RowHeaderAdapter and one for ContentRowAdapter. Every row operation is applied to both adapters
 * at the same position so the two lists stay index-aligned. Column widths live in the shared
 * config.columnWidths map: applyColumnWidths fills it before rows are bound, and header drags
 * change it through updateColumnWidth. tableViewEventListener supplies column names, saved widths
 * and cell text, and receives click, check and load-more callbacks.
 */
package com.garnovex.ui.widget.tableview.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.ui.R
import com.garnovex.ui.widget.ColumnDividerDecoration
import com.garnovex.ui.widget.tableview.adapter.ContentRowAdapter
import com.garnovex.ui.widget.tableview.adapter.RowHeaderAdapter
import com.garnovex.ui.widget.tableview.tools.ScrollSynchronizer
import com.garnovex.ui.widget.tableview.tools.TableConfig
import com.garnovex.ui.widget.tableview.tools.dpToPx
import com.garnovex.ui.widget.tableview.tools.resetHeight
import com.garnovex.ui.widget.tableview.tools.setWidthInRange
import com.garnovex.ui.widget.tableview.view.rowview.ColumnHeader
import app.ui.binding2.TableViewLayoutBinding
import com.garnovex.ui.widget.tableview.model.CellData
import com.garnovex.ui.widget.tableview.model.RowData
import garnovex.ui.table.CellRenderer
import garnovex.ui.table.TableDataSource

/**
 * Both headers and both adapters get this view as their row event listener, so clicks, check
 * changes and drags from any part come back through the overrides below.
 */
class TableView : FrameLayout, ColumnHeader.OnColumnHeaderDragListener, CellRenderer {
    /**
     * Inflating with attachToParent true adds the layout's children to this FrameLayout. The
     * property initializer runs before either constructor body, so setupListeners can already use
     * binding.
     */
    private val binding = TableViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One instance is shared by both headers and both adapters. The attribute constructor fills it
     * before setupListeners, because dividers and padding read it only once, during setup.
     */
    private val config = TableConfig()
    /**
     * These are the row header adapter's rows, so each one holds only the fixed-column cells, plus
     * the original rowId, originData and selected flag.
     */
    val data: List<RowData>
        get() = rowHeaderAdapter.data
    /**
     * Read from the content list. Both lists scroll to the same positions, so either one serves.
     */
    val firstVisibleItemPosition get() = contentLayoutManager.findFirstVisibleItemPosition()
    val itemCount get() = rowHeaderAdapter.itemCount
    /**
     * Given both lists in setupRecyclerViews so their scrolling is handled together.
     */
    private val scrollSynchronizer = ScrollSynchronizer(context)

    /**
     * Assigned in setupRecyclerViews, which every constructor calls. data, itemCount and the row
     * methods depend on these four fields.
     */
    private lateinit var rowHeaderAdapter: RowHeaderAdapter
    private lateinit var contentAdapter: ContentRowAdapter
    private lateinit var rowHeaderLayoutManager: LinearLayoutManager
    private lateinit var contentLayoutManager: LinearLayoutManager

    /**
     * When this is null, formatRawCell returns null, shouldShowColumn shows only the first column,
     * and load-more and row callbacks are not sent.
     */
    var tableViewEventListener: TableDataSource? = null

    companion object {
        const val TAG = "TABLE_VIEW"
        /**
         * Bounds in px for column and row-header widths. The screen width is read once, when the
         * companion is first initialised.
         */
        val maxWidth :Int get() = SCREEN_WIDTH
        val minWidth :Int get() = MIN_WIDTH
        //最小列宽度 单位px
        private val MIN_WIDTH: Int = 30.dpToPx()
        //最大列宽度(屏幕宽度) 单位px
        private val SCREEN_WIDTH: Int = ScreenUtils.getScreenWidth()
    }

    /**
     * Without attributes, config keeps its default values.
     */
    constructor(context: Context) : super(context) {
        setupListeners()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        // The typed array must be recycled after use, and config must be filled before
        // setupListeners so the adapters and decorations see the attribute values.
        val typedAttr = context.obtainStyledAttributes(attr, R.styleable.TableView)
        config.applyAttributes(typedAttr)
        typedAttr.recycle()
        setupListeners()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Config and listener go to the headers before the lists are built, so both sides are
        // ready before any data arrives.
        binding.columnHeader.setConfig(config)
        binding.cornerHeader.setConfig(config)
        binding.columnHeader.setRowEventListener(this)
        binding.cornerHeader.setRowEventListener(this)
        setupRecyclerViews()

        binding.columnHeader.onColumnHeaderDragListener = this
        binding.cornerHeader.onColumnHeaderDragListener = this
    }

    /**
     * Mirrors addScrollListener, which registers one listener on both lists.
     */
    fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        binding.contentRecyclerView.removeOnScrollListener(listener)
        binding.rvRowHeader.removeOnScrollListener(listener)
    }


    /**
     * Builds the two parallel lists with the same config, layout manager type, divider and bottom
     * padding so their rows line up.
     */
    private fun setupRecyclerViews() {
        rowHeaderAdapter = RowHeaderAdapter(config)
        rowHeaderAdapter.onRowEventListener = this
        binding.rvRowHeader.adapter = rowHeaderAdapter
        rowHeaderLayoutManager = LinearLayoutManager(context)
        binding.rvRowHeader.layoutManager = rowHeaderLayoutManager
        // This is the first decoration on each list. setContentDivider depends on it sitting at
        // index 0 of contentRecyclerView.
        binding.rvRowHeader.addItemDecoration(ColumnDividerDecoration(context, RecyclerView.VERTICAL, config.dividerWidth, config.dividerColor))
        binding.rvRowHeader.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            // Load-more check, made only on the row header list. With 50 rows and preloadItemCount
            // 10, a last visible position of 40 or more calls refresh(). It never fires while
            // there are preloadItemCount rows or fewer, and it fires at most once per 300 ms.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // 当可见的项距离列表末尾还有预加载项时，触发加载更多
                if (lastVisibleItemPosition >= rowHeaderAdapter.itemCount - preloadItemCount) {
                    if (rowHeaderAdapter.itemCount - preloadItemCount > 0 && System.currentTimeMillis() - lastNotifyLoadMoreTime > 300) {
                        tableViewEventListener?.refresh()
                        lastNotifyLoadMoreTime = System.currentTimeMillis()
                    }
                }
            }
        })
        // Both lists get the same bottom padding so their last rows end at the same height.
        binding.rvRowHeader.setPadding(0, 0, 0, config.bottomPadding)
        binding.contentRecyclerView.setPadding(0, 0, 0, config.bottomPadding)

        contentAdapter = ContentRowAdapter(config)
        contentAdapter.onRowEventListener = this
        binding.contentRecyclerView.adapter = contentAdapter
        contentLayoutManager = LinearLayoutManager(context)
        binding.contentRecyclerView.layoutManager = contentLayoutManager
        binding.contentRecyclerView.addItemDecoration(ColumnDividerDecoration(context, RecyclerView.VERTICAL, config.dividerWidth, config.dividerColor))

        // Registered after both lists have their layout managers.
        scrollSynchronizer.bindViews(listOf(binding.rvRowHeader, binding.contentRecyclerView))
    }


    /**
     * Called at the start of setData. Turning multi-select off goes through the isMultiSelectMode
     * setter, which tells the adapters only if the mode was on. Clearing the widths lets
     * applyColumnWidths start from nothing.
     */
    private fun resetTable() {
        isMultiSelectMode = false
        config.columnWidths.clear()
        // WRAP_CONTENT undoes any height set earlier.
        binding.rvRowHeader.resetHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Time of the last refresh() call, used for the 300 ms throttle.
     */
    private var lastNotifyLoadMoreTime: Long = 0;
    /**
     * How many rows before the end of the list should trigger load-more.
     */
    var preloadItemCount: Int = 10

    /**
     * Applies a column drag of [dx] px to the header that owns [columnName]
     * and refreshes the bound rows of that side.
     */
    fun updateColumnWidth(columnName: String, dx: Int) {
        // do not shrink when the total width would fall below the screen width
        if (dx < 0 && config.columnWidths.values.sum() + dx < ScreenUtils.getScreenWidth()) {
            // For example, with widths totalling 1200 px on a 1080 px screen, a drag of -150 is
            // ignored (1050 < 1080) but a drag of -100 is applied. Widening is never blocked here.
            return
        }
        // Each header resolves the drag for its own columns. A null result skips that side, so
        // only the side that returned a width stores it and refreshes its rows.
        binding.columnHeader.resolveColumnWidth(columnName, dx)?.let { value ->
            config.columnWidths[columnName] = value
            // Only cached holders whose references still give a holder are updated in place.
            contentAdapter.getCachedHolders().mapNotNull { it.get() }.forEach { holder ->
                holder.rowView.updateColumn(columnName)
            }
        }
        binding.cornerHeader.resolveColumnWidth(columnName, dx)?.let { value ->
            config.columnWidths[columnName] = value
            // On the fixed side, the width of the whole row header list also changes by dx, kept
            // between MIN_WIDTH and SCREEN_WIDTH.
            binding.rvRowHeader.setWidthInRange(dx, SCREEN_WIDTH, MIN_WIDTH)
            rowHeaderAdapter.getCachedHolders().mapNotNull { it.get() }.forEach { holder ->
                holder.rowView.updateColumn(columnName)
            }
        }
    }

    /**
     * The listener's non-null answer wins. Otherwise only the first column is shown.
     */
    override fun shouldShowColumn(isFirstColumn: Boolean, columnName: String): Boolean {
        tableViewEventListener?.readBooleanColumn(columnName)?.let {
            return it
        }
        return isFirstColumn
    }

    /**
     * Returns null when no listener is set.
     */
    override fun formatRawCell(rawData: Any, columnName: String): String? {
        return tableViewEventListener?.formatCell(rawData, columnName)
    }


    /**
     * Both lists must move together, or the fixed cells would sit beside the wrong content rows.
     */
    fun scrollToRow(position: Int) {
        binding.contentRecyclerView.scrollToPosition(position)
        binding.rvRowHeader.scrollToPosition(position)
    }

    /**
     * The same index is removed from both adapters so they stay aligned.
     */
    fun removeRow(position: Int) {
        rowHeaderAdapter.removeAt(position)
        contentAdapter.removeAt(position)
    }

    /**
     * Removing by id in both adapters keeps them aligned no matter where the row sits.
     */
    fun removeRowById(id: String) {
        rowHeaderAdapter.removeById(id)
        contentAdapter.removeById(id)
    }

    /**
     * The same id list is applied to both sides, so a row is highlighted across its full width.
     */
    fun setSelectedIds(idList: List<String>?) {
        rowHeaderAdapter.highlightRows(idList)
        contentAdapter.highlightRows(idList)
    }


    /**
     * Positions are turned into ids before anything is removed, so earlier removals cannot shift
     * the later positions. Any out-of-range position throws before any row is removed.
     */
    fun removeRows(positions: List<Int>) {
        positions.map { data[it].rowId }.forEach {
            removeRowById(it)
        }
    }

    /**
     * Fills config.columnWidths from either measured content or saved widths, then optionally
     * stretches them.
     */
    private fun applyColumnWidths(allData: List<RowData>) {
        // 1: measure the widths from the row content
        if (config.measureMode == 1) {
            // Any other measureMode value uses the widths saved by the listener.
            measureColumnWidths(allData)
        } else {
            restoreColumnWidths()
        }
        // Auto-fit only widens. Columns are scaled by one ratio until their total fills ScreenUtils.getScreenWidth().
        // For example, 100 and 200 with ScreenUtils.getScreenWidth() = 1080 gives a ratio of 3.6, so the columns
        // become 360 and 720. toInt truncation can leave the total a few px short.
        if (config.isAutoFit) {
            // An empty map sums to 0, but its forEach does nothing, so no entry is touched.
            config.columnWidths.run {
                val totalWidth = this.values.sum()
                if (totalWidth < ScreenUtils.getScreenWidth()) {
                    val ratio = (ScreenUtils.getScreenWidth().toDouble()/totalWidth.toDouble())
                    this.forEach { entry ->
                        this[entry.key] = (entry.value * ratio).toInt()
                    }
                }
            }
        }
    }

    /**
     * The current widths are replaced only when the listener returns a map. Otherwise they stay as
     * they are, which after resetTable means empty.
     */
    private fun restoreColumnWidths() {
        tableViewEventListener?.getColumnIndexes()?.let {
            config.columnWidths.clear()
            config.columnWidths.putAll(it)
        }
    }

    /**
     * Cached checkbox width plus padding. A value of 0 means not yet computed, so a computed total
     * of 0 is worked out again on every call.
     */
    private var checkboxSize = 0
    private fun measureColumnWidths(allData: List<RowData>) {
        // Without row content, each column named by the listener gets its saved width or a 100dp
        // default. Without a listener, nothing is set.
        if (allData.isEmpty() || allData[0].cells.isEmpty()) {
            val savedWidths = tableViewEventListener?.getColumnIndexes() ?: emptyMap()
            tableViewEventListener?.getColumnNames()?.forEach { column ->
                config.columnWidths[column] = savedWidths[column] ?: 100.dpToPx()
            }
            return
        }
        // Text is measured with the same text size the cells are drawn with.
        val paint = Paint().apply {
            textSize = config.textSize
        }

        // Holds, per column, the longest string seen so far, seeded with the column name from row
        // 0 so the header text also counts.
        val contentHashMap = HashMap<String, String>(allData[0].cells.size)
        if (checkboxSize == 0) {
            // An explicit checkboxWidth wins. Otherwise the icon's intrinsic width is used, or 0
            // if the drawable cannot be loaded.
            val checkboxWidth = if (config.checkboxWidth > 0) {
                config.checkboxWidth
            } else {
                val drawable = ResourcesCompat.getDrawable(resources, config.checkboxIconRes, null)
                drawable?.intrinsicWidth ?: 0
            }
            checkboxSize = checkboxWidth
            checkboxSize += config.checkboxPadding
        }
        // the first column also holds the checkbox
        val key2Skip = allData[0].cells[0].columnName
        val addition = HashMap<String, Int>(allData[0].cells.size)

        // The comparison counts characters, not measured pixels. For example, header "Qty" (3
        // characters) loses to content "1200" (4 characters), and a column first seen after row 0
        // takes its first content as-is.
        allData.forEachIndexed { lineIndex, row ->
            row.cells.forEach { item ->
                if (lineIndex == 0) {
                    contentHashMap[item.columnName] = item.columnName
                }
                // Icon padding is added once per column, on the first cell that has an icon.
                if (item.iconResId != 0 && !addition.containsKey(item.columnName)) {
                    addition[item.columnName] = config.columnPaddingLeft + config.columnPaddingRight
                }
                when {
                    !contentHashMap.containsKey(item.columnName) -> contentHashMap[item.columnName] = item.content ?: ""
                    contentHashMap.containsKey(item.columnName) && (contentHashMap[item.columnName]?.length
                                                                            ?: 0) < (item.content?.length ?: 0)
                    -> contentHashMap[item.columnName] = item.content ?: ""
                }
            }
        }
        // The first column also makes room for the checkbox, whether or not multi-select is on.
        addition[key2Skip] = (addition[key2Skip] ?: 0) + checkboxSize
        val result = HashMap<String, Int>(contentHashMap.size)
        contentHashMap.forEach { entry ->
            result[entry.key] = paint.measureText(entry.value).toInt() + (addition[entry.key] ?: 0) + 12.dpToPx() * 2
        }
        // putAll keeps any widths already in the map for columns not measured here.
        config.columnWidths.putAll(result)
    }


    /**
     * The listener goes on both lists, so it sees scrolling on either side.
     */
    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        binding.contentRecyclerView.addOnScrollListener(listener)
        binding.rvRowHeader.addOnScrollListener(listener)
    }


    /**
     * The click background is shown on both sides at the same position.
     */
    fun selectRow(position: Int) {
        rowHeaderAdapter.showClickBkgRow(position)
        contentAdapter.showClickBkgRow(position)
    }

    /**
     * The same index, which may be null, goes to both adapters.
     */
    fun setSelectedIndex(index: Int?) {
        rowHeaderAdapter.updateClickBkgRow(index)
        contentAdapter.updateClickBkgRow(index)
    }


    /**
     * Selection state is kept only in the row header adapter, which selectedRows reads.
     */
    fun selectAll(selectAll: Boolean) {
        if (!config.isMultiSelect) return
        rowHeaderAdapter.selectAll(selectAll)
    }

    /**
     * Toggles only the row header adapter's state, the same state selectedRows reads.
     */
    fun toggleRowSelection(position: Int) {
        rowHeaderAdapter.toggleRowSelection(position)
    }

    fun setContentDivider(itemDecoration: RecyclerView.ItemDecoration) {
        // Removes whatever decoration sits at index 0, first the divider added in
        // setupRecyclerViews and later the one added by the previous call.
        binding.contentRecyclerView.removeItemDecorationAt(0)
        binding.contentRecyclerView.addItemDecoration(itemDecoration)
    }


    /**
     * Order matters: widths are reset and computed before the header rows and adapters are given
     * data, so all of them are laid out with the new widths.
     */
    fun setData(data: List<RowData>)  {
        resetTable()

        applyColumnWidths(data)

        fun callDataSetter(fixedColumnRowData: List<CellData>, contentRowData: List<CellData>) {
            // Both header rows use the same fixed id and the default origin.
            binding.cornerHeader.setData(RowData("ID_COLUMN_HEAD", fixedColumnRowData, RowData.defaultOrigin()))
            binding.columnHeader.setData(RowData("ID_COLUMN_HEAD", contentRowData, RowData.defaultOrigin()))
        }


        // With no rows, the headers are built from the listener's column names. If there are none,
        // the whole table is hidden.
        if (data.isEmpty()) {
            buildColumnHeaders { fixedColumnRowData, contentRowData ->
                if (fixedColumnRowData.isEmpty() && contentRowData.isEmpty()) {
                    visibility = View.GONE
                    return@buildColumnHeaders
                } else {
                    callDataSetter(fixedColumnRowData, contentRowData)
                }
                rowHeaderAdapter.replaceAll(null)
                contentAdapter.replaceAll(null)
            }
            return
        }
        visibility = View.VISIBLE

        // Fixed row parts go to the row header list and their header cells to the corner header.
        // The rest go to the content list and column header.
        splitFixedColumns(data) { list2AddToCornerHeader, fullContentColumns, contentColumns, list2AddToContentRecycler ->
            rowHeaderAdapter.replaceAll(list2AddToCornerHeader)
            contentAdapter.replaceAll(list2AddToContentRecycler)
            callDataSetter(fullContentColumns, contentColumns)
        }
    }

    /**
     * For example, fixedColumnCount 1 and cells [ID, Name, Qty] give fixed [ID] and content [Name,
     * Qty]. Header cells are taken from row 0's cells. Each half copies the row's rowId,
     * originData, backgroundColor and selected. A count of 0 leaves every fixed list empty.
     */
    private fun splitFixedColumns(
        list2Operator: List<RowData>,
        callback: (
            List<RowData>,
            List<CellData>,
            List<CellData>,
            List<RowData>
        ) -> Unit
    ) {
        val fullContentColumns = mutableListOf<CellData>()
        val contentColumns = mutableListOf<CellData>()
        val fixedRowDataList = mutableListOf<RowData>()
        val contentRowDataList = mutableListOf<RowData>()
        list2Operator.forEachIndexed { rowIndex, it2Operator ->
            val fixedCells = ArrayList<CellData>(1)
            val contentCells = mutableListOf<CellData>()

            it2Operator.cells.forEachIndexed { i, cellData ->
                val isFixed = i < config.fixedColumnCount

                // 第一次收集列名
                if (rowIndex == 0) {
                    if (isFixed) {
                        fullContentColumns.add(cellData)
                    } else {
                        contentColumns.add(cellData)
                    }
                }

                if (isFixed) {
                    fixedCells.add(cellData)
                } else {
                    contentCells.add(cellData)
                }
            }


            fixedRowDataList.add(RowData(it2Operator.rowId, fixedCells, it2Operator.originData, it2Operator.backgroundColor).apply {
                selected = it2Operator.selected
            })

            contentRowDataList.add(RowData(it2Operator.rowId, contentCells, it2Operator.originData, it2Operator.backgroundColor).apply {
                selected = it2Operator.selected
            })
        }
        callback(fixedRowDataList, fullContentColumns, contentColumns, contentRowDataList)

    }

    /**
     * Header cells use the column name as their content. Widths are recomputed with an empty list,
     * so measure mode falls back to saved or 100dp widths.
     */
    private fun buildColumnHeaders(callback: (List<CellData>, List<CellData>) -> Unit) {
        val columnNames = tableViewEventListener?.getColumnNames()
        val fullContentColumns = mutableListOf<CellData>()
        val contentColumns = mutableListOf<CellData>()

        if (columnNames.isNullOrEmpty()) {
            callback(fullContentColumns, contentColumns)
        } else {
            applyColumnWidths(emptyList())

            columnNames.forEachIndexed { index, columnName ->
                val isFixed = index < config.fixedColumnCount
                val cellData = CellData(columnName, columnName)

                if (isFixed) {
                    fullContentColumns.add(cellData)
                } else {
                    contentColumns.add(cellData)
                }
            }
            callback(fullContentColumns, contentColumns)
        }
    }

    /**
     * An empty table goes through setData so widths and headers get built. Otherwise only rows are
     * added, and headers and widths stay as they are.
     */
    fun appendData(data: List<RowData>) {
        if (itemCount == 0) {
            setData(data)
            return
        }
        splitFixedColumns(data) { fixedRowDataList, fullContentColumns, contentColumns, contentRowDataList ->
            rowHeaderAdapter.addAll2(fixedRowDataList)
            contentAdapter.addAll2(contentRowDataList)
        }
    }

    /**
     * The first row inserted into an empty table goes through setData, so widths and headers are
     * created.
     */
    fun insertRow(index: Int, data: RowData) {
        if (itemCount == 0) {
            setData(listOf(data))
            return
        }
        splitFixedColumns(listOf(data)) { fixedRowDataList, fullContentColumns, contentColumns, contentRowDataList ->
            if (fixedRowDataList.size != 1 || contentRowDataList.size != 1) return@splitFixedColumns
            rowHeaderAdapter.insert(index, fixedRowDataList[0])
            contentAdapter.insert(index, contentRowDataList[0])
        }
    }

    /**
     * Replaces a row; without [position] the row is looked up by its rowId.
     */
    fun update(position: Int? = null, data: RowData) {
        splitFixedColumns(listOf(data)) { fixedRowDataList, fullContentColumns, contentColumns, contentRowDataList ->
            if (fixedRowDataList.size != 1 || contentRowDataList.size != 1) return@splitFixedColumns
            // Without a position, the row is found by rowId in the row header adapter. If no index
            // is found, nothing changes.
            val index = position ?: rowHeaderAdapter.findPositionById(data.rowId)
            if (index != null) {
                rowHeaderAdapter.set(index, fixedRowDataList[0])
                contentAdapter.set(index, contentRowDataList[0])
            }
        }
    }

    /**
     * Out-of-range positions return null instead of throwing.
     */
    fun getData(position: Int): RowData? {
        return if (position in 0 until rowHeaderAdapter.itemCount) rowHeaderAdapter.data[position] else null
    }

    var isMultiSelectMode: Boolean
        set(value) {
            // Returning early when nothing changed avoids telling both adapters to rebind for no
            // reason.
            if (config.isMultiSelect == value) return
            config.isMultiSelect = value
            rowHeaderAdapter.setSelectMode(value)
            contentAdapter.setSelectMode(value)
        }
        get() = config.isMultiSelect


    /**
     * In multi-select mode this gives every checked row with its index. Otherwise it gives the
     * single clicked row, if any.
     */
    val selectedRows: List<Pair<Int, RowData>>
        get() {
            return if (config.isMultiSelect) {
                rowHeaderAdapter.data.mapIndexedNotNull { index, item ->
                    if (item.selected == true) index to item else null
                }
            } else {
                listOfNotNull(rowHeaderAdapter.getSelectedRowPair())
            }
        }

    /**
     * In multi-select mode a click toggles the check. Otherwise the row is passed to bindRow.
     */
    override fun onItemClick(view: View, position: Int) {
        if (config.isMultiSelect) {
            val isSelected = rowHeaderAdapter.toggleRowSelection(position)
            tableViewEventListener?.setRowChecked(position, data[position], isSelected)
        } else {
            tableViewEventListener?.bindRow(position, data[position])
            // The click background appears only when the listener allows the row and config has a
            // row click listener.
            if (tableViewEventListener?.canSelectRow(position, data[position]) == true && config.onRowClickListener != null) {
                rowHeaderAdapter.showClickBkgRow(position)
                contentAdapter.showClickBkgRow(position)
            }
        }

    }
    /**
     * The selected flag is written before the partial notify, so the rebind with the payload and
     * the callback both see the new state.
     */
    override fun onCheckChanged(view: View, position: Int, checked: Boolean) {
        rowHeaderAdapter.data[position].selected = checked
        rowHeaderAdapter.notifyItemChanged(position, RowHeaderAdapter.CheckedPayload(checked))
        tableViewEventListener?.setRowChecked(position, rowHeaderAdapter.data[position], checked)
    }

    /**
     * Header drags from either header go through the same width logic.
     */
    override fun onColumnDrag(columnName: String, dx: Int) {
        updateColumnWidth(columnName, dx)
    }


    /**
     * Collects cells in call order. That order becomes column order, which decides which cells are
     * fixed.
     */
    class TableRowBuilder {
        private val cells = mutableListOf<CellData>()

        @JvmOverloads
        fun addColumn(
            columnName: String,
            content: String? = null,
            iconResId: Int? = 0
        ): TableRowBuilder {
            // Each call appends one cell, so calling twice with the same name gives two cells.
            cells.add(CellData(columnName, content, iconResId))
            return this
        }

        fun addColumns(columnNames: List<String>): TableRowBuilder {
            columnNames.forEach {
                // Adds one cell per name, passing only the name.
                cells.add(CellData(it))
            }
            return this
        }

        @JvmOverloads
        fun buildRow(
            rowId: String,
            originData: Any,
            backgroundColor: Int? = null
        ): RowData {
            // A row with no cells would have nothing to split or measure, so building one throws.
            if (cells.isEmpty()) {
                throw IllegalStateException("cells is empty, please call addColumn() first")
            }
            // Rows default to a white background when none is given.
            return RowData(rowId, cells, originData, backgroundColor ?: Color.WHITE)
        }
    }

}
