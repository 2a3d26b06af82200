/*
 * Fills a ContentRowAdapter with three one-cell rows whose id is also their cell text. The test
 * checks id lookup and the selected-row pair before and after a highlighted row.
 */
package com.garnovex.ui

import com.garnovex.ui.widget.tableview.adapter.ContentRowAdapter
import com.garnovex.ui.widget.tableview.model.CellData
import com.garnovex.ui.widget.tableview.model.RowData
import com.garnovex.ui.widget.tableview.tools.TableConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Table rows are found by id, and a clicked row is reported as the selected pair. */
@RunWith(RobolectricTestRunner::class)
class TableRowAdapterTest {
    /**
     * The id is passed twice, as the row's id and as its last argument, and the cell shows it
     * under "Name".
     */
    private fun row(id: String) = RowData(id, listOf(CellData("Name", id)), id)

    @Test
    fun clickedRowIsSelectedPair() {
        val adapter = ContentRowAdapter(TableConfig())
        adapter.replaceAll(listOf(row("P1"), row("P2"), row("P3")))

        // findPositionById gives the zero-based index of the id, 1 for "P2", and null for an id
        // that isn't there.
        assertEquals(1, adapter.findPositionById("P2"))
        assertNull(adapter.findPositionById("P9"))
        // No row is selected until one is highlighted.
        assertNull(adapter.getSelectedRowPair())

        adapter.showClickBkgRow(2)
        // Highlighting index 2 makes the pair (2, the P3 row).
        assertEquals(2, adapter.getSelectedRowPair()!!.first)
        assertEquals("P3", adapter.getSelectedRowPair()!!.second.rowId)
    }
}
