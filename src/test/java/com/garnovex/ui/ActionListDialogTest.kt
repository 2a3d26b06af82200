/*
 * Shows an ActionListDialog with two action rows, and optionally a cancel row, in a bare
 * FragmentActivity. The test then clicks rows through the dialog's RecyclerView. Each click is
 * followed by idling the main looper so that the click handler and the dismissal both run. The
 * shared list records which actions ran.
 */
package com.garnovex.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garnovex.ui.dialog.ActionListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The exit-save choice: a tapped row runs its own action only; the cancel row runs none. */
@RunWith(RobolectricTestRunner::class)
class ActionListDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The list is measured and laid out at a fixed 800×1200 so that the RecyclerView creates a
     * holder for each row. Without this, findViewHolderForAdapterPosition returns null and the !!
     * throws.
     */
    private fun rows(dialog: ActionListDialog): List<TextView> {
        val list = dialog.binding.listDialogChoose
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1200)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView as TextView }
    }

    /**
     * A non-null cancel adds a row after the two actions, so the cancel row is the last one.
     */
    private fun open(ran: MutableList<String>, cancel: String?): ActionListDialog {
        // The colours are ARGB literals that don't fit a Kotlin Int, so they are converted with
        // toInt.
        val dialog = ActionListDialog("Exit drawing", listOf(
            ActionListDialog.ActionItem("Save", 0xFF112233.toInt()) { ran.add("save") },
            ActionListDialog.ActionItem("Don't save", 0xFF445566.toInt()) { ran.add("discard") }), cancel)
        dialog.show(activity.supportFragmentManager, "save")
        // Idling commits the show transaction so that the dialog's binding exists.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun tappedRowRunsItsActionAndCloses() {
        val ran = mutableListOf<String>()
        val dialog = open(ran, null)
        assertEquals("Exit drawing", dialog.binding.txtDialogTitle.text.toString())
        val rows = rows(dialog)
        assertEquals(listOf("Save", "Don't save"), rows.map { it.text.toString() })
        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("discard"), ran)
        // The dialog has been removed from the fragment manager, that is, dismissed.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cancelRowOnlyCloses() {
        val ran = mutableListOf<String>()
        val dialog = open(ran, "Cancel")
        val rows = rows(dialog)
        assertEquals("Cancel", rows.last().text.toString())
        rows.last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cancel row closes the dialog without calling either action lambda.
        assertEquals(emptyList<String>(), ran)
        assertFalse(dialog.isAdded)
    }
}
