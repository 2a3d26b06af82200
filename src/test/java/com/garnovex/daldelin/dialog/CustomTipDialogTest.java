/*
 * Shows CustomTipDialog's confirm dialog and its tip dialog in a Robolectric activity, counting
 * which callback each button press runs.
 */
package com.garnovex.daldelin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CustomTipDialogTest {

    @Test
    public void confirmRunsOnlyConfirmAndTipHasNoCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The counters' incrementAndGet is passed as the confirm and cancel callbacks, so each run
        // shows up as a count.
        AtomicInteger confirmed = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        AlertDialog dialog = CustomTipDialog.show(activity, "Delete?", confirmed::incrementAndGet, cancelled::incrementAndGet);
        assertEquals("Delete?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Pressing the positive button must run confirm once, leave cancel untouched and dismiss
        // the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirmed.get());
        assertEquals(0, cancelled.get());
        assertFalse(dialog.isShowing());

        AlertDialog tip = CustomTipDialog.showTip(activity, android.R.string.ok);
        assertTrue(tip.isShowing());
        // The tip still has a negative button, which getButton returns, but its label is empty.
        assertEquals(0, tip.getButton(DialogInterface.BUTTON_NEGATIVE).getText().length());
    }
}
