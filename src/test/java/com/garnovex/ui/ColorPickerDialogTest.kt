/*
 * Shows a ColorPickerDialog with a title and a colour, then re-creates its host activity. The test
 * checks that the fragment manager brings back the dialog under the same tag with the same title
 * and colour in its rebuilt views.
 */
package com.garnovex.ui

import android.graphics.Color
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.garnovex.ui.dialog.ColorPickerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The colour picker comes back with its title and colour when its screen is re-created (rotation). */
@RunWith(RobolectricTestRunner::class)
class ColorPickerDialogTest {
    @Test
    fun colorPickerSurvivesRotation() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ColorPickerDialog("Layer colour", Color.RED) {}.show(host.get().supportFragmentManager, "COLOR")
        // Idling commits the show so that the dialog is in the fragment manager before the
        // activity is re-created.
        shadowOf(Looper.getMainLooper()).idle()
        // Re-creating destroys the activity and builds a new one. Only the restored fragment,
        // found again by its "COLOR" tag, can pass the checks.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = host.get().supportFragmentManager.findFragmentByTag("COLOR") as ColorPickerDialog
        assertEquals("Layer colour", again.binding.tvTitle.text.toString())
        assertEquals(Color.RED, again.binding.colorPicker.color)
        // Takes the controller through its remaining lifecycle to end the test.
        host.pause().stop().destroy()
    }
}
