/*
 * Tests SettingItemSelectDialogBar and CommonChooseImageDialog in a Robolectric FragmentActivity.
 * The first test gives a bar a key, three choices and a selected index, then taps it. It finds the
 * CommonSingleChooseDialog2 the tap adds to the fragment manager and clicks the third row. It then
 * checks the listener, the bar's value and index, and that the dialog is gone. The second test
 * shows an image chooser, recreates the activity and checks that the restored dialog still holds
 * both images.
 */
package com.garnovex.customwidget

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garnovex.customwidget.dialog.CommonChooseImageDialog
import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A setting row shows its key and value; a tap opens the choice list and a pick is reported. */
@RunWith(RobolectricTestRunner::class)
class SettingItemSelectDialogBarTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun showsValueAndReportsPickedItem() {
        val bar = SettingItemSelectDialogBar(activity)
        activity.setContentView(bar)
        bar.setActivity(activity)
        bar.setKey("Antenna height")
        bar.setListData(listOf("Slant", "Vertical", "Pole"))
        // Index 1 selects "Vertical", the second of the three entries, which the value assertion
        // below confirms.
        bar.setSelectedIndex(1)
        assertEquals("Antenna height", bar.findViewById<TextView>(R.id.tvKey).text.toString())
        assertEquals("Vertical", bar.value)

        val picked = mutableListOf<Int>()
        bar.setOnSelectListener { _, index -> picked.add(index) }
        bar.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the tap added no chooser or more than one, so this also checks that
        // exactly one dialog opened.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonSingleChooseDialog2>().single()
        val list = dialog.binding.listDialogChoose
        // The list may not have laid out its rows yet. Measuring and laying it out at 800 by 1200
        // pixels binds the holder for position 2 so that row can be clicked.
        if (list.findViewHolderForAdapterPosition(2) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 1200)
        }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(2), picked)
        assertEquals("Pole", bar.value)
        assertEquals(2, bar.selectedIndex)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun imageChoiceOutlivesRecreation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        CommonChooseImageDialog(listOf(R.drawable.sthlib_ui_btn_pen, R.drawable.shape_list_divider), 1, 1) { _, _ -> }
            .show(controller.get().supportFragmentManager, "images")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() tears down and rebuilds the activity, so the dialog found afterwards is the
        // one the fragment manager restored, not the instance created above. Its adapter must
        // still count the two drawables.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<CommonChooseImageDialog>().single()
        assertEquals(2, dialog.binding.listDialogChoose.adapter!!.itemCount)
    }
}
