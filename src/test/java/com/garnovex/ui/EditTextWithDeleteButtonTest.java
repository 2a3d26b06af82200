/*
 * Puts an EditTextWithDeleteButton in an activity and reads its right compound drawable, which is
 * index 2 in left, top, right, bottom order, as the delete icon. One test taps that icon's area on
 * a focused field with text. The other checks that an empty field shows no icon on focus.
 */
package com.garnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.garnovex.ui.widget.EditTextWithDeleteButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on the delete icon of a focused, non-empty field clears it. */
@RunWith(RobolectricTestRunner.class)
public class EditTextWithDeleteButtonTest {
    @Test
    public void deleteIconClearsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        EditTextWithDeleteButton field = new EditTextWithDeleteButton(activity);
        root.addView(field, new FrameLayout.LayoutParams(600, 100));
        activity.setContentView(root);
        // Focus after text is set, so the icon can appear as soon as the field is focused.
        field.setText("P12");
        field.requestFocus();
        assertNotNull(field.getCompoundDrawables()[2]);
        // Laying out the field at 600×100 gives it a known width, which places the icon near its
        // right edge.
        field.layout(0, 0, 600, 100);

        long t = SystemClock.uptimeMillis();
        // An ACTION_UP at x = 595 of the 600-wide field falls within the icon's area at the right
        // edge, so it counts as a tap on the icon.
        field.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 595, 50, 0));
        assertEquals("", field.getText().toString());
    }

    @Test
    public void iconHiddenWhenEmptyOnFocus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditTextWithDeleteButton field = new EditTextWithDeleteButton(activity);
        activity.setContentView(field);
        field.requestFocus();
        // With no text, focus leaves the right drawable null.
        assertNull(field.getCompoundDrawables()[2]);
    }
}
