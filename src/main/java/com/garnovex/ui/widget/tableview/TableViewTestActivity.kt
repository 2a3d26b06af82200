/*
 * Drives a TableView with generated point rows and buttons that exercise its insert, update,
 * append, remove, selection and highlight calls. The activity assigns itself as the table's event
 * listener and implements TableDataSource for row, check and column callbacks. generateRows fills
 * the rows list and turns each point into a RowData through TableView.TableRowBuilder, and
 * reloadData passes the result to setData. onCreate wires every button before the first
 * reloadData, and the refresh button toggles compactMode and rebuilds the data.
 */
package com.garnovex.ui.widget.tableview

import android.os.Bundle
import app.ui.binding2.TableTestViewBinding
import com.garnovex.ui.R
import com.garnovex.ui.activity.BaseViewBindingActivity
import com.garnovex.ui.widget.tableview.view.TableView
import com.garnovex.ui.widget.tableview.model.RowData
import garnovex.ui.table.TableDataSource

class TableViewTestActivity : BaseViewBindingActivity<TableTestViewBinding>(),
    TableDataSource {

    /**
     * When true, generated rows carry only the name column with its icon; the refresh button flips
     * it.
     */
    private var compactMode = false

    /**
     * Holds only the points from the latest generateRows call; the insert, update, append and
     * delete buttons change the table, not this list.
     */
    private val rows = mutableListOf<TablePointData>()

    private var pointCounter = 6

    /**
     * Passes only the six column names to addColumns, unlike generateRows, which adds a value and
     * icons per column, and uses the point name as the first buildRow argument.
     */
    private fun TablePointData.toTableRow(): RowData = with(TableView.TableRowBuilder()) {
        addColumns(listOf("点名", "北", "东", "高", "编码", "已放样"))
        buildRow(name, this@toTableRow)
    }

    /**
     * Replaces rows with size new points numbered from `from`: from=0, size=100 gives point0 to
     * point99, and point5 gets 145.0000001, 28.0, 10.0 and code5.
     */
    private fun generateRows(from: Int, size: Int): List<RowData> {
        rows.clear()
        rows.addAll((from until (from+size)).map {
            TablePointData(
                "point$it",
                140.0000001 + it,
                23.0 + it,
                10.0,
                "code$it"
            )
        })
        return rows.mapIndexed { index, pt ->
            TableView.TableRowBuilder().apply {
                    // index % 4 keeps the icon index inside the four-entry icons list, so row 5
                    // uses icons[1].
                    addColumn("点名", pt.name, icons[index % 4])
                    if (!compactMode) {
                        addColumn("北", pt.north.toString())
                            .addColumn("东", pt.east.toString(), icons[index % 4])
                            .addColumn("高", pt.height.toString())
                            .addColumn("编码", pt.code)
                            .addColumn("已放样", "false")
                    }
            }.buildRow(pt.name, pt)
        }
    }

    private fun setMultiSelect(value: Boolean) {
        binding.tableView.isMultiSelectMode = value
        binding.multiSelectButton.text = if(value) "退出" else "全选"
        binding.selectAllCheckBox.setChecked(false, false)
    }

    private fun reloadData() = binding.tableView.setData(generateRows(0,100))

    override fun bindRow(position: Int, rowData: RowData) {
        "onItemClick, position: $position, rowdata: $rowData"
    }

    /**
     * The select-all box is checked only when the selected count equals itemCount; with 100 rows
     * and 99 selected it stays unchecked.
     */
    override fun setRowChecked(position: Int, rowData: RowData, checked: Boolean) {
        binding.selectAllCheckBox.setChecked(
            binding.tableView.selectedRows.size == binding.tableView.itemCount, false
        )
    }

    override fun canSelectRow(position: Int, rowData: RowData): Boolean = true

    override fun getColumnNames(): LinkedHashSet<String> {
        return linkedSetOf("点名", "东", "北", "高", "编码", "已放样")
    }

    // view binding
    override fun initViewBinding(): TableTestViewBinding {
        return TableTestViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init table
        binding.tableView.tableViewEventListener = this@TableViewTestActivity

        binding.multiSelectButton.setOnClickListener {
            setMultiSelect(!binding.tableView.isMultiSelectMode)
        }

        binding.selectAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.tableView.selectAll(isChecked)
        }

        binding.insertButton.setOnClickListener {
            binding.tableView.apply {
                // Position 1 puts the new row after the current first row.
                insertRow(1, TablePointData("pointx", 11.0, 12.0, 13.0, "").toTableRow())
            }
        }
        binding.updateButton.setOnClickListener {
            binding.tableView.apply {
                update(data = TablePointData("point3", 1111111.0, 2222222.0, 3333333.0, "asdfasdfasdfasfasd").toTableRow())
            }
        }
        binding.appendButton.setOnClickListener {
            binding.tableView.apply {
                appendData(listOf(
                    TablePointData("pointapp1", 11.0, 12.0, 13.0, "").toTableRow(),
                    TablePointData("pointapp2", 11.0, 12.0, 13.0, "").toTableRow(),
                    TablePointData("pointapp3", 11.0, 12.0, 13.0, "").toTableRow(),
                ))
            }
        }
        binding.deleteButton.setOnClickListener {
            binding.tableView.apply {
                removeRows(listOf(0, 1))
            }
        }
        binding.getSelectedButton.setOnClickListener {
            buildString {
                binding.tableView.selectedRows.forEach {
                    append(it.second.rowId)
                }
            }.also { "getSelectedRows: $it" }
        }
        binding.refreshButton.setOnClickListener {
            compactMode = !compactMode
            reloadData()
        }
        binding.highlightButton.setOnClickListener {
            // Starting from 6, presses select point6 and point8, then point9 and point11; once the
            // counter reaches 12, every later press clears the selection with null because the
            // counter is never reset.
            if (pointCounter <= 10) {
                binding.tableView.setSelectedIds(listOf(
                    "point$pointCounter",
                    "point${pointCounter + 2}"
                ))
                pointCounter += 3
            } else {
                binding.tableView.setSelectedIds(null)
            }
        }

        reloadData()
    }

    companion object {
        const val SHOW_ICON = true
        /**
         * Four icons, cycled by row index in generateRows.
         */
        val icons = listOf(
            R.mipmap.icon_project_1_check,
            R.mipmap.icon_project_2_check,
            R.mipmap.icon_project_3_check,
            R.mipmap.icon_project_4_check
        )
    }
}
