/*
 * Builds dialogs through CustomAlertDialogBuilder on a bare activity, once with a title, a message
 * and two buttons, and once with a list of items. Each test clicks a button or an item, idles the
 * main looper so that the dismissal runs, and checks the listener's argument and that the dialog
 * closed.
 */
package com.garnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.garnovex.ui.dialog.CustomAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The tip dialog shows the text it is given and reports which button was pressed. */
@RunWith(RobolectricTestRunner.class)
public class TipDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showsTextAndReportsClick() {
        List<Integer> clicks = new ArrayList<>();
        // The negative button gets a null listener, and only the positive one records its which
        // value.
        AlertDialog dialog = new CustomAlertDialog.CustomAlertDialogBuilder(activity)
                .setTitle("Delete point")
                .setMessage("Delete point P12?")
                .setPositiveButton("OK", (d, which) -> clicks.add(which))
                .setNegativeButton("Cancel", null)
                .show();
        // The title and message are read from the dialog's own views by id.
        assertEquals("Delete point", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Delete point P12?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive listener receives DialogInterface.BUTTON_POSITIVE as which.
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
        // Pressing the positive button also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listDialogReportsPickedItemAndCloses() {
        List<Integer> picked = new ArrayList<>();
        AlertDialog dialog = new CustomAlertDialog.CustomAlertDialogBuilder(activity)
                .setTitle("Antenna")
                .setItems(new CharSequence[]{"Slant", "Vertical", "Pole"}, (d, which) -> picked.add(which))
                .show();
        assertTrue(dialog.isShowing());
        // Clicking position 2 ("Pole") with id 2 and no view passes 2 to the item listener as
        // which.
        dialog.getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(2), picked);
        // Picking an item closes the list dialog.
        assertFalse(dialog.isShowing());
    }
}
