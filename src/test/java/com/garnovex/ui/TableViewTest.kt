/*
 * Lays out a TableView of three rows in a bare activity and clicks its row views. A Source
 * listener records two things: each row id passed to bindRow, which receives a tap outside
 * multi-select, and each (id, checked) pair passed to setRowChecked. The third test binds one
 * content-row holder twice with a fixed row width and checks its laid-out width after each bind.
 */
package com.garnovex.ui

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemViewTableContentBinding
import com.garnovex.ui.widget.tableview.adapter.ContentRowViewHolder
import com.garnovex.ui.widget.tableview.model.RowData
import com.garnovex.ui.widget.tableview.tools.TableConfig
import com.garnovex.ui.widget.tableview.view.TableView
import garnovex.ui.table.TableDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The point table lists its rows, reports a tapped row and, in multi-select mode, the checked ones. */
@RunWith(RobolectricTestRunner::class)
class TableViewTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Only rows reported to the listener are recorded.
     */
    private class Source : TableDataSource {
        val bound = mutableListOf<String>()
        val checked = mutableListOf<Pair<String, Boolean>>()
        override fun bindRow(position: Int, rowData: RowData) { bound.add(rowData.rowId) }
        override fun setRowChecked(position: Int, rowData: RowData, checked: Boolean) {
            this.checked.add(rowData.rowId to checked)
        }
    }

    /**
     * Each row has three columns, with the name also used for both values given to buildRow.
     */
    private fun row(name: String, north: String) = TableView.TableRowBuilder()
        .addColumn("Name", name).addColumn("North", north).addColumn("East", "500.000")
        .buildRow(name, name)

    /**
     * An exact 1080×1600 pass, then idling, so that the RecyclerViews create holders. Without it,
     * findViewHolderForAdapterPosition in rowView returns null.
     */
    private fun layout(table: TableView) {
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        table.layout(0, 0, 1080, 1600)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The id picks the RecyclerView: R.id.rv_content for the cells, R.id.rv_row_header for the
     * header column.
     */
    private fun rowView(table: TableView, id: Int, position: Int): View =
        table.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listsRowsAndReportsTappedRow() {
        val table = TableView(activity)
        activity.setContentView(table)
        val source = Source()
        table.tableViewEventListener = source
        table.setData(listOf(row("P1", "100.000"), row("P2", "101.000"), row("P3", "102.000")))
        layout(table)

        assertEquals(3, table.itemCount)
        assertEquals(3, table.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
        rowView(table, R.id.rv_content, 1).performClick()
        // A tap on content position 1 reports only the P2 row.
        assertEquals(listOf("P2"), source.bound)
    }

    @Test
    fun multiSelectTogglesChecksAndLeavingItClearsThem() {
        val table = TableView(activity)
        activity.setContentView(table)
        val source = Source()
        table.tableViewEventListener = source
        table.setData(listOf(row("P1", "100.000"), row("P2", "101.000"), row("P3", "102.000")))
        // Multi-select is turned on before layout so that the first taps already check rows.
        table.isMultiSelectMode = true
        layout(table)

        // A tap on a row header checks that row just as a tap on its content row does.
        rowView(table, R.id.rv_row_header, 0).performClick()
        rowView(table, R.id.rv_content, 2).performClick()
        assertEquals(listOf("P1" to true, "P3" to true), source.checked)
        // The checked rows come back as positions 0 and 2, in tap order.
        assertEquals(listOf(0, 2), table.selectedRows.map { it.first })
        // In multi-select, taps check rows and never reach bindRow.
        assertEquals(emptyList<String>(), source.bound)

        table.isMultiSelectMode = false
        // Turning multi-select off clears the checked rows.
        assertEquals(emptyList<Int>(), table.selectedRows.map { it.first })
    }

    @Test
    fun reboundRowKeepsTheConfiguredWidth() {
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        // Inflating with attach true puts the row under the parent, so a layout of the parent
        // gives it a width.
        val holder = ContentRowViewHolder(ItemViewTableContentBinding.inflate(activity.layoutInflater, parent, true))
        val config = TableConfig().apply { rowWidth = 600 }
        val rowView = holder.rowView

        // Two binds of the same row. The second bind must also keep 600 px, not take the parent's
        // 1080.
        for (bind in 1..2) {
            holder.bindRow(row("P1", "100.000"), config, 0)
            parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            parent.layout(0, 0, 1080, 1600)
            assertEquals(600, rowView.width)
        }
    }
}
