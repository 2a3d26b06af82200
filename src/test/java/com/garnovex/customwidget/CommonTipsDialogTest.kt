/*
 * Drives CommonTipsDialog inside a Robolectric FragmentActivity. Each test shows the dialog
 * through the fragment manager, drains the main looper, then reads its bound views or window. The
 * constructor texts must land in the title, message and confirm views. A confirm click must run
 * only the confirm callback and remove the dialog. A null title must hide the title view, and
 * cancel without a callback must still dismiss. An integer first argument must become the window
 * width.
 */
package com.garnovex.customwidget

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.device.util.ProgramConfigWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tip dialog the screens ask with shows its texts and reports which button closed it. */
@RunWith(RobolectricTestRunner::class)
class CommonTipsDialogTest {
    /**
     * The application and the device-settings wrapper are set before the activity is built,
     * because the dialog reads those settings when it is shown.
     */
    private val activity = RuntimeEnvironment.getApplication().let { app ->
        // As the app does at start: the dialog asks the device settings whether a total station is connected.
        AppContextHelper.application = app
        ProgramConfigWrapper.GetInstance(app)
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * show() only commits a fragment transaction; idling the main looper runs it, so the dialog
     * view and its binding exist before the test reads them.
     */
    private fun show(dialog: CommonTipsDialog) {
        dialog.show(activity.supportFragmentManager, "tips")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTextsAndReportsConfirm() {
        var confirmed = 0
        var cancelled = 0
        val dialog = CommonTipsDialog("Delete point", "Delete point P12?", "OK", "Cancel",
            { confirmed++ }, { cancelled++ })
        show(dialog)

        assertEquals("Delete point", dialog.binding.txtCornerDialogTitle.text.toString())
        assertEquals("Delete point P12?", dialog.binding.txtCornerDialogMessage.text.toString())
        assertEquals("OK", dialog.binding.txtCornerDialogConfirm.text.toString())

        // The click's dismissal runs through the main looper, so the looper is drained again
        // before the callback counts and isAdded are checked.
        dialog.binding.txtCornerDialogConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
        assertEquals(0, cancelled)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun withoutTitleHidesItAndCancelWithoutCallbackStillCloses() {
        var confirmed = 0
        val dialog = CommonTipsDialog(null, "Stake out next point?", { confirmed++ })
        show(dialog)

        assertEquals(View.GONE, dialog.binding.txtCornerDialogTitle.visibility)
        dialog.binding.txtCornerDialogCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, confirmed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun widthGivenIsTheWindowWidth() {
        val dialog = CommonTipsDialog(300, "Report", "Open the report?", {})
        show(dialog)
        assertEquals(300, dialog.dialog!!.window!!.attributes.width)
    }
}
